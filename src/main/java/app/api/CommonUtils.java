/*
 * Static helpers for checking input formats, reformatting UTC timestamps, hashing files with
 * SHA-256, building ad requests and sizing adaptive banners. The three date formats are created
 * once in the static initializer and shared by every call. Checked exceptions from parsing and
 * file I/O are rethrown unchecked through sneakyThrow, so callers see them without declaring them.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.intent.AppHelper;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class CommonUtils {

    /**
     * Parses ISO-8601 timestamps that carry milliseconds and a literal Z suffix.
     */
    public static final SimpleDateFormat inputFormat;

    public static final SimpleDateFormat outputDateFormat;

    public static final SimpleDateFormat outputFullFormat;

    static {
        // The pattern text is fixed, so Locale.US keeps parsing independent of the device
        // language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The literal Z is only text to the parser, so the zone must be set to UTC explicitly or
        // the time would be read as local.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        inputFormat = simpleDateFormat;
        // The output formats use the app's locale and the default time zone, so parsed UTC
        // instants are shown in local time.
        outputDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppHelper.getLocale());
        outputFullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppHelper.getLocale());
    }

    public static final boolean isValidIp(String address) {
        Pattern compile = Pattern.compile("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
        return compile.matcher(address).matches();
    }

    // An IPv4 address or a domain name (dot-separated labels of letters, digits and hyphens).
    public static final boolean isValidAddress(String address) {
        return isValidIp(address) || Pattern.compile("^([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)+[A-Za-z]{2,63}$").matcher(address).matches();
    }

    /**
     * Parse failures are rethrown unchecked, and "--" is returned if parsing yields null.
     */
    public static final String formatDateTime(String dateTime) {
        try {
            Date date = inputFormat.parse(dateTime);
            return date != null ? outputFullFormat.format(date) : "--";
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requires at least 8 characters made only of ASCII letters and digits, with at least one of
     * each, so "abc12345" passes and "abcdefgh" fails.
     */
    public static final boolean isValidPassword(String password) {
        Pattern compile = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$");
        return compile.matcher(password).matches();
    }

    /**
     * The whole file is buffered in memory, then digested in one call.
     */
    public static final String sha256(File file) {
        try {
            String hex;
            InputStream fileInputStream = new FileInputStream(file);
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // Starts with a buffer of 8192 bytes, or the stream's available byte estimate if
                // that is larger.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
                ByteStreamsKt.copyTo(fileInputStream, byteArrayOutputStream, 8192);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byte[] digest = messageDigest.digest(byteArray);
                // A signum of 1 keeps the value non-negative, and %064x restores leading zeros
                // that BigInteger drops, so the result is always 64 hex digits.
                hex = String.format("%064x", new BigInteger(1, digest));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the stream on failure, adding any close error to the original as
                    // suppressed.
                    CloseableKt.closeFinally(fileInputStream, error);
                    throw rethrown;
                }
            }
            // On success the stream is closed with no pending error, so a failed close propagates.
            CloseableKt.closeFinally(fileInputStream, null);
            return hex;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Ad HTTP requests time out after 5 seconds.
        builder.setHttpTimeoutMillis(5000);
        return builder.build();
    }

    public static final AdSize getAdaptiveAdSize(Activity activity, ViewGroup viewGroup) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = viewGroup.getWidth();
        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Converts pixels to dp, truncating toward zero.
        int adWidth = (int) (width / density);
        AdSize adSize;
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext != null ? applicationContext : activity;
        Resources resources = context.getResources();
        // Stays -1 when resources or metrics are unavailable, which yields AdSize.INVALID.
        int screenHeight = -1;
        if (resources != null) {
            DisplayMetrics screenMetrics = resources.getDisplayMetrics();
            if (screenMetrics != null && resources.getConfiguration() != null) {
                screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            }
        }
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height is capped at 90dp or 15% of the screen height, and is at least 50dp
            int min = Math.min(90, Math.round(screenHeight * 0.15f));
            // Picks a height from the width band. For example, 360dp uses round(360 / 320 * 50) =
            // 56 and 700dp uses round(700 / 728 * 90) = 87, while widths 633 to 655 use 81 and 433
            // to 526 use 68.
            int round = adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f);
            // With an 800dp screen the cap is min(90, 120) = 90, so a 360dp width gives a 360x56
            // size.
            adSize = new AdSize(adWidth, Math.max(Math.min(round, min), 50));
        }
        return adSize;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic type is erased, so the original throwable is thrown unchanged. The declared
        // return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
