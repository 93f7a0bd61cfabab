package app.handlers;

import app.model.Body;
import app.model.Data;
import app.model.User;
import world.border.free.ui.LoginActivity;
import world.border.library.ray.database.SettingsStore;

import a8.Unit;
import k8.Function1;
import l8.Intrinsics;
import l8.Lambda;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public LoginResponseHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Body body = (Body) object;
        Intrinsics.e(body, "body");
        Integer num = body.code;
        // A missing code counts as failure. The server message is shown and the login screen stays
        // open.
        if (num == null || num.intValue() != 200) {
            new MessageDialogFragment(body.message, false, null, 14).show(activity.getSupportFragmentManager(), "message_dialog");
        } else {
            // Any 200 response finishes the screen, even when data or user is absent; then nothing
            // is stored.
            Data data = body.data;
            if (data != null) {
                User user = data.user;
                if (user != null) {
                    a8.k_2 store = SettingsStore.lazyInstance;
                    String str = user.account;
                    // A null account or token is stored as an empty string rather than null.
                    if (str == null) {
                        str = "";
                    }
                    SettingsStore.saveAccount(str);
                    String str2 = user.token;
                    if (str2 == null) {
                        str2 = "";
                    }
                    SettingsStore.saveToken(str2);
                }
            }
            activity.finish();
        }
        return Unit.a;
    }

    public final LoginActivity activity;
}
