/*
 * Stores a token, a set of app names and a local DNS row through SettingsStore, closes the
 * settings database, and reads everything back. It checks that the values survive the close, that
 * addApp adds to the saved set and does not replace it, and that a DNS server with no row falls
 * back to a default.
 */
package world.border.library.ray.database;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.intent.AppHelper;
import testhost.TestHost;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @Test
    public void keepsTokenAppsAndDnsAcrossReopen() {
        TestHost.openSettings(RuntimeEnvironment.getApplication());
        SettingsStore.setToken("token-1");
        SettingsStore.saveApps(new HashSet<>(Arrays.asList("com.a", "org.example.b")));
        SettingsStore.addApp("net.c");
        KeyValueEntity dns = new KeyValueEntity();
        dns.key = "dns_local_server";
        dns.setStringValue("9.9.9.9");
        SettingsStore.getDao().insert(dns);

        ((SettingsDatabase) SettingsDatabase.databaseLazy.getValue()).close();

        // These reads come after the database was closed, so they pass only if SettingsStore opens
        // it again on use.
        assertEquals("token-1", SettingsStore.getToken());
        // Expects the two saved apps plus the one added later, so addApp must keep the earlier
        // ones.
        assertEquals(new HashSet<>(Arrays.asList("com.a", "org.example.b", "net.c")), SettingsStore.getApps());
        // The row inserted straight into the DAO under dns_local_server is the value
        // getLocalDnsServer returns.
        assertEquals("9.9.9.9", SettingsStore.getLocalDnsServer());
        // No remote row was written, so this checks the fallback of 1.1.1.1.
        assertEquals("1.1.1.1", SettingsStore.getRemoteDnsServer());
    }
}
