/*
 * Binds to the VPN or proxy service chosen by the saved mode, registers callbackStub with it and
 * relays service events to one ConnectionCallback. connect starts the binding; Android then calls
 * onServiceConnected, which stores binder and service, links to death and registers the callback.
 * onServiceDisconnected and binderDied clear the service and report the loss. disconnect undoes
 * all of it and clears callback, so connect can be called again later.
 */
package app.intent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.SettingsStore;
import world.border.library.ray.service.RayProxyService;
import world.border.library.ray.service.RayVpnService;

import ray.RayService;

import app.service.bandwidth.ConnectionState;

public final class RayServiceBinder implements ServiceConnection, IBinder.DeathRecipient {
	/**
	 * True from connect until disconnect; a second connect while it is set returns without doing
	 * anything.
	 */
	public boolean bound;
	public ConnectionCallback callback;
	public final ServiceCallbackStub callbackStub = new ServiceCallbackStub(this);
	public boolean connected;
	/**
	 * Read on each connection; only a value above zero also registers the delayed callback, e.g.
	 * 1000 leads to registerCallbackWithDelay(stub, 1000).
	 */
	public long pingInterval;
	public IBinder binder;
	public RayService service;

	public final void connect(Context context, ConnectionCallback bindCallback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(bindCallback, "callback");
		if (bound) {
			return;
		}
		bound = true;
		// callback must be null here; disconnect is what resets it.
		if (!(callback == null)) {
			throw new IllegalStateException("Check failed.".toString());
		}
		callback = bindCallback;
		Class<?> serviceClass;
		String mode = SettingsStore.getMode();
		if (Intrinsics.areEqual(mode, RayConfig.Mode.Vpn.toString())) {
			serviceClass = RayVpnService.class;
		} else if (Intrinsics.areEqual(mode, RayConfig.Mode.Proxy.toString())) {
			serviceClass = RayProxyService.class;
		} else {
			throw new UnknownError();
		}
		Intent intent = new Intent(context, serviceClass).setAction(AppHelper.getServiceActionName());
		Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, serviceC…setAction(RayApp.SERVICE)");
		// BIND_AUTO_CREATE: binding also creates the service if it is not running.
		context.bindService(intent, this, Context.BIND_AUTO_CREATE);
	}

	public final void disconnect(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		RayService rayService = service;
		// Only attempted while a registration had succeeded; a RemoteException is ignored so
		// teardown continues.
		if (rayService != null && connected) {
			try {
				rayService.unregisterCallbackAsync(callbackStub);
			} catch (RemoteException ignored) {
			}
		}
		connected = false;
		if (bound) {
			try {
				context.unbindService(this);
			} catch (IllegalArgumentException ignored) {
			}
		}
		bound = false;
		try {
			IBinder iBinder = binder;
			if (iBinder != null) {
				// NoSuchElementException means no death link was registered, and is ignored.
				iBinder.unlinkToDeath(this, 0);
			}
		} catch (NoSuchElementException ignored) {
		}
		binder = null;
		try {
			RayService currentService = service;
			if (currentService != null) {
				currentService.unregisterCallback(callbackStub);
			}
		} catch (RemoteException ignored) {
		}
		service = null;
		callback = null;
	}

	@Override
	public final void binderDied() {
		// Runs on a binder thread; the state is cleared at once and only the notification is moved
		// to the main thread.
		service = null;
		connected = false;
		final ConnectionCallback connectionCallback = callback;
		if (connectionCallback != null) {
			// Dispatch the notification on the immediate main dispatcher
			BinderDiedJob job = new BinderDiedJob(connectionCallback, null);
			BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, job);
		}
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		ServiceCallbackStub serviceCallbackStub = callbackStub;
		Intrinsics.checkNotNullParameter(iBinder, "binder");
		binder = iBinder;
		// Use the in-process service object when available, otherwise a proxy
		IInterface localInterface = iBinder.queryLocalInterface("world.border.library.ray.aidl.IRayService");
		RayService rayServiceStub;
		if (localInterface != null && localInterface instanceof RayService) {
			rayServiceStub = (RayService) localInterface;
		} else {
			rayServiceStub = new RayService.RayServiceStub.RayServiceProxy(iBinder);
		}
		service = rayServiceStub;
		try {
			iBinder.linkToDeath(this, 0);
			// A second connection without onServiceDisconnected in between throws
			// IllegalStateException, which this catch does not cover.
			if (!(!connected)) {
				throw new IllegalStateException("Check failed.".toString());
			}
			rayServiceStub.registerCallback(serviceCallbackStub);
			connected = true;
			long interval = this.pingInterval;
			if (interval > 0) {
				rayServiceStub.registerCallbackWithDelay(serviceCallbackStub, interval);
			}
		} catch (RemoteException ignored) {
		}
		// onServiceBound is called even if registration failed with a RemoteException, in which
		// case connected stays false.
		ConnectionCallback connectionCallback = callback;
		Intrinsics.checkNotNull(connectionCallback);
		connectionCallback.onServiceBound(rayServiceStub);
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		RayService rayService = service;
		if (rayService != null && connected) {
			try {
				rayService.unregisterCallbackAsync(callbackStub);
			} catch (RemoteException ignored) {
			}
		}
		connected = false;
		ConnectionCallback connectionCallback = callback;
		if (connectionCallback != null) {
			// The listener is told before service and binder are dropped; callback is kept for a
			// later onServiceConnected.
			connectionCallback.onServiceDisconnected();
		}
		service = null;
		binder = null;
	}

	public interface ConnectionCallback {
		void onServiceDisconnected();
		void onServiceBound(RayService rayService);

		void onTrafficUpdated(long upload, long download, String tag);
		void onStateChanged(ConnectionState connectionState);

		void onPong(long time);

		void onBinderDied();
	}
}
