package testhost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.handlers.MessageDialogFragment;

/** Drives screens as a user waits on them: the main looper and its clock run while IO work goes on. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper for the given real time. */
    public static void waitFor(long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
        }
    }

    /** Sets up the activity that a tap asked to start, as Android would; it must be of this type. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The message dialog the activity shows now, or null. */
    public static MessageDialogFragment messageDialog(FragmentActivity activity) {
        MessageDialogFragment dialog = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("message_dialog");
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    /** Waits for a message dialog and returns its message. */
    public static String awaitMessage(FragmentActivity activity) {
        TestHost.waitUntil(() -> messageDialog(activity) != null);
        return messageDialog(activity).message;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
