/*
 * Handles a response body and acts only when its code is 200 and it carries an ad entry with a
 * times value. In that case it shows the value as the number on the main badge and attaches the
 * badge to the toolbar's gift action.
 */
package app.main.callbacks;

import kotlin.Unit;

import app.model.Body;
import app.model.Data;
import app.model.FreeCoinTimes;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

import world.border.free.MainActivity;

public final class ProgressResponseHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ProgressResponseHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Body it = (Body) obj;
        Intrinsics.checkNotNullParameter(it, "body");
        Integer code = it.code;
        // A null code or any code other than 200 leaves the badge untouched.
        if (code != null && code.intValue() == 200) {
            Data data = it.data;
            Object truncatedTimes = null;
            FreeCoinTimes freeCoinTimes = data != null ? data.ad : null;
            if (freeCoinTimes != null) {
                MainActivity mainActivity = this.activity;
                Number number = freeCoinTimes.times;
                if (number != null) {
                    truncatedTimes = Integer.valueOf(number.intValue());
                }
                if (truncatedTimes != null) {
                    // intValue truncates a fractional Number, so 2.7 would show as 2.
                    int intValue = freeCoinTimes.times.intValue();
                    // The number is set, not added to, so each qualifying response replaces the
                    // previous count.
                    mainActivity.getMainDrawable().setNumber(intValue);
                    BadgeDrawable mainDrawable = mainActivity.getMainDrawable();
                    MaterialToolbar toolbar = mainActivity.getToolbar();
                    // Anchors the badge to the toolbar item with id action_gift; this runs again
                    // on every qualifying response.
                    BadgeUtils.attachBadgeDrawable(mainDrawable, toolbar, world.border.free.R.id.action_gift);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
