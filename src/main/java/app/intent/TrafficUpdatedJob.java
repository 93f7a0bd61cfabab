/*
 * Coroutine body that delivers one session traffic report, the upload and download counts with
 * their tag, to onTrafficUpdated on the main thread. ServiceCallbackStub.onSessionUpdate launches
 * it in GlobalScope on the immediate main dispatcher; create copies the four captured values into
 * a fresh instance that invoke runs at once.
 */
package app.intent;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "world.border.library.ray.RayConnection$serviceCallback$1$trafficUpdated$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class TrafficUpdatedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final RayServiceBinder.ConnectionCallback callback;
  public final long download;
  public final String tag;
  public final long upload;

  // Takes tag before the counts, while onTrafficUpdated receives upload, download, tag; upload is
  // the third argument here and download the fourth, and both are long, so a swap would not be
  // caught by the compiler.
  public TrafficUpdatedJob(RayServiceBinder.ConnectionCallback connectionCallback, String tag, long upload, long download, kotlin.coroutines.Continuation<? super TrafficUpdatedJob> completion) {
    super(2, (kotlin.coroutines.Continuation) completion);
    this.callback = connectionCallback;
    this.tag = tag;
    this.upload = upload;
    this.download = download;
  }

  @Override
  public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new TrafficUpdatedJob(this.callback, this.tag, this.upload, this.download, (kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((TrafficUpdatedJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows a failed resume result; with no suspension points the body runs in one step.
    ResultKt.throwOnFailure(obj);
    this.callback.onTrafficUpdated(this.upload, this.download, this.tag);
    return Unit.INSTANCE;
  }
}
