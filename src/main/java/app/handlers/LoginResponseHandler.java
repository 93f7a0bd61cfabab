/*
 * Handles the login response body. A code other than 200 shows the server message in a dialog and
 * leaves the login screen open. A 200 saves the account, token and uid from data.user, then
 * finishes the activity.
 */
package app.handlers;

import app.model.Body;
import app.model.Data;
import app.model.User;
import world.border.free.ui.LoginActivity;
import world.border.library.ray.database.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public LoginResponseHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Body body = (Body) object;
        Intrinsics.checkNotNullParameter(body, "body");
        Integer num = body.code;
        // A missing code counts as failure, just like any non-200 value.
        if (num == null || num.intValue() != 200) {
            // The dialog is shown under the tag "message_dialog", and the activity stays open so
            // the user can retry.
            new MessageDialogFragment(body.message, false, null, 14).show(activity.getSupportFragmentManager(), "message_dialog");
        } else {
            Data data = body.data;
            // If data or user is null, nothing is saved, but the activity still finishes.
            if (data != null) {
                User user = data.user;
                if (user != null) {
                    String account = user.account;
                    // Null account and token values are stored as empty strings, so the store
                    // never receives null from here.
                    if (account == null) {
                        account = "";
                    }
                    SettingsStore.saveAccount(account);
                    String token = user.token;
                    if (token == null) {
                        token = "";
                    }
                    SettingsStore.setToken(token);
                    // The rewarded ad's server-side verification names the user by uid.
                    SettingsStore.setUid(user.uid != null ? user.uid : "");
                }
            }
            activity.finish();
        }
        // Returns Unit for the Function1 contract in both branches.
        return Unit.INSTANCE;
    }

    public final LoginActivity activity;
}
