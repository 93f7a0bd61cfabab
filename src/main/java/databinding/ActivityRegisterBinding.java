/*
 * Holds four views of the registration layout as final fields set once by the constructor, with no
 * lookup of its own.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout activity_register; nextButton is the view with id nextstep.
 */
public final class ActivityRegisterBinding {
    public final LinearLayout rootView;
    /**
     * Named nextButton here although its view id is nextstep, so search the layout by that id.
     */
    public final MaterialButton nextButton;
    public final ViewPager2 pager;
    public final MaterialToolbar toolbar;

    public ActivityRegisterBinding(LinearLayout rootView, MaterialButton nextButton, ViewPager2 pager,
                                   MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
