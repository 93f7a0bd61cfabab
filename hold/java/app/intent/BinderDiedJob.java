package app.intent;

import a8.w_2;

import com.google.android.gms.internal.measurement.y2_2;

import k8.p_2;

import kotlinx.coroutines.y_2;

/**
 * Coroutine body started by binderDied. It holds the callback captured at that moment, so a
 * disconnect that clears the field afterwards does not stop this delivery.
 */
@f8.e_2(c = "world.border.library.ray.RayConnection$binderDied$1$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class BinderDiedJob extends f8.i_2 implements p_2 {
  public final RayServiceBinder.ConnectionCallback $callback;

  public BinderDiedJob(RayServiceBinder.ConnectionCallback connectionCallback, d8.d_2<? super BinderDiedJob> completion) {
    super(completion);
    this.$callback = connectionCallback;
  }

  @Override
  public final d8.d_2<w_2> a(Object obj, d8.d_2<?> completion) {
    return (d8.d_2<w_2>) (d8.d_2) new BinderDiedJob(this.$callback, (d8.d_2) completion);
  }

  @Override
  public final Object g(Object scope, Object completion) {
    return ((BinderDiedJob) (Object) a((y_2) scope, (d8.d_2) completion)).d(w_2.a);
  }

  @Override
  public final Object d(Object obj) {
    y2_2.p(obj);
    this.$callback.onBinderDied();
    return w_2.a;
  }
}
