package app.register.validation;

import a8.k_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentValidateEmailBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l8.i_2;

import world.border.free.R;

/**
 * First page, which collects the email. The typed value is kept in email and mirrored into the
 * bundle in y under "email".
 */
public final class ValidateEmailFragment extends Fragment {
    public static final int SCENE_INDEX = 0;
    public String email;

    public final k_2 mainLayout;

    public final k_2 emailLayout;

    public ValidateEmailFragment() {
        // EmailInputLazy reads through mainLayout, so asking for the email field also produces the
        // binding.
        mainLayout = new k_2<>(new BindingInflaterLazy());
        emailLayout = new k_2<>(new EmailInputLazy());
    }

    @Override
    public final void D() {
        // Puts the current email into the bundle so x() finds it again. A null email is written as
        // is.
        V = true;
        BaseBundle arguments = this.y;
        if (arguments != null) {
            arguments.putString("email", this.email);
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        BaseBundle arguments = y;
        if (arguments != null) {
            email = arguments.getString("email");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        LinearLayout linearLayout = ((FragmentValidateEmailBinding) mainLayout.getValue()).root;
        i_2.d(linearLayout, "mainLayout.root");
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.e(view, "view");
        // The saved email is restored before the watcher is added, so this setText does not reach
        // it.
        TextView editText = getEmailLayout().getEditText();
        if (editText != null) {
            editText.setText(email);
        }
        TextView emailEditText = getEmailLayout().getEditText();
        if (emailEditText != null) {
            emailEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    String value = String.valueOf(editable);
                    int sceneIndex = ValidateEmailFragment.SCENE_INDEX;
                    ValidateEmailFragment fragment = ValidateEmailFragment.this;
                    // This only clears the error. A non-matching value never sets one here; that
                    // is left to the submit click.
                    if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                        fragment.getEmailLayout().setError(null);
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

    private final class BindingInflaterLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            View view = ValidateEmailFragment.this.l().inflate(R.layout.fragment_validate_email, null, false);
            // When the layout has no input_email, this throws with the resource name instead of
            // returning a binding with a null field.
            TextInputLayout inputEmail = (TextInputLayout) b0.e_2.k(view, R.id.input_email);
            if (inputEmail == null) {
                String resourceName = view.getResources().getResourceName(R.id.input_email);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new FragmentValidateEmailBinding((LinearLayout) view, inputEmail);
        }

        BindingInflaterLazy() {
            super(0);
        }
    }

    private final class EmailInputLazy extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            int sceneIndex = ValidateEmailFragment.SCENE_INDEX;
            return ((FragmentValidateEmailBinding) ValidateEmailFragment.this.mainLayout.getValue()).inputEmail;
        }

        EmailInputLazy() {
            super(0);
        }
    }

    public final TextInputLayout getEmailLayout() {
        return (TextInputLayout) emailLayout.getValue();
    }
}
