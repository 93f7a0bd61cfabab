package app.handlers;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentNoticeBinding;
import k8.Function0;
import l8.Lambda;
import world.border.free.R;

/**
 * Full-screen dialog that shows the given markdown text under a toolbar. Its views come from an
 * inflated FragmentNoticeBinding.
 */
public final class NoticeDialogFragment extends DialogFragment {

    public final a8.k_2 bindingHolder;

    public final a8.k_2 markdownHolder;

    public final String markdown;

    public final a8.k_2 toolbarHolder;

    public NoticeDialogFragment(String str) {
        this.markdown = str;

        // bindingHolder is read only when invoke runs, so this works even though bindingHolder is
        // assigned after this holder is built.
        class ToolbarGetter extends Lambda implements Function0 {

            ToolbarGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((FragmentNoticeBinding) bindingHolder.getValue()).toolbar;
            }
        }
        this.toolbarHolder = new a8.k_2<>(new ToolbarGetter());

        class MarkdownGetter extends Lambda implements Function0 {

            MarkdownGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((FragmentNoticeBinding) bindingHolder.getValue()).markdown;
            }
        }
        this.markdownHolder = new a8.k_2<>(new MarkdownGetter());

        class BindingInflater extends Lambda implements Function0 {

            BindingInflater() {
                super(0);
            }

            @Override
            public final FragmentNoticeBinding invoke() {
                // Inflated without a parent. The root is handed to the dialog builder later, in
                // a0.
                View inflate = NoticeDialogFragment.this.l().inflate(R.layout.fragment_notice, null, false);
                // missingId tracks the lookup in progress, so the exception names whichever view
                // was absent.
                int missingId = R.id.markdown;
                TextView textView = (TextView) b0.e_2.k(inflate, R.id.markdown);
                if (textView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) b0.e_2.k(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        return new FragmentNoticeBinding((LinearLayout) inflate, textView, toolbar);
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.bindingHolder = new a8.k_2<>(new BindingInflater());
    }


    public static final int DEFAULT_STYLE = 0;

    @Override
    public final void G() {
        super.G();
        Dialog dialog = this.w0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 for both sizes is MATCH_PARENT, so the window fills the screen in both
                // directions.
                window.setLayout(-1, -1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setWindowAnimations(R.style.Slide);
            }
        }
    }

    @Override
    public final Dialog a0() {
        Toolbar toolbar = (Toolbar) this.toolbarHolder.getValue();
        // Tapping the toolbar's navigation icon goes through DismissClickListener.
        toolbar.setNavigationOnClickListener(new DismissClickListener(this));
        ((Toolbar) this.toolbarHolder.getValue()).setOnMenuItemClickListener(new g1.o(this));
        TextView markdownView = (TextView) this.markdownHolder.getValue();
        a8.a_2.z0(T()).U0(markdownView, this.markdown);
        d5.b_2 builder = new d5.b_2(T(), 0);
        AlertController.AlertParams params = builder.a;
        LinearLayout root = ((FragmentNoticeBinding) this.bindingHolder.getValue()).root;
        params.p = root;
        Dialog dialog = builder.a();

        // Feature 1 is FEATURE_NO_TITLE. It is requested before the dialog is shown, because
        // Android requires window features before content is set.
        dialog.requestWindowFeature(1);

        return dialog;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        if (FragmentManager.I(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951925");
        }
        this.p0 = 0;
        this.q0 = R.style.NoticeFullScreenDialog;
    }
}
