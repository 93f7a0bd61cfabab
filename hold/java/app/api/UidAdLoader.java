package app.api;

import a8.w_2;

import app.handlers.GiftBillingHandler;

import k8.p_2;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

import y2.k_2;

public final class UidAdLoader extends i3.b_2 {

    public final p_2<k_2, p3.b_2, w_2> callback;

    public UidAdLoader(GiftBillingHandler giftBillingHandler) {
        this.callback = giftBillingHandler;
    }

    @Override
    public final void J0(k_2 loadAdError) {
        this.callback.g(loadAdError, null);
    }

    @Override
    public final void L0(Object obj) {
        String str;
        p3.c_2.a_2 builder;
        p3.b_2 ad = (p3.b_2) obj;
        builder = new p3.c_2.a_2();
        KeyValueEntity entry = SettingsStore.getDao().get("uid");
        // A missing "uid" row or a null value falls back to an empty string, so the builder never
        // holds null.
        if (entry == null || (str = entry.getStringValue()) == null) {
            str = "";
        }
        builder.a = str;
        builder.b = "";
        // Options are attached before the callback runs, so the handler always receives an already
        // configured ad.
        ad.e(new p3.c_2(builder));
        this.callback.g(null, ad);
    }
}
