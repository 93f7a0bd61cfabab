/*
 * Holds a single response setting, which is one of two Response implementations that differ only
 * in their fixed type string. The no-argument constructor always installs the http variant.
 * equals, hashCode and toString all delegate to the held response, so two Blackhole objects are
 * equal exactly when their responses are the same class with matching type strings.
 */
package world.border.library.ray.config.protocol;

import kotlin.jvm.internal.Intrinsics;

public final class Blackhole {
    /**
     * Typed as the interface so either variant fits; the shown constructor never leaves it null,
     * yet hashCode still maps null to 0.
     */
    private final Response response;

    // constructors
    public Blackhole() {
        HttpResponse httpResponse = new HttpResponse(0);
        this.response = httpResponse;
    }


    // equals
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Blackhole)) return false;

        Blackhole that = (Blackhole) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, and each variant's equals checks its class first, so an http and a none response
        // never match.
        if (!Intrinsics.areEqual(this.response, that.response)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return (this.response == null) ? 0 : this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Blackhole(response=" + this.response + ")";
    }


    // nested classes
    public static interface Response {
    }

    /**
     * Tags the response as "http", so toString prints HttpResponse(type=http).
     */
    public static final class HttpResponse implements Response {
        private final String type;

        // constructors
        public HttpResponse(int mask) {
            String type = "http";
            this.type = type;
        }

        public HttpResponse() {
            this(0);
        }


        // equals
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HttpResponse)) return false;

            HttpResponse that = (HttpResponse) other;

            if (!Intrinsics.areEqual(this.type, that.type)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // type is always assigned a non-null literal by the constructor, so it is hashed
            // without a null check.
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "HttpResponse(type=" + this.type + ")";
        }
    }

    /**
     * Same shape as HttpResponse with the tag "none"; because equals tests the class before the
     * type string, the two variants are never equal.
     */
    public static final class NoneResponse implements Response {
        private final String type;

        // constructors
        public NoneResponse() {
            String type = "none";
            this.type = type;
        }


        // equals
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NoneResponse)) return false;

            NoneResponse that = (NoneResponse) other;

            if (!Intrinsics.areEqual(this.type, that.type)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "NoneResponse(type=" + this.type + ")";
        }
    }
}
