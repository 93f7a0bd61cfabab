/*
 * Holds the root and the email input of the first register page; the constructor sets them once
 * and they are read through the final fields.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout fragment_validate_email, the first register page.
 */
public final class FragmentValidateEmailBinding {
    public final LinearLayout root;
    public final TextInputLayout inputEmail;

    public FragmentValidateEmailBinding(LinearLayout root, TextInputLayout inputEmail) {
        this.root = root;
        this.inputEmail = inputEmail;
    }
}
