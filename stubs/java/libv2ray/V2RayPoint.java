// Stand-in for libv2ray's V2RayPoint (the native proxy core is not served). It takes the config JSON
// and domain, refuses a config that is not a JSON object, calls the app's callbacks as the core does
// when it starts and stops, runs until stopLoop, measures delay by timing a real TCP connection to the
// config's first outbound server (-1 when that fails), and counts the traffic it cannot see as 0.
package libv2ray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class V2RayPoint {
    private final V2RayVPNServiceSupportsSet supportSet;
    private final boolean asyncDns;
    private String configureFileContent;
    private String domainName;
    private JsonObject config;
    private volatile boolean running;

    V2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean asyncDns) {
        this.supportSet = supportSet;
        this.asyncDns = asyncDns;
    }

    public void setConfigureFileContent(String content) {
        configureFileContent = content;
    }

    public void setDomainName(String domain) {
        domainName = domain;
    }

    public boolean getIsRunning() {
        return running;
    }

    public void runLoop(boolean preferIPv6) throws Exception {
        if (running) {
            return;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(configureFileContent == null ? "" : configureFileContent);
        } catch (RuntimeException e) {
            throw new Exception("invalid config: " + e.getMessage(), e);
        }
        if (!parsed.isJsonObject()) {
            throw new Exception("invalid config: not a JSON object");
        }
        config = parsed.getAsJsonObject();
        supportSet.prepare();
        supportSet.setup("domain=" + domainName + " ipv6=" + preferIPv6 + " asyncDns=" + asyncDns);
        running = true;
        supportSet.onEmitStatus(0, "Running");
    }

    public void stopLoop() throws Exception {
        if (!running) {
            return;
        }
        running = false;
        supportSet.onEmitStatus(0, "Closed");
    }

    /** Milliseconds to open a TCP connection to the first outbound's server, or -1. */
    public long measureDelay() throws Exception {
        InetSocketAddress server = firstServer();
        if (!running || server == null) {
            return -1;
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(server, 3000);
        } catch (Exception e) {
            return -1;
        }
        return Math.max(1, (System.nanoTime() - start) / 1_000_000);
    }

    /** Bytes since the last query; this core sees no traffic, so 0. */
    public long queryStats(String tag, String direction) {
        return 0;
    }

    private InetSocketAddress firstServer() {
        JsonArray outbounds = config == null ? null : config.getAsJsonArray("outbounds");
        if (outbounds == null || outbounds.size() == 0) {
            return null;
        }
        JsonObject settings = outbounds.get(0).getAsJsonObject().getAsJsonObject("settings");
        if (settings == null) {
            return null;
        }
        JsonArray servers = settings.has("vnext") ? settings.getAsJsonArray("vnext") : settings.getAsJsonArray("servers");
        if (servers == null || servers.size() == 0) {
            return null;
        }
        JsonObject server = servers.get(0).getAsJsonObject();
        return new InetSocketAddress(server.get("address").getAsString(), server.get("port").getAsInt());
    }
}
