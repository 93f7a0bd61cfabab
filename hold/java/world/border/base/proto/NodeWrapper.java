/*
 * Holds one entry made of an int delay_, a country_ string and an ordered ip4S_ list of strings,
 * as an immutable message changed only through its nested Builder. The Builder's public setters,
 * adders and clearers call copyOnWrite() and then the private mutator of the same name on the
 * wrapped instance. The list mutators first call ensureIp4SIsMutable(). Byte-form setters pass a v
 * value through d.a.e.c_2.b and store value.L(), and byte-form getters return v.r of the stored
 * string. Static parse methods pass DEFAULT_INSTANCE and their input to base class helpers, and
 * dynamicMethod serves the base class's requests.
 */
package world.border.base.proto;

import d.a.e.a1;
import d.a.e.b0;
import d.a.e.g1;
import d.a.e.i1;
import d.a.e.p0;
import d.a.e.p2;
import d.a.e.v;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class NodeWrapper extends a1<NodeWrapper, NodeWrapper.Builder>
        implements NodeWrapperOrBuilder {
    /**
     * Field numbers are 1 for delay, 2 for country and 3 for ip4S, so the order of the field
     * declarations below differs from the numbering.
     */
    public static final int COUNTRY_FIELD_NUMBER = 2;
    public static final int DELAY_FIELD_NUMBER = 1;
    public static final int IP4S_FIELD_NUMBER = 3;

    /**
     * Shared instance built by the private constructor. clearCountry reads its country back as the
     * reset value, and parsing and builders start from it.
     */
    private static final NodeWrapper DEFAULT_INSTANCE = new NodeWrapper();
    /**
     * Set once by the GET_PARSER case. It is volatile so that the parser stored under the lock is
     * fully visible to readers that take no lock.
     */
    private static volatile p2<NodeWrapper> PARSER;
    private String country_;
    private g1.a<String> ip4S_;
    /**
     * Left at Java's int default of 0, the same value clearDelay restores; the constructor sets
     * only the other two fields.
     */
    private int delay_;

    static {
        // Runs once at class load, passing the class and its default instance to a1.B ahead of any
        // parse or builder use.
        a1.B(NodeWrapper.class, DEFAULT_INSTANCE);
    }

    private NodeWrapper() {
        country_ = "";
        ip4S_ = a1.e();
    }

    public static NodeWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NodeWrapper prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NodeWrapper parseFrom(ByteBuffer data)
            throws i1 {
        return a1.t(DEFAULT_INSTANCE, data);
    }

    public static NodeWrapper parseFrom(ByteBuffer data, p0 extensionRegistry)
            throws i1 {
        return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NodeWrapper parseFrom(v data)
            throws i1 {
        return a1.n(DEFAULT_INSTANCE, data);
    }

    public static NodeWrapper parseFrom(v data, p0 extensionRegistry)
            throws i1 {
        return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NodeWrapper parseFrom(byte[] data)
            throws i1 {
        return a1.v(DEFAULT_INSTANCE, data);
    }

    public static NodeWrapper parseFrom(byte[] data, p0 extensionRegistry)
            throws i1 {
        return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NodeWrapper parseFrom(InputStream input) throws i1 {
        return a1.r(DEFAULT_INSTANCE, input);
    }

    public static NodeWrapper parseFrom(InputStream input, p0 extensionRegistry)
            throws i1 {
        return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NodeWrapper parseDelimitedFrom(InputStream input) throws i1 {
        return a1.l(DEFAULT_INSTANCE, input);
    }

    public static NodeWrapper parseDelimitedFrom(InputStream input, p0 extensionRegistry) throws i1 {
        return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NodeWrapper parseFrom(b0 input) throws i1 {
        return a1.p(DEFAULT_INSTANCE, input);
    }

    public static NodeWrapper parseFrom(b0 input, p0 extensionRegistry)
            throws i1 {
        return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static p2<NodeWrapper> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Appends through d.a.e.c_2.a with no null check of its own, after ip4S_ has been through
     * ensureIp4SIsMutable.
     */
    private void addAllIp4S(Iterable<String> values) {
        ensureIp4SIsMutable();
        d.a.e.c_2.a(values, ip4S_);
    }

    private void addIp4S(String value) {
        // getClass() throws NullPointerException on null, keeping nulls out of ip4S_.
        value.getClass();
        ensureIp4SIsMutable();
        ip4S_.add(value);
    }

    private void addIp4SBytes(v value) {
        // The v value goes through d.a.e.c_2.b before the list changes, and what is stored is the
        // String that value.L() returns, so ip4S_ holds strings in both add paths.
        d.a.e.c_2.b(value);
        ensureIp4SIsMutable();
        ip4S_.add(value.L());
    }

    private void clearCountry() {
        // Resets to whatever the default instance holds rather than to a literal, so it follows
        // the constructor's initial value.
        country_ = getDefaultInstance().getCountry();
    }

    private void clearDelay() {
        delay_ = 0;
    }

    /**
     * Replaces the list rather than emptying it, so the ensure step is skipped.
     */
    private void clearIp4S() {
        ip4S_ = a1.e();
    }

    /**
     * When z() is false for the current list, ip4S_ is replaced by a1.j(tmp). Every list mutator
     * calls this first, so it edits that replacement list.
     */
    private void ensureIp4SIsMutable() {
        g1.a<String> tmp = ip4S_;
        if (!tmp.z()) {
            ip4S_ = a1.j(tmp);
        }
    }

    private void setCountry(String value) {
        // A null value throws here, before country_ is assigned, so a failed call leaves the old
        // value in place.
        value.getClass();
        country_ = value;
    }

    private void setCountryBytes(v value) {
        d.a.e.c_2.b(value);
        country_ = value.L();
    }

    /**
     * No range check is made: any int, negative values included, is stored as given.
     */
    private void setDelay(int value) {
        delay_ = value;
    }

    private void setIp4S(int index, String value) {
        // The null check runs before ensureIp4SIsMutable, so a null value fails without replacing
        // ip4S_.
        value.getClass();
        ensureIp4SIsMutable();
        ip4S_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(a1.c_2 method, Object arg0, Object arg1) {
        // Handles requests as NodeList does: fresh instances and builders on demand, the field
        // layout for BUILD_MESSAGE_INFO, a lazily created shared parser and a fixed initialized
        // flag of 1. Anything else throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NodeWrapper();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "delay_",
                        "country_",
                        ""
                };
                return a1.k(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on NodeWrapper.class, so that at most one a1.b_2 parser
                // is stored even when threads race on the first call.
                p2 parser = PARSER;
                if (parser == null) {
                    synchronized (NodeWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new a1.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getCountry() {
        return country_;
    }

    @Override
    public v getCountryBytes() {
        // Recomputed on every call from the stored string through v.r; nothing is cached.
        return v.r(country_);
    }

    @Override
    public int getDelay() {
        return delay_;
    }

    @Override
    public String getIp4S(int index) {
        return ip4S_.get(index);
    }

    @Override
    public v getIp4SBytes(int index) {
        // Works like getCountryBytes, but for the ip4S_ element at index.
        return v.r(ip4S_.get(index));
    }

    @Override
    public int getIp4SCount() {
        return ip4S_.size();
    }

    @Override
    public List<String> getIp4SList() {
        // Returns the field itself; the Builder's getIp4SList wraps it read-only.
        return ip4S_;
    }

    /**
     * Reads delegate straight to the wrapped instance, and each change calls copyOnWrite() before
     * the private mutator runs.
     */
    public static final class Builder extends a1.a<NodeWrapper, Builder>
            implements NodeWrapperOrBuilder {
        private Builder() {
            super(NodeWrapper.DEFAULT_INSTANCE);
        }

        public Builder addAllIp4S(Iterable<String> values) {
            copyOnWrite();
            ((NodeWrapper) instance).addAllIp4S(values);
            return this;
        }

        public Builder addIp4S(String value) {
            copyOnWrite();
            ((NodeWrapper) instance).addIp4S(value);
            return this;
        }

        /**
         * Goes through the private addIp4SBytes, so the stored entry is the String form of value,
         * not the v object.
         */
        public Builder addIp4SBytes(v value) {
            copyOnWrite();
            ((NodeWrapper) instance).addIp4SBytes(value);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            ((NodeWrapper) instance).clearCountry();
            return this;
        }

        public Builder clearDelay() {
            copyOnWrite();
            ((NodeWrapper) instance).clearDelay();
            return this;
        }

        public Builder clearIp4S() {
            copyOnWrite();
            ((NodeWrapper) instance).clearIp4S();
            return this;
        }

        @Override
        public String getCountry() {
            return ((NodeWrapper) instance).getCountry();
        }

        @Override
        public v getCountryBytes() {
            return ((NodeWrapper) instance).getCountryBytes();
        }

        @Override
        public int getDelay() {
            return ((NodeWrapper) instance).getDelay();
        }

        @Override
        public String getIp4S(int index) {
            return ((NodeWrapper) instance).getIp4S(index);
        }

        @Override
        public v getIp4SBytes(int index) {
            return ((NodeWrapper) instance).getIp4SBytes(index);
        }

        @Override
        public int getIp4SCount() {
            return ((NodeWrapper) instance).getIp4SCount();
        }

        @Override
        public List<String> getIp4SList() {
            // Read-only view, so the builder's list changes only through the mutators, which call
            // copyOnWrite.
            return Collections.unmodifiableList(
                    ((NodeWrapper) instance).getIp4SList());
        }

        public Builder setCountry(String value) {
            copyOnWrite();
            ((NodeWrapper) instance).setCountry(value);
            return this;
        }

        public Builder setCountryBytes(v value) {
            copyOnWrite();
            ((NodeWrapper) instance).setCountryBytes(value);
            return this;
        }

        public Builder setDelay(int value) {
            copyOnWrite();
            ((NodeWrapper) instance).setDelay(value);
            return this;
        }

        public Builder setIp4S(int index, String value) {
            copyOnWrite();
            ((NodeWrapper) instance).setIp4S(index, value);
            return this;
        }
    }
}
