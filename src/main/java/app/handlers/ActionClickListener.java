/*
 * Routes a click by kind. Kind 0 dismisses a CheckoutDialogFragment. Any other kind sends a
 * LoginActivity to RegisterOrResetPasswordActivity in reset-password mode and closes the login
 * screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import world.border.free.ui.LoginActivity;
import world.border.free.ui.register.RegisterOrResetPasswordActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and target must be the type that branch expects, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CheckoutDialogFragment fragment = (CheckoutDialogFragment) this.target;
                fragment.dismiss();
                break;
            }
            default: {
                LoginActivity activity = (LoginActivity) this.target;
                Intent intent = new Intent(activity, RegisterOrResetPasswordActivity.class);
                intent.putExtra("type", "reset_password");
                activity.startActivity(intent);
                // The login screen finishes right after the reset screen starts.
                activity.finish();
                break;
            }
        }
    }
}
