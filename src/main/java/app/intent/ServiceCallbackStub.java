/*
 * Receives the service's callbacks through the binder stub and turns progress, error and session
 * reports into PongJob, StateChangedJob and TrafficUpdatedJob launches in GlobalScope on the
 * immediate main dispatcher. Each handler reads owner.callback once and drops the event when it is
 * null, as after disconnect.
 */
package app.intent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ServiceCallbackStub extends ray.RayServiceCallback.RayServiceCallbackStub {
	/**
	 * The binder whose current callback receives the events.
	 */
	public final RayServiceBinder owner;

	@Override
	public final void onProgress(final long time) {
		// Read once so the job keeps this callback even if disconnect clears the field meanwhile.
		final RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
		if (connectionCallback == null) {
			return;
		}
		// Dispatch the notification on the immediate main dispatcher
		PongJob job = new PongJob(connectionCallback, time, null);
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, job);
	}

	@Override
	public final void onTrafficReport() {
	}

	@Override
	public final void onError(final String message, final int state) {
		final RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
		if (connectionCallback == null) {
			return;
		}
		// Dispatch the notification on the immediate main dispatcher
		StateChangedJob job = new StateChangedJob(connectionCallback, state, message, null);
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, job);
	}

	@Override
	public final void onSessionUpdate(final long upload, final long download, final String tag) {
		// A null tag throws here, before the callback is read.
		Intrinsics.checkNotNullParameter(tag, "tag");
		final RayServiceBinder.ConnectionCallback connectionCallback = owner.callback;
		if (connectionCallback == null) {
			return;
		}
		// Dispatch the notification on the immediate main dispatcher
		TrafficUpdatedJob job = new TrafficUpdatedJob(connectionCallback, tag, upload, download, null);
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, job);
	}

	public ServiceCallbackStub(RayServiceBinder owner) {
		this.owner = owner;
	}

	@Override
	public final void onHeartbeat() {
	}
}
