/*
 * Describes TCP transport options as an immutable value: a header object from the Header family
 * plus an acceptProxyProtocol flag. Header is an empty marker interface with two implementations,
 * NoneHead with type "none" and HttpHead with type "http", and HttpHead nests the HTTPRequest and
 * HTTPResponse value classes. Every concrete class here gets fixed values from its constructors.
 * Each defines equals, hashCode and toString over all its fields, so nested objects compare and
 * print by content. The TcpSettings constructor installs a NoneHead and false.
 */
package world.border.library.ray.config.settings;


import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TcpSettings {
    /**
     * Typed as the Header interface so either head kind can be held; equals and hashCode delegate
     * to the concrete head's own methods.
     */
    private final Header header;
    private final boolean acceptProxyProtocol;

    /**
     * Has no methods; it only groups the head kinds so TcpSettings can hold either one.
     */
    public interface Header {
    }

    public static final class NoneHead implements Header {
        private final String type;

        /**
         * The int argument is ignored and type is fixed to "none"; the no-argument constructor
         * forwards 0 here.
         */
        public NoneHead(int i) {
            this.type = "none";
        }

        /**
         * Since type is fixed to "none", any two NoneHead instances are equal and share the hash
         * "none".hashCode().
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoneHead)) {
                return false;
            }
            NoneHead other = (NoneHead) obj;
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final String toString() {
            return "NoneHead(type=" + this.type + ")";
        }

        public NoneHead() {
            this(0);
        }
    }

    public static final class HttpHead implements Header {
        private final String type;
        private final HTTPRequest request;
        private final HTTPResponse response;

        /**
         * This is the only constructor, so request and response stay null. Every HttpHead
         * therefore equals every other and prints as HttpHead(type=http, request=null,
         * response=null).
         */
        public HttpHead() {
            this.type = "http";
            this.request = null;
            this.response = null;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HttpHead)) {
                return false;
            }
            HttpHead other = (HttpHead) obj;
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.request, other.request)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, other.response)) {
                return false;
            }
            return true;
        }

        /**
         * With both nested fields null this reduces to ("http".hashCode() * 31 + 0) * 31 + 0.
         */
        public final int hashCode() {
            int result = this.type.hashCode() * 31;
            int totalResult = (result + (this.request == null ? 0 : this.request.hashCode())) * 31;
            return totalResult + (this.response != null ? this.response.hashCode() : 0);
        }

        public final String toString() {
            String str = this.type;
            HTTPRequest request = this.request;
            HTTPResponse response = this.response;
            StringBuilder sb = new StringBuilder();
            sb.append("HttpHead(type=");
            sb.append(str);
            sb.append(", request=");
            sb.append(request);
            sb.append(", response=");
            sb.append(response);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Request template whose headers map takes Object values, so entries of any type can be
         * held next to their String keys.
         */
        public static final class HTTPRequest {
            private final String version;
            private final String method;
            private final ArrayList<String> path;
            private final Map<String, Object> headers;

            public final String toString() {
                String str = this.version;
                String str2 = this.method;
                ArrayList<String> arrayList = this.path;
                Map<String, Object> map = this.headers;
                StringBuilder sb = new StringBuilder();
                sb.append("HTTPRequest(version=");
                sb.append(str);
                sb.append(", method=");
                sb.append(str2);
                sb.append(", path=");
                sb.append(arrayList);
                sb.append(", headers=");
                sb.append(map);
                sb.append(")");
                return sb.toString();
            }

            /**
             * version and method start as empty strings rather than null, while path and headers
             * start as null.
             */
            public HTTPRequest() {
                this.version = "";
                this.method = "";
                this.path = null;
                this.headers = null;
            }

            /**
             * Compares fields in declaration order with null-aware areEqual; path and headers use
             * list and map content equality, so separate instances with the same entries still
             * match.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HTTPRequest)) {
                    return false;
                }
                HTTPRequest other = (HTTPRequest) obj;
                if (!Intrinsics.areEqual(this.version, other.version)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.method, other.method)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.path, other.path)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.headers, other.headers)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // Each field adds its hash, or 0 for null, and the running total is multiplied by
                // 31 before the next field, which keeps hashCode consistent with the
                // field-by-field equals.
                int result = (this.version == null ? 0 : this.version.hashCode()) * 31;
                int result2 = (result + (this.method == null ? 0 : this.method.hashCode())) * 31;
                int result3 = (result2 + (this.path == null ? 0 : this.path.hashCode())) * 31;
                return result3 + (this.headers != null ? this.headers.hashCode() : 0);
            }
        }

        /**
         * Response template that holds status as the string "200", not a number, alongside a
         * textual reason.
         */
        public static final class HTTPResponse {
            private final String reason;
            private final String status;
            private final String version;
            private final String method;
            private final ArrayList<String> path;
            private final Map<String, Object> headers;

            /**
             * A default instance prints HTTPResponse(reason=OK, status=200, version=, method=,
             * path=null, headers=null), with the empty strings showing as nothing after the equals
             * sign.
             */
            public final String toString() {
                String str = this.reason;
                String str2 = this.status;
                String str3 = this.version;
                String str4 = this.method;
                ArrayList<String> arrayList = this.path;
                Map<String, Object> map = this.headers;
                StringBuilder sb = new StringBuilder();
                sb.append("HTTPResponse(reason=");
                sb.append(str);
                sb.append(", status=");
                sb.append(str2);
                sb.append(", version=");
                sb.append(str3);
                sb.append(", method=");
                sb.append(str4);
                sb.append(", path=");
                sb.append(arrayList);
                sb.append(", headers=");
                sb.append(map);
                sb.append(")");
                return sb.toString();
            }

            public HTTPResponse() {
                this.reason = "OK";
                this.status = "200";
                this.version = "";
                this.method = "";
                this.path = null;
                this.headers = null;
            }

            /**
             * Compares six fields in declaration order and stops at the first mismatch; reason and
             * status differ from the request class, and the rest mirror it.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HTTPResponse)) {
                    return false;
                }
                HTTPResponse other = (HTTPResponse) obj;
                if (!Intrinsics.areEqual(this.reason, other.reason)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, other.status)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.version, other.version)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.method, other.method)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.path, other.path)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.headers, other.headers)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                int result = (this.reason == null ? 0 : this.reason.hashCode()) * 31;
                int result2 = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
                int result3 = (result2 + (this.version == null ? 0 : this.version.hashCode())) * 31;
                int result4 = (result3 + (this.method == null ? 0 : this.method.hashCode())) * 31;
                int result5 = (result4 + (this.path == null ? 0 : this.path.hashCode())) * 31;
                return result5 + (this.headers != null ? this.headers.hashCode() : 0);
            }
        }
    }

    /**
     * Creates a new NoneHead per instance. Because NoneHead equality depends only on its fixed
     * type, two default TcpSettings are still equal.
     */
    public TcpSettings() {
        NoneHead noneHead = new NoneHead(0);
        this.header = noneHead;
        this.acceptProxyProtocol = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TcpSettings)) {
            return false;
        }
        TcpSettings other = (TcpSettings) obj;
        if (!Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        if (this.acceptProxyProtocol != other.acceptProxyProtocol) {
            return false;
        }
        return true;
    }

    /**
     * The header hash is multiplied by 31 and the flag adds 1 or 0. A null header, which the
     * constructor does not produce, would count as 0.
     */
    public final int hashCode() {
        int result = this.header == null ? 0 : this.header.hashCode();
        int result2 = result * 31;
        return result2 + (this.acceptProxyProtocol ? 1 : 0);
    }

    /**
     * A default instance prints TcpSettings(header=NoneHead(type=none),
     * acceptProxyProtocol=false), using the head's own toString.
     */
    public final String toString() {
        Header header2 = header;
        boolean z = acceptProxyProtocol;
        StringBuilder sb = new StringBuilder();
        sb.append("TcpSettings(header=");
        sb.append(header2);
        sb.append(", acceptProxyProtocol=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
