/*
 * Checks what the main screen raises from the replies to its start requests: published notices
 * become drawer items that open rendered markdown, a later server version brings an upgrade
 * prompt, notifications turned off bring a warning, and signing in puts the free-ad count on the
 * gift icon. Each test starts a fresh AppServer and may publish notices and a version on it before
 * launch. It then launches MainActivity through TestHost and waits for the start coroutines to
 * finish before it reads the drawer, the badge and the dialogs. Dialogs are found by fragment tag
 * and their buttons clicked, and the next started activity shows where a button led.
 */
package world.border.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collections;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.handlers.NoticeDialogFragment;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import stubs.server.AppServer;
import testhost.AppUser;
import testhost.TestHost;
import world.border.free.ui.LoginActivity;

/** The main screen's prompts (notices, upgrade, notification permission) and its free-ad badge. */
@RunWith(RobolectricTestRunner.class)
public class MainPromptsTest {
    // The version MainActivity sends with its upgrade check.
    private static final String APP_VERSION = "2023.04.21.1";
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown, so what one test
     * publishes never reaches another.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs after each test even when it fails, so the server is always stopped.
        server.stop();
    }

    /** Launches the main screen and waits until the replies to its start requests are handled. */
    private MainActivity launch() throws Exception {
        MainActivity activity = (MainActivity) TestHost.launch(app, server).get();
        // The lifecycle scope's job has no children once every coroutine it launched has finished,
        // so the drawer, badge and dialogs are read only after all start replies are applied.
        TestHost.waitUntil(() -> !JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext()).getChildren().iterator().hasNext());
        return activity;
    }

    /** Chooses a drawer item as a tap on it does (through the NavigationView's listener). */
    private static void choose(MainActivity activity, MenuItem item) {
        ((MenuBuilder) activity.getNavigationMenu()).performItemAction(item, 0);
        // The condition holds at once, so this call waits only as long as TestHost.waitUntil does
        // before its first check; it runs after each choice and before the tests look at what the
        // choice opened.
        TestHost.waitUntil(() -> true);
    }

    /**
     * Looks only at the top level of the given menu and returns the first item whose title equals
     * the text exactly, or null when none does; the notification test relies on that null to show
     * the warn item is gone.
     */
    private static MenuItem item(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private static AlertDialog dialog(MainActivity activity, String tag) {
        // findFragmentByTag returns null for an unknown tag, so this throws NullPointerException
        // rather than returning null when no dialog with that tag was shown.
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Each notice is a drawer item raising the badge; choosing one shows its markdown rendered. */
    @Test
    public void noticeItemOpensItsRenderedMarkdown() throws Exception {
        MainActivity activity = launch();
        Menu notices = activity.getNavigationMenu().findItem(210).getSubMenu();
        // This test publishes nothing before launch, so both notices come from what the AppServer
        // publishes by default.
        assertEquals(2, notices.size());
        // the two notices
        assertEquals(2, activity.getOverlayDrawable().getNumber());
        choose(activity, notices.getItem(0));
        NoticeDialogFragment notice = (NoticeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notice");
        assertTrue(notice.getDialog().isShowing());
        // markdownHolder is a lazy holder; getValue gives the TextView that holds the notice's
        // text.
        CharSequence text = ((TextView) notice.markdownHolder.getValue()).getText();
        // No "**" left in the text shows the markdown was rendered rather than shown raw.
        assertTrue(text.toString().startsWith("Welcome") && text.toString().contains("Gifts") && !text.toString().contains("**"));
        // The bold markup becomes exactly one StrongEmphasisSpan over the rendered text.
        assertEquals(1, ((Spanned) text).getSpans(0, text.length(), StrongEmphasisSpan.class).length);
    }

    /** A newer version adds the warn item and the dialog; its button opens the url, or the store with Play. */
    @Test
    public void upgradeOpensTheServersUrlOrTheStore() throws Exception {
        // 2023.05.01.1 is later than APP_VERSION 2023.04.21.1, so the upgrade check finds a newer
        // version; the test below that publishes APP_VERSION itself gets no prompt.
        server.api().publish(Collections.emptyList(), "2023.05.01.1");
        MainActivity activity = launch();
        // The warn item's title carries the new version through R.string.new_version; the item is
        // kept so the dialog can be reopened after Play is installed.
        MenuItem version = item(activity.getNavigationMenu().findItem(200).getSubMenu(), app.getString(R.string.new_version, "2023.05.01.1"));
        AlertDialog dialog = dialog(activity, "upgrade");
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The release notes arrive as text with their markdown heading sign removed.
        assertTrue(message.contains("Faster node list") && !message.contains("#"));
        // With neither Google package installed, the button reads OK and opens the server's
        // download page.
        assertEquals(app.getString(android.R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(server.baseUrl() + "download", shadowOf(app).getNextStartedActivity().getDataString());

        // Installing both packages through the shadow package manager is what makes the reopened
        // dialog offer the store.
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Choosing the kept item shows the upgrade dialog again, so it is looked up again by tag
        // before its button is read.
        choose(activity, version);
        dialog = dialog(activity, "upgrade");
        assertEquals(app.getString(R.string.upgrade), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The store link names the app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** No notices and no newer version on the server: no items, no badge, no prompt. */
    @Test
    public void nothingPublishedMeansNoPrompt() throws Exception {
        // The published version equals the one the app sends, so no upgrade is offered; with no
        // notices either, neither submenu the other tests read is added and the badge stays at
        // zero.
        server.api().publish(Collections.emptyList(), APP_VERSION);
        MainActivity activity = launch();
        assertNull(activity.getNavigationMenu().findItem(200));
        assertNull(activity.getNavigationMenu().findItem(210));
        assertEquals(0, activity.getOverlayDrawable().getNumber());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("upgrade"));
    }

    /** Notifications off: warn item and badge; it asks for the permission, or opens the settings; once on, it goes. */
    @Test
    public void notificationWarningAsksForThePermissionUntilOn() throws Exception {
        server.api().publish(Collections.emptyList(), APP_VERSION);
        // Turned off before launch, so the start sequence already sees them off and asks for the
        // permission straight away.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = launch();
        ShadowActivity.PermissionsRequest atStart = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, atStart.requestedPermissions[0]);
        Menu warn = activity.getNavigationMenu().findItem(200).getSubMenu();
        // The count is one, for the warning alone, because no notices are published here.
        assertEquals(1, activity.getOverlayDrawable().getNumber());

        // asked before and denied: the dialog's button asks again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        // Choosing the warn item shows the dialog under the tag "notification", which the next
        // line looks up.
        choose(activity, item(warn, app.getString(R.string.notification_off)));
        dialog(activity, "notification").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> true);
        // assertNotSame proves the button made a new request, rather than leaving the request from
        // launch as the latest one.
        assertNotSame(atStart, shadowOf(activity).getLastRequestedPermission());
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        // denied for good: the button opens the app's notification settings
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false);
        choose(activity, item(warn, app.getString(R.string.notification_off)));
        dialog(activity, "notification").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> true);
        // With the rationale flag false, the app-notification-settings action is expected instead
        // of a new permission request.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        // Opening the drawer is the only step taken after notifications are turned on, and the
        // warning is expected gone after it, so the state is read again at that point.
        activity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
        TestHost.waitUntil(() -> true);
        // item returns null once the warn item has been removed from the submenu.
        assertNull(item(warn, app.getString(R.string.notification_off)));
        // With the warning gone and no notices, the badge drops back to zero.
        assertEquals(0, activity.getOverlayDrawable().getNumber());
    }

    /** Signed in, the gift icon's badge shows the free ads left today (ad/times). */
    @Test
    public void giftBadgeCountsFreeAdsWhenSignedIn() throws Exception {
        // Registered on the server only; the app stays signed out until the login screen below.
        AppUser user = AppUser.register(server, "ann@mail.example", "secret123");
        ActivityController<Activity> main = TestHost.launch(app, server);
        MainActivity activity = (MainActivity) main.get();
        // While signed out, the gift badge carries no number.
        assertFalse(activity.getMainDrawable().hasNumber());
        // Tapping gift while signed out asks for LoginActivity instead of the gift screen.
        shadowOf(activity).clickMenuItem(R.id.action_gift);
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        // The main screen is paused and stopped while login runs, as it would be behind another
        // activity, so resuming it later can bring in the signed-in count.
        main.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.getBinding().emailInput.getEditText().setText(user.email);
        login.getBinding().passwordInput.getEditText().setText(user.password);
        login.getBinding().loginSubmit.performClick();
        // Waiting for the login screen to finish makes sure sign-in has completed before the main
        // screen resumes.
        TestHost.waitUntil(login::isFinishing);
        main.start().resume();
        // The count is not there as soon as the screen resumes, so the test waits for it rather
        // than reading it at once.
        TestHost.waitUntil(() -> activity.getMainDrawable().hasNumber());
        assertEquals(5, activity.getMainDrawable().getNumber());
    }
}
