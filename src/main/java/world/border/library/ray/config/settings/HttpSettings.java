/*
 * Holds HTTP transport settings in which every field is fixed by its initialiser and no
 * constructor takes arguments. host and headers are null, path is "/", read_idle_timeout and
 * health_check_timeout are 10, and method is "PUT". As a result, all instances are equal, share
 * one hashCode and print the same text.
 */
package world.border.library.ray.config.settings;

import kotlin.jvm.internal.Intrinsics;

public final class HttpSettings {
    private final java.util.ArrayList<String> host = null;
    private final String path = "/";
    private final int read_idle_timeout = 10;
    private final int health_check_timeout = 10;
    private final String method = "PUT";
    private final java.util.Map<String, Object> headers = null;

    @Override
    public final int hashCode() {
        // host and headers are always null and so add 0 here, while the int timeouts enter the
        // hash directly.
        int result = host == null ? 0 : host.hashCode();
        result = 31 * result + (path == null ? 0 : path.hashCode());
        result = 31 * result + read_idle_timeout;
        result = 31 * result + health_check_timeout;
        result = 31 * result + (method == null ? 0 : method.hashCode());
        result = 31 * result + (headers == null ? 0 : headers.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpSettings)) return false;
        HttpSettings httpSettings = (HttpSettings) other;
        if (!Intrinsics.areEqual(this.host, httpSettings.host)) return false;
        if (!Intrinsics.areEqual(this.path, httpSettings.path)) return false;
        if (this.read_idle_timeout != httpSettings.read_idle_timeout) return false;
        if (this.health_check_timeout != httpSettings.health_check_timeout) return false;
        if (!Intrinsics.areEqual(this.method, httpSettings.method)) return false;
        if (!Intrinsics.areEqual(this.headers, httpSettings.headers)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "HttpSettings(host=" + host + ", path=" + path + ", read_idle_timeout=" + read_idle_timeout + ", health_check_timeout=" + health_check_timeout + ", method=" + method + ", headers=" + headers + ")";
    }
}
