/*
 * Handles the checkout dialog's confirm button. It closes the fragment's dialog and then triggers
 * the coin exchange callback that the fragment received in its constructor.
 */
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
        // dismiss() runs first. onCheckout is invoked only after it returns.
        fragment.dismiss();
        fragment.onCheckout.invoke();
    }
}
