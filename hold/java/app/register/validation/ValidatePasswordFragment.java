package app.register.validation;

import a8.k_2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentValidatePasswordBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l8.i_2;

import app.api.CommonUtils;

import world.border.free.R;

/**
 * Last page, with the captcha and the new password. captchaLayout and passwordLayout both read
 * through bindingLazy.
 */
public final class ValidatePasswordFragment extends Fragment {
    public static final int SCENE_INDEX = 0;
    public final k_2 captchaLayout;

    public final k_2 passwordLayout;

    public final k_2 bindingLazy;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.e(view, "view");
        TextView captchaEditText = getCaptchaLayout().getEditText();
        if (captchaEditText != null) {
            captchaEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    // complete is 1 only for exactly six characters. A null editable counts as
                    // incomplete.
                    int complete = 1;
                    if (!(editable != null && editable.length() == 6)) {
                        complete = 0;
                    }
                    // This only clears the error. Shorter or longer input never sets one here; the
                    // submit click does.
                    if (complete != 0) {
                        int sceneIndex = ValidatePasswordFragment.SCENE_INDEX;
                        ValidatePasswordFragment.this.getCaptchaLayout().setError(null);
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }

        TextView passwordEditText = ((TextInputLayout) passwordLayout.getValue()).getEditText();
        if (passwordEditText != null) {
            passwordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    // Clears the error once CommonUtils.isValidPassword accepts the text. Invalid
                    // text leaves any existing error in place.
                    if (CommonUtils.isValidPassword(String.valueOf(editable))) {
                        int sceneIndex = ValidatePasswordFragment.SCENE_INDEX;
                        ((TextInputLayout) ValidatePasswordFragment.this.passwordLayout.getValue()).setError(null);
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        LinearLayout linearLayout = ((FragmentValidatePasswordBinding) bindingLazy.getValue()).root;
        i_2.d(linearLayout, "mainLayout.root");
        return linearLayout;
    }
    public ValidatePasswordFragment() {
        super();
        captchaLayout = new k_2<>(new CaptchaLazy());
        passwordLayout = new k_2<>(new PasswordLazy());
        // The order of these three lines does not matter, because CaptchaLazy and PasswordLazy
        // read bindingLazy only when invoked.
        bindingLazy = new k_2<>(new PasswordInflaterLazy());
    }

    private final class CaptchaLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            int sceneIndex = ValidatePasswordFragment.SCENE_INDEX;
            return ((FragmentValidatePasswordBinding) ValidatePasswordFragment.this.bindingLazy.getValue()).captcha;
        }

        CaptchaLazy() {
            super(0);
        }
    }

    private final class PasswordLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            int sceneIndex = ValidatePasswordFragment.SCENE_INDEX;
            return ((FragmentValidatePasswordBinding) ValidatePasswordFragment.this.bindingLazy.getValue()).password;
        }

        PasswordLazy() {
            super(0);
        }
    }

    private final class PasswordInflaterLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Inflated without a parent. The root of the returned binding is what onCreateView
            // hands back.
            View view = ValidatePasswordFragment.this.l().inflate(R.layout.fragment_validate_password, null, false);

            // missingId follows the view being looked up, so the exception names captcha if that
            // is absent and password otherwise.
            int missingId = R.id.captcha;
            TextInputLayout textInputLayout = (TextInputLayout) b0.e_2.k(view, R.id.captcha);
            if (textInputLayout != null) {

                missingId = R.id.password;
                TextInputLayout textInputLayout2 = (TextInputLayout) b0.e_2.k(view, R.id.password);
                if (textInputLayout2 != null) {
                    return new FragmentValidatePasswordBinding((LinearLayout) view, textInputLayout, textInputLayout2);
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        PasswordInflaterLazy() {
            super(0);
        }
    }

    public final TextInputLayout getCaptchaLayout() {
        return (TextInputLayout) captchaLayout.getValue();
    }
}
