/*
 * Builds a RayConfig by hand with one VLESS outbound over WebSocket and TLS and two routing rules,
 * turns it into JSON with Gson, and walks the JSON tree to check the field names and values that
 * come out. EnumStringAdapterFactory is registered so that enums are written in their string
 * forms, such as tls and IPIfNonMatch, instead of Gson's default of the constant name. Gson leaves
 * out null fields unless told otherwise, and the test relies on that: sections passed as null must
 * not appear at all.
 */
package world.border.library.ray.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import world.border.library.ray.config.protocol.VLESS;
import world.border.library.ray.config.settings.TLSSettings;
import world.border.library.ray.config.settings.WebSocketSettings;

public class RayConfigJsonTest {
    /** A VLESS node over WebSocket with TLS, routed for per-app mode, as the core reads it. */
    @Test
    public void vlessWebSocketTlsConfigSerialisesToCoreJson() {
        // No port is passed for the server, yet the JSON is expected to carry port 443, so the
        // server has to supply that value itself.
        VLESS vless = new VLESS(new ArrayList<>(Arrays.asList(new VLESS.Server(new ArrayList<>(Arrays.asList(new VLESS.User("uuid-1"))), "node.example"))), 6);
        // The network is looked up from the alias websocket, and the JSON must show it as ws. The
        // fingerprint looked up as random must come out unchanged.
        StreamSettings stream = new StreamSettings(StreamSettings.Network.Companion.fromDestOrAlias("websocket"), StreamSettings.Security.TLS,
                new TLSSettings(TLSSettings.Fingerprint.Companion.findByDest("random"), 95), new WebSocketSettings("/ws?ed=2048", 6), null);
        Outbound proxy = new Outbound(RayConfig.Tag.Proxy.toString(), vless, Protocol.Companion.fromName("vless"), stream, 50);
        ArrayList<Routing.Rule> rules = new ArrayList<>();
        // Rule order matters: the assertions read index 0, so this rule, which sends geosite:cn
        // domains to the direct tag, must stay first.
        rules.add(new Routing.Rule(null, null, new ArrayList<>(Arrays.asList("geosite:cn")), null, null, null, RayConfig.Tag.Direct.toString(), 119));
        rules.add(new Routing.Rule(null, null, null, "tcp,udp", null, null, RayConfig.Tag.Proxy.toString(), 111));
        // The four leading nulls are sections left unset; the final assertions check that none of
        // them, fakedns included, shows up in the output.
        RayConfig config = new RayConfig(null, null, null, null, new Routing(rules, Routing.DomainStrategy.IPIfNonMatch),
                new ArrayList<>(), new ArrayList<>(Arrays.asList(proxy)));

        String json = new GsonBuilder().registerTypeAdapterFactory(new EnumStringAdapterFactory()).create().toJson(config);
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        // The proxy outbound is the only one in the list, so index 0 is the one built above.
        JsonObject out = root.getAsJsonArray("outbounds").get(0).getAsJsonObject();
        assertEquals("vless", out.get("protocol").getAsString());
        JsonObject server = out.getAsJsonObject("settings").getAsJsonArray("vnext").get(0).getAsJsonObject();
        assertEquals("node.example", server.get("address").getAsString());
        assertEquals(443, server.get("port").getAsInt());
        assertEquals("uuid-1", server.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        JsonObject streamJson = out.getAsJsonObject("streamSettings");
        assertEquals("ws", streamJson.get("network").getAsString());
        assertEquals("tls", streamJson.get("security").getAsString());
        assertEquals("random", streamJson.getAsJsonObject("tlsSettings").get("fingerprint").getAsString());
        assertEquals("/ws?ed=2048", streamJson.getAsJsonObject("wsSettings").get("path").getAsString());
        JsonObject routing = root.getAsJsonObject("routing");
        assertEquals("IPIfNonMatch", routing.get("domainStrategy").getAsString());
        JsonObject rule = routing.getAsJsonArray("rules").get(0).getAsJsonObject();
        // No rule type was passed to the constructor, so the field value must come from the rule
        // itself.
        assertEquals("field", rule.get("type").getAsString());
        assertEquals("direct", rule.get("outboundTag").getAsString());
        // Checks the raw text rather than the tree, so a null written anywhere, in any nested
        // object, fails the test.
        assertFalse("nulls are skipped", json.contains("null"));
        assertFalse(root.has("fakedns"));
    }
}
