package app.databinding;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout fragment_validate_password, the register page for the emailed code and the
 * password.
 */
public final class FragmentValidatePasswordBinding {
    public final LinearLayout root;
    public final TextInputLayout captcha;
    public final TextInputLayout password;

    public FragmentValidatePasswordBinding(LinearLayout root, TextInputLayout captcha, TextInputLayout password) {
        this.root = root;
        this.captcha = captcha;
        this.password = password;
    }
}
