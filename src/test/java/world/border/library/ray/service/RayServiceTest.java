/*
 * Runs the proxy service the way the app does: a mode row goes into SettingsStore, AppHelper
 * starts the service with a RayServiceConfig, TestHost runs the started RayProxyService, and
 * RayServiceBinder binds to it. The binder's callback keeps the bound RayService in a field and
 * adds each reported pong time to a list, and the tests read both. Connection state is read as an
 * int and compared with ConnectionState ordinals. One test checks that a connection to a local
 * listening socket reports a delay and that a listener that fails does not stop the service. The
 * other checks that a config that is not JSON leaves the service Stopped.
 */
package world.border.library.ray.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.intent.AppHelper;
import app.intent.RayServiceBinder;
import app.service.bandwidth.ConnectionState;
import ray.RayService;
import ray.RayServiceCallback;
import testhost.TestHost;
import ray.RayServiceConfig;
import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/** The service jobs, run as the app runs them: start, bind, callbacks. */
@RunWith(RobolectricTestRunner.class)
public class RayServiceTest {
    private Application app;
    /**
     * Filled only by onPong below, in the order the samples arrive.
     */
    private final List<Long> pongs = new ArrayList<>();
    /**
     * Null until onServiceBound runs, which happens during the looper idle in connect.
     */
    private RayService bound;

    private final RayServiceBinder.ConnectionCallback callback = new RayServiceBinder.ConnectionCallback() {
        public void onServiceDisconnected() { }
        public void onServiceBound(RayService rayService) { bound = rayService; }
        public void onTrafficUpdated(long upload, long download, String tag) { }
        public void onStateChanged(ConnectionState state) { }
        public void onPong(long time) { pongs.add(time); }
        public void onBinderDied() { }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestHost.openSettings(app);
    }

    /**
     * Writes the mode row that the service setup reads; each test calls it before
     * startProxyOrVpnService.
     */
    private static void setMode(RayConfig.Mode mode) {
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = "mode";
        entity.setStringValue(mode.toString());
        SettingsStore.getDao().insert(entity);
    }

    /**
     * A minimal config with one VLESS outbound that points at the local machine on the given port,
     * so the service connects to a socket the test owns.
     */
    private static String config(int port) {
        return "{\"outbounds\":[{\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":" + port + "}]}}]}";
    }

    private RayServiceBinder connect() {
        RayServiceBinder connection = new RayServiceBinder();
        // Set before connect so the binder uses the shorter interval from the start.
        connection.pingInterval = 50;
        connection.connect(app, callback);
        // Delivers the bind callback, so bound is set by the time connect returns.
        shadowOf(Looper.getMainLooper()).idle();
        return connection;
    }

    @Test
    public void proxyModeConnectsAndMeasuresDelay() throws Exception {
        setMode(RayConfig.Mode.Proxy);
        // Port 0 asks the system for a free port. A listening socket completes TCP connects even
        // without calling accept. The try block closes it at the end.
        try (ServerSocket server = new ServerSocket(0)) {
            RayServiceConfig cfg = new RayServiceConfig(config(server.getLocalPort()), "node.example", "Tokyo", "fast");
            AppHelper.startProxyOrVpnService(cfg);
            TestHost.runStartedService(app, RayProxyService.class);
            connect();
            assertNotNull(bound);
            assertEquals(ConnectionState.Connected.ordinal(), bound.getState());
            assertEquals("Tokyo", bound.getConfig().country);

            // Once start has run and the looper has been idled, exactly one pong is expected, and
            // its measured time must be at least 1.
            bound.start();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pongs.size());
            assertTrue("measured " + pongs.get(0), pongs.get(0) >= 1);

            // A listener whose process has died fails the first sample; the service goes on (an
            // exception left to the thread would end the process).
            List<Throwable> uncaught = new ArrayList<>();
            // Exceptions that escape tasks run on this thread during the idle are collected here,
            // not thrown, so the assertion below can check that none escaped. The handler is
            // cleared again after the idle.
            Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
            // Every transaction on this Binder throws DeadObjectException, so each call to the
            // wrapped listener fails the way a call to a dead process does.
            bound.registerCallbackWithDelay(new RayServiceCallback.RayServiceCallbackStub.RayServiceCallbackProxy(new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                    throw new DeadObjectException();
                }
            }), 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.currentThread().setUncaughtExceptionHandler(null);
            assertEquals(List.of(), uncaught);
            // The failed listener must leave the connection Connected.
            assertEquals(ConnectionState.Connected.ordinal(), bound.getState());
        }
    }

    @Test
    public void configThatIsNotJsonFailsToConnect() throws Exception {
        setMode(RayConfig.Mode.Proxy);
        // The service gets this text in place of a JSON config; after binding, its state must be
        // Stopped, not Connected.
        AppHelper.startProxyOrVpnService(new RayServiceConfig("not json", "node.example", "Tokyo", "fast"));
        TestHost.runStartedService(app, RayProxyService.class);
        connect();
        assertEquals(ConnectionState.Stopped.ordinal(), bound.getState());
    }
}
