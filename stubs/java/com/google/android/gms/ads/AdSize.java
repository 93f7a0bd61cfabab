// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (the SDK is not served): a
// banner size in dp, with the anchored adaptive size worked out as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    // The height follows the width (the standard sizes' ratios), capped at 90dp or 15% of the
    // screen height and at least 50dp.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources != null ? resources.getDisplayMetrics() : null;
        if (metrics == null || width <= 0) {
            return INVALID;
        }
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int max = Math.min(90, Math.round(screenHeight * 0.15f));
        int height = width > 655 ? Math.round(width / 728.0f * 90.0f)
                : width > 632 ? 81
                : width > 526 ? Math.round(width / 468.0f * 60.0f)
                : width > 432 ? 68
                : Math.round(width / 320.0f * 50.0f);
        return new AdSize(width, Math.max(Math.min(height, max), 50));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
