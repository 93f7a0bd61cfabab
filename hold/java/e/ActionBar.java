/*
 * Defines the abstract action bar that concrete bars subclass. Most operations are abstract, while
 * the hooks h, j, f, k, a and startActionMode default to doing nothing, returning false or
 * returning null. The nested LayoutParams adds a gravity field to margin layout params, and b_2 is
 * a one-method listener that ToolbarActionBar calls from c(boolean).
 */
package e;

import a9.p_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ActionBar {

    /**
     * Margin layout params with an extra gravity. Width and height are copied by each constructor
     * except the no-argument one, which uses wrap content for both.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public LayoutParams() {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
            super(-2, -2);
            this.gravity = 8388627;
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.gravity = 0;
            // Reads gravity from index 0 of the p_2.u styled-attribute set, using 0 when the
            // attribute is absent.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, p_2.u);
            this.gravity = obtainStyledAttributes.getInt(0, 0);
            // The TypedArray must be recycled once read, so it is not used after this line.
            obtainStyledAttributes.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
        }

        /**
         * The cast selects the margin-copying super constructor, so margins and size are kept and
         * only gravity needs copying.
         */
        public LayoutParams(LayoutParams layoutParams) {
            super((ViewGroup.MarginLayoutParams) layoutParams);
            this.gravity = 0;
            this.gravity = layoutParams.gravity;
        }
    }

    /**
     * Listener that is called with no arguments each time ToolbarActionBar.c changes its flag.
     */
    public interface b_2 {
        void a();
    }

    public abstract boolean collapseActionView();

    public abstract int getDisplayOptions();

    public abstract Context e();

    public void h() {
    }

    public boolean j(KeyEvent keyEvent) {
        return false;
    }

    public abstract void g();

    public abstract boolean i(int i, KeyEvent keyEvent);

    public boolean f() {
        return false;
    }

    public abstract void setDisplayHomeAsUpEnabled(boolean z);

    public abstract void l(boolean z);

    public abstract void setShowHideAnimationEnabled(boolean z);

    public abstract void setWindowTitle(CharSequence charSequence);

    public boolean k() {
        return false;
    }

    public abstract void c(boolean z);

    public j.a_2 startActionMode(h_2.d_2 callback) {
        return null;
    }

    public boolean a() {
        return false;
    }
}
