/*
 * Coroutine body that forwards a binder death to a ConnectionCallback. RayServiceBinder.binderDied
 * builds it with a null completion and launches it in GlobalScope on the immediate main
 * dispatcher, so onBinderDied runs on the main thread. create copies the captured callback into a
 * fresh instance, and invoke runs that instance at once.
 */
package app.intent;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.border.library.ray.RayConnection$binderDied$1$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class BinderDiedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final RayServiceBinder.ConnectionCallback callback;

  public BinderDiedJob(RayServiceBinder.ConnectionCallback connectionCallback, kotlin.coroutines.Continuation<? super BinderDiedJob> completion) {
    super(2, (kotlin.coroutines.Continuation) completion);
    this.callback = connectionCallback;
  }

  @Override
  public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new BinderDiedJob(this.callback, (kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((BinderDiedJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if resumed with a failure; the body has no suspension points and finishes in a
    // single step.
    ResultKt.throwOnFailure(obj);
    this.callback.onBinderDied();
    return Unit.INSTANCE;
  }
}
