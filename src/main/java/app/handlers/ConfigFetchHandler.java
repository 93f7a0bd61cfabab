/*
 * Handles the server's reply to a node selection in NodeListActivity. A non-200 code opens a
 * dialog: the device list for 501 or 502, a plan dialog with a redeem action for 302, 303 or 304,
 * or the server message for anything else. On 200 with a full xray block, it builds a RayConfig
 * from the node's credentials and transport plus local inbound ports and stored settings, then
 * serializes it with Gson. It returns that JSON with the node's domain, location and features as
 * the activity result and finishes the activity.
 */
package app.handlers;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import app.model.Body;
import app.model.Data;
import app.model.Node;
import app.model.ProxyConfig;
import app.model.XrayConfig;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.intent.AppHelper;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extras.IntentExtras;
import ray.RayServiceConfig;
import world.border.free.R;
import world.border.free.ui.NodeListActivity;
import world.border.library.ray.config.Dns;
import world.border.library.ray.config.Inbound;
import world.border.library.ray.config.Log;
import world.border.library.ray.config.Outbound;
import world.border.library.ray.config.Policy;
import world.border.library.ray.config.Protocol;
import world.border.library.ray.config.RayConfig;
import world.border.library.ray.config.EnumStringAdapterFactory;
import world.border.library.ray.config.Routing;
import world.border.library.ray.config.StreamSettings;
import world.border.library.ray.config.protocol.Http;
import world.border.library.ray.config.protocol.Socks;
import world.border.library.ray.config.protocol.Trojan;
import world.border.library.ray.config.protocol.VLESS;
import world.border.library.ray.config.protocol.VMess;
import world.border.library.ray.config.settings.GrpcSettings;
import world.border.library.ray.config.settings.TLSSettings;
import world.border.library.ray.config.settings.WebSocketSettings;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Single-argument callback taking a Body; it always returns Unit, so the outcome shows only as
 * dialogs or as the activity result.
 */
public final class ConfigFetchHandler extends Lambda implements Function1 {
    /**
     * Activity that owns the dialogs and receives the result; it is finished only on the
     * successful 200 path.
     */
    public final NodeListActivity activity;
    /**
     * Node the user picked; only its location and features are read, and only after a config is
     * built.
     */
    public final Node params;

