/*
 * Positive-button handler for MessageDialogFragment: it runs the fragment's optional onConfirm and
 * then dismisses the fragment.
 */
package app.handlers;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final MessageDialogFragment fragment;

    public DialogOkListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageDialogFragment dialogFragment = this.fragment;
        // A null fragment throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        // onConfirm is optional. The dialog is dismissed whether or not a callback is set.
        Function0<Unit> function0 = dialogFragment.onConfirm;
        // The callback runs before dismiss; if it throws, the exception propagates and dismiss is
        // not reached.
        if (function0 != null) {
            function0.invoke();
        }
        dialogFragment.dismiss();
    }
}
