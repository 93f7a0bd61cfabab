/*
 * Drives the coin screens under Robolectric with a fresh AppServer and a user registered and
 * signed in before every test. Most tests open GiftActivity from the main screen's gift menu item,
 * act through its binding, and then check both what the screen shows and the balance the server
 * reports through serverCoins. buyFirstPlan, watchAdOnServer and redeem are the three ways the
 * tests move coins: the checkout dialog, a direct request to the server's reward URL, and the
 * exchange screen. tearDown clears the static reward verification URL so one test's setting does
 * not reach the next.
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

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.CoinRecordAdapter;
import app.handlers.CheckoutDialogFragment;
import app.model.Coin;
import stubs.server.AppServer;
import testhost.AppUser;
import testhost.TestHost;
import world.border.free.MainActivity;
import world.border.free.R;

/**
 * The coin jobs against the server stand-in: the coins screen (the main screen's gift item), buying
 * a plan, check-in, the rewarded ad, redeeming a code and coin records.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest {
    private Application app;
    private AppServer server;
    private AppUser user;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppServer.start();
        main = (MainActivity) TestHost.launch(app, server).get();
        // Signed in before any screen opens, so every screen here acts as this user.
        user = AppUser.register(server, "dan@mail.example", "secret123").signIn();
    }

    @After
    public void tearDown() {
        // serverSideVerificationUrl is static, so it is cleared here or it would carry into the
        // next test.
        RewardedAd.serverSideVerificationUrl = null;
        server.stop();
    }

    private int serverCoins() throws Exception {
        // Reads data.coin.total from coins/stats, the server's own balance, apart from anything
        // the screen shows.
        return user.call(server, "coins/stats", null, null).getAsJsonObject("data").getAsJsonObject("coin").get("total").getAsInt();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private GiftActivity giftScreen() {
        shadowOf(main).clickMenuItem(R.id.action_gift);
        return opened(GiftActivity.class);
    }

    private static void awaitPlans(GiftActivity gift) {
        RecyclerView list = gift.getBinding().list;
        // Three plans must be loaded and the row at index 1 bound before tests click or read rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
    }

    private void buyFirstPlan(GiftActivity gift) {
        awaitPlans(gift);
        gift.getBinding().list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The checkout dialog is shown under the tag check_out; the test waits first for the
        // fragment and then for its dialog to be showing.
        waitUntil(() -> gift.getSupportFragmentManager().findFragmentByTag("check_out") != null);
        CheckoutDialogFragment checkout = (CheckoutDialogFragment) gift.getSupportFragmentManager().findFragmentByTag("check_out");
        waitUntil(() -> checkout.getDialog() != null && checkout.getDialog().isShowing());
        ((AlertDialog) checkout.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private void watchAdOnServer(int transaction) throws Exception {
        // Each call uses its own transaction id, t0, t1 and so on, so every one counts as a
        // separate ad; a 200 reply is required.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.rewardUrl() + "?user_id=" + user.uid + "&transaction_id=t" + transaction).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    @Test
    public void coinsScreenShowsBalanceFreeAdsAndPlansAndAPullReloads() throws Exception {
        // The assertions below expect a balance of 500 after this redeem.
        user.call(server, "coins/redeem", "code", "BF0000000000002");
        GiftActivity gift = giftScreen();

        waitUntil(() -> text(gift.getBinding().coinAmount).equals("500"));
        waitUntil(() -> gift.freeCoinLoaded);
        // Five free ads are offered while none have been watched.
        assertEquals(app.getString(R.string.activity_gift_free_coins_times, 5), text(gift.getBinding().freeCoinTimes));
        awaitPlans(gift);
        View month = gift.getBinding().list.findViewHolderForAdapterPosition(1).itemView;
        // The month plan at index 1 shows its price of 250 beside the 300 in plan_discount.
        assertEquals("250", text(month.findViewById(R.id.plan_price)));
        assertEquals("300", text(month.findViewById(R.id.plan_discount)));
        assertEquals(app.getString(R.string.month, 1), text(month.findViewById(R.id.plan_time)));
        assertEquals("50 GB", text(month.findViewById(R.id.plan_traffic)));
        assertEquals("100M", text(month.findViewById(R.id.plan_bandwidth)));
        assertEquals(app.getString(R.string.devices, 2), text(month.findViewById(R.id.plan_devices)));

        user.call(server, "coins/redeem", "code", "BF0000000000001");
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(gift.getBinding().swipeRefresh)).onRefresh();
        // The second redeem adds 100 to the 500, so the reload must show 600.
        waitUntil(() -> text(gift.getBinding().coinAmount).equals("600"));
    }

    @Test
    public void noFreeAdLeftShowsZeroAndDisablesTheCard() throws Exception {
        // Five ads watched through the server use up every free ad, so the card shows 0.
        for (int i = 0; i < 5; i++) {
            watchAdOnServer(i);
        }

        GiftActivity gift = giftScreen();

        waitUntil(() -> gift.freeCoinLoaded);
        assertEquals(app.getString(R.string.activity_gift_free_coins_times, 0), text(gift.getBinding().freeCoinTimes));
        // The card is both disabled and unclickable once no free ad is left.
        assertFalse(gift.getBinding().freeCoin.isEnabled());
        assertFalse(gift.getBinding().freeCoin.isClickable());
    }

    @Test
    public void buyingAPlanReloadsTheBalanceShowsSuccessAndTheProfileShowsThePlan() throws Exception {
        user.call(server, "coins/redeem", "code", "BF0000000000002");
        GiftActivity gift = giftScreen();

        buyFirstPlan(gift);

        assertEquals(app.getString(R.string.fragment_checkout_successful), awaitMessage(gift));
        // The first plan costs 100 here: the balance drops from 500 to 400.
        waitUntil(() -> text(gift.getBinding().coinAmount).equals("400"));
        shadowOf(main).clickMenuItem(R.id.action_profile);
        ProfileActivity profile = opened(ProfileActivity.class);
        // planLayout becomes visible once the profile has a plan to show.
        waitUntil(() -> profile.getBinding().planLayout.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.devices, 1), text(profile.getBinding().planDevices));
    }

    @Test
    public void buyingWithTooFewCoinsShowsTheServersMessage() throws Exception {
        GiftActivity gift = giftScreen();

        buyFirstPlan(gift);

        assertEquals("Not enough coins.", awaitMessage(gift));
        // The refused purchase leaves the server balance at 0.
        assertEquals(0, serverCoins());
    }

    @Test
    public void checkInShowsTheResultAndASecondOneTheSameDayIsRefused() throws Exception {
        GiftActivity gift = giftScreen();

        gift.getBinding().checkIn.performClick();
        assertEquals("OK", awaitMessage(gift));
        // The button stays enabled after a check-in, so the second try reaches the server and is
        // refused there.
        assertTrue(gift.getBinding().checkIn.isEnabled());
        // One check-in pays 10 coins.
        assertEquals(10, serverCoins());
        ((AlertDialog) messageDialog(gift).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The first dialog is closed so that awaitMessage reads the second reply, not the first.
        waitUntil(() -> messageDialog(gift) == null);

        gift.getBinding().checkIn.performClick();
        assertEquals("Already checked in today.", awaitMessage(gift));
        assertEquals(10, serverCoins());
    }

    @Test
    public void rewardedAdPaysThroughServerSideVerificationWithTheUid() throws Exception {
        // Pointing the ad's verification at the server's reward URL makes the reward take the same
        // path watchAdOnServer uses.
        RewardedAd.serverSideVerificationUrl = server.rewardUrl();
        GiftActivity gift = giftScreen();
        // The ad must be loaded, the free count read and the card enabled before the click can
        // show the ad.
        waitUntil(() -> gift.rewardedAd != null && gift.freeCoinLoaded && gift.getBinding().freeCoin.isEnabled());

        gift.getBinding().freeCoin.performClick();

        // One ad pays 5 coins, and the free count drops from 5 to 4.
        waitUntil(() -> text(gift.getBinding().coinAmount).equals("5"));
        waitUntil(() -> text(gift.getBinding().freeCoinTimes).equals(app.getString(R.string.activity_gift_free_coins_times, 4)));
        assertEquals(5, serverCoins());
    }

    private ExchangeActivity exchangeFromCoinsScreen() {
        GiftActivity gift = giftScreen();
        gift.getBinding().giftJump.performClick();
        return opened(ExchangeActivity.class);
    }

    private static void redeem(ExchangeActivity exchange, String code) {
        exchange.getInputLayout().getEditText().setText(code);
        exchange.findViewById(R.id.submit).performClick();
    }

    @Test
    public void redeemingACodeShowsSuccessAndClosesTheScreen() throws Exception {
        ExchangeActivity exchange = exchangeFromCoinsScreen();

        redeem(exchange, "BF0000000000001");

        // The success dialog must be confirmed before the screen closes.
        assertEquals(app.getString(R.string.activity_exchange_successful), awaitMessage(exchange));
        ((AlertDialog) messageDialog(exchange).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(exchange::isFinishing);
        // The code redeemed here pays 100 coins.
        assertEquals(100, serverCoins());
    }

    @Test
    public void aUsedCodeShowsTheServersMessageAndClearsTheInput() throws Exception {
        user.call(server, "coins/redeem", "code", "BF0000000000001");
        ExchangeActivity exchange = exchangeFromCoinsScreen();

        redeem(exchange, "BF0000000000001");

        assertEquals("This code has already been used.", awaitMessage(exchange));
        ((AlertDialog) messageDialog(exchange).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the dialog closes the input is cleared for a new code while the screen stays open.
        waitUntil(() -> exchange.getInputText().isEmpty());
        assertFalse(exchange.isFinishing());
    }

    @Test
    public void aCodeOfTheWrongLengthIsRefusedBeforeAnyCall() throws Exception {
        ExchangeActivity exchange = exchangeFromCoinsScreen();

        // This code has 14 characters, one short of the 15 in the codes the other tests redeem, so
        // the length check refuses it.
        redeem(exchange, "BF000000000001");

        assertEquals(app.getString(R.string.activity_exchange_error), String.valueOf(exchange.getInputLayout().getError()));
        // The pause lets any stray request answer; no dialog and a balance of 0 show that nothing
        // was sent.
        waitFor(500);
        assertNull(messageDialog(exchange));
        assertEquals(0, serverCoins());
    }

    @Test
    public void coinRecordsFromTheCoinsScreenShowTimeAmountAndReason() throws Exception {
        user.call(server, "account/checkin", null, null);
        user.call(server, "coins/redeem", "code", "BF0000000000001");
        GiftActivity gift = giftScreen();
        gift.getBinding().coin.performClick();

        CoinRecordActivity records = opened(CoinRecordActivity.class);

        RecyclerView list = records.getMainBinding().list;
        // Two records, one for each call above, with the newest at index 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("100", text(newest.findViewById(R.id.amount)));
        assertEquals("redeem", text(newest.findViewById(R.id.reason)));
        // The time is shown as year-month-day and hours:minutes:seconds.
        assertTrue(text(newest.findViewById(R.id.time)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("checkin", text(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reason)));

        // A recycled row bound to a record with no fields keeps nothing of the row it showed.
        CoinRecordAdapter adapter = (CoinRecordAdapter) list.getAdapter();
        // An empty Coin appended at position 2 is bound into the holder already showing position
        // 0, just as a recycled row would be.
        adapter.coins.add(new Coin());
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(0), 2);
        // Every field is blanked, so none of the earlier redeem row's text is left behind.
        assertEquals("", text(newest.findViewById(R.id.amount)));
        assertEquals("", text(newest.findViewById(R.id.reason)));
        assertEquals("", text(newest.findViewById(R.id.time)));
    }
}
