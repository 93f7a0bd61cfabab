package world.border.free.ui;

import a8.k_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.z;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import b9.DefaultNetworkChangeListener;

import ba.SettingsBinding;

import app.handlers.DnsServerChangeListener;
import app.handlers.DnsServerPreferenceListener;
import app.handlers.ProtocolPreferenceListener;

import java.util.ArrayList;
import java.util.Locale;

import app.intent.AppHelper;

import k6.AppProxyChangeListener;

import l8.i_2;
import l8.j_2;

import t2.DnsChinaChangeListener;
import t2.VersionPreferenceListener;

import world.border.free.R;
import world.border.library.ray.config.settings.TLSSettings;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Hosts the settings screen: inflates the layout, attaches SettingsFragment and sets the toolbar
 * as the action bar.
 */
public final class SettingsActivity extends e.d_2 {

    public final k_2 binding;

    public SettingsActivity() {
        // Lazily inflates the layout and binds its views
        final class BindingInitializer extends j_2 implements k8.a_2 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object n() {

                View view = SettingsActivity.this.getLayoutInflater().inflate(R.layout.settings_activity, null, false);
                int missingId = R.id.settings;
                FrameLayout settings = (FrameLayout) b0.e_2.k(view, R.id.settings);
                if (settings != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) b0.e_2.k(view, R.id.toolbar);
                    if (toolbar != null) {
                        return new SettingsBinding((LinearLayout) view, settings, toolbar);
                    }
                }
                // missingId is updated before each lookup, so the message names the first view
                // that was not found. "settings" is checked before "toolbar".
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        binding = new k_2<>(new BindingInitializer());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((SettingsBinding) binding.getValue()).rootView);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a second copy in the same
        // container.
        if (savedInstanceState == null) {
            z fragmentManager = m();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.f(R.id.settings, new SettingsFragment(), null, 2);
            transaction.d(false);
        }

        Toolbar toolbar = ((SettingsBinding) binding.getValue()).toolbar;

        p().x(toolbar);
        e.a_2 actionBar = p().i();
        if (actionBar != null) {
            actionBar.m(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the activity instead of walking a back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class SettingsFragment extends androidx.preference.b_2 {

        public final int maxRetries = 15;

        public long lastUpdateTime;
        public int lastUpdateCount;
        public static final int INITIAL_VALUE = 0;

        public final k_2 appHeader;

        public final k_2 appProxy;

        public final k_2 geoProxy;

        public final k_2 geoUpdate;

        public final k_2 ipv6Enabled;

        public final k_2 vpnHeader;
        public final k_2 vpnNetworks;
        public final k_2 vpnProtocols;
        public final k_2 tlsHeader;

        public final k_2 tlsFingerprints;

        public final k_2 dnsLocal;

        public final k_2 dnsChina;

        public final k_2 dnsRemote;

        /**
         * Each lookup finds its preference by key. The casts mean that a preference of another
         * type under one of these keys fails with ClassCastException when getValue is read, not
         * here. geoUpdate and tlsHeader are left as plain preferences. Y reads them only after the
         * screen has been attached.
         */
        public SettingsFragment() {
            final class AppHeaderLookup extends j_2 implements k8.a_2 {
                public AppHeaderLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (PreferenceCategory) SettingsFragment.this.a("app_header");
                }
            }
            appHeader = new k_2<>(new AppHeaderLookup());

            final class AppProxyLookup extends j_2 implements k8.a_2 {
                public AppProxyLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (SwitchPreferenceCompat) SettingsFragment.this.a("app_proxy");
                }
            }
            appProxy = new k_2<>(new AppProxyLookup());

            final class GeoProxyLookup extends j_2 implements k8.a_2 {
                public GeoProxyLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (SwitchPreferenceCompat) SettingsFragment.this.a("geo_proxy");
                }
            }
            geoProxy = new k_2<>(new GeoProxyLookup());

            final class GeoUpdateLookup extends j_2 implements k8.a_2 {
                public GeoUpdateLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return SettingsFragment.this.a("geo_update");
                }
            }
            geoUpdate = new k_2<>(new GeoUpdateLookup());

