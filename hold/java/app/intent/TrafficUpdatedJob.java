package app.intent;

import a8.w_2;

import com.google.android.gms.internal.measurement.y2_2;

import k8.p_2;

import kotlinx.coroutines.y_2;

/**
 * Coroutine body for one traffic report. upload and download are passed on as received, with no
 * summing or conversion.
 */
@f8.e_2(c = "world.border.library.ray.RayConnection$serviceCallback$1$trafficUpdated$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class TrafficUpdatedJob extends f8.i_2 implements p_2 {
  public final RayServiceBinder.ConnectionCallback $callback;
  public final long $download;
  public final String $tag;
  public final long $upload;

  public TrafficUpdatedJob(RayServiceBinder.ConnectionCallback connectionCallback, String tag, long upload, long download, d8.d_2<? super TrafficUpdatedJob> completion) {
    super(completion);
    this.$callback = connectionCallback;
    this.$tag = tag;
    this.$upload = upload;
    this.$download = download;
  }

  @Override
  public final d8.d_2<w_2> a(Object obj, d8.d_2<?> completion) {
    return (d8.d_2<w_2>) (d8.d_2) new TrafficUpdatedJob(this.$callback, this.$tag, this.$upload, this.$download, (d8.d_2) completion);
  }

  @Override
  public final Object g(Object scope, Object completion) {
    return ((TrafficUpdatedJob) (Object) a((y_2) scope, (d8.d_2) completion)).d(w_2.a);
  }

  @Override
  public final Object d(Object obj) {
    y2_2.p(obj);
    // The callback takes tag last, unlike the constructor.
    this.$callback.onTrafficUpdated(this.$upload, this.$download, this.$tag);
    return w_2.a;
  }
}
