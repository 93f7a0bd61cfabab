/*
 * Drives the account screens under Robolectric against a local AppServer that is started before
 * and stopped after every test, so no account or captcha carries over. Each test reaches Login or
 * Profile from the main screen's profile menu item, types into the bound input layouts, clicks,
 * and then checks both the UI and what SettingsStore holds. The helpers chain the way a user
 * moves: profileItem opens a screen, login fills and submits it, openFromLogin taps register or
 * reset, and sendCaptcha, skipFCode and passwordPage walk the pager's pages in that order. Server
 * state is checked directly through AppUser, and tokenWorks proves a stored token by posting it to
 * coins/stats.
 */
package world.border.free.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testhost.Screens.awaitMessage;
import static testhost.Screens.messageDialog;
import static testhost.Screens.opened;
import static testhost.Screens.waitFor;
import static testhost.TestHost.waitUntil;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.intent.AppHelper;
import app.register.validation.ValidateEmailFragment;
import app.register.validation.ValidateFCodeFragment;
import app.register.validation.ValidatePasswordFragment;
import stubs.server.AppServer;
import testhost.AppUser;
import testhost.TestHost;
import world.border.free.MainActivity;
import world.border.free.R;
import world.border.free.ui.register.RegisterOrResetPasswordActivity;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * The account jobs against the server stand-in: login, register, reset password, profile, logout,
 * each from the main screen's profile item.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Application app;
    private AppServer server;
    /**
     * Taken from the launch in setUp; every helper starts from this activity's menu, so it must
     * exist before any helper runs.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppServer.start();
        // The server is started first because TestHost.launch takes it as an argument.
        main = (MainActivity) TestHost.launch(app, server).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(TextInputLayout layout, String text) {
        // Sets the text straight on the layout's EditText, which the screen reads when its button
        // is pressed; a layout without an EditText would throw here.
        layout.getEditText().setText(text);
    }

    /** The main screen's profile item: login when signed out, the profile when signed in. */
    private <T extends Activity> T profileItem(Class<T> screen) {
        // Which screen the item opens depends on sign-in state, so the caller names the class it
        // expects and opened is asked for that class.
        shadowOf(main).clickMenuItem(R.id.action_profile);
        return opened(screen);
    }

    private LoginActivity login(String email, String password) {
        LoginActivity login = profileItem(LoginActivity.class);
        type(login.getBinding().emailInput, email);
        type(login.getBinding().passwordInput, password);
        // Submitting does not wait; callers wait on isFinishing or on a message themselves, since
        // the result arrives after a network call.
        login.getBinding().loginSubmit.performClick();
        return login;
    }

    private boolean tokenWorks() throws Exception {
        // A code of 200 inside the JSON body, not just any reply, is what marks the stored token
        // as accepted.
        return AppUser.post(server, "coins/stats", tokenRequest()).get("code").getAsInt() == 200;
    }

    private static com.google.gson.JsonObject tokenRequest() {
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        // Built anew on each call, so it carries whatever token is stored at that moment, such as
        // the one a registration just saved.
        request.addProperty("token", SettingsStore.getToken());
        return request;
    }

    /** Opens the register or reset screen from Login's button or link, as the user does. */
    private RegisterOrResetPasswordActivity openFromLogin(boolean reset) {
        LoginActivity login = profileItem(LoginActivity.class);
        (reset ? login.getBinding().resetPassword : login.getBinding().register).performClick();
        // Login must finish itself when it hands off to the register or reset flow; this catches a
        // Login left behind it.
        assertTrue(login.isFinishing());
        return opened(RegisterOrResetPasswordActivity.class);
    }

    /** Email page: sends the captcha and waits for the next page. */
    private void sendCaptcha(RegisterOrResetPasswordActivity screen, String email) {
        // The email page is the first fragment in both the register and the reset flow.
        ValidateEmailFragment page = (ValidateEmailFragment) screen.fragments.get(0);
        // The page's view may not exist yet when the screen opens; waiting for it keeps its layout
        // from being read too early.
        waitUntil(() -> page.getView() != null);
        type(page.getEmailLayout(), email);
        screen.getNextButton().performClick();
        // Pager index 1 is the F-code page when registering and the password page when resetting.
        waitUntil(() -> screen.getBinding().pager.getCurrentItem() == 1);
    }

    private ValidatePasswordFragment passwordPage(RegisterOrResetPasswordActivity screen, String captcha, String password) {
        // The last fragment is the password page in both flows: index 1 in reset, which has two
        // pages, and the page after the F-code page in register.
        ValidatePasswordFragment page = (ValidatePasswordFragment) screen.fragments.get(screen.fragments.size() - 1);
        waitUntil(() -> page.getView() != null);
        type(page.getCaptchaLayout(), captcha);
        // Unlike the captcha layout, the password layout is reached through getValue and cast.
        type((TextInputLayout) page.passwordLayout.getValue(), password);
        screen.getNextButton().performClick();
        // Returned without waiting, so callers can watch either the screen finishing or an error
        // on this page.
        return page;
    }

    private void skipFCode(RegisterOrResetPasswordActivity screen, String fcode) {
        // Used only when registering, where the F-code page sits at index 1 between the email and
        // password pages.
        ValidateFCodeFragment page = (ValidateFCodeFragment) screen.fragments.get(1);
        waitUntil(() -> page.getView() != null);
        // An empty string leaves the field blank, which the register test sends while the button
        // reads the skip label.
        type(page.getFCodeLayout(), fcode);
        screen.getNextButton().performClick();
        waitUntil(() -> screen.getBinding().pager.getCurrentItem() == 2);
    }

    @Test
    public void loginKeepsAccountAndTokenAndCloses() throws Exception {
        // The account is made directly through AppUser, so the UI only has to log in.
        AppUser user = AppUser.register(server, "ann@mail.example", "secret123");

        LoginActivity login = login(user.email, user.password);

        // A successful login shows as Login finishing; the stored account and a working token are
        // checked after it.
        waitUntil(login::isFinishing);
        assertEquals(user.email, SettingsStore.getAccount());
        assertTrue(tokenWorks());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        AppUser user = AppUser.register(server, "ann@mail.example", "secret123");

        LoginActivity login = login(user.email, "wrong1234");

        // The text must match the server's reply word for word, so the dialog shows the server's
        // message rather than a local string.
        assertEquals("Wrong email or password.", awaitMessage(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void badInputIsRefusedBeforeAnyCallAndANetworkFailureShowsTheNetworkError() throws Exception {
        int closedPort;
        // Binding to port 0 lets the system pick a free port; closing the socket at once leaves a
        // port nothing in this test listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = "api_base_url";
        entity.setStringValue("http://127.0.0.1:" + closedPort + "/api/v1/");
        // Pointing api_base_url at that port makes any API call fail to connect once the input
        // passes the local checks.
        SettingsStore.getDao().insert(entity);

        // This text fails the email check, so the error appears on the email field.
        LoginActivity login = login("not-an-email", "secret123");
        assertEquals(app.getString(R.string.email_error), login.getBinding().emailInput.getError().toString());
        type(login.getBinding().emailInput, "ann@mail.example");
        type(login.getBinding().passwordInput, "short1");
        login.getBinding().loginSubmit.performClick();
        // The six-character password is refused locally, while the nine-character one below is
        // accepted.
        assertEquals(app.getString(R.string.password_error), login.getBinding().passwordInput.getError().toString());
        // The pause gives any stray request time to answer; no message dialog afterwards shows
        // that neither bad input reached the network.
        waitFor(500);
        assertNull(messageDialog(login));

        type(login.getBinding().passwordInput, "secret123");
        login.getBinding().loginSubmit.performClick();

        // Only valid input goes out, and the closed port turns it into the network error message.
        assertEquals(app.getString(R.string.network_error), awaitMessage(login));
    }

    @Test
    public void registerFromLoginSendsCaptchaSkipsTheFCodeAndKeepsUidAndToken() throws Exception {
        RegisterOrResetPasswordActivity screen = openFromLogin(false);

        sendCaptcha(screen, "bob@mail.example");
        // With the F-code field empty, the next button reads the skip label.
        assertEquals(app.getString(R.string.skip), screen.getNextButton().getText().toString());
        skipFCode(screen, "");
        // server.api().captcha returns the code the server issued for this email, so no mail is
        // needed.
        passwordPage(screen, server.api().captcha("bob@mail.example"), "secret123");

        waitUntil(screen::isFinishing);
        // A non-empty uid plus a working token show that registering also signed the user in.
        assertFalse(SettingsStore.getDao().findByKey("uid").getStringValue().isEmpty());
        assertTrue(tokenWorks());
    }

    @Test
    public void unknownFCodeGoesBackToTheFCodePageWithTheServersMessage() {
        RegisterOrResetPasswordActivity screen = openFromLogin(false);
        sendCaptcha(screen, "bob@mail.example");
        // A code no account has: the pager still moves on, and the error comes back only after the
        // password page is submitted.
        skipFCode(screen, "ABCDEFGHJK");

        passwordPage(screen, server.api().captcha("bob@mail.example"), "secret123");

        // The screen returns to the F-code page, with the server's message under that field.
        waitUntil(() -> screen.getBinding().pager.getCurrentItem() == 1);
        ValidateFCodeFragment page = (ValidateFCodeFragment) screen.fragments.get(1);
        assertEquals("No account has this F-code.", String.valueOf(page.getFCodeLayout().getError()));
    }

    @Test
    public void theFCodeOnTheInvitersProfileRegistersAFriendAndPaysTheInviter() throws Exception {
        // signIn leaves the inviter signed in, so the profile item opens ProfileActivity rather
        // than Login.
        AppUser inviter = AppUser.register(server, "ann@mail.example", "secret123").signIn();
        ProfileActivity profile = profileItem(ProfileActivity.class);
        // The F-code fills in after the profile loads; waiting for a non-empty text avoids reading
        // a blank.
        waitUntil(() -> profile.getBinding().accountFcode.getText().length() > 0);
        String fcode = profile.getBinding().accountFcode.getText().toString();
        // The inviter logs out through the confirm dialog, so the profile item opens Login again
        // for the friend's registration.
        profile.getBinding().logout.performClick();
        waitUntil(() -> messageDialog(profile) != null);
        ((AlertDialog) messageDialog(profile).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(profile::isFinishing);

        RegisterOrResetPasswordActivity screen = openFromLogin(false);
        sendCaptcha(screen, "bob@mail.example");
        skipFCode(screen, fcode);
        passwordPage(screen, server.api().captcha("bob@mail.example"), "secret123");
        waitUntil(screen::isFinishing);

        // The token now stored is the new friend's, so account/profile answers with the friend's
        // id.
        String friendId = AppUser.post(server, "account/profile", tokenRequest()).getAsJsonObject("data").getAsJsonObject("user").get("id").getAsString();
        // The inviter's first friend must be the new account, matched below by email and by the id
        // just read.
        com.google.gson.JsonObject friend = inviter.call(server, "invite/record", null, null).getAsJsonObject("data").getAsJsonArray("friends").get(0).getAsJsonObject();
        assertEquals("bob@mail.example", friend.get("account").getAsString());
        assertEquals(friendId, friend.get("id").getAsString());
        com.google.gson.JsonObject record = inviter.call(server, "coins/record", null, null).getAsJsonObject("data").getAsJsonArray("coins").get(0).getAsJsonObject();
        // The inviter's first coin record is the 50-coin invite payment.
        assertEquals(50, record.get("amount").getAsInt());
        assertEquals("invite", record.get("reason").getAsString());
    }

    @Test
    public void wrongCaptchaShowsTheMessageUnderTheCaptchaField() throws Exception {
        AppUser.register(server, "ann@mail.example", "secret123");
        RegisterOrResetPasswordActivity screen = openFromLogin(true);
        sendCaptcha(screen, "ann@mail.example");
        // A value that always differs from the issued captcha: if the server issued 000000 the
        // test sends 111111, otherwise it sends 000000.
        String wrong = "000000".equals(server.api().captcha("ann@mail.example")) ? "111111" : "000000";

        ValidatePasswordFragment page = passwordPage(screen, wrong, "newpass123");

        waitUntil(() -> page.getCaptchaLayout().getError() != null);
        assertEquals("The code is wrong.", page.getCaptchaLayout().getError().toString());
        // The screen stays open so the user can type the code again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void resetPasswordThenLoginWorksWithTheNewPassword() throws Exception {
        AppUser user = AppUser.register(server, "ann@mail.example", "secret123");
        RegisterOrResetPasswordActivity screen = openFromLogin(true);
        // Reset has only the email and password pages, with no F-code page between them.
        assertEquals(2, screen.fragments.size());

        sendCaptcha(screen, user.email);
        passwordPage(screen, server.api().captcha(user.email), "newpass123");
        waitUntil(screen::isFinishing);

        // Logging in with the new password proves the reset changed it on the server.
        LoginActivity login = login(user.email, "newpass123");
        waitUntil(login::isFinishing);
        assertEquals(user.email, SettingsStore.getAccount());
    }

    @Test
    public void profileShowsUserCoinsAndPlanAndItsRowsOpenCoinRecordsAndDevices() throws Exception {
        // The two redeems before the profile opens give the values asserted below: 100 coins, 0 of
        // 10 GB used, shared bandwidth and one device.
        AppUser user = AppUser.register(server, "carol@mail.example", "secret123").signIn();
        user.call(server, "coins/redeem", "code", "BF0000000000001");
        user.call(server, "coins/redeem", "code", "BFWEEK000000001");

        ProfileActivity profile = profileItem(ProfileActivity.class);

        waitUntil(() -> profile.getBinding().accountName.getText().length() > 0);
        // The name shown is the email's part before the @.
        assertEquals("carol", profile.getBinding().accountName.getText().toString());
        assertEquals("100", profile.getBinding().coinAmount.getText().toString());
        assertEquals("0 / 10 GB", profile.getBinding().planTraffic.getText().toString());
        assertEquals(app.getString(R.string.shared), profile.getBinding().planBandwidth.getText().toString());
        assertEquals(app.getString(R.string.devices, 1), profile.getBinding().planDevices.getText().toString());
        profile.getBinding().coinListJump.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each click's check
        // sees only the start that click made.
        assertEquals(CoinRecordActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.getBinding().deviceListJump.performClick();
        assertEquals(DeviceListActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmClearsUidAndTokenSendsCloseAndCloses() throws Exception {
        AppUser.register(server, "carol@mail.example", "secret123").signIn();
        ProfileActivity profile = profileItem(ProfileActivity.class);

        profile.getBinding().logout.performClick();
        waitUntil(() -> messageDialog(profile) != null);
        ((AlertDialog) messageDialog(profile).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitUntil(profile::isFinishing);
        // Logout stores empty strings rather than deleting the entries, so findByKey still returns
        // an entity for uid.
        assertEquals("", SettingsStore.getToken());
        assertEquals("", SettingsStore.getDao().findByKey("uid").getStringValue());
        assertEquals("", SettingsStore.getAccount());
        // Robolectric records the broadcasts the app sends; one of them must carry AppHelper's
        // close action.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> AppHelper.getCloseActionName().equals(i.getAction())));
    }
}