            final class Ipv6EnabledLookup extends j_2 implements k8.a_2 {
                public Ipv6EnabledLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (SwitchPreferenceCompat) SettingsFragment.this.a("ipv6_enabled");
                }
            }
            ipv6Enabled = new k_2<>(new Ipv6EnabledLookup());

            final class VpnHeaderLookup extends j_2 implements k8.a_2 {
                public VpnHeaderLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (PreferenceCategory) SettingsFragment.this.a("vpn_header");
                }
            }
            vpnHeader = new k_2<>(new VpnHeaderLookup());

            final class VpnNetworksLookup extends j_2 implements k8.a_2 {
                public VpnNetworksLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (ListPreference) SettingsFragment.this.a("vpn_networks");
                }
            }
            vpnNetworks = new k_2<>(new VpnNetworksLookup());

            final class VpnProtocolsLookup extends j_2 implements k8.a_2 {
                public VpnProtocolsLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (ListPreference) SettingsFragment.this.a("vpn_protocols");
                }
            }
            vpnProtocols = new k_2<>(new VpnProtocolsLookup());

            final class TlsHeaderLookup extends j_2 implements k8.a_2 {
                public TlsHeaderLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return SettingsFragment.this.a("tls_header");
                }
            }
            tlsHeader = new k_2<>(new TlsHeaderLookup());

            final class TlsFingerprintsLookup extends j_2 implements k8.a_2 {
                public TlsFingerprintsLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (ListPreference) SettingsFragment.this.a("tls_fingerprints");
                }
            }
            tlsFingerprints = new k_2<>(new TlsFingerprintsLookup());

            final class DnsLocalLookup extends j_2 implements k8.a_2 {
                public DnsLocalLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (EditTextPreference) SettingsFragment.this.a("dns_local");
                }
            }
            dnsLocal = new k_2<>(new DnsLocalLookup());

            final class DnsChinaLookup extends j_2 implements k8.a_2 {
                public DnsChinaLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (EditTextPreference) SettingsFragment.this.a("dns_china");
                }
            }
            dnsChina = new k_2<>(new DnsChinaLookup());

            final class DnsRemoteLookup extends j_2 implements k8.a_2 {
                public DnsRemoteLookup() {
                    super(0);
                }

                @Override
                public final Object n() {
                    return (EditTextPreference) SettingsFragment.this.a("dns_remote");
                }
            }
            dnsRemote = new k_2<>(new DnsRemoteLookup());
        }

        @Override
        public final void Y(String str) {
            // Builds the screen from R.xml.root_preferences, then fills every preference from
            // SettingsStore and attaches its listeners. This needs the manager that super.onCreate
            // sets up.
            androidx.preference.e_2 preferenceManager = m0;
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            } else {

                Context context = T();
                // The flag on the manager is raised only while the XML is inflated and the pending
                // editor is applied. It is lowered before the screen is looked up or swapped.
                preferenceManager.e = true;

                // Inflate the preference hierarchy from XML and attach it to the manager
                e1.g_2 inflater = new e1.g_2(context, preferenceManager);

                XmlResourceParser xml =
                        context.getResources()
                                .getXml(
                                        R.xml.root_preferences);

                PreferenceGroup group;
                try {
                    group = inflater.c(xml);
                } finally {
                    // The parser is closed even when inflation throws.
                    xml.close();
                }
                PreferenceScreen preferenceScreen = (PreferenceScreen) group;
                Preference preference = preferenceScreen;
                preference.n(preferenceManager);

                SharedPreferences.Editor editor = preferenceManager.d;
                if (editor != null) {
                    editor.apply();
                }
                preferenceManager.e = false;

                // With a key, only the nested screen under that key is shown. A missing key gives
                // null, which fails the instanceof check, so it throws just like a key on a
                // non-screen preference.
                if (str != null) {
                    Preference found = preferenceScreen.C(str);
                    boolean isScreen = found instanceof PreferenceScreen;
                    preference = found;
                    if (!isScreen) {
                        throw new IllegalArgumentException(b0.d_2.b("Preference object with key ", str, " is not a PreferenceScreen"));
                    }
                }
                PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
                androidx.preference.e_2 currentManager = this.m0;
                PreferenceGroup previousScreen = currentManager.g;
                boolean changed = false;
                // The old screen is released and replaced only when it differs. Setting the same
                // screen again is a no-op and posts nothing.
                if (preferenceScreen2 != previousScreen) {
                    if (previousScreen != null) {
                        previousScreen.q();
                    }
                    currentManager.g = preferenceScreen2;
                    changed = true;
                }

                if (changed && preferenceScreen2 != null) {
                    this.o0 = true;
                    if (this.p0) {
                        Handler handler = this.r0;
                        // The hasMessages check keeps at most one message 1 queued, however often
                        // the screen changes before it runs.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
                Preference preference2 = (Preference) ipv6Enabled.getValue();
                if (preference2 != null) {
                    preference2.M = SettingsStore.isIpv6Enabled();
                    preference2.x = new n_2();
                }
                Preference preference3 = (Preference) a("version");
                if (preference3 != null) {
                    preference3.y("2023.04.21.1");
                    preference3.y = new VersionPreferenceListener(this);
                }
                EditTextPreference editTextPreference = (EditTextPreference) dnsChina.getValue();
                if (editTextPreference != null) {
                    editTextPreference.z(i_2.a(AppHelper.getLocale().getCountry(), Locale.CHINA.getCountry()));
                    // From here on, str is reused to hold stored values and no longer holds the
                    // key passed in.
                    KeyValueEntity dnsChinaEntry = SettingsStore.getKeyValueDao()
                            .findByKey("dns_china_server");
                    editTextPreference.y((dnsChinaEntry == null || (str = dnsChinaEntry.getValue()) == null) ? "223.5.5.5" : str);
                    editTextPreference.M = SettingsStore.getLocalDns();
                    editTextPreference.x = new DnsChinaChangeListener(editTextPreference, this);
                }

                EditTextPreference editTextPreference2 = (EditTextPreference) dnsLocal.getValue();
                if (editTextPreference2 != null) {
                    // The summary is formatted from the resource string with the current local DNS
                    // filled in.
                    editTextPreference2.y(p().getString(R.string.dns_local_hint, SettingsStore.getLocalDns()));
                    editTextPreference2.M = SettingsStore.getLocalDns();
                    editTextPreference2.x = new DnsServerChangeListener(editTextPreference2, this);
                }

                EditTextPreference editTextPreference3 = (EditTextPreference) dnsRemote.getValue();
                if (editTextPreference3 != null) {
                    editTextPreference3.y(SettingsStore.getRemoteDns());
                    editTextPreference3.M = SettingsStore.getRemoteDns();
                    editTextPreference3.x = new DnsServerPreferenceListener(editTextPreference3, this);
                }

                SwitchPreferenceCompat switchPreferenceCompat2 = (SwitchPreferenceCompat) geoProxy.getValue();
                if (switchPreferenceCompat2 != null) {
                    switchPreferenceCompat2.C(SettingsStore.isGeoProxyEnabled());
                    switchPreferenceCompat2.x = new t0_2();
                }

                Preference preference4 = (Preference) geoUpdate.getValue();
                if (preference4 != null) {
                    preference4.y = new h6.GeoUpdateClickListener(this);
                }

                ListPreference listPreference = (ListPreference) vpnNetworks.getValue();
                if (listPreference != null) {
                    // Entries and values are parallel arrays: "gRPC" pairs with "grpc" and
                    // "WebSocket" with "websocket". Keep both in the same order and of the same
                    // length.
                    listPreference.E((CharSequence[]) d4.b_2.m(new String[]{"gRPC", "WebSocket"}).toArray(new String[0]));
                    listPreference.n0 = (CharSequence[]) d4.b_2.m(new String[]{"grpc", "websocket"}).toArray(new String[0]);
                    KeyValueEntity networkEntry = SettingsStore.getKeyValueDao()
                            .findByKey("default_network");
                    // This falls back to "websocket" when default_network is missing or null. The
                    // fallback has to be one of the values set just above.
                    listPreference.G(listPreference.C((networkEntry == null || (str = networkEntry.getValue()) == null) ? "websocket" : str));
                    listPreference.x = new DefaultNetworkChangeListener();
                }
                ListPreference listPreference2 = (ListPreference) vpnProtocols.getValue();
                if (listPreference2 != null) {
                    // This uses the same parallel layout as the network list: "VLESS" pairs with
                    // "vless" and "Trojan" with "trojan".
                    listPreference2.E((CharSequence[]) d4.b_2.m(new String[]{"VLESS", "Trojan"}).toArray(new String[0]));
                    listPreference2.n0 = (CharSequence[]) d4.b_2.m(new String[]{"vless", "trojan"}).toArray(new String[0]);
                    KeyValueEntity protocolEntry = SettingsStore.getKeyValueDao()
                            .findByKey("default_protocol");
                    // This falls back to "vless" when default_protocol is missing or null.
                    listPreference2.G(listPreference2.C((protocolEntry == null || (str = protocolEntry.getValue()) == null) ? "vless" : str));
                    listPreference2.x = new ProtocolPreferenceListener();
                }

                Object value = tlsFingerprints.getValue();

                ListPreference listPreference3 =
                        (ListPreference) value;

                if (listPreference3 != null) {

                    // Entries show the fingerprint names, values hold their destinations
                    TLSSettings.Fingerprint[] fingerprints = TLSSettings.Fingerprint.values();
                    ArrayList names = new ArrayList<>(fingerprints.length);
                    for (TLSSettings.Fingerprint fingerprint : fingerprints) {
                        names.add(fingerprint.name());
                    }
                    listPreference3.E((CharSequence[]) names.toArray(new String[0]));
                    TLSSettings.Fingerprint[] fingerprints2 = TLSSettings.Fingerprint.values();
                    ArrayList dests = new ArrayList<>(fingerprints2.length);
                    for (TLSSettings.Fingerprint fingerprint : fingerprints2) {
                        dests.add(fingerprint.getDest());
                    }
                    listPreference3.n0 = (CharSequence[]) dests.toArray(new String[0]);

                    Object obj =
                            SettingsStore
                                    .getKeyValueDao()
                                    .findByKey(
                                            "tls_fingerprint");

                    // A missing tls_fingerprint entry and a null value both fall back to "random".
                    if (obj != null) {
                        str =
                                ((KeyValueEntity) obj)
                                        .getValue();

                        if (str == null) {
                            str = "random";
                        }
                    } else {
                        str = "random";
                    }

                    // The stored dest goes through findByDest and back through getDest, so the
                    // preference receives the dest of the Fingerprint that findByDest returns
                    // rather than the raw stored string.
                    listPreference3.G(
                            listPreference3.C(
                                    TLSSettings.Fingerprint
                                            .Companion.findByDest(str)
                                            .getDest()));
                    listPreference3.x = new k0.TlsFingerprintChangeListener();
                }
            }
        }

        @Override
        public final void E() {
            V = true;
            SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) appProxy.getValue();
            if (switchPreferenceCompat != null) {
                // The switch shows as on whenever at least one app is in the proxy list.
                switchPreferenceCompat.C(!SettingsStore.getProxyApps().isEmpty());
                // An empty list gives an empty suffix. Otherwise the count goes in full-width
                // parentheses, so 3 apps gives "（3）".
                switchPreferenceCompat.y(p().getString(R.string.prefs_app_proxy_hint,
                        SettingsStore.getProxyApps().isEmpty() ? "" : "（" + SettingsStore.getProxyApps().size() + "）"
                ));
                switchPreferenceCompat.y = new p0.AppProxyPreferenceListener(this);
                switchPreferenceCompat.x = new AppProxyChangeListener(switchPreferenceCompat);
            }
        }
    }
}
