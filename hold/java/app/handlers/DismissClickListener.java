package app.handlers;

import android.view.View;

/**
 * Toolbar navigation handler for NoticeDialogFragment; it calls Y(false, false).
 */
public final class DismissClickListener implements View.OnClickListener {

    public final NoticeDialogFragment fragment;
    public DismissClickListener(NoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.Y(false, false);
    }
}
