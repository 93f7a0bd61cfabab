/*
 * Holds the login screen's seven views as final fields set once by the constructor. Nothing is
 * looked up here, so each argument must come from the login layout. emailInput and passwordInput
 * are the TextInputLayouts around the two fields, and loginSubmit, register and resetPassword are
 * the screen's three other controls.
 */
package world.border.free.databinding;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout activity_login.
 */
public final class LoginBinding {
    public final LinearLayout root;
    public final TextInputLayout emailInput;
    public final TextInputLayout passwordInput;
    public final MaterialButton loginSubmit;
    public final MaterialButton register;
    public final MaterialTextView resetPassword;
    public final MaterialToolbar toolbar;

    public LoginBinding(LinearLayout root, TextInputLayout emailInput, TextInputLayout passwordInput,
                        MaterialButton loginSubmit, MaterialButton register, MaterialTextView resetPassword,
                        MaterialToolbar toolbar) {
        this.root = root;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.loginSubmit = loginSubmit;
        this.register = register;
        this.resetPassword = resetPassword;
        this.toolbar = toolbar;
    }
}
