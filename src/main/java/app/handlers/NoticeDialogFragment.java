/*
 * Shows markdown text in a full-screen dialog whose toolbar navigation button closes it. The view
 * binding is inflated the first time any of the three Lazy holders is read, which happens in
 * onCreateDialog, and the toolbar and text holders just read fields of that one binding. onCreate
 * sets the full-screen style, onCreateDialog renders the text and builds the dialog, and onStart
 * stretches the window and sets the slide animation.
 */
package app.handlers;

import android.view.ViewGroup;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.databinding.FragmentNoticeBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.noties.markwon.Markwon;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import world.border.free.R;

public final class NoticeDialogFragment extends DialogFragment {

    /**
     * Inflates the binding once and keeps it. Its initializer throws NullPointerException naming
     * the first required view the layout lacks.
     */
    public final Lazy bindingHolder;

    public final Lazy markdownHolder;

    /**
     * Markdown source from the constructor, rendered into the text view by Markwon.
     */
    public final String markdown;

    public final Lazy toolbarHolder;

    public NoticeDialogFragment(String str) {
        this.markdown = str;

        // The getters read bindingHolder when invoked, not when built, so bindingHolder, assigned
        // last in the constructor, is already set by the first getValue call.
        class ToolbarGetter extends Lambda implements Function0 {

            ToolbarGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((FragmentNoticeBinding) bindingHolder.getValue()).toolbar;
            }
        }
        this.toolbarHolder = LazyKt.lazy(new ToolbarGetter());

        class MarkdownGetter extends Lambda implements Function0 {

            MarkdownGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((FragmentNoticeBinding) bindingHolder.getValue()).markdown;
            }
        }
        this.markdownHolder = LazyKt.lazy(new MarkdownGetter());

        class BindingInflater extends Lambda implements Function0 {

            BindingInflater() {
                super(0);
            }

            @Override
            public final FragmentNoticeBinding invoke() {
                // Inflated without a parent. The root is handed to the dialog builder later, in
                // onCreateDialog.
                View inflate = NoticeDialogFragment.this.getLayoutInflater().inflate(R.layout.fragment_notice, null, false);
                // missingId tracks the lookup. It names the markdown view until that view is
                // found, then the toolbar. For example, a layout without a toolbar yields a
                // message naming R.id.toolbar.
                int missingId = R.id.markdown;
                TextView textView = (TextView) inflate.findViewById(R.id.markdown);
                if (textView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        return new FragmentNoticeBinding((LinearLayout) inflate, textView, toolbar);
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.bindingHolder = LazyKt.lazy(new BindingInflater());
    }


    public static final int DEFAULT_STYLE = 0;

    @Override
    public final void onStart() {
        super.onStart();
        // This runs after super.onStart(). Both getDialog() and getWindow() can return null, so
        // each result is checked before use.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT for both sizes, so the window fills the screen in both
                // directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setWindowAnimations(R.style.Slide);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Toolbar toolbar = (Toolbar) this.toolbarHolder.getValue();
        // This first getValue inflates the binding, and every later holder read reuses it.
        toolbar.setNavigationOnClickListener(new DismissClickListener(this));
        ((Toolbar) this.toolbarHolder.getValue()).setOnMenuItemClickListener(item -> false);
        TextView markdownView = (TextView) this.markdownHolder.getValue();
        Markwon.create(requireContext()).setMarkdown(markdownView, this.markdown);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        LinearLayout root = ((FragmentNoticeBinding) this.bindingHolder.getValue()).root;
        // The root was inflated without a parent, so setView can attach it as the dialog content.
        builder.setView(root);
        Dialog dialog = builder.create();

        // The no-title feature is requested before the dialog is shown, because
        // Android requires window features before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to come before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.NoticeFullScreenDialog);
    }
}
