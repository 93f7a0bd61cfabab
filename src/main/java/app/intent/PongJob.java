/*
 * Launched by ServiceCallbackStub.onProgress in GlobalScope on the immediate main dispatcher, so
 * onPong runs on the main thread rather than on the thread that called onProgress.
 */
package app.intent;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that delivers one heartbeat time through onPong. create builds a fresh instance
 * with the same captured values, and invoke runs that instance straight away.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.border.library.ray.RayConnection$serviceCallback$1$pong$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class PongJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  // Captured when the job is built; if the binder clears its callback afterwards, this one is
  // still called.
  public final RayServiceBinder.ConnectionCallback callback;
  // Passed to onPong unchanged, as onProgress received it.
  public final long time;

  public PongJob(RayServiceBinder.ConnectionCallback connectionCallback, long time, kotlin.coroutines.Continuation<? super PongJob> completion) {
    super(2, (kotlin.coroutines.Continuation) completion);
    this.callback = connectionCallback;
    this.time = time;
  }

  @Override
  public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PongJob(this.callback, this.time, (kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((PongJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows a failed resume result; with no suspension points the body runs to its end in one
    // step.
    ResultKt.throwOnFailure(obj);
    this.callback.onPong(this.time);
    return Unit.INSTANCE;
  }
}
