package app.handlers;

import android.view.View;

public final class DismissCallbackClickListener implements View.OnClickListener {

    public final CheckoutDialogFragment fragment;
    public DismissCallbackClickListener(CheckoutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckoutDialogFragment fragment = this.fragment;
        // Y(false, false) runs first. onCheckout is invoked only after it returns.
        fragment.Y(false, false);
        fragment.onCheckout.invoke();
    }
}
