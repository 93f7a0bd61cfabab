/*
 * Builds views in code: a full-size vertical LinearLayout that centers one given child and can
 * take a themed background, and an indeterminate linear progress bar of a given width. The two can
 * be combined, for example by passing the progress bar as the child to get a centered loading
 * overlay.
 */
package app.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.handlers.NoOpClickListener;

public final class ViewFactory {
    /**
     * The layout fills its parent and centers the single child it is given.
     */
    public static final LinearLayout createLayout(Context context, View view, Integer backgroundAttr) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(view);
        if (backgroundAttr != null) {
            // backgroundAttr is a theme attribute resolved against the layout's context. White is
            // used if the attribute cannot be resolved.
            linearLayout.setBackgroundColor(MaterialColors.getColor(linearLayout.getContext(), backgroundAttr.intValue(), Color.WHITE));
        }
        // Registering a click listener makes the layout clickable, so it consumes taps instead of
        // letting them reach views behind it.
        linearLayout.setOnClickListener(new NoOpClickListener());
        return linearLayout;
    }

    public static final LinearProgressIndicator createProgressIndicator(Context context, int halfWidth) {
        // Created with null attributes, so default styling applies.
        LinearProgressIndicator linearProgressIndicator = new LinearProgressIndicator(context, null);
        // The width in pixels is twice halfWidth.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(halfWidth * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        linearProgressIndicator.setLayoutParams(layoutParams);
        // Indeterminate mode shows a continuous animation with no progress value.
        linearProgressIndicator.setIndeterminate(true);
        return linearProgressIndicator;
    }
}
