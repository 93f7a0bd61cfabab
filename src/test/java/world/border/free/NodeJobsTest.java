package world.border.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testhost.Screens.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import adapter.NodeListAdapter;
import app.service.bandwidth.ConnectionState;
import stubs.server.AppServer;
import testhost.AppUser;
import testhost.TestHost;
import world.border.free.ui.NodeListActivity;
import world.border.library.ray.VpnRequestActivity;
import world.border.library.ray.service.RayVpnService;

/** Issue 9's jobs from the main screen, against the server stand-in and the proxy-core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NodeJobsTest {
    private Application app;
    private AppServer server;
    private MainActivity main;
    private Intent nodeListRequest;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppServer.start();
        main = (MainActivity) TestHost.launch(app, server).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A signed-in user with the week plan (one device), redeemed through the server. */
    private AppUser userWithPlan() throws Exception {
        AppUser user = AppUser.register(server, "node@example.com", "secret123").signIn();
        user.call(server, "coins/redeem", "code", "BFWEEK000000001");
        return user;
    }

    /** Taps the country banner and opens the node list it asks for, with the list loaded. */
    private NodeListActivity openNodeList() {
        main.getCountryBanner().performClick();
        nodeListRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        NodeListActivity list = Robolectric.buildActivity(NodeListActivity.class, nodeListRequest).setup().get();
        waitUntil(() -> adapter(list).getItemCount() > 0);
        return list;
    }

    private static NodeListAdapter adapter(NodeListActivity list) {
        return (NodeListAdapter) list.adapter$delegate.getValue();
    }

    private static ViewGroup country(NodeListActivity list, int position) {
        RecyclerView recycler = list.getMainBinding().list;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return (ViewGroup) recycler.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the first node of the first country and waits for the list to finish with the result. */
    private void connectFirstNode(NodeListActivity list) {
        ViewGroup us = country(list, 0);
        us.performClick();
        ((ViewGroup) us.findViewById(R.id.activity_node_list_item_parent_child_layout)).getChildAt(0).performClick();
        waitUntil(list::isFinishing);
        shadowOf(main).receiveResult(nodeListRequest, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** J15: node/list grouped by country; a country expands and collapses. */
    @Test
    public void nodeListGroupsByCountryAndExpands() {
        NodeListActivity list = openNodeList();
        assertEquals(3, adapter(list).getItemCount());
        ViewGroup us = country(list, 0);
        View nodes = us.findViewById(R.id.activity_node_list_item_parent_child_layout);
        assertEquals(2, ((ViewGroup) nodes).getChildCount());
        assertEquals(View.GONE, nodes.getVisibility());
        assertEquals(app.getString(R.string.location_amount, 2), ((android.widget.TextView) us.findViewById(R.id.activity_node_list_item_parent_amount)).getText().toString());
        us.performClick();
        assertEquals(View.VISIBLE, nodes.getVisibility());
        us.performClick();
        assertEquals(View.GONE, nodes.getVisibility());
    }

    /** J16: a signed-in user taps a node; in VPN mode (the default) consent comes first; Connected shows. */
    @Test
    public void connectInVpnModeShowsConnectedNode() throws Exception {
        userWithPlan();
        NodeListActivity list = openNodeList();
        connectFirstNode(list);
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(VpnRequestActivity.class.getName(), consent.getComponent().getClassName());
        shadowOf(app).grantPermissions();
        ShadowVpnService.setPrepareResult(null);
        Robolectric.buildActivity(VpnRequestActivity.class, consent).setup();
        TestHost.runStartedService(app, RayVpnService.class);
        waitUntil(() -> main.getConnectionState() == ConnectionState.Connected);
        assertTrue(main.getTurnSwitch().isChecked());
        assertEquals(Countries.name(app, "US"), main.getNodeDetails().countryName.getText().toString());
        assertEquals(Countries.location(app, "US", "Los Angeles"), main.getNodeDetails().countryLocation.getText().toString());
    }
}