    public ConfigFetchHandler(NodeListActivity activity, Node params) {
        super(1);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for anything other than a Body, and
        // checkNotNullParameter throws before any UI is touched if it is null.
        Body body = (Body) p1;
        Intrinsics.checkNotNullParameter(body, "body");
        NodeListActivity activity = this.activity;
        // The banner is hidden before branching, so every path, including a 200 with missing data,
        // clears it.
        activity.hideBanner();
        Integer code = body.code;
        // A null code fails every equality check below, so a body without a code falls through to
        // the generic server-message dialog.
        if (code == null || code.intValue() != 200) {
            // Both 501 and 502 skip this block and reach the device-list branch at the bottom.
            if ((code == null || code.intValue() != 501) && (code == null || code.intValue() != 502)) {
                // The 302, 303 and 304 branches differ only in the string resource shown; each
                // pairs it with the plan_redeem label and a GiftActivityLauncher.
                if (code != null && code.intValue() == 302) {
                    String string = activity.getString(R.string.plan_empty);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plan_empty)");
                    String message = string;
                    new MessageDialogFragment(message, true, R.string.plan_redeem, new GiftActivityLauncher(activity)).show(activity.getSupportFragmentManager(), "message_dialog");
                } else if (code != null && code.intValue() == 303) {
                    String string2 = activity.getString(R.string.plan_exceed);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plan_exceed)");
                    String message2 = string2;
                    new MessageDialogFragment(message2, true, R.string.plan_redeem, new GiftActivityLauncher(activity)).show(activity.getSupportFragmentManager(), "message_dialog");
                } else if (code != null && code.intValue() == 304) {
                    String string3 = activity.getString(R.string.plan_expired);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.plan_expired)");
                    String message3 = string3;
                    new MessageDialogFragment(message3, true, R.string.plan_redeem, new GiftActivityLauncher(activity)).show(activity.getSupportFragmentManager(), "message_dialog");
                } else {
                    // Catch-all for unknown or null codes: shows body.message as returned by the
                    // server, without a redeem action.
                    new MessageDialogFragment(body.message, false, null, 14).show(activity.getSupportFragmentManager(), "message_dialog");
                }
            } else {
                // DestroyDeviceHandler receives the activity so the device dialog can act on it
                // after the user picks a device.
                new DeviceListDialogFragment(new DestroyDeviceHandler(activity)).show(activity.getSupportFragmentManager(), "device_list");
            }
        } else {
            // With code 200 but null data, proxy or xray, nothing further happens; the banner is
            // hidden but the activity stays open with no result set.
            Data data = body.data;
            if (data != null) {
                ProxyConfig proxy = data.proxy;
                if (proxy != null) {
                    XrayConfig xray = proxy.xray;
                    if (xray != null) {
                        // Each required xray string throws UninitializedPropertyAccessException
                        // naming the field when null, so one missing value aborts the whole build
                        // before any config is made.
                        String path = xray.path;
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("path");
                            throw null;
                        }
                        String email = xray.email;
                        if (email == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("email");
                            throw null;
                        }
                        String domain = xray.domain;
                        if (domain == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("domain");
                            throw null;
                        }
                        String network = xray.network;
                        if (network == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("network");
                            throw null;
                        }
                        String password = xray.password;
                        if (password == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("password");
                            throw null;
                        }
                        String protocol = xray.protocol;
                        if (protocol == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("protocol");
                            throw null;
                        }
                        // Maps the protocol name to the server settings. VLESS and VMess use the
                        // password as the single user's id against the domain. Trojan also takes
                        // the email. Any other protocol gets a bare Object, which carries no
                        // server data.
                        Protocol protocolType = Protocol.Companion.fromName(protocol);
                        Object protocolSettings;
                        switch (protocolType) {
                            case VLESS: {
                                VLESS.Server[] servers = new VLESS.Server[1];
                                ArrayList users = CollectionsKt.arrayListOf(new VLESS.User[]{new VLESS.User(password)});
                                servers[0] = new VLESS.Server(users, domain);
                                ArrayList serverList = CollectionsKt.arrayListOf(servers);
                                protocolSettings = new VLESS(serverList, 6);
                                break;
                            }
                            case VMess: {
                                VMess.Server[] servers = new VMess.Server[1];
                                ArrayList users = CollectionsKt.arrayListOf(new VMess.User[]{new VMess.User(password)});
                                servers[0] = new VMess.Server(users, domain);
                                ArrayList serverList = CollectionsKt.arrayListOf(servers);
                                protocolSettings = new VMess(serverList, 2);
                                break;
                            }
                            case Trojan: {
                                ArrayList serverList = CollectionsKt.arrayListOf(new Trojan.Server[]{new Trojan.Server(email, domain, password)});
                                protocolSettings = new Trojan(serverList, 1);
                                break;
                            }
                            // An unrecognised protocol does not stop the build; the outbound is
                            // still created with these empty settings.
                            default:
                                protocolSettings = new Object();
                                break;
                        }
                        // The network name selects the transport. WS and gRPC both reuse the
                        // server path, and any other network gets a bare Object, so neither
                        // transport block is set later.
                        StreamSettings.Network networkType = StreamSettings.Network.Companion.fromDestOrAlias(network);
                        Object transportSettings;
                        switch (networkType) {
                            case WS: {
                                // The WebSocket path gets a fixed query appended, e.g. "/ws"
                                // becomes "/ws?ed=2048"; gRPC below uses the path unchanged.
                                String wsPath = path.concat("?ed=2048");
                                transportSettings = new WebSocketSettings(wsPath, 6);
                                break;
                            }
                            case GRPC:
                                transportSettings = new GrpcSettings(path);
                                break;
                            default:
                                transportSettings = new Object();
                                break;
                        }

                        // Three local inbounds: HTTP and SOCKS listeners with HTTP/TLS sniffing,
                        // and a dokodemo-door listener that forwards DNS. Each port comes from a
                        // lazily read SettingsStore value.
                        Inbound[] inbounds = new Inbound[3];
                        String httpTag = RayConfig.Tag.Http.toString();
                        int httpPort = ((Number) SettingsStore.port10809Lazy.getValue()).intValue();
                        Protocol httpProtocol = Protocol.HTTP;
                        Http http = new Http(null);
                        // The two overrides are kept in locals so the SOCKS inbound can build its
                        // own list from the same enum values.
                        Inbound.Sniffing.DestOverride[] overrides = new Inbound.Sniffing.DestOverride[2];
                        Inbound.Sniffing.DestOverride httpOverride = overrides[0] = Inbound.Sniffing.DestOverride.HTTP;
                        Inbound.Sniffing.DestOverride tlsOverride = overrides[1] = Inbound.Sniffing.DestOverride.TLS;
                        ArrayList httpOverrides = CollectionsKt.arrayListOf(overrides);
                        Inbound.Sniffing httpSniffing = new Inbound.Sniffing(true, httpOverrides, 22);
                        inbounds[0] = new Inbound(httpTag, httpPort, httpProtocol, http, httpSniffing, 36);
                        String socksTag = RayConfig.Tag.Socks.toString();
                        int socksPort = ((Number) SettingsStore.port10808Lazy.getValue()).intValue();
                        Protocol socksProtocol = Protocol.SOCKS;
                        Socks socks = new Socks(null);
                        ArrayList socksOverrides = CollectionsKt.arrayListOf(new Inbound.Sniffing.DestOverride[]{httpOverride, tlsOverride});
                        Inbound.Sniffing socksSniffing = new Inbound.Sniffing(true, socksOverrides, 22);
                        inbounds[1] = new Inbound(socksTag, socksPort, socksProtocol, socks, socksSniffing, 36);
                        RayConfig.Tag dnsInTag = RayConfig.Tag.DnsIn;
                        String dnsInTagName = dnsInTag.toString();
                        // DNS inbound: traffic reaching this local port is forwarded to the remote
                        // DNS server on port 53 over both TCP and UDP.
                        int dnsPort = ((Number) SettingsStore.port10853Lazy.getValue()).intValue();
                        Protocol dnsInProtocol = Protocol.DokodemoDoor;
                        Pair[] dnsInPairs = new Pair[3];
                        Integer dnsTargetPort = 53;
                        dnsInPairs[0] = new Pair<>("port", dnsTargetPort);
                        String dnsAddress = SettingsStore.getRemoteDnsServer();
                        dnsInPairs[1] = new Pair<>("address", dnsAddress);
                        dnsInPairs[2] = new Pair<>("network", "tcp,udp");
                        Map dnsInSettings = MapsKt.mapOf(dnsInPairs);
                        // This inbound has no sniffing, unlike the HTTP and SOCKS ones.
                        inbounds[2] = new Inbound(dnsInTagName, dnsPort, dnsInProtocol, dnsInSettings, null, 100);
                        ArrayList inboundList = CollectionsKt.arrayListOf(inbounds);

                        // Four outbounds, identified by tag: the proxied server connection, a DNS
                        // handler, direct (freedom) and a blackhole that answers with an HTTP-type
                        // response.
                        Outbound[] outboundArr = new Outbound[4];
                        RayConfig.Tag proxyTag = RayConfig.Tag.Proxy;
                        String tag = proxyTag.toString();
                        // Parses protocol and network again from the same strings as the switches
                        // above, so the outbound type always matches the settings chosen there.
                        Protocol outboundProtocol = Protocol.Companion.fromName(protocol);
                        StreamSettings.Network outboundNetwork = StreamSettings.Network.Companion.fromDestOrAlias(network);
                        StreamSettings.Security security = StreamSettings.Security.TLS;
                        // TLS is always used for the proxy outbound; the fingerprint comes from
                        // the stored tls_fingerprint entry, falling back to "random" when the
                        // entry or its value is missing.
                        KeyValueEntity fingerprintEntry = SettingsStore.getDao().findByKey("tls_fingerprint");
                        String fingerprintName;
                        if (fingerprintEntry == null || (fingerprintName = fingerprintEntry.getStringValue()) == null) {
                            fingerprintName = "random";
                        }
                        TLSSettings.Fingerprint fingerprint = TLSSettings.Fingerprint.Companion.findByDest(fingerprintName);
                        TLSSettings tlsSettings = new TLSSettings(fingerprint, 95);
                        // At most one of these is non-null, depending on which transport the
                        // network switch produced; for other networks both are null.
                        WebSocketSettings wsSettings = transportSettings instanceof WebSocketSettings ? (WebSocketSettings) transportSettings : null;
                        GrpcSettings grpcSettings = transportSettings instanceof GrpcSettings ? (GrpcSettings) transportSettings : null;
                        StreamSettings streamSettings = new StreamSettings(outboundNetwork, security, tlsSettings, wsSettings,
                                grpcSettings);
                        outboundArr[0] = new Outbound(tag, protocolSettings, outboundProtocol, streamSettings, 50);
                        RayConfig.Tag dnsOutTag = RayConfig.Tag.DnsOut;
                        String tag2 = dnsOutTag.toString();
                        // The DNS and direct outbounds carry no settings or stream settings; only
                        // the tag and protocol matter for them.
                        outboundArr[1] = new Outbound(tag2, null, Protocol.DNS, null, 118);
                        RayConfig.Tag directTag = RayConfig.Tag.Direct;
                        String tag3 = directTag.toString();
                        outboundArr[2] = new Outbound(tag3, null, Protocol.Freedom, null, 118);
                        String tag4 = RayConfig.Tag.Blocked.toString();
                        Map blockedType = MapsKt.mapOf(new Pair<>("type", "http"));
                        Map blockedSettings = MapsKt.mapOf(new Pair<>("response", blockedType));
                        outboundArr[3] = new Outbound(tag4, blockedSettings, Protocol.Blackhole, null, 114);
                        ArrayList outbounds = CollectionsKt.arrayListOf(outboundArr);

                        // With a per-app selection, Chinese destinations go direct; otherwise only non-Chinese ones are proxied
                        ArrayList modeRules;
                        // The app list from SettingsStore decides which side gets the final
                        // tcp,udp catch-all: proxy when the list is non-empty, direct when it is
                        // empty.
                        if (!((Collection) SettingsStore.getApps()).isEmpty()) {
                            Routing.Rule[] rules = new Routing.Rule[3];
                            ArrayList domains = CollectionsKt.arrayListOf(new String[]{"geosite:cn", "geosite:category-games@cn"});
                            rules[0] = new Routing.Rule(null, null, domains, null, null, null, directTag.toString(), 119);
                            ArrayList ips = CollectionsKt.arrayListOf(new String[]{"geoip:cn"});
                            rules[1] = new Routing.Rule(ips, null, null, null, null, null, directTag.toString(), 126);
                            rules[2] = new Routing.Rule(null, null, null, "tcp,udp", null, null, proxyTag.toString(), 111);
                            modeRules = CollectionsKt.arrayListOf(rules);
                        } else {
                            Routing.Rule[] rules = new Routing.Rule[3];
                            ArrayList domains = CollectionsKt.arrayListOf(new String[]{"geosite:geolocation-!cn"});
                            rules[0] = new Routing.Rule(null, null, domains, null, null, null, proxyTag.toString(), 119);
                            ArrayList ips = CollectionsKt.arrayListOf(new String[]{"geoip:!cn"});
                            rules[1] = new Routing.Rule(ips, null, null, null, null, null, proxyTag.toString(), 126);
                            rules[2] = new Routing.Rule(null, null, null, "tcp,udp", null, null, directTag.toString(), 111);
                            modeRules = CollectionsKt.arrayListOf(rules);
                        }

                        // The hosts entry maps googleapis.cn to googleapis.com, and a base rule
                        // further down sends that domain through the proxy.
                        Map hosts = MapsKt.mapOf(new Pair<>("domain:googleapis.cn", "googleapis.com"));
                        // The remote DNS server is always the first entry; the list is raw so it
                        // can also hold a Dns.Server object.
                        ArrayList dnsServers = CollectionsKt.arrayListOf(SettingsStore.getRemoteDnsServer());
                        // Only when the device locale's country matches China's is a second server
                        // added, used for geosite:cn and geoip:cn lookups on port 53.
                        if (Intrinsics.areEqual(AppHelper.getLocale().getCountry(), Locale.CHINA.getCountry())) {
                            Integer chinaDnsPort = 53;
                            KeyValueEntity chinaDnsEntry = SettingsStore.getDao().findByKey("dns_china_server");
                            String chinaDnsServer;
                            if (chinaDnsEntry == null || (chinaDnsServer = chinaDnsEntry.getStringValue()) == null) {
                                chinaDnsServer = "223.5.5.5";
                            }
                            ArrayList chinaDomains = CollectionsKt.arrayListOf(new String[]{"geosite:cn"});
                            ArrayList chinaIps = CollectionsKt.arrayListOf(new String[]{"geoip:cn"});
                            dnsServers.add(new Dns.Server(chinaDnsPort, chinaDnsServer, chinaDomains, chinaIps, 16));
                        }
                        Dns dns = new Dns(hosts, dnsServers, 249);
                        // Logging is set to None, so the core produces no log output for this
                        // config.
                        Log log = new Log(Log.LogLevel.None, 7);
                        RayConfig.Stats stats = new RayConfig.Stats();
                        Boolean enabled = Boolean.TRUE;
                        Policy.System system = new Policy.System(enabled, enabled, 5);
                        Policy policy = new Policy(system, 2);

                        // The six base rules go ahead of the mode rules. DNS inbound traffic and
                        // port 53 go to the DNS outbound, BitTorrent and private IPs or domains go
                        // direct, and googleapis.cn is proxied. All of these come before the
                        // mode-specific catch-all.
                        Routing.Rule[] baseRules = new Routing.Rule[6];
                        ArrayList dnsInTags = CollectionsKt.arrayListOf(new String[]{dnsInTag.toString()});
                        // Matches by inbound tag, so everything arriving on the DNS listener goes
                        // to the DNS outbound regardless of destination.
                        baseRules[0] = new Routing.Rule(null, null, null, null, null, dnsInTags, dnsOutTag.toString(), 63);
                        // Also catches DNS sent to port 53 through the HTTP or SOCKS inbounds.
                        baseRules[1] = new Routing.Rule(null, "53", null, "tcp,udp", null, null, dnsOutTag.toString(), 109);
                        ArrayList bittorrent = CollectionsKt.arrayListOf(new String[]{"bittorrent"});
                        baseRules[2] = new Routing.Rule(null, null, null, null, bittorrent, null, directTag.toString(), 95);
                        ArrayList privateIps = CollectionsKt.arrayListOf(new String[]{"geoip:private"});
                        baseRules[3] = new Routing.Rule(privateIps, null, null, null, null, null, directTag.toString(), 126);
                        ArrayList privateDomains = CollectionsKt.arrayListOf(new String[]{"geosite:private"});
                        baseRules[4] = new Routing.Rule(null, null, privateDomains, null, null, null, directTag.toString(), 119);
                        ArrayList googleApis = CollectionsKt.arrayListOf(new String[]{"domain:googleapis.cn"});
                        baseRules[5] = new Routing.Rule(null, null, googleApis, null, null, null, proxyTag.toString(), 119);
                        ArrayList routingRules = CollectionsKt.arrayListOf(baseRules);
                        // Appending keeps the mode rules last, so their tcp,udp catch-all cannot
                        // shadow the base rules.
                        routingRules.addAll(modeRules);
                        // IPIfNonMatch makes the router resolve a domain to IP and retry the IP
                        // rules when no domain rule matched.
                        Routing routing = new Routing(routingRules, Routing.DomainStrategy.IPIfNonMatch);
                        RayConfig rayConfig = new RayConfig(log, dns, stats, policy, routing, inboundList, outbounds);

                        // EnumStringAdapterFactory is registered so the enums in the config are
                        // written by its adapters rather than Gson's default enum handling.
                        String config = new GsonBuilder().registerTypeAdapterFactory(new EnumStringAdapterFactory()).create().toJson(rayConfig);
                        Intent intent = new Intent();
                        if (domain == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("domain");
                            throw null;
                        }
                        // Only location and features come from the selected node; the domain used
                        // here is the one from the server's xray block.
                        Node params = this.params;
                        String location = params.location;
                        String features = params.features;
                        // IntentExtras stores the JSON with the domain, location and features as a
                        // RayServiceConfig in the result intent.
                        IntentExtras.putConfig(intent, new RayServiceConfig(config, domain, location, features));
                        // -1 is Activity.RESULT_OK, so the caller that started NodeListActivity
                        // receives the config and the activity closes.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
            }
        }
        // Every path ends here, including those that only showed a dialog or did nothing.
        return Unit.INSTANCE;
    }
}
