// Stand-in for libv2ray's V2RayPoint (the native proxy core is not served). It takes the config JSON
// and domain, refuses a config that is not a JSON object, calls the app's callbacks as the core does
// when it starts and stops, and measures delay by timing a real TCP connection to the config's first
// outbound server (-1 when that fails). From runLoop to stopLoop it listens on the config's http and
// socks inbounds (HTTP proxy with absolute URLs and CONNECT; SOCKS5 CONNECT without authentication)
// and sends each connection straight to its destination, counting the bytes up and down under the
// first outbound's tag. It speaks no VLESS, VMess or Trojan and applies no routing rules.
package libv2ray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class V2RayPoint {
    private final V2RayVPNServiceSupportsSet supportSet;
    private final boolean asyncDns;
    private String configureFileContent;
    private String domainName;
    private JsonObject config;
    private volatile boolean running;
    private final List<ServerSocket> inbounds = new CopyOnWriteArrayList<>();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    /** Bytes since the last query, by "tag/direction"; only the first outbound's tag is counted. */
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
    private String countedTag;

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
        JsonArray outbounds = config.getAsJsonArray("outbounds");
        JsonElement tag = outbounds == null || outbounds.size() == 0 ? null : outbounds.get(0).getAsJsonObject().get("tag");
        countedTag = tag == null ? null : tag.getAsString();
        counters.clear();
        openInbounds();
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
        closeAll();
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

    /** Bytes counted for the tag ("uplink" or "downlink") since the last query of both; counting starts again at 0. */
    public long queryStats(String tag, String direction) {
        AtomicLong counter = counters.get(tag + "/" + direction);
        return counter == null ? 0 : counter.getAndSet(0);
    }

    /** Listens on each http and socks inbound; a port that cannot be bound closes the others and throws. */
    private void openInbounds() throws Exception {
        JsonArray list = config.getAsJsonArray("inbounds");
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonObject inbound = list.get(i).getAsJsonObject();
            String protocol = inbound.has("protocol") ? inbound.get("protocol").getAsString() : "";
            if (!protocol.equals("http") && !protocol.equals("socks")) {
                continue;
            }
            String listen = inbound.has("listen") ? inbound.get("listen").getAsString() : "0.0.0.0";
            ServerSocket server = new ServerSocket();
            try {
                server.bind(new InetSocketAddress(InetAddress.getByName(listen), inbound.get("port").getAsInt()));
            } catch (IOException e) {
                server.close();
                closeAll();
                throw new Exception("failed to listen on " + listen + ":" + inbound.get("port") + ": " + e.getMessage(), e);
            }
            inbounds.add(server);
            start("inbound " + protocol, () -> accept(server, protocol.equals("http")));
        }
    }

    private void closeAll() {
        for (ServerSocket server : inbounds) {
            close(server);
        }
        inbounds.clear();
        for (Socket socket : connections) {
            close(socket);
        }
        connections.clear();
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private static void start(String name, Runnable work) {
        Thread thread = new Thread(work, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void accept(ServerSocket server, boolean http) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                connections.add(client);
                start("connection", () -> {
                    try {
                        if (http) {
                            serveHttp(client);
                        } else {
                            serveSocks(client);
                        }
                    } catch (IOException | RuntimeException e) {
                        close(client);
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    /** An absolute-URL request goes on to its host in origin form; CONNECT host:port opens a tunnel. */
    private void serveHttp(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        while (!endsWith(head, "\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("request ended early");
            }
            head.write(b);
        }
        String text = head.toString(StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        String[] line = text.substring(0, lineEnd).split(" ");
        if (line[0].equals("CONNECT")) {
            int colon = line[1].lastIndexOf(':');
            Socket remote = open(line[1].substring(0, colon), Integer.parseInt(line[1].substring(colon + 1)));
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            relay(client, remote, null);
            return;
        }
        URI uri = URI.create(line[1]);
        Socket remote = open(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort());
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String target = uri.getRawQuery() == null ? path : path + "?" + uri.getRawQuery();
        relay(client, remote, (line[0] + " " + target + " " + line[2] + text.substring(lineEnd)).getBytes(StandardCharsets.ISO_8859_1));
    }

    private static boolean endsWith(ByteArrayOutputStream bytes, String end) {
        return bytes.size() >= end.length() && bytes.toString(StandardCharsets.ISO_8859_1).endsWith(end);
    }

    /** SOCKS5 without authentication, CONNECT to an IPv4 address or a domain name. */
    private void serveSocks(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        OutputStream out = client.getOutputStream();
        byte[] methods = new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0];
        in.readFully(methods);
        boolean noAuth = false;
        for (byte method : methods) {
            noAuth |= method == 0;
        }
        out.write(new byte[]{5, (byte) (noAuth ? 0 : 0xFF)});
        if (!noAuth) {
            close(client);
            return;
        }
        in.readUnsignedByte();
        int command = in.readUnsignedByte();
        in.readUnsignedByte();
        int type = in.readUnsignedByte();
        String host;
        if (type == 1) {
            byte[] address = new byte[4];
            in.readFully(address);
            host = InetAddress.getByAddress(address).getHostAddress();
        } else if (type == 3) {
            byte[] name = new byte[in.readUnsignedByte()];
            in.readFully(name);
            host = new String(name, StandardCharsets.ISO_8859_1);
        } else {
            host = null;
        }
        int port = in.readUnsignedShort();
        int reply = command != 1 ? 7 : host == null ? 8 : 0;
        Socket remote = null;
        if (reply == 0) {
            try {
                remote = open(host, port);
            } catch (IOException e) {
                reply = 5;
            }
        }
        out.write(new byte[]{5, (byte) reply, 0, 1, 0, 0, 0, 0, 0, 0});
        if (remote == null) {
            close(client);
            return;
        }
        relay(client, remote, null);
    }

    private Socket open(String host, int port) throws IOException {
        Socket remote = new Socket(host, port);
        connections.add(remote);
        return remote;
    }

    /** Copies both ways (first sending the rewritten request, if any) and counts what passes. */
    private void relay(Socket client, Socket remote, byte[] request) throws IOException {
        AtomicLong up = counter("uplink"), down = counter("downlink");
        if (request != null) {
            up.addAndGet(request.length);
            remote.getOutputStream().write(request);
        }
        start("uplink", () -> {
            copy(client, remote, up);
            try {
                remote.shutdownOutput();
            } catch (IOException ignored) {
            }
        });
        copy(remote, client, down);
        close(client);
        close(remote);
        connections.remove(client);
        connections.remove(remote);
    }

    private AtomicLong counter(String direction) {
        return countedTag == null ? new AtomicLong() : counters.computeIfAbsent(countedTag + "/" + direction, key -> new AtomicLong());
    }

    private static void copy(Socket from, Socket to, AtomicLong counter) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                counter.addAndGet(n);
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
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
