/*
 * Coroutine body that converts the integer state from ServiceCallbackStub.onError into a
 * ConnectionState and hands it to onStateChanged on the main thread. The job is launched in
 * GlobalScope on the immediate main dispatcher, and create copies callback, state and message into
 * a fresh instance that invoke runs at once.
 */
package app.intent;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.service.bandwidth.ConnectionState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.border.library.ray.RayConnection$serviceCallback$1$stateChanged$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class StateChangedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final RayServiceBinder.ConnectionCallback callback;
  public final String message;
  // Index into ConnectionState.values(), taken as received from the service.
  public final int state;

  // Arguments come in as (state, message), the reverse of onError's (message, state) order.
  public StateChangedJob(RayServiceBinder.ConnectionCallback connectionCallback, int state, String msg, kotlin.coroutines.Continuation<? super StateChangedJob> completion) {
    super(2, (kotlin.coroutines.Continuation) completion);
    this.callback = connectionCallback;
    this.state = state;
    this.message = msg;
  }

  @Override
  public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new StateChangedJob(this.callback, this.state, this.message, (kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((StateChangedJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows a failed resume result; the body has no suspension points.
    ResultKt.throwOnFailure(obj);
    // state must be between 0 and values().length - 1. Any other value throws
    // ArrayIndexOutOfBoundsException on the dispatching thread; with three constants, 3 fails.
    ConnectionState connectionState = ConnectionState.values()[this.state];
    this.callback.onStateChanged(connectionState);
    return Unit.INSTANCE;
  }
}
