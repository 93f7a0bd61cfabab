package app.databinding;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout fragment_validate_fcode, the register page for the optional F-code.
 */
public final class FragmentValidateFcodeBinding {
    public final LinearLayout root;
    public final TextInputLayout inputFcode;

    public FragmentValidateFcodeBinding(LinearLayout root, TextInputLayout inputFcode) {
        this.root = root;
        this.inputFcode = inputFcode;
    }
}
