/*
 * Defines an immutable two-level record: an outer Proxy that may hold one nested Content, which
 * carries a long life value and a string type. Each type is read through getters and changed only
 * through its nested Builder, whose setters call copyOnWrite and then forward to a private mutator
 * on the wrapped instance. Static parseFrom and parseDelimitedFrom methods hand DEFAULT_INSTANCE
 * plus the input to the base class's static helpers. dynamicMethod answers the base class's
 * requests for new instances, builders, field layout and a lazily created parser. Each class
 * creates and registers its shared default instance in a static block.
 */
package world.border.base.proto;

import d.a.e.a1;
import d.a.e.b0;
import d.a.e.g2;
import d.a.e.h2;
import d.a.e.i1;
import d.a.e.p0;
import d.a.e.p2;
import d.a.e.v;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Implements ProxyOrBuilder, so code that only reads can take either a built Proxy or its Builder.
 */
public final class Proxy extends a1<Proxy, Proxy.Builder> implements ProxyOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    /**
     * Created once in the static block at the end of the class; builders, parsers and getContent's
     * fallback all start from this object.
     */
    private static final Proxy DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser stored by one thread inside the synchronized block is fully
     * visible to threads that read it without the lock.
     */
    private static volatile p2<Proxy> PARSER;
    /**
     * Null means no Content has been set; hasContent reports this, and getContent substitutes the
     * default instance.
     */
    private Content content_;

    /**
     * Nested record with two fields, numbered 1 (life) and 2 (type), using the same builder,
     * parser and default-instance scheme as the outer class.
     */
    public static final class Content extends a1<Content, Content.Builder> implements ContentOrBuilder {
        public static final int LIFE_FIELD_NUMBER = 1;
        private static final Content DEFAULT_INSTANCE;
        private static volatile p2<Content> PARSER;
        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Starts at 0, and clearLife puts it back to 0.
         */
        private long life_;
        /**
         * Starts as an empty string, never null, because setType and setTypeBytes both reject null
         * input.
         */
        private String type_ = "";

        /**
         * Mutable front for a Content; getters read the wrapped instance directly, and setters
         * return this so calls can be chained.
         */
        public static final class Builder extends a1.a<Content, Builder> implements ContentOrBuilder {
            private Builder() {
                super(Content.DEFAULT_INSTANCE);
            }

            @Override // world.border.base.proto.Proxy.ContentOrBuilder
            public long getLife() {
                return this.instance.getLife();
            }

            public Builder setLife(long value) {
                // copyOnWrite runs before each mutation, and the same order is kept in every
                // setter and clear method of both builders.
                copyOnWrite();
                ((Content) this.instance).setLife(value);
                return this;
            }

            public Builder clearLife() {
                copyOnWrite();
                ((Content) this.instance).clearLife();
                return this;
            }

            @Override // world.border.base.proto.Proxy.ContentOrBuilder
            public String getType() {
                return this.instance.getType();
            }

            @Override // world.border.base.proto.Proxy.ContentOrBuilder
            public v getTypeBytes() {
                return this.instance.getTypeBytes();
            }

            public Builder setType(String value) {
                copyOnWrite();
                ((Content) this.instance).setType(value);
                return this;
            }

            public Builder setTypeBytes(v value) {
                copyOnWrite();
                ((Content) this.instance).setTypeBytes(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Content) this.instance).clearType();
                return this;
            }
        }

        private Content() {
        }

        @Override
        public long getLife() {
            return this.life_;
        }

        private void setLife(long value) {
            this.life_ = value;
        }

        private void clearLife() {
            this.life_ = 0;
        }

        @Override
        public String getType() {
            return this.type_;
        }

        @Override
        public v getTypeBytes() {
            // Converts the stored String on every call; no byte form is cached alongside type_.
            return v.r(this.type_);
        }

        private void setType(String value) {
            // A null type throws NullPointerException here and leaves type_ unchanged.
            Objects.requireNonNull(value);
            this.type_ = value;
        }

        private void setTypeBytes(v value) {
            d.a.e.c_2.b(value);
            this.type_ = value.L();
        }

        private void clearType() {
            // Reads the value from the shared default instance rather than writing a literal, so a
            // cleared field matches that instance.
            this.type_ = getDefaultInstance().getType();
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE together with the input to the matching
         * static helper; overloads that take a p0 also pass it along, and failures surface as i1.
         */
        public static Content parseFrom(ByteBuffer data) throws i1 {
            return a1.t(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(ByteBuffer data, p0 extensionRegistry) throws i1 {
            return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(v data) throws i1 {
            return a1.n(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(v data, p0 extensionRegistry) throws i1 {
            return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws i1 {
            return a1.v(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(byte[] data, p0 extensionRegistry) throws i1 {
            return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(InputStream input) throws i1 {
            return a1.r(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(InputStream input, p0 extensionRegistry) throws i1 {
            return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseDelimitedFrom(InputStream input) throws i1 {
            return a1.l(DEFAULT_INSTANCE, input);
        }

        public static Content parseDelimitedFrom(InputStream input, p0 extensionRegistry) throws i1 {
            return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(b0 input) throws i1 {
            return a1.p(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(b0 input, p0 extensionRegistry) throws i1 {
            return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder comes from the shared default instance, so it starts with life 0 and an
            // empty type.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Content prototype) {
            // Same as newBuilder(), but seeds the builder from prototype.
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static p2<Content> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(a1.c_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Content();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The name array lists the backing fields in field-number order: life_ (1),
                    // then type_ (2).
                    return a1.k(DEFAULT_INSTANCE, "", new Object[]{"life_", "type_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: a lock-free read first, then a second read under the
                    // class lock, so that racing threads still end up storing only one parser.
                    p2<Content> parser = PARSER;
                    if (parser == null) {
                        synchronized (Content.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new a1.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports initialized, since the class declares no fields that must be
                    // present.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    // Nothing is stored, since the answer above is a constant.
                    return null;
                default:
                    // Any request kind not listed above throws.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // DEFAULT_INSTANCE is assigned before a1.B is called with the same object.
            Content defaultInstance = new Content();
            DEFAULT_INSTANCE = defaultInstance;
            a1.B(Content.class, defaultInstance);
        }
    }

    /**
     * Read-only view shared by Content and Content.Builder.
     */
    public interface ContentOrBuilder extends h2 {
        @Override
        g2 getDefaultInstanceForType();

        long getLife();

        String getType();

        v getTypeBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Mutable front for a Proxy; each setter and clear method calls copyOnWrite and then the
     * private mutator of the same name on the wrapped instance.
     */
    public static final class Builder extends a1.a<Proxy, Builder> implements ProxyOrBuilder {
        private Builder() {
            super(Proxy.DEFAULT_INSTANCE);
        }

        @Override // world.border.base.proto.ProxyOrBuilder
        public boolean hasContent() {
            return this.instance.hasContent();
        }

        @Override // world.border.base.proto.ProxyOrBuilder
        public Content getContent() {
            return this.instance.getContent();
        }

        public Builder setContent(Content value) {
            copyOnWrite();
            ((Proxy) this.instance).setContent(value);
            return this;
        }

        public Builder setContent(Content.Builder builderForValue) {
            copyOnWrite();
            ((Proxy) this.instance).setContent(builderForValue.build());
            return this;
        }

        public Builder mergeContent(Content value) {
            copyOnWrite();
            ((Proxy) this.instance).mergeContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((Proxy) this.instance).clearContent();
            return this;
        }
    }

    private Proxy() {
    }

    @Override // world.border.base.proto.ProxyOrBuilder
    public boolean hasContent() {
        // Returns false both before any set and after clearContent, because both leave content_
        // null.
        return this.content_ != null;
    }

    @Override // world.border.base.proto.ProxyOrBuilder
    public Content getContent() {
        Content content = this.content_;
        // Never returns null; when unset it gives the empty default Content. Use hasContent to
        // tell "unset" apart from "set to defaults".
        return content == null ? Content.getDefaultInstance() : content;
    }

    private void setContent(Content value) {
        // Rejects null; clearContent is the way to unset.
        Objects.requireNonNull(value);
        this.content_ = value;
    }

    private void mergeContent(Content value) {
        Objects.requireNonNull(value);
        Content content = this.content_;
        // When nothing is held, or the held object is the shared default itself, value is stored
        // directly, so no builder is created. Otherwise a builder seeded with the current content
        // merges value in, and buildPartial produces the result.
        if (content == null || content == Content.getDefaultInstance()) {
            this.content_ = value;
        } else {
            this.content_ = Content.newBuilder(this.content_).mergeFrom(value).buildPartial();
        }
    }

    private void clearContent() {
        // Uses null rather than the default instance, so hasContent returns false afterwards.
        this.content_ = null;
    }

    public static Proxy parseFrom(ByteBuffer data) throws i1 {
        return a1.t(DEFAULT_INSTANCE, data);
    }

    public static Proxy parseFrom(ByteBuffer data, p0 extensionRegistry) throws i1 {
        return a1.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Proxy parseFrom(v data) throws i1 {
        return a1.n(DEFAULT_INSTANCE, data);
    }

    public static Proxy parseFrom(v data, p0 extensionRegistry) throws i1 {
        return a1.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Proxy parseFrom(byte[] data) throws i1 {
        return a1.v(DEFAULT_INSTANCE, data);
    }

    public static Proxy parseFrom(byte[] data, p0 extensionRegistry) throws i1 {
        return a1.w(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Proxy parseFrom(InputStream input) throws i1 {
        return a1.r(DEFAULT_INSTANCE, input);
    }

    public static Proxy parseFrom(InputStream input, p0 extensionRegistry) throws i1 {
        return a1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants go to a separate pair of helpers (a1.l and a1.m) from the plain
     * InputStream overloads.
     */
    public static Proxy parseDelimitedFrom(InputStream input) throws i1 {
        return a1.l(DEFAULT_INSTANCE, input);
    }

    public static Proxy parseDelimitedFrom(InputStream input, p0 extensionRegistry) throws i1 {
        return a1.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Proxy parseFrom(b0 input) throws i1 {
        return a1.p(DEFAULT_INSTANCE, input);
    }

    public static Proxy parseFrom(b0 input, p0 extensionRegistry) throws i1 {
        return a1.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Proxy prototype) {
        // The builder is seeded from prototype rather than from an empty instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Proxy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static p2<Proxy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(a1.c_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Proxy();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return a1.k(DEFAULT_INSTANCE, "", new Object[]{"content_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                p2<Proxy> parser = PARSER;
                if (parser == null) {
                    synchronized (Proxy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a1.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, before any builder constructor can read DEFAULT_INSTANCE.
        Proxy defaultInstance = new Proxy();
        DEFAULT_INSTANCE = defaultInstance;
        a1.B(Proxy.class, defaultInstance);
    }
}
