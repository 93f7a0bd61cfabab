package app.handlers;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.model.Plan;
import k8.Function0;
import l8.Intrinsics;
import world.border.free.R;
import world.border.free.ui.CoinsExchangeAction;

/**
 * Confirmation dialog for a plan. Cancelling, outside touches and the back key are all disabled,
 * so only the two buttons act on it.
 */
public final class CheckoutDialogFragment extends DialogFragment {

    public final Plan plan;
    public final Function0<a8.Unit> onCheckout;

    public CheckoutDialogFragment(Plan plan, CoinsExchangeAction coinsExchangeAction) {
        super();
        Intrinsics.e(plan, "plan");
        this.plan = plan;
        this.onCheckout = coinsExchangeAction;
    }

    @Override
    public final int Z() {
        int theme = R.style.CheckOutDialog;
        return theme;
    }

    @Override
    public final Dialog a0() {
        Plan plan = this.plan;
        Integer discount = plan.discount;
        // Shows the price when discount is exactly 0, otherwise the discount, with a leading
        // minus. Price 500 and discount 0 give "-500"; discount 300 gives "-300".
        String coins = "-" + (discount != null && discount == 0 ? plan.price : plan.discount);
        if (coins == null) {
            coins = "";
        }
        Context context = this.T();
        int style = R.style.CheckOutDialog;
        d5.b_2 builder = new d5.b_2(context, style);
        AlertController.AlertParams alertParams = builder.a;
        alertParams.c = R.drawable.ic_checkout;
        alertParams.e = coins;
        alertParams.g = alertParams.a.getText(R.string.fragment_checkout_message);
        builder.e(null);
        builder.f(R.string.fragment_checkout_button_oneself, null);
        AlertDialog dialog = builder.a();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Button listeners are attached in DialogShowListener when the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        dialog.setOnKeyListener(new BackKeyListener2());

        dialog.requestWindowFeature(1);

        return dialog;
    }
}
