/*
 * Holds immutable WebSocket transport options: a path the constructor guarantees is non-null, plus
 * headers and acceptProxyProtocol that it leaves null. The mask-driven constructor picks the path,
 * and equals, hashCode and toString cover all three fields.
 */
package world.border.library.ray.config.settings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketSettings {
    private final String path;
    private final Map<String, String> headers;
    private final Boolean acceptProxyProtocol;

    // Bit 1 of mask selects the default path.
    public WebSocketSettings(String pathString, int mask) {
        // With bit 1 set the argument is discarded, e.g. ("/ws", 1) still gives "/". With the bit
        // clear, a null path makes the check below throw.
        if ((mask & 1) != 0) {
            pathString = "/";
        }
        Intrinsics.checkNotNullParameter(pathString, "path");
        this.path = pathString;
        this.headers = null;
        this.acceptProxyProtocol = null;
    }

    public WebSocketSettings() {
        // 7 includes bit 1, so the path becomes "/"; bits 2 and 4 are not read.
        this(null, 7);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketSettings)) {
            return false;
        }
        WebSocketSettings other = (WebSocketSettings) obj;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, other.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptProxyProtocol, other.acceptProxyProtocol)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // path needs no null check here because the constructor rejects null.
        int hash = this.path.hashCode() * 31;
        int result = (hash + (this.headers == null ? 0 : this.headers.hashCode())) * 31;
        return result + (this.acceptProxyProtocol != null ? this.acceptProxyProtocol.hashCode() : 0);
    }

    public final String toString() {
        String path2 = this.path;
        Map<String, String> headersMap = this.headers;
        Boolean acceptProxyProtocol2 = this.acceptProxyProtocol;
        StringBuilder sb = new StringBuilder();
        sb.append("WebSocketSettings(path=");
        sb.append(path2);
        sb.append(", headers=");
        sb.append(headersMap);
        sb.append(", acceptProxyProtocol=");
        sb.append(acceptProxyProtocol2);
        sb.append(")");
        return sb.toString();
    }
}
