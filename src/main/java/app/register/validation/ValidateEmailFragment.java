/*
 * The email field is reached through two lazies: emailLayout asks mainLayout, which inflates the
 * layout once and then reuses it. onCreate restores email from the arguments, onViewCreated shows
 * it and attaches a watcher, and onPause writes it back. Together these let the value survive the
 * fragment being recreated with the same arguments.
 */
package app.register.validation;

import kotlin.Lazy;
import kotlin.LazyKt;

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

import kotlin.jvm.internal.Intrinsics;

import world.border.free.R;

/**
 * First page, which collects the email. The typed value is kept in email and mirrored into the
 * arguments bundle under "email".
 */
public final class ValidateEmailFragment extends Fragment {
    /**
     * Set only in onCreate from the arguments and by SubmitClickListener after a valid submit.
     * Typing in the field does not update it, so onPause saves the last restored or submitted
     * address rather than the current text.
     */
    public String email;

    public final Lazy mainLayout;

    public final Lazy emailLayout;

    public ValidateEmailFragment() {
        // Both lazies are created here but run only on first getValue, so their creation order
        // does not matter.
        mainLayout = LazyKt.lazy(new BindingInflaterLazy());
        emailLayout = LazyKt.lazy(new EmailInputLazy());
    }

    @Override
    public final void onPause() {
        // Puts the current email into the bundle so onCreate() finds it again. A null email is written as
        // is.
        super.onPause();
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.putString("email", this.email);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null, which onViewCreated then puts into the field.
            email = arguments.getString("email");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The same view instance is returned on every call, because mainLayout caches the inflated
        // layout.
        LinearLayout linearLayout = ((FragmentValidateEmailBinding) mainLayout.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout.root");
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView editText = getEmailLayout().getEditText();
        if (editText != null) {
            // The text is set before the watcher is added, so restoring it does not trigger the
            // watcher.
            editText.setText(email);
        }
        TextView emailEditText = getEmailLayout().getEditText();
        if (emailEditText != null) {
            emailEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    String value = String.valueOf(editable);
                    ValidateEmailFragment fragment = ValidateEmailFragment.this;
                    // The watcher only clears an error once the text matches the email pattern; it
                    // never sets one, which is left to the submit handler.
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
            // Inflated with no parent and attachToRoot false, because onCreateView returns the
            // root for the fragment manager to attach.
            View view = ValidateEmailFragment.this.getLayoutInflater().inflate(R.layout.fragment_validate_email, null, false);
            TextInputLayout inputEmail = (TextInputLayout) view.findViewById(R.id.input_email);
            // A missing input_email view throws NullPointerException naming the resource.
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
            // Reads through mainLayout, so the first call to getEmailLayout() inflates the layout
            // if onCreateView has not already done so.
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
