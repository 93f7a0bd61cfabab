package app.intent;

import a8.w_2;

import com.google.android.gms.internal.measurement.y2_2;

import k8.p_2;

import kotlinx.coroutines.y_2;

/**
 * Coroutine body that delivers one heartbeat time through onPong. a builds a fresh instance with
 * the same captured values, and g runs that instance straight away.
 */
@f8.e_2(c = "world.border.library.ray.RayConnection$serviceCallback$1$pong$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class PongJob extends f8.i_2 implements p_2 {
  public final RayServiceBinder.ConnectionCallback $callback;
  public final long $time;

  public PongJob(RayServiceBinder.ConnectionCallback connectionCallback, long time, d8.d_2<? super PongJob> completion) {
    super(completion);
    this.$callback = connectionCallback;
    this.$time = time;
  }

  @Override
  public final d8.d_2<w_2> a(Object obj, d8.d_2<?> completion) {
    return (d8.d_2<w_2>) (d8.d_2) new PongJob(this.$callback, this.$time, (d8.d_2) completion);
  }

  @Override
  public final Object g(Object scope, Object completion) {
    return ((PongJob) (Object) a((y_2) scope, (d8.d_2) completion)).d(w_2.a);
  }

  @Override
  public final Object d(Object obj) {
    y2_2.p(obj);
    this.$callback.onPong(this.$time);
    return w_2.a;
  }
}
