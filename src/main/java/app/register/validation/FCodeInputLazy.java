/*
 * Supplies the fcode TextInputLayout for the fragment's fcodeLayout lazy by reading it from
 * fcodeBinding, which inflates the layout on first use, so both lazies share one view.
 */
package app.register.validation;

import app.databinding.FragmentValidateFcodeBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FCodeInputLazy extends Lambda implements Function0 {
    public final ValidateFCodeFragment fragment;
    @Override
    public final Object invoke() {
        return ((FragmentValidateFcodeBinding) fragment.fcodeBinding.getValue()).inputFcode;
    }
    public FCodeInputLazy(ValidateFCodeFragment validateFCodeFragment) {
        super(0);
        fragment = validateFCodeFragment;
    }
}
