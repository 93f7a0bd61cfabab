package listeners;

import android.view.View;

import app.api.ApiKt;
import app.handlers.ExchangeResultHandler;
import app.model.AskRequest;
import world.border.free.R;
import world.border.free.ui.ExchangeActivity;
import world.border.library.ray.database.SettingsStore;

/**
 * ExchangeActivity's submit button (index 1): a code of 15 characters goes to "coins/redeem" with
 * the stored token and ExchangeResultHandler gets the reply; any other length only marks the
 * input.
 */
public final class ExchangeSubmitListener implements View.OnClickListener {
    public final int index;
    public final ExchangeActivity activity;

    public ExchangeSubmitListener(int index, ExchangeActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String code = activity.getInputText();
        if (code == null || code.length() != 15) {
            activity.getInputLayout().setError(activity.getString(R.string.activity_exchange_error));
            return;
        }
        AskRequest askRequest = new AskRequest();
        askRequest.code = code;
        askRequest.token = SettingsStore.getToken();
        ApiKt.request(activity, "coins/redeem", askRequest, null, new ExchangeResultHandler(activity));
    }
}
