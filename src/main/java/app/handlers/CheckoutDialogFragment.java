/*
 * Builds a confirmation dialog for exchanging coins for a plan, with the cost shown in the title
 * after a minus sign. Back presses and outside taps cannot close it. Its buttons are wired once it
 * is shown: cancel just dismisses, and confirm dismisses and then runs the stored callback.
 */
package app.handlers;

import android.view.Window;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.model.Plan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import world.border.free.R;
import world.border.free.ui.CoinsExchangeAction;

public final class CheckoutDialogFragment extends DialogFragment {

    public final Plan plan;
    /**
     * Holds the CoinsExchangeAction given to the constructor, which DismissCallbackClickListener
     * invokes after dismissing.
     */
    public final Function0<Unit> onCheckout;

    public CheckoutDialogFragment(Plan plan, CoinsExchangeAction coinsExchangeAction) {
        super();
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.onCheckout = coinsExchangeAction;
    }

    @Override
    public final int getTheme() {
        int theme = R.style.CheckOutDialog;
        return theme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Plan plan = this.plan;
        Integer discount = plan.discount;
        // A discount of exactly 0 shows the full price, and otherwise the discount is shown. For
        // example, price 50 with discount 0 gives "-50", and discount 30 gives "-30".
        String coins = "-" + (discount != null && discount == 0 ? plan.price : plan.discount);
        if (coins == null) {
            coins = "";
        }
        Context context = this.requireContext();
        int style = R.style.CheckOutDialog;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, style);
        builder.setIcon(R.drawable.ic_checkout);
        builder.setTitle(coins);
        builder.setMessage(context.getText(R.string.fragment_checkout_message));
        // Both listeners are null here. DialogShowListener later sets each button's own click
        // listener, which replaces the dialog's automatic dismiss, so each handler calls dismiss()
        // itself.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(R.string.fragment_checkout_button_oneself, null);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        dialog.setOnKeyListener(new BlockBackKeyListener());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }
}
