/*
 * Collects a 10-character fcode and reports through onResult whether the current input is
 * complete. The code and a preset error message are read from the arguments in onCreate, shown in
 * onViewCreated, and reported again on every onResume. SubmitClickListener writes the accepted
 * code back into the arguments under "code". The field is reached through fcodeLayout, which reads
 * fcodeBinding, so the layout is inflated once on first access.
 */
package app.register.validation;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentValidateFcodeBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateFCodeFragment extends Fragment {
    /**
     * Holds a value restored from the arguments or accepted by SubmitClickListener; typing does
     * not update it.
     */
    public String code;
    /**
     * Receives true only when the input is exactly 10 characters, and false otherwise.
     */
    public final Function1<Boolean, Unit> onResult;
    /**
     * Read once from "code_error" and applied as the field error whenever the view is created. The
     * watcher clears the field's error, but this value stays, so a recreated view shows it again.
     */
    public String codeError;
    public final Lazy fcodeLayout;
    public final Lazy fcodeBinding;

    public ValidateFCodeFragment(Function1<Boolean, Unit> onResult) {
        super();
        this.onResult = onResult;
        fcodeLayout = LazyKt.lazy(new FCodeInputLazy(this));
        fcodeBinding = LazyKt.lazy(new FCodeBindingInflater(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: a restored code of 10 characters reports true, while null or 9 characters
        // reports false.
        Boolean complete = Boolean.valueOf(code != null && code.length() == 10);
        onResult.invoke(complete);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            code = arguments.getString("code");
            codeError = arguments.getString("code_error");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout linearLayout = ((FragmentValidateFcodeBinding) fcodeBinding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout.root");
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getFCodeLayout().setError(codeError);
        // The text is set before the watcher is added, so restoring the code does not call
        // onResult; onResume reports it instead.
        TextView editText = getFCodeLayout().getEditText();
        if (editText != null) {
            editText.setText(code);
        }
        TextView fcodeEditText = getFCodeLayout().getEditText();
        if (fcodeEditText != null) {
            fcodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    int isBlank = 0;
                    if (editable == null || kotlin.text.StringsKt.isBlank(editable)) {
                        isBlank = 1;
                    }
                    ValidateFCodeFragment fragment = ValidateFCodeFragment.this;
                    // Example: empty input clears the error and reports false; 10 characters
                    // clears it and reports true; 7 characters keeps any error and reports false.
                    if (isBlank != 0 || editable.length() == 10) {
                        fragment.getFCodeLayout().setError(null);
                        fragment.onResult.invoke(Boolean.valueOf(editable != null && editable.length() == 10));
                        return;
                    }
                    fragment.onResult.invoke(Boolean.FALSE);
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

    public final TextInputLayout getFCodeLayout() {
        return (TextInputLayout) fcodeLayout.getValue();
    }
}
