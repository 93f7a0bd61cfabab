/*
 * Wraps a single optional, nullable xray element and maps it through kotlinx.serialization. The
 * serializer writes the nested object with XrayConfig's serializer when the field is set, or when
 * the format keeps defaults. On reading, it marks bit 1 if the element appeared, and the bitmask
 * constructor keeps or nulls the field based on that bit.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * 代理配置模型
 * 包含代理的配置信息
 */
public final class ProxyConfig {
    /**
     * Static accessor so callers can write ProxyConfig.Companion.serializer().
     */
    public static final ProxyConfigCompanion Companion = new ProxyConfigCompanion();

    /**
     * XRay配置
     */
    public XrayConfig xray;

    /**
     * 供序列化器使用；seen 的每一位表示对应字段是否已读取，未读取的字段置为 null
     */
    public ProxyConfig(int seen, XrayConfig xray) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ProxyConfigSerializer.descriptor);
            throw null;
        }
        // Only bit 1 matters here: seen = 1 keeps xray, and seen = 0 leaves it null.
        if ((seen & 1) == 0) {
            this.xray = null;
        } else {
            this.xray = xray;
        }
    }

    /**
     * Leaves xray null until it is set directly.
     */
    public ProxyConfig() {
    }

    /**
     * ProxyConfig的伴生对象，用于序列化
     */
    public static final class ProxyConfigCompanion {
        public final KSerializer<ProxyConfig> serializer() {
            return ProxyConfigSerializer.INSTANCE;
        }
    }

    /**
     * ProxyConfig的序列化器，使用kotlinx.serialization
     */
    public static final class ProxyConfigSerializer implements GeneratedSerializer {
        /**
         * Declared above descriptor so INSTANCE already exists when the static block passes it to
         * the descriptor.
         */
        public static final ProxyConfigSerializer INSTANCE = new ProxyConfigSerializer();
        
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element marked optional, so input without it decodes to a ProxyConfig whose xray
            // is null.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.ProxyConfig", INSTANCE, 1);
            desc.addElement("xray", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Single slot at index 0 holding XrayConfig's serializer, wrapped as nullable to match
            // the field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(XrayConfig.XrayConfigSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ProxyConfig proxyConfig = (ProxyConfig) value;
            CompositeEncoder output = encoder.beginStructure(getDescriptor());
            // xray is written as a nested structure when non-null, or as null when the format
            // keeps defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || proxyConfig.xray != null) {
                output.encodeNullableSerializableElement(descriptor, 0, XrayConfig.XrayConfigSerializer.INSTANCE, proxyConfig.xray);
            }
            output.endStructure(descriptor);
        }

@Override
        public Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object xray = null;
            while (reading) {
                // Index 0 is the only element; -1 ends the loop.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in; a repeated xray element replaces the
                    // earlier one.
                    xray = input.decodeNullableSerializableElement(desc, 0, XrayConfig.XrayConfigSerializer.INSTANCE, xray);
                    seen |= 1;
                } else {
                    // Any index other than 0 throws.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The cast holds because only XrayConfig's serializer ever fills the local; if the
            // element never appeared, the clear bit makes the constructor set xray to null.
            return new ProxyConfig(seen, (XrayConfig) xray);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
