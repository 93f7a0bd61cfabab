package world.border.free;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.intent.AppHelper;

/**
 * A node's country by its code: the name in the app's language, the flag (the app icon for a
 * country without one), and a place in it.
 */
public final class Countries {
    public static String name(Context context, String code) {
        return new Locale("", code).getDisplayCountry(AppHelper.getLocale());
    }

    public static Drawable flag(Context context, String code) {
        int id = context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, id != 0 ? id : R.drawable.ic_app);
    }

    public static String location(Context context, String code, String place) {
        return place + ", " + name(context, code);
    }
}
