/*
 * One click listener shared by two screens, with kind choosing the action: 0 clears the exchange
 * screen's input field, and any other value opens the coin record screen from the profile screen.
 * The activity must match the kind, since each branch casts it.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import world.border.free.ui.CloseActivity;
import world.border.free.ui.CoinRecordActivity;
import world.border.free.ui.ExchangeActivity;
import world.border.free.ui.ProfileActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final CloseActivity activity;

    public ActivityClickListener(CloseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                CloseActivity closeActivity = this.activity;
                // Throws ClassCastException if kind 0 was paired with an activity that is not an
                // ExchangeActivity.
                ExchangeActivity exchangeActivity = (ExchangeActivity) closeActivity;
                Editable text;
                Intrinsics.checkNotNullParameter(exchangeActivity, "this$0");
                EditText editText = exchangeActivity.getInputLayout().getEditText();
                // Nothing happens when the input layout has no EditText or its text is null.
                if (editText != null && (text = editText.getText()) != null) {
                    text.clear();
                    return;
                }
                return;
            }
            default: {
                CloseActivity closeActivity = this.activity;
                ProfileActivity profileActivity = (ProfileActivity) closeActivity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Starts CoinRecordActivity without finishing the profile screen.
                profileActivity.startActivity(new Intent((Context) profileActivity, CoinRecordActivity.class));
                return;
            }
        }
    }
}
