package world.border.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testhost.Screens.awaitMessage;
import static testhost.TestHost.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import adapter.DeviceListAdapter;
import adapter.NodeListAdapter;
import app.api.DeviceInfoProvider;
import app.handlers.DeviceListDialogFragment;
import app.service.bandwidth.ConnectionState;
import text.HumanReadableFormat;
import stubs.server.AppServer;
import testhost.AppUser;
import testhost.TestHost;
import world.border.free.ui.DeviceListActivity;
import world.border.free.ui.GiftActivity;
import world.border.free.ui.InviteListActivity;
import world.border.free.ui.LoginActivity;
import world.border.free.ui.NodeListActivity;
import world.border.free.ui.ProfileActivity;
import world.border.free.ui.SettingsActivity;
import world.border.library.ray.VpnRequestActivity;
import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.SettingsStore;
import world.border.library.ray.service.RayProxyService;
import world.border.library.ray.service.RayVpnService;

/** The node jobs from the main screen, against the server stand-in and the proxy-core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NodeJobsTest {
    private static final String EMAIL = "node@example.com", PASSWORD = "secret123";
    private Application app;
    private AppServer server;
    private MainActivity main;
    private Intent nodeListRequest;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.openSettings(app);
        server = AppServer.start();
        AppUser.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void launch() throws Exception {
        main = (MainActivity) TestHost.launch(app, server).get();
    }

    /** A signed-in user with the week plan (one device), redeemed through the server. */
    private AppUser userWithPlan() throws Exception {
        AppUser user = AppUser.register(server, EMAIL, PASSWORD).signIn();
        user.call(server, "coins/redeem", "code", "BFWEEK000000001");
        return user;
    }

    /** Another phone of the account connects, as its app would, and so takes a device of the plan. */
    private void useDevice(AppUser user, String uniqueId) throws IOException {
        JsonObject request = new JsonObject(), device = new JsonObject();
        request.addProperty("token", user.token);
        request.addProperty("id", "127.0.0.1");
        device.addProperty("uniqueId", uniqueId);
        device.addProperty("model", uniqueId);
        request.add("device", device);
        AppUser.post(server, "node/proxy/config", request);
    }

    private int deviceCount(AppUser user) {
        try {
            return user.call(server, "device/list", null, null).getAsJsonObject("data").getAsJsonArray("devices").size();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps the country banner and opens the node list it asks for, with the list loaded. */
    private NodeListActivity openNodeList() {
        main.getCountryBanner().performClick();
        nodeListRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        NodeListActivity list = Robolectric.buildActivity(NodeListActivity.class, nodeListRequest).setup().get();
        waitUntil(() -> ((NodeListAdapter) list.adapterLazy.getValue()).getItemCount() > 0);
        return list;
    }

    private static ViewGroup row(RecyclerView recycler, int position) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return (ViewGroup) recycler.getLayoutManager().findViewByPosition(position);
    }

    /** Expands the first country (if needed) and taps its first node. */
    private static void tapNode(NodeListActivity list) {
        ViewGroup country = row(list.getMainBinding().list, 0);
        ViewGroup nodes = country.findViewById(R.id.activity_node_list_item_parent_child_layout);
        if (nodes.getVisibility() != View.VISIBLE) {
            country.performClick();
        }
        nodes.getChildAt(0).performClick();
    }

    /** Taps a node and hands the node list's result back to the main screen. */
    private void connect(NodeListActivity list) {
        tapNode(list);
        waitUntil(list::isFinishing);
        shadowOf(main).receiveResult(nodeListRequest, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static AlertDialog dialog(FragmentActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing() ? (AlertDialog) fragment.getDialog() : null;
    }

    private static void confirm(FragmentActivity activity, String tag) {
        waitUntil(() -> dialog(activity, tag) != null);
        dialog(activity, tag).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> dialog(activity, tag) == null);
    }

    /** The next start of an activity of this type that the app asked for (it fails if there is none). */
    private Intent started(Class<? extends Activity> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(type.getName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Connected in proxy mode through the first node of the node list, on the config the app builds. */
    private void connectInProxyMode() throws Exception {
        TestHost.setting("mode", RayConfig.Mode.Proxy.toString());
        launch();
        userWithPlan();
        connect(openNodeList());
        TestHost.runStartedService(app, RayProxyService.class);
        waitUntil(() -> main.getConnectionState() == ConnectionState.Connected);
    }

    /** The app's HTTP inbound: the config's http port on 127.0.0.1. */
    private static InetSocketAddress inbound() {
        return new InetSocketAddress("127.0.0.1", ((Number) SettingsStore.port10809Lazy.getValue()).intValue());
    }

    /** Whether the app's HTTP inbound takes connections (the core stops on a background thread after the state turns Stopped). */
    private static boolean inboundAccepts() {
        try (Socket probe = new Socket()) {
            probe.connect(inbound());
            return true;
        } catch (IOException refused) {
            return false;
        }
    }

    /** A GET through the app's HTTP inbound to the server stand-in. */
    private String getThroughHttpInbound(String path) throws IOException {
        URLConnection request = new URL(server.downloadUrl() + path).openConnection(new Proxy(Proxy.Type.HTTP, inbound()));
        try (InputStream body = request.getInputStream()) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The node/list reply, grouped by country; a country expands and collapses. */
    @Test
    public void nodeListGroupsByCountryAndExpands() throws Exception {
        launch();
        NodeListActivity list = openNodeList();
        assertEquals(3, list.getMainBinding().list.getAdapter().getItemCount());
        ViewGroup us = row(list.getMainBinding().list, 0);
        View nodes = us.findViewById(R.id.activity_node_list_item_parent_child_layout);
        assertEquals(2, ((ViewGroup) nodes).getChildCount());
        assertEquals(app.getString(R.string.location_amount, 2), ((TextView) us.findViewById(R.id.activity_node_list_item_parent_amount)).getText().toString());
        assertEquals(View.GONE, nodes.getVisibility());
        us.performClick();
        assertEquals(View.VISIBLE, nodes.getVisibility());
        us.performClick();
        assertEquals(View.GONE, nodes.getVisibility());

        // The expanded row's holder, reused for a collapsed country, shows it collapsed.
        us.performClick();
        RecyclerView.Adapter adapter = list.getMainBinding().list.getAdapter();
        adapter.onBindViewHolder(list.getMainBinding().list.findViewHolderForAdapterPosition(0), 1);
        assertEquals(View.GONE, nodes.getVisibility());
    }

    /**
     * A signed-in user taps a node; the config follows the chosen network and protocol; in VPN
     * mode (the default) consent comes first; Connected shows the node.
     */
    @Test
    public void connectInVpnModeShowsConnectedNode() throws Exception {
        launch();
        userWithPlan();
        TestHost.setting("default_network", "grpc");
        TestHost.setting("default_protocol", "trojan");
        connect(openNodeList());
        assertTrue(main.getServiceConfig().json.contains("\"protocol\":\"trojan\""));
        assertTrue(main.getServiceConfig().json.contains("\"network\":\"grpc\""));
        Intent consent = started(VpnRequestActivity.class);
        shadowOf(app).grantPermissions();
        ShadowVpnService.setPrepareResult(null);
        Robolectric.buildActivity(VpnRequestActivity.class, consent).setup();
        TestHost.runStartedService(app, RayVpnService.class);
        waitUntil(() -> main.getConnectionState() == ConnectionState.Connected);
        assertTrue(main.getTurnSwitch().isChecked());
        assertEquals(Countries.name(app, "US"), main.getNodeDetails().countryName.getText().toString());
        assertEquals(Countries.location(app, "US", "Los Angeles"), main.getNodeDetails().countryLocation.getText().toString());
    }

    /** Signed out, a node tap opens Login; signed in there, the tap reaches node/proxy/config (no plan: 302). */
    @Test
    public void signedOutTapOpensLoginThenNoPlanOffersTheCoinsScreen() throws Exception {
        launch();
        AppUser.register(server, EMAIL, PASSWORD);
        NodeListActivity list = openNodeList();
        tapNode(list);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        login.getBinding().emailInput.getEditText().setText(EMAIL);
        login.getBinding().passwordInput.getEditText().setText(PASSWORD);
        login.getBinding().loginSubmit.performClick();
        waitUntil(() -> !SettingsStore.getToken().isEmpty());
        tapNode(list);
        assertEquals(app.getString(R.string.plan_empty), awaitMessage(list));
        confirm(list, "message_dialog");
        started(GiftActivity.class);
    }

    /** Traffic used up (303), then past its time (304): the plan dialog says which. */
    @Test
    public void planExceededThenExpiredShowsThePlanDialog() throws Exception {
        launch();
        server.api().addTraffic(userWithPlan().email, 10L << 30, 0);
        NodeListActivity list = openNodeList();
        tapNode(list);
        assertEquals(app.getString(R.string.plan_exceed), awaitMessage(list));
        confirm(list, "message_dialog");
        server.api().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(8)));
        tapNode(list);
        assertEquals(app.getString(R.string.plan_expired), awaitMessage(list));
    }

    /** The plan's one device is taken (501): the device list dialog removes it, and the next tap connects. */
    @Test
    public void deviceLimitDialogRemovesADeviceSoTheNextTapConnects() throws Exception {
        launch();
        AppUser user = userWithPlan();
        useDevice(user, "other-phone");
        NodeListActivity list = openNodeList();
        tapNode(list);
        waitUntil(() -> dialog(list, "device_list") != null);
        DeviceListDialogFragment devices = (DeviceListDialogFragment) list.getSupportFragmentManager().findFragmentByTag("device_list");
        waitUntil(() -> devices.getBinding().list.getAdapter().getItemCount() == 1);
        row(devices.getBinding().list, 0).findViewById(R.id.device_destroy).performClick();
        confirm(list, "device_destroy");
        waitUntil(() -> deviceCount(user) == 0);
        tapNode(list);
        waitUntil(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /** The devices screen from the profile marks this device; removing another asks first, then drops its row. */
    @Test
    public void devicesScreenMarksThisDeviceAndRemovesAnotherAfterAsking() throws Exception {
        launch();
        AppUser user = AppUser.register(server, EMAIL, PASSWORD).signIn();
        user.call(server, "coins/redeem", "code", "BF0000000000002");
        user.call(server, "coins/exchange", "id", "month");
        useDevice(user, DeviceInfoProvider.deviceId());
        useDevice(user, "other-phone");
        shadowOf(main).clickMenuItem(R.id.action_profile);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(ProfileActivity.class)).setup().get();
        profile.getBinding().deviceListJump.performClick();
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class, started(DeviceListActivity.class)).setup().get();
        DeviceListAdapter adapter = (DeviceListAdapter) screen.adapter.getValue();
        waitUntil(() -> adapter.getItemCount() == 2);
        ViewGroup current = row(screen.getMainBinding().list, 0);
        assertEquals(View.VISIBLE, current.findViewById(R.id.device_current).getVisibility());
        assertEquals(View.GONE, current.findViewById(R.id.device_destroy).getVisibility());
        View remove = row(screen.getMainBinding().list, 1).findViewById(R.id.device_destroy);
        remove.performClick();
        waitUntil(() -> dialog(screen, "device_destroy") != null);
        Button cancel = dialog(screen, "device_destroy").getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        waitUntil(() -> dialog(screen, "device_destroy") == null);
        remove.performClick();
        assertEquals(2, adapter.getItemCount());
        confirm(screen, "device_destroy");
        assertEquals(app.getString(R.string.device_destroy_successful), awaitMessage(screen));
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, deviceCount(user));
        // The removed row's button no longer has a device to ask about.
        remove.performClick();
        waitUntil(() -> true);
        assertNull(dialog(screen, "device_destroy"));
    }

    /**
     * The delay banner measures through the service; the text is what onPong makes of it, -1 ms
     * when it fails. The config names the node's domain 127.0.0.1 and port 443, so the test listens
     * there (tests run as root).
     */
    @Test
    public void delayBannerShowsTheMeasuredDelayAndMinusOneWhenItFails() throws Exception {
        TextView delay;
        try (ServerSocket node = new ServerSocket(443, 50, InetAddress.getLoopbackAddress())) {
            connectInProxyMode();
            delay = main.getNodeDetails().delay;
            delay.setText("");
            main.getNodeDetails().delayBanner.performClick();
            waitUntil(() -> delay.length() > 0);
            int shown = Integer.parseInt(delay.getText().toString().replace(" ms", ""));
            assertTrue("shown " + shown, shown >= 100 && shown < 300);
        }
        main.getNodeDetails().delayBanner.performClick();
        waitUntil(() -> delay.getText().toString().equals(app.getString(R.string.delay_ms, -1L)));
    }

    /**
     * While connected, what passes through the app's inbound shows as upload and
     * download rates; the turn switch stops the service, the panel collapses and the inbound closes.
     */
    @Test
    public void trafficShowsWhileConnectedAndTheTurnSwitchDisconnects() throws Exception {
        connectInProxyMode();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.getBottomSheet().getState());
        String zero = HumanReadableFormat.flowText(0);
        String direct = new String(new URL(server.downloadUrl() + "geoip.dat.sha256sum").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(direct, getThroughHttpInbound("geoip.dat.sha256sum"));
        waitUntil(() -> !main.getNodeDetails().upload.getText().toString().equals(zero)
                && !main.getNodeDetails().download.getText().toString().equals(zero));
        main.getTurnSwitch().performClick();
        waitUntil(() -> main.getConnectionState() == ConnectionState.Stopped);
        assertFalse(main.getTurnSwitch().isChecked());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.getBottomSheet().getState());
        waitUntil(() -> !inboundAccepts());
    }

    /** With the geo proxy on, the geo update dialog's check goes through the app's HTTP inbound, so it fails once disconnected. */
    @Test
    public void geoUpdateCheckGoesThroughTheInboundWhenTheGeoProxyIsOn() throws Exception {
        connectInProxyMode();
        TestHost.setting("geo_base_url", server.downloadUrl());
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started(SettingsActivity.class)).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.findPreference("geo_proxy").performClick();
        assertTrue(SettingsStore.isGeoProxyEnabled());
        fragment.findPreference("geo_update").performClick();
        waitUntil(() -> dialog(settings, "geo_update") != null);
        Button check = dialog(settings, "geo_update").getButton(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> check.getText().toString().equals(app.getString(R.string.upgrade)));
        dialog(settings, "geo_update").dismiss();
        main.getTurnSwitch().performClick();
        waitUntil(() -> !inboundAccepts());
        fragment.findPreference("geo_update").performClick();
        waitUntil(() -> dialog(settings, "geo_update") != null);
        Button retry = dialog(settings, "geo_update").getButton(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> retry.getText().toString().equals(app.getString(R.string.retry)));
    }

    /** A node config reply missing fields fails to decode: the node list shows the network error and stays. */
    @Test
    public void configReplyMissingFieldsShowsTheNetworkError() throws Exception {
        launch();
        userWithPlan();
        NodeListActivity list = openNodeList();
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            byte[] reply = "{\"code\":200,\"message\":\"OK\",\"data\":{\"proxy\":{\"xray\":{\"path\":\"/ws\"}}}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        broken.start();
        try {
            TestHost.setting("api_base_url", "http://127.0.0.1:" + broken.getAddress().getPort() + "/");
            tapNode(list);
            assertEquals(app.getString(R.string.network_error), awaitMessage(list));
            assertFalse(list.isFinishing());
        } finally {
            broken.stop(0);
        }
    }

    /** Nothing in the code opens InviteListActivity, so it is started directly: invite/record; an error is a toast. */
    @Test
    public void inviteListAsksTheServerAndShowsAnErrorAsToast() throws Exception {
        InviteListActivity signedOut = Robolectric.buildActivity(InviteListActivity.class).setup().get();
        waitUntil(() -> !signedOut.getRefreshLayout().isRefreshing());
        assertEquals("Please sign in.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppUser.register(server, EMAIL, PASSWORD).signIn();
        InviteListActivity invites = Robolectric.buildActivity(InviteListActivity.class).setup().get();
        waitUntil(() -> !invites.getRefreshLayout().isRefreshing());
        assertNull(ShadowToast.getLatestToast());
    }
}
