package app.main.callbacks;

import a8.w_2;

import app.model.Body;
import app.model.Data;
import app.model.FreeCoinTimes;

import com.google.android.material.appbar.MaterialToolbar;

import k8.l_2;

import l8.i_2;
import l8.j_2;

import u4.a_2;
import u4.d_2;

import world.border.free.MainActivity;

/**
 * Handles a response body. When the code is 200 and the data carries ad times, it passes that
 * count to the main drawable and posts a toolbar update.
 */
public final class ProgressResponseHandler extends j_2 implements l_2 {
    public final MainActivity activity;

    public ProgressResponseHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override // k8.l_2
    public final Object h(Object obj) {
        Body it = (Body) obj;
        i_2.e(it, "body");
        Integer code = it.code;
        // A null code or any code other than 200 leaves the UI untouched.
        if (code != null && code.intValue() == 200) {
            Data data = it.data;
            Object obj2 = null;
            FreeCoinTimes freeCoinTimes = data != null ? data.ad : null;
            if (freeCoinTimes != null) {
                MainActivity mainActivity = this.activity;
                Number number = freeCoinTimes.times;
                // times is a Number and is truncated to int, so 3.7 becomes 3.
                if (number != null) {
                    obj2 = Integer.valueOf(number.intValue());
                }
                if (obj2 != null) {
                    int intValue = freeCoinTimes.times.intValue();
                    int i = MainActivity.DEFAULT_INDEX;
                    mainActivity.getMainDrawable().f(intValue);
                    a_2 mainDrawable = mainActivity.getMainDrawable();
                    MaterialToolbar toolbar = mainActivity.getToolbar();
                    // Posted so the toolbar work runs later from the view's message queue.
                    toolbar.post(new d_2(toolbar, mainDrawable));
                }
            }
        }
        return w_2.a;
    }
}
