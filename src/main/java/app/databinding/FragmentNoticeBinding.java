/*
 * Holds references to the notice layout's views, handed in by the constructor; the final fields
 * cannot be reassigned after construction.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of layout fragment_notice.
 */
public final class FragmentNoticeBinding {
    public final LinearLayout root;
    public final TextView markdown;
    public final Toolbar toolbar;

    public FragmentNoticeBinding(LinearLayout root, TextView markdown, Toolbar toolbar) {
        this.root = root;
        this.markdown = markdown;
        this.toolbar = toolbar;
    }
}
