package app.api;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.handlers.NoOpClickListener;

public final class ViewFactory {
    public static final LinearLayout createLayout(Context context, View view, Integer num) {
        LinearLayout linearLayout = new LinearLayout(context);
        // 17 is Gravity.CENTER and orientation 1 is VERTICAL; -1 below is MATCH_PARENT.
        linearLayout.setGravity(17);
        linearLayout.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(view);
        if (num != null) {
            // The background is only changed when a value is passed.
            linearLayout.setBackgroundColor(MaterialColors.getColor(linearLayout.getContext(), num.intValue(), -1));
        }
        // Setting any click listener makes the layout clickable, so taps are consumed instead of
        // reaching views behind it.
        linearLayout.setOnClickListener(new NoOpClickListener());
        return linearLayout;
    }

    public static final LinearProgressIndicator createProgressIndicator(Context context, int halfWidth) {
        LinearProgressIndicator linearProgressIndicator = new LinearProgressIndicator(context, null);
        // The width in pixels is twice halfWidth; the height, -2, is WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(halfWidth * 2, -2);
        layoutParams.gravity = 17;
        linearProgressIndicator.setLayoutParams(layoutParams);
        linearProgressIndicator.setIndeterminate(true);
        return linearProgressIndicator;
    }
}
