package app.api;

import a8.w_2;

import k8.p_2;

import y2.k_2;

/**
 * Reports both outcomes through one callback as (error, ad): failure passes a null ad, success a
 * null error.
 */
public final class CallbackAdapter extends i3.b_2 {

    public final p_2<k_2, i3.a_2, w_2> callback;

    public CallbackAdapter(p_2<? super k_2, ? super i3.a_2, w_2> callback) {
        this.callback = (p_2<k_2, i3.a_2, w_2>) callback;
    }

    @Override
    public final void J0(k_2 loadAdError) {
        this.callback.g(loadAdError, null);
    }

    @Override
    public final void L0(Object obj) {
        i3.a_2 ad = (i3.a_2) obj;
        this.callback.g(null, ad);
    }
}
