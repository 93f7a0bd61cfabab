package app.intent;

import a8.w_2;

import com.google.android.gms.internal.measurement.y2_2;

import k8.p_2;

import kotlinx.coroutines.y_2;

import state.ConnectionState;

/**
 * Coroutine body that maps the service's integer state onto ConnectionState and reports it.
 */
@f8.e_2(c = "world.border.library.ray.RayConnection$serviceCallback$1$stateChanged$1", f = "RayConnection.kt", l = {}, m = "invokeSuspend")
public final class StateChangedJob extends f8.i_2 implements p_2 {
  public final RayServiceBinder.ConnectionCallback $callback;
  public final String $msg;
  public final int $state;

  public StateChangedJob(RayServiceBinder.ConnectionCallback connectionCallback, int state, String msg, d8.d_2<? super StateChangedJob> completion) {
    super(completion);
    this.$callback = connectionCallback;
    this.$state = state;
    this.$msg = msg;
  }

  @Override
  public final d8.d_2<w_2> a(Object obj, d8.d_2<?> completion) {
    return (d8.d_2<w_2>) (d8.d_2) new StateChangedJob(this.$callback, this.$state, this.$msg, (d8.d_2) completion);
  }

  @Override
  public final Object g(Object scope, Object completion) {
    return ((StateChangedJob) (Object) a((y_2) scope, (d8.d_2) completion)).d(w_2.a);
  }

  @Override
  public final Object d(Object obj) {
    y2_2.p(obj);
    // $state must be between 0 and values().length - 1. Any other value throws
    // ArrayIndexOutOfBoundsException on the dispatching thread; with three constants, 3 fails.
    ConnectionState connectionState = ConnectionState.values()[this.$state];
    this.$callback.onStateChanged(connectionState);
    return w_2.a;
  }
}
