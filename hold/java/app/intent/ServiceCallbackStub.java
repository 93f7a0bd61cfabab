package app.intent;

import a8.w_2;

import kotlinx.coroutines.c1_2;
import kotlinx.coroutines.i1_2;
import kotlinx.coroutines.internal.k_2;
import kotlinx.coroutines.j0_2;
import kotlinx.coroutines.t_2;

import l8.i_2;

/**
 * Receives calls from the service and forwards each one as a coroutine job to the owner's
 * callback. Each handler reads owner.callback once, so a job already started still reaches a
 * listener that was replaced later.
 */
public final class ServiceCallbackStub extends ray.RayServiceCallback.RayServiceCallbackStub {
	public final RayServiceBinder owner;

	@Override
	public final void onHeartbeat(final long time) {
		final RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
		// With no listener the event is dropped, not queued.
		if (connectionCallback == null) {
			return;
		}
		// Dispatch the notification on the immediate main dispatcher
		kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
		d8.f context = k_2.a.A();
		// time is passed to onPong unchanged.
		PongJob job = new PongJob(connectionCallback, time, null);
		d8.g_2 emptyContext = d8.g_2.t;
		if ((2 & 1) != 0) {
			context = emptyContext;
		}
		int i = 0;
		int start;
		if ((2 & 2) != 0) {
			start = 1;
		} else {
			start = 0;
		}
		d8.f newContext = t_2.a(emptyContext, context, true);
		kotlinx.coroutines.scheduling.c_2 dispatcher = j0_2.a;
		if (newContext != dispatcher && newContext.b(d8.e_2.a_2.t) == null) {
			newContext = newContext.g(dispatcher);
		}
		kotlinx.coroutines.a_2<w_2> coroutine;
		if ((start == 2 ? 1 : i) != 0) {
			coroutine = new c1_2(newContext, job);
		} else {
			coroutine = new i1_2(newContext, true);
		}
		coroutine.b0(start, coroutine, job);
	}

	@Override
	public final void onTrafficReport() {
		RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
	}

	@Override
	public final void onError(final String message, final int state) {
		final RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
		if (connectionCallback == null) {
			return;
		}
		// Dispatch the notification on the immediate main dispatcher
		kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
		d8.f context = k_2.a.A();
		StateChangedJob job = new StateChangedJob(connectionCallback, state, message, null);
		d8.g_2 emptyContext = d8.g_2.t;
		if ((2 & 1) != 0) {
			context = emptyContext;
		}
		int i = 0;
		int start;
		if ((2 & 2) != 0) {
			start = 1;
		} else {
			start = 0;
		}
		d8.f newContext = t_2.a(emptyContext, context, true);
		kotlinx.coroutines.scheduling.c_2 dispatcher = j0_2.a;
		if (newContext != dispatcher && newContext.b(d8.e_2.a_2.t) == null) {
			newContext = newContext.g(dispatcher);
		}
		kotlinx.coroutines.a_2<w_2> coroutine;
		if ((start == 2 ? 1 : i) != 0) {
			coroutine = new c1_2(newContext, job);
		} else {
			coroutine = new i1_2(newContext, true);
		}
		coroutine.b0(start, coroutine, job);
	}

	@Override
	public final void onSessionUpdate(final long upload, final long download, final String tag) {
		i_2.e((Object)tag, "tag");
		final RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
		if (connectionCallback == null) {
			return;
		}
		// Dispatch the notification on the immediate main dispatcher
		kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
		d8.f context = k_2.a.A();
		// Argument order differs: tag comes before upload and download here but after them in
		// onTrafficUpdated.
		TrafficUpdatedJob job = new TrafficUpdatedJob(connectionCallback, tag, upload, download, null);
		d8.g_2 emptyContext = d8.g_2.t;
		if ((2 & 1) != 0) {
			context = emptyContext;
		}
		int i = 0;
		int start;
		if ((2 & 2) != 0) {
			start = 1;
		} else {
			start = 0;
		}
		d8.f newContext = t_2.a(emptyContext, context, true);
		kotlinx.coroutines.scheduling.c_2 dispatcher = j0_2.a;
		if (newContext != dispatcher && newContext.b(d8.e_2.a_2.t) == null) {
			newContext = newContext.g(dispatcher);
		}
		kotlinx.coroutines.a_2<w_2> coroutine;
		if ((start == 2 ? 1 : i) != 0) {
			coroutine = new c1_2(newContext, job);
		} else {
			coroutine = new i1_2(newContext, true);
		}
		coroutine.b0(start, coroutine, job);
	}

	public ServiceCallbackStub(RayServiceBinder rayConnection) {
		this.owner = rayConnection;
	}

	@Override
	public final void onIdle() {
	}
}
