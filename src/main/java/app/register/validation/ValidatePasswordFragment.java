/*
 * Collects a 6-character captcha and a password for the final register or reset request. Both
 * fields come from a single binding held in bindingLazy, which inflates the layout on first
 * access. captchaLayout and passwordLayout both read that binding, so whichever is touched first
 * builds the view. Errors on both fields are set by SubmitClickListener and
 * RegisterResponseCallback; the watchers here only clear them once the input becomes acceptable.
 */
package app.register.validation;

import kotlin.Lazy;
import kotlin.LazyKt;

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

import kotlin.jvm.internal.Intrinsics;

import app.api.CommonUtils;

import world.border.free.R;

public final class ValidatePasswordFragment extends Fragment {
    public final Lazy captchaLayout;

    /**
     * There is no getter for this field, so other classes call passwordLayout.getValue() and cast
     * the result themselves.
     */
    public final Lazy passwordLayout;

    public final Lazy bindingLazy;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView captchaEditText = getCaptchaLayout().getEditText();
        if (captchaEditText != null) {
            captchaEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    int complete = 1;
                    // Only an exact length of 6 clears the error, matching the submit check.
                    // Example: 5 characters keeps the error, and 6 clears it.
                    if (!(editable != null && editable.length() == 6)) {
                        complete = 0;
                    }
                    if (complete != 0) {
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
                    // Uses the same CommonUtils.isValidPassword test as submission, so the error
                    // disappears exactly when the text would pass that test on submit.
                    if (CommonUtils.isValidPassword(String.valueOf(editable))) {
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
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the cached root, so the view is inflated at most once per fragment instance.
        LinearLayout linearLayout = ((FragmentValidatePasswordBinding) bindingLazy.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout.root");
        return linearLayout;
    }
    public ValidatePasswordFragment() {
        super();
        // Lazies run only on first getValue, so creating captchaLayout and passwordLayout before
        // the bindingLazy they read from causes no early access.
        captchaLayout = LazyKt.lazy(new CaptchaLazy());
        passwordLayout = LazyKt.lazy(new PasswordLazy());
        bindingLazy = LazyKt.lazy(new PasswordInflaterLazy());
    }

    private final class CaptchaLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return ((FragmentValidatePasswordBinding) ValidatePasswordFragment.this.bindingLazy.getValue()).captcha;
        }

        CaptchaLazy() {
            super(0);
        }
    }

    private final class PasswordLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return ((FragmentValidatePasswordBinding) ValidatePasswordFragment.this.bindingLazy.getValue()).password;
        }

        PasswordLazy() {
            super(0);
        }
    }

    private final class PasswordInflaterLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            View view = ValidatePasswordFragment.this.getLayoutInflater().inflate(R.layout.fragment_validate_password, null, false);

            // missingId starts at captcha and moves to password after the first lookup succeeds,
            // so the exception names whichever view was absent.
            int missingId = R.id.captcha;
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.captcha);
            if (textInputLayout != null) {

                missingId = R.id.password;
                TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(R.id.password);
                if (textInputLayout2 != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root throws
                    // ClassCastException.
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
