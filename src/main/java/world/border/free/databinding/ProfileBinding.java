/*
 * Holds the account screen's views as final fields set once by the constructor, with no lookups.
 * After root, the constructor takes the fields in alphabetical order rather than in the order they
 * appear on screen, so callers must pass views in that order.
 */
package world.border.free.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout activity_profile.
 */
public final class ProfileBinding {
    public final LinearLayout root;
    /**
     * accountCreated, accountFcode and accountName are all TextViews, so swapping them in a
     * constructor call still compiles; match each argument to its view id.
     */
    public final TextView accountCreated;
    public final TextView accountFcode;
    public final TextView accountName;
    public final FrameLayout adViewContainer;
    /**
     * coinAmount and planDevices are MaterialButtons, unlike the other value views, which are
     * TextViews.
     */
    public final MaterialButton coinAmount;
    public final LinearLayout coinListJump;
    public final FrameLayout content;
    public final LinearLayout deviceListJump;
    public final MaterialButton logout;
    /**
     * planBandwidth, planLife and planTraffic share the TextView type, so a wrong order in the
     * constructor call goes unnoticed by the compiler.
     */
    public final TextView planBandwidth;
    public final MaterialButton planDevices;
    public final LinearLayout planLayout;
    public final TextView planLife;
    public final TextView planTraffic;
    public final MaterialToolbar toolbar;

    public ProfileBinding(LinearLayout root, TextView accountCreated, TextView accountFcode, TextView accountName,
                          FrameLayout adViewContainer, MaterialButton coinAmount, LinearLayout coinListJump,
                          FrameLayout content, LinearLayout deviceListJump, MaterialButton logout,
                          TextView planBandwidth, MaterialButton planDevices, LinearLayout planLayout,
                          TextView planLife, TextView planTraffic, MaterialToolbar toolbar) {
        this.root = root;
        this.accountCreated = accountCreated;
        this.accountFcode = accountFcode;
        this.accountName = accountName;
        this.adViewContainer = adViewContainer;
        this.coinAmount = coinAmount;
        this.coinListJump = coinListJump;
        this.content = content;
        this.deviceListJump = deviceListJump;
        this.logout = logout;
        this.planBandwidth = planBandwidth;
        this.planDevices = planDevices;
        this.planLayout = planLayout;
        this.planLife = planLife;
        this.planTraffic = planTraffic;
        this.toolbar = toolbar;
    }
}
