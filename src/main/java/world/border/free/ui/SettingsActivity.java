/*
 * Builds a settings screen: an activity that hosts a preference fragment under a toolbar with an
 * up button. The activity lazily inflates its layout into a SettingsBinding, shows the fragment
 * only on a fresh start, and finishes when the up button is pressed. The fragment looks up each
 * preference by key through a lazy field, then in onCreatePreferences fills labels, choices and
 * current values from SettingsStore and attaches a change or click listener from app.handlers to
 * each one found. On every resume it refreshes the per-app proxy switch from the stored app list.
 * Any preference missing from the inflated XML is skipped by its null check, not treated as an
 * error.
 */
package world.border.free.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import app.handlers.DefaultNetworkChangeListener;

import world.border.free.databinding.SettingsBinding;

import app.handlers.DnsServerChangeListener;
import app.handlers.DnsServerPreferenceListener;
import app.handlers.GeoProxyChangeListener;
import app.handlers.Ipv6ChangeListener;
import app.handlers.ProtocolPreferenceListener;

import java.util.ArrayList;
import java.util.Locale;

import app.intent.AppHelper;

import app.handlers.AppProxyChangeListener;
import app.handlers.AppProxyPreferenceListener;
import app.handlers.GeoUpdateClickListener;
import app.handlers.TlsFingerprintChangeListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.handlers.DnsChinaChangeListener;
import app.handlers.VersionPreferenceListener;

import world.border.free.R;
import world.border.library.ray.config.settings.TLSSettings;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Settings host activity; its content is the root of the binding, and the preference UI lives
 * entirely in the nested SettingsFragment placed into the settings container.
 */
public final class SettingsActivity extends AppCompatActivity {

    /**
     * Holds a SettingsBinding, created on the first getValue call and returned as the same
     * instance afterwards, so the view that onCreate sets as content and the toolbar it reads
     * later come from one inflation.
     */
    public final Lazy binding;

    public SettingsActivity() {
        // Lazily inflates the layout and binds its views
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {

                View view = SettingsActivity.this.getLayoutInflater().inflate(R.layout.settings_activity, null, false);
                // missingId always names the view about to be looked up, so if a lookup returns
                // null, the exception below reports exactly that view's resource name.
                int missingId = R.id.settings;
                FrameLayout settings = (FrameLayout) view.findViewById(R.id.settings);
                if (settings != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        return new SettingsBinding((LinearLayout) view, settings, toolbar);
                    }
                }
                // Reached if either the settings container or the toolbar is missing; for example,
                // with no toolbar in the layout, missingId is R.id.toolbar at this point.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This first read of binding triggers the inflation; it must run before the fragment
        // transaction, because the transaction needs the R.id.settings container to exist.
        setContentView(((SettingsBinding) binding.getValue()).rootView);

        // On recreation the FragmentManager restores the existing fragment, so a new one is added
        // only on a fresh start; otherwise the restored fragment would be replaced and its state
        // lost.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.settings, new SettingsFragment());
            transaction.commit();
        }

        Toolbar toolbar = ((SettingsBinding) binding.getValue()).toolbar;

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it and enable the up arrow handled in onOptionsItemSelected.
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it closes the screen, and any
        // other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Preference screen inflated from R.xml.root_preferences; each lazy field below resolves one
     * preference by key on first read, which works only after setPreferencesFromResource has
     * attached the hierarchy.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {

        public final int maxRetries = 15;

        public long lastUpdateTime;
        public int lastUpdateCount;
        public static final int INITIAL_VALUE = 0;

        /**
         * appHeader and vpnHeader are resolved lazily like the rest, but onCreatePreferences and
         * onResume never read them.
         */
        public final Lazy appHeader;

        public final Lazy appProxy;

        public final Lazy geoProxy;

        public final Lazy geoUpdate;

        public final Lazy ipv6Enabled;

        public final Lazy vpnHeader;
        public final Lazy vpnNetworks;
        public final Lazy vpnProtocols;
        public final Lazy tlsHeader;

        public final Lazy tlsFingerprints;

        public final Lazy dnsLocal;

        public final Lazy dnsChina;

        public final Lazy dnsRemote;

        /**
         * Each lookup finds its preference by key. The casts mean that a preference of another
         * type under one of these keys fails with ClassCastException when getValue is read, not
         * here. geoUpdate and tlsHeader are left as plain preferences, read only after the
         * screen has been attached.
         */
        public SettingsFragment() {
            final class AppHeaderLookup extends Lambda implements Function0 {
                public AppHeaderLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (PreferenceCategory) SettingsFragment.this.findPreference("app_header");
                }
            }
            appHeader = LazyKt.lazy(new AppHeaderLookup());

            final class AppProxyLookup extends Lambda implements Function0 {
                public AppProxyLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (SwitchPreferenceCompat) SettingsFragment.this.findPreference("app_proxy");
                }
            }
            appProxy = LazyKt.lazy(new AppProxyLookup());

