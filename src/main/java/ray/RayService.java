/*
 * Defines the binder contract for a service that can be started, asked for an integer state and an
 * optional RayServiceConfig, and given RayServiceCallback listeners. A call on RayServiceProxy is
 * packed into a Parcel under the interface token and sent with a numeric transaction code.
 * RayServiceStub.onTransact unpacks it in the serving process and forwards it to the
 * RayServiceBinder implementation. Each code's argument order and reply layout must match on both
 * sides: start 1, getState 2, getConfig 3, registerCallback 4, unregisterCallbackAsync 5,
 * registerCallbackWithDelay 6, unregisterCallback 7. Codes 5 and 7 go one-way, so the caller
 * neither waits nor gets errors back.
 */
package ray;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.service.bandwidth.RayServiceBinder;

public interface RayService extends IInterface {

    int getState() throws RemoteException;

    RayServiceConfig getConfig() throws RemoteException;

    void registerCallback(RayServiceCallback callback) throws RemoteException;

    void unregisterCallback(RayServiceCallback callback) throws RemoteException;

    void registerCallbackWithDelay(RayServiceCallback callback, long delay) throws RemoteException;

    void unregisterCallbackAsync(RayServiceCallback callback) throws RemoteException;

    void start() throws RemoteException;

    /**
     * Server-side base class. The constructor ties the interface token to this object, so a lookup
     * by that token in the same process finds it. onTransact dispatches incoming codes, and every
     * handled code casts this to RayServiceBinder. A concrete stub that is not a RayServiceBinder
     * therefore fails with ClassCastException on any call other than the interface query.
     */
    abstract class RayServiceStub extends Binder implements RayService {

        /**
         * Zero flags make transact a blocking two-way call whose reply parcel carries a status
         * header and any result.
         */
        public static final int NO_FLAGS = 0;

        public RayServiceStub() {
            attachInterface(this, "world.border.library.ray.aidl.IRayService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface-descriptor query with the same token that the
                // other codes enforce.
                case INTERFACE_TRANSACTION:
                    reply.writeString("world.border.library.ray.aidl.IRayService");
                    return true;
                case 1: {
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // SecurityException if it differs, so a caller built for another interface is
                    // rejected before any argument is read.
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    ((RayServiceBinder) this).start();
                    // Writes the success header that the proxy's readException consumes; an
                    // exception from start leaves before this header is written.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    int result = ((RayServiceBinder) this).getState();
                    reply.writeNoException();
                    // The result follows the status header, matching the proxy, which calls
                    // readException before readInt.
                    reply.writeInt(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    RayServiceConfig result = ((RayServiceBinder) this).getConfig();
                    reply.writeNoException();
                    // A presence flag comes before the fields: 1 followed by the four strings, or
                    // only 0 for a null config. The proxy reads the flag to choose between
                    // createFromParcel and null.
                    if (result != null) {
                        reply.writeInt(1);
                        // The flag marks a return value, but RayServiceConfig.writeToParcel
                        // ignores flags, so the layout is the same as any other write.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    } else {
                        reply.writeInt(0);
                        return true;
                    }
                }
                case 4: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    // A null binder yields a null callback. A binder from this process comes back
                    // as its local object; any other is wrapped in a proxy that calls back across
                    // processes.
                    RayServiceCallback callback = RayServiceCallback.RayServiceCallbackStub.asInterface(data.readStrongBinder());
                    ((RayServiceBinder) this).registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    RayServiceCallback callback = RayServiceCallback.RayServiceCallbackStub.asInterface(data.readStrongBinder());
                    ((RayServiceBinder) this).unregisterCallbackAsync(callback);
                    // No reply header is written because the proxy sends code 5 one-way with a
                    // null reply parcel.
                    return true;
                }
                case 6: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    RayServiceCallback callback = RayServiceCallback.RayServiceCallbackStub.asInterface(data.readStrongBinder());
                    // The long is read after the binder, the same order in which the proxy's
                    // registerCallbackWithDelay writes them.
                    long timeout = data.readLong();
                    ((RayServiceBinder) this).registerCallbackWithDelay(callback, timeout);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("world.border.library.ray.aidl.IRayService");
                    RayServiceCallback callback = RayServiceCallback.RayServiceCallbackStub.asInterface(data.readStrongBinder());
                    ((RayServiceBinder) this).unregisterCallback(callback);
                    // Like code 5, code 7 arrives one-way, so nothing goes into the reply.
                    return true;
                }
                default:
                    // Other codes go to Binder's default handling, which covers the framework's
                    // own codes and reports false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that wraps the remote IBinder. Each method obtains pooled
         * parcels, writes the token and arguments, and transacts. It recycles the parcels in
         * finally, so they return to the pool even if transact throws.
         */
        public static final class RayServiceProxy implements RayService {

            public final IBinder remote;

            public RayServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, so passing this proxy into another binder
                // call hands over the original object.
                return this.remote;
            }

            public final void registerCallbackWithDelay(RayServiceCallback callback, long timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    // A null callback is sent as a null binder, which the stub turns back into a
                    // null callback.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeLong(timeout);
                    // Blocks until the service has handled code 6 and written its reply.
                    this.remote.transact(6, data, reply, NO_FLAGS);
                    // Rethrows any exception the service recorded in the reply; on success it only
                    // consumes the header.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final void registerCallback(RayServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(4, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final void unregisterCallbackAsync(RayServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // FLAG_ONEWAY with a null reply makes transact return once the data is queued,
                    // so failures inside the service's unregisterCallbackAsync are not seen here.
                    this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void unregisterCallback(RayServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Sent one-way under code 7 rather than 5; both calls carry the same single
                    // binder argument.
                    this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public final void start() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    // Carries only the token, and the reply holds only the status header.
                    this.remote.transact(1, data, reply, NO_FLAGS);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    this.remote.transact(2, data, reply, NO_FLAGS);
                    reply.readException();
                    // The state int is read after readException because the stub writes the header
                    // first.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public final RayServiceConfig getConfig() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("world.border.library.ray.aidl.IRayService");
                    this.remote.transact(3, data, reply, NO_FLAGS);
                    reply.readException();
                    // Example: a reply holding the header and then 0 returns null without reading
                    // further. The header, then 1, then four strings builds a RayServiceConfig in
                    // json, domain, country, location order.
                    return reply.readInt() != 0 ? RayServiceConfig.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
