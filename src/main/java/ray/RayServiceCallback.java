/*
 * Defines the binder contract through which the service pushes events to a listener: progress ids,
 * errors, traffic reports, heartbeats and session byte counts. RayServiceCallbackProxy packs each
 * event into a Parcel and sends it one-way, so the sender never blocks and no reply or remote
 * exception comes back. RayServiceCallbackStub.onTransact unpacks the event in the listener's
 * process and calls the matching abstract method. The codes are progress 1, heartbeat 2, error 3,
 * traffic 4 and session update 5. Each side must write and read a code's fields in the same order.
 */
package ray;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RayServiceCallback extends IInterface {

    void onProgress(long seqId);

    void onError(String reason, int code);

    void onTrafficReport();

    void onHeartbeat();

    void onSessionUpdate(long downBytes, long upBytes, String config);

    abstract class RayServiceCallbackStub extends Binder implements RayServiceCallback {

        public static final int NO_FLAGS = 0;

        public RayServiceCallbackStub() {
            attachInterface(this, "world.border.library.ray.aidl.IRayServiceCallback");
        }

        /**
         * Turns a received binder into a callback, and a null binder gives null. A binder whose
         * token lookup finds a local RayServiceCallback is returned as is, so same-process events
         * skip parceling. Any other binder, including a remote one, is wrapped in
         * RayServiceCallbackProxy.
         */
        public static RayServiceCallback asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("world.border.library.ray.aidl.IRayServiceCallback");
            if(localInterface == null || !(localInterface instanceof RayServiceCallback)) {
                return new RayServiceCallbackProxy(binder);
            }
            return (RayServiceCallback) localInterface;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // No case writes to reply, since every proxy method sends with FLAG_ONEWAY and a null
            // reply.
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("world.border.library.ray.aidl.IRayServiceCallback");
                    return true;
                case 1: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayServiceCallback");
                    long seqId = data.readLong();
                    onProgress(seqId);
                    return true;
                }
                case 2: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayServiceCallback");
                    // the value is read off the parcel but not passed on
                    long timestamp = data.readLong();
                    onHeartbeat();
                    return true;
                }
                case 3: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayServiceCallback");
                    // The int is read before the string, which is the order the proxy's onError
                    // writes them, even though the method takes reason first.
                    int errorCode = data.readInt();
                    String reason = data.readString();
                    onError(reason, errorCode);
                    return true;
                }
                case 4: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayServiceCallback");
                    // the optional traffic payload is read but not passed on
                    Traffic traffic = data.readInt() != 0 ? Traffic.CREATOR.createFromParcel(data) : null;
                    onTrafficReport();
                    return true;
                }
                case 5: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayServiceCallback");
                    // The string comes first, then downBytes, then upBytes. Because both counts
                    // are plain longs, swapping the two reads would silently swap the totals
                    // passed to onSessionUpdate.
                    String config = data.readString();
                    long downBytes = data.readLong();
                    long upBytes = data.readLong();
                    onSessionUpdate(downBytes, upBytes, config);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sender-side implementation. Each method catches Throwable around its transact so that a
         * RemoteException leaves through sneakyThrow, because the interface methods declare no
         * checked exceptions.
         */
        public static final class RayServiceCallbackProxy implements RayServiceCallback {

            public final IBinder remote;

            public RayServiceCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            public final void onSessionUpdate(long downBytes, long upBytes, String config) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("world.border.library.ray.aidl.IRayServiceCallback");
                        data.writeString(config);
                        data.writeLong(downBytes);
                        data.writeLong(upBytes);
                        // One-way, so this returns once the data is queued and a slow listener
                        // does not hold up the sender.
                        this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch(Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onError(String reason, int code) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("world.border.library.ray.aidl.IRayServiceCallback");
                        // The code is written before the reason, matching the reads in the stub's
                        // case 3.
                        data.writeInt(code);
                        data.writeString(reason);
                        this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch(Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            public final void onProgress(long seqId) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("world.border.library.ray.aidl.IRayServiceCallback");
                        data.writeLong(seqId);
                        // Only the sequence id follows the token, and the stub's case 1 reads it
                        // back as one long.
                        this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch(Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onTrafficReport() {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("world.border.library.ray.aidl.IRayServiceCallback");
                        // no traffic payload
                        data.writeInt(0);
                        // With the flag at 0, the stub's case 4 skips Traffic.createFromParcel, so
                        // no Traffic is built for this event.
                        this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch(Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onHeartbeat() {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("world.border.library.ray.aidl.IRayServiceCallback");
                        // the receiving side ignores this value
                        data.writeLong(0L);
                        // Code 2 needs the long to be present because the stub reads one long
                        // before calling onHeartbeat.
                        this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                } catch(Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // rethrows checked exceptions without declaring them
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at each call site, so the cast is unchecked
                // and never fails. The method always throws; its RuntimeException return type only
                // lets callers write throw, so the compiler sees the catch block end.
                throw (T) thrown;
            }
        }
    }
}