            final class GeoProxyLookup extends Lambda implements Function0 {
                public GeoProxyLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (SwitchPreferenceCompat) SettingsFragment.this.findPreference("geo_proxy");
                }
            }
            geoProxy = LazyKt.lazy(new GeoProxyLookup());

            final class GeoUpdateLookup extends Lambda implements Function0 {
                public GeoUpdateLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return SettingsFragment.this.findPreference("geo_update");
                }
            }
            geoUpdate = LazyKt.lazy(new GeoUpdateLookup());

            final class Ipv6EnabledLookup extends Lambda implements Function0 {
                public Ipv6EnabledLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (SwitchPreferenceCompat) SettingsFragment.this.findPreference("ipv6_enabled");
                }
            }
            ipv6Enabled = LazyKt.lazy(new Ipv6EnabledLookup());

            final class VpnHeaderLookup extends Lambda implements Function0 {
                public VpnHeaderLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (PreferenceCategory) SettingsFragment.this.findPreference("vpn_header");
                }
            }
            vpnHeader = LazyKt.lazy(new VpnHeaderLookup());

            final class VpnNetworksLookup extends Lambda implements Function0 {
                public VpnNetworksLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (ListPreference) SettingsFragment.this.findPreference("vpn_networks");
                }
            }
            vpnNetworks = LazyKt.lazy(new VpnNetworksLookup());

            final class VpnProtocolsLookup extends Lambda implements Function0 {
                public VpnProtocolsLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (ListPreference) SettingsFragment.this.findPreference("vpn_protocols");
                }
            }
            vpnProtocols = LazyKt.lazy(new VpnProtocolsLookup());

            final class TlsHeaderLookup extends Lambda implements Function0 {
                public TlsHeaderLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return SettingsFragment.this.findPreference("tls_header");
                }
            }
            tlsHeader = LazyKt.lazy(new TlsHeaderLookup());

            final class TlsFingerprintsLookup extends Lambda implements Function0 {
                public TlsFingerprintsLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (ListPreference) SettingsFragment.this.findPreference("tls_fingerprints");
                }
            }
            tlsFingerprints = LazyKt.lazy(new TlsFingerprintsLookup());

            final class DnsLocalLookup extends Lambda implements Function0 {
                public DnsLocalLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (EditTextPreference) SettingsFragment.this.findPreference("dns_local");
                }
            }
            dnsLocal = LazyKt.lazy(new DnsLocalLookup());

            final class DnsChinaLookup extends Lambda implements Function0 {
                public DnsChinaLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (EditTextPreference) SettingsFragment.this.findPreference("dns_china");
                }
            }
            dnsChina = LazyKt.lazy(new DnsChinaLookup());

            final class DnsRemoteLookup extends Lambda implements Function0 {
                public DnsRemoteLookup() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (EditTextPreference) SettingsFragment.this.findPreference("dns_remote");
                }
            }
            dnsRemote = LazyKt.lazy(new DnsRemoteLookup());
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String str) {
            PreferenceManager preferenceManager = getPreferenceManager();
            // getPreferenceManager is set up during the fragment's own onCreate, before this
            // callback; without it the hierarchy cannot be inflated.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            } else {

                Context context = requireContext();
                // Inflate the preference hierarchy from XML and attach it to the manager. With a
                // key, only the nested screen under that key is shown.
                setPreferencesFromResource(R.xml.root_preferences, str);
                // Reading the lazy value here is the first findPreference call for this key, so it
                // must come after setPreferencesFromResource above.
                Preference ipv6Preference = (Preference) ipv6Enabled.getValue();
                if (ipv6Preference != null) {
                    // Only the default value is set, which the preference library applies when no
                    // value is persisted for the key; the geo proxy switch below sets its checked
                    // state directly instead.
                    ipv6Preference.setDefaultValue(SettingsStore.isIpv6Enabled());
                    ipv6Preference.setOnPreferenceChangeListener(new Ipv6ChangeListener());
                }
                // The version entry is looked up directly, not through a lazy field; its summary
                // is a fixed string and clicks go to a listener that receives this fragment.
                Preference versionPreference = (Preference) findPreference("version");
                if (versionPreference != null) {
                    versionPreference.setSummary("2023.04.21.1");
                    versionPreference.setOnPreferenceClickListener(new VersionPreferenceListener(this));
                }
                EditTextPreference editTextPreference = (EditTextPreference) dnsChina.getValue();
                if (editTextPreference != null) {
                    // Shown only when the app locale's country equals that of Locale.CHINA; for
                    // any other country it stays in the hierarchy but is hidden.
                    editTextPreference.setVisible(Intrinsics.areEqual(AppHelper.getLocale().getCountry(), Locale.CHINA.getCountry()));
                    KeyValueEntity dnsChinaEntry = SettingsStore.getDao()
                            .findByKey("dns_china_server");
                    // Summary is the stored "dns_china_server" string, or the built-in fallback
                    // when the row is absent or its string value is null.
                    editTextPreference.setSummary((dnsChinaEntry == null || (str = dnsChinaEntry.getStringValue()) == null) ? "223.5.5.5" : str);
                    // The default value is copied from the summary just set, so the edit dialog
                    // opens with the same address that is displayed.
                    editTextPreference.setDefaultValue(String.valueOf(editTextPreference.getSummary()));
                    editTextPreference.setOnPreferenceChangeListener(new DnsChinaChangeListener(editTextPreference, this));
                }

                EditTextPreference dnsLocalPreference = (EditTextPreference) dnsLocal.getValue();
                if (dnsLocalPreference != null) {
                    // The local server is passed as the argument of a formatted hint string, while
                    // the default value holds the bare server, so the summary text and the edit
                    // field differ in wording.
                    dnsLocalPreference.setSummary(requireActivity().getString(R.string.dns_local_hint, SettingsStore.getLocalDnsServer()));
                    dnsLocalPreference.setDefaultValue(SettingsStore.getLocalDnsServer());
                    dnsLocalPreference.setOnPreferenceChangeListener(new DnsServerChangeListener(dnsLocalPreference, this));
                }

                EditTextPreference dnsRemotePreference = (EditTextPreference) dnsRemote.getValue();
                if (dnsRemotePreference != null) {
                    // Unlike the local entry, the remote summary is the bare server string,
                    // identical to its default value.
                    dnsRemotePreference.setSummary(SettingsStore.getRemoteDnsServer());
                    dnsRemotePreference.setDefaultValue(SettingsStore.getRemoteDnsServer());
                    dnsRemotePreference.setOnPreferenceChangeListener(new DnsServerPreferenceListener(dnsRemotePreference, this));
                }

                SwitchPreferenceCompat switchPreferenceCompat2 = (SwitchPreferenceCompat) geoProxy.getValue();
                if (switchPreferenceCompat2 != null) {
                    // The checked state is pushed from SettingsStore on each creation, so a value
                    // persisted by the preference library is overwritten by the stored setting.
                    switchPreferenceCompat2.setChecked(SettingsStore.isGeoProxyEnabled());
                    switchPreferenceCompat2.setOnPreferenceChangeListener(new GeoProxyChangeListener());
                }

                Preference geoUpdatePreference = (Preference) geoUpdate.getValue();
                if (geoUpdatePreference != null) {
                    // The geo update entry has no value of its own; it only reacts to clicks, with
                    // a listener that receives this fragment.
                    geoUpdatePreference.setOnPreferenceClickListener(new GeoUpdateClickListener(this));
                }

                ListPreference listPreference = (ListPreference) vpnNetworks.getValue();
                if (listPreference != null) {
                    // Labels and values are parallel arrays: index 0 is "gRPC"/"grpc" and index 1
                    // is "WebSocket"/"websocket".
                    listPreference.setEntries((CharSequence[]) CollectionsKt.listOf(new String[]{"gRPC", "WebSocket"}).toArray(new String[0]));
                    listPreference.setEntryValues((CharSequence[]) CollectionsKt.listOf(new String[]{"grpc", "websocket"}).toArray(new String[0]));
                    KeyValueEntity networkEntry = SettingsStore.getDao()
                            .findByKey("default_network");
                    // The stored "default_network" value is mapped to its index; for example, a
                    // stored "grpc" gives index 0, and a missing row or null string falls back to
                    // "websocket", which gives index 1.
                    listPreference.setValueIndex(listPreference.findIndexOfValue((networkEntry == null || (str = networkEntry.getStringValue()) == null) ? "websocket" : str));
                    listPreference.setOnPreferenceChangeListener(new DefaultNetworkChangeListener());
                }
                ListPreference protocolPreference = (ListPreference) vpnProtocols.getValue();
                if (protocolPreference != null) {
                    protocolPreference.setEntries((CharSequence[]) CollectionsKt.listOf(new String[]{"VLESS", "Trojan"}).toArray(new String[0]));
                    protocolPreference.setEntryValues((CharSequence[]) CollectionsKt.listOf(new String[]{"vless", "trojan"}).toArray(new String[0]));
                    KeyValueEntity protocolEntry = SettingsStore.getDao()
                            .findByKey("default_protocol");
                    // The same lookup for "default_protocol": a stored "trojan" gives index 1, and
                    // a missing row or null string falls back to "vless" at index 0.
                    protocolPreference.setValueIndex(protocolPreference.findIndexOfValue((protocolEntry == null || (str = protocolEntry.getStringValue()) == null) ? "vless" : str));
                    protocolPreference.setOnPreferenceChangeListener(new ProtocolPreferenceListener());
                }

                Object value = tlsFingerprints.getValue();

                ListPreference fingerprintPreference =
                        (ListPreference) value;

                if (fingerprintPreference != null) {

                    // Entries show the fingerprint names, values hold their destinations
                    TLSSettings.Fingerprint[] fingerprints = TLSSettings.Fingerprint.values();
                    ArrayList names = new ArrayList<>(fingerprints.length);
                    for (TLSSettings.Fingerprint fingerprint : fingerprints) {
                        names.add(fingerprint.name());
                    }
                    fingerprintPreference.setEntries((CharSequence[]) names.toArray(new String[0]));
                    // The second pass walks values() in the same enum order as the first, so
                    // entries[i] and entryValues[i] always describe the same fingerprint.
                    TLSSettings.Fingerprint[] fingerprints2 = TLSSettings.Fingerprint.values();
                    ArrayList dests = new ArrayList<>(fingerprints2.length);
                    for (TLSSettings.Fingerprint fingerprint : fingerprints2) {
                        dests.add(fingerprint.getDest());
                    }
                    fingerprintPreference.setEntryValues((CharSequence[]) dests.toArray(new String[0]));

                    // Stored fingerprint destination; both an absent row and a null string value
                    // fall back to "random".
                    Object obj =
                            SettingsStore
                                    .getDao()
                                    .findByKey(
                                            "tls_fingerprint");

                    if (obj != null) {
                        str =
                                ((KeyValueEntity) obj)
                                        .getStringValue();

                        if (str == null) {
                            str = "random";
                        }
                    } else {
                        str = "random";
                    }

                    // The stored string goes through findByDest, and the dest of the fingerprint
                    // it returns is then searched among the entry values built above, so the
                    // selected index is that of the returned fingerprint.
                    fingerprintPreference.setValueIndex(
                            fingerprintPreference.findIndexOfValue(
                                    TLSSettings.Fingerprint
                                            .Companion.findByDest(str)
                                            .getDest()));
                    // All listeners here are set after the initial value, so setValueIndex and
                    // setChecked above do not trigger them.
                    fingerprintPreference.setOnPreferenceChangeListener(new TlsFingerprintChangeListener());
                }
            }
        }

        @Override
        public final void onResume() {
            super.onResume();
            SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) appProxy.getValue();
            if (switchPreferenceCompat != null) {
                // Checked exactly when the stored app list is non-empty; for example, 3 apps make
                // it checked and 0 apps make it unchecked.
                switchPreferenceCompat.setChecked(!SettingsStore.getApps().isEmpty());
                // The hint gets the app count in full-width brackets, such as "（3）" for three
                // apps, or an empty string when the list is empty.
                switchPreferenceCompat.setSummary(requireActivity().getString(R.string.prefs_app_proxy_hint,
                        SettingsStore.getApps().isEmpty() ? "" : "（" + SettingsStore.getApps().size() + "）"
                ));
                // The click and change listeners are set again on every resume, and each setter
                // replaces the listener set on the previous resume.
                switchPreferenceCompat.setOnPreferenceClickListener(new AppProxyPreferenceListener(this));
                switchPreferenceCompat.setOnPreferenceChangeListener(new AppProxyChangeListener(switchPreferenceCompat));
            }
        }
    }
}
