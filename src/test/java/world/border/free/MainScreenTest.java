/*
 * Checks the main screen right after launch and where its toolbar and drawer entries lead, both
 * signed out and signed in. Each test uses a fresh AppServer and reads the class of the next
 * started activity to see where each entry went.
 */
package world.border.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Menu;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import stubs.server.AppServer;
import testhost.AppUser;
import testhost.TestHost;
import world.border.free.ui.GiftActivity;
import world.border.free.ui.LoginActivity;
import world.border.free.ui.ProfileActivity;
import world.border.free.ui.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The launcher activity comes up with its toolbar, drawer menu and node panel; the shipped data brings no upgrade prompt. */
    @Test
    public void appStartsOnTheMainScreenWithNoUpgradePrompt() throws Exception {
        // Launched without waiting, so the toolbar and the node panel are checked before any start
        // reply is handled; with no node chosen, the panel shows the not-selected name.
        MainActivity activity = (MainActivity) TestHost.launch(app, server).get();
        assertNotNull(activity.getSupportActionBar());
        assertEquals(app.getString(R.string.country_node_not_selected), activity.getNodeDetails().countryName.getText().toString());
        Menu drawer = activity.getNavigationMenu();
        // Waits both for the notices to be filled and for every lifecycle-scope coroutine to
        // finish, so the missing upgrade prompt is checked only after the upgrade reply has been
        // handled.
        TestHost.waitUntil(() -> !activity.noticesByName.isEmpty() && !JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext()).getChildren().iterator().hasNext());
        // The settings entry is expected as the first item of that drawer submenu.
        assertTrue(drawer.findItem(1293).getSubMenu().getItem(0).getTitle().toString().equals(app.getString(R.string.action_settings)));
        assertNull(activity.latestMessage);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("upgrade"));
    }

    /**
     * Takes the next activity start the app asked for; getNextStartedActivity returns null when
     * there is none, so calling this with nothing started throws NullPointerException.
     */
    private String opened() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuLeadsToLoginWhenSignedOutAndToTheAccountWhenSignedIn() throws Exception {
        MainActivity activity = (MainActivity) TestHost.launch(app, server).get();
        // onOptionsItemSelected is called directly with a RoboMenuItem that carries only the id,
        // so the handler has to route by the item id alone.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_profile));
        assertEquals(LoginActivity.class.getName(), opened());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_gift));
        assertEquals(LoginActivity.class.getName(), opened());

        // The sign-in happens after launch and the same activity is reused, which shows the
        // sign-in state is read at each tap rather than fixed at start.
        AppUser.register(server, "menu@example.com", "secret123").signIn();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_profile));
        assertEquals(ProfileActivity.class.getName(), opened());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_gift));
        assertEquals(GiftActivity.class.getName(), opened());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(SettingsActivity.class.getName(), opened());

        SubMenu drawerSettings = activity.getNavigationMenu().findItem(1293).getSubMenu();
        ((MenuBuilder) drawerSettings).performItemAction(drawerSettings.getItem(0), 0);
        assertEquals(SettingsActivity.class.getName(), opened());
    }
}
