/*
 * Protocol-buffers lite message carrying one string field, markdown, with field number 1.
 * Instances are immutable to callers: the private setters run only through Builder, which copies
 * the shared instance first. The static parseFrom family decodes bytes, buffers or streams, using
 * the default instance as the prototype. dynamicMethod is the hook the protobuf runtime calls to
 * create instances and builders, fetch message metadata and get a lazily made parser, and the
 * default instance is registered in a static block so the runtime can find it by class.
 */
package world.border.base.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Announce extends GeneratedMessageLite<Announce, Announce.Builder> implements AnnounceOrBuilder {
    private Announce() {
    }

    public static final int MARKDOWN_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as the empty string, and setMarkdown rejects null.
     */
    private String markdown_ = "";

    @Override
    public String getMarkdown() {
        return markdown_;
    }

    @Override
    public ByteString getMarkdownBytes() {
        // Encodes the stored string to UTF-8 on every call rather than caching the bytes.
        return ByteString.copyFromUtf8(markdown_);
    }

    private void setMarkdown(
            String value) {
        // Throws NullPointerException on null, so markdown_ never becomes null.
        value.getClass();

        markdown_ = value;
    }

    private void clearMarkdown() {

        // Resets the field to the default instance's value, the same value a freshly built message
        // holds.
        markdown_ = getDefaultInstance().getMarkdown();
    }

    private void setMarkdownBytes(
            ByteString value) {
        // Throws on byte strings that are not valid UTF-8, before the field is changed.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        markdown_ = value.toStringUtf8();
    }

    public static Announce parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE so the runtime knows which message type
        // to build; malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Announce parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Announce parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Announce parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Announce parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Announce parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Announce parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Announce parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another in one
     * stream.
     */
    public static Announce parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Announce parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Announce parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Announce parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starts from the default instance; newBuilder(prototype) starts with the
     * prototype's field values merged in.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Announce prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Announce, Builder>
            implements AnnounceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getMarkdown() {
            return instance.getMarkdown();
        }

        @Override
        public ByteString getMarkdownBytes() {
            return instance.getMarkdownBytes();
        }

        public Builder setMarkdown(
                String value) {
            // copyOnWrite gives the builder its own instance before the first change, so messages
            // already built from it stay unchanged.
            copyOnWrite();
            ((Announce) instance).setMarkdown(value);
            return this;
        }

        public Builder clearMarkdown() {
            copyOnWrite();
            ((Announce) instance).clearMarkdown();
            return this;
        }

        public Builder setMarkdownBytes(
                ByteString value) {
            copyOnWrite();
            ((Announce) instance).setMarkdownBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Announce();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The objects array names the Java fields that the runtime maps to the message's
            // fields.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "markdown_",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the class creates one parser lazily, and the volatile
            // PARSER field makes it visible to other threads.
            case GET_PARSER: {
                Parser<Announce> parser = PARSER;
                if (parser == null) {
                    synchronized (Announce.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Announce>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports the message as initialized without inspecting markdown_, and the set
            // case stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached only for a method kind that none of the cases handle.
        throw new UnsupportedOperationException();
    }


    private static final Announce DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Announce();
        // Registration lets the runtime look up the default instance by class when parsing or
        // creating builders.
        GeneratedMessageLite.registerDefaultInstance(
                Announce.class, DEFAULT_INSTANCE);
    }

    public static Announce getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Announce> PARSER;

    /**
     * Returns the same parser as the GET_PARSER case, obtained through the default instance.
     */
    public static Parser<Announce> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
