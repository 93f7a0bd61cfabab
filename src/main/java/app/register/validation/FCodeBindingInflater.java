/*
 * Builds the binding for the fcode page the first time the fragment's fcodeBinding lazy is read.
 * It inflates the layout with no parent, looks up the required input field and wraps the root and
 * the field together.
 */
package app.register.validation;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.FragmentValidateFcodeBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import world.border.free.R;

public final class FCodeBindingInflater extends Lambda implements Function0 {
    public final ValidateFCodeFragment fragment;

    @Override
    public final Object invoke() {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_validate_fcode, null, false);

        // Kept in a variable so the exception message can name the view that was not found.
        int missingId = R.id.input_fcode;
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.input_fcode);
        if (textInputLayout != null) {
            // The cast assumes the layout's root element is a LinearLayout; any other root throws
            // ClassCastException.
            return new FragmentValidateFcodeBinding((LinearLayout) view, textInputLayout);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    public FCodeBindingInflater(ValidateFCodeFragment validateFCodeFragment) {
        super(0);
        fragment = validateFCodeFragment;
    }
}
