/*
 * Maps two primitive long counters, uplink and downlink, through kotlinx.serialization. Unlike the
 * nullable models beside it, these fields cannot be null. An absent element decodes as 0, and
 * serialize skips a counter equal to 0 unless the format keeps defaults, so a stored 0 and a
 * missing element look the same after a round trip.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * 套餐使用量模型
 * 包含上传和下载流量的总使用量信息
 */
public final class PlanUsage {
    /**
     * Static accessor so callers can write PlanUsage.Companion.serializer().
     */
    public static final PlanUsageCompanion Companion = new PlanUsageCompanion();

    /**
     * 上传流量
     */
    public long uplink;

    /**
     * 下载流量
     */
    public long downlink;

    /**
     * 供序列化器使用；seen 的每一位表示对应字段是否已读取，未读取的字段置为 0
     */
    public PlanUsage(int seen, long uplink, long downlink) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PlanUsageSerializer.descriptor);
            throw null;
        }
        // A clear bit gives 0L rather than null, since a long cannot hold null. Example: seen = 1
        // keeps uplink and sets downlink to 0.
        if ((seen & 1) == 0) {
            this.uplink = 0L;
        } else {
            this.uplink = uplink;
        }
        if ((seen & 2) == 0) {
            this.downlink = 0L;
        } else {
            this.downlink = downlink;
        }
    }

    /**
     * Both counters start at 0.
     */
    public PlanUsage() {
    }

    /**
     * PlanUsage的伴生对象，用于序列化
     */
    public static final class PlanUsageCompanion {
        public final KSerializer<PlanUsage> serializer() {
            return PlanUsageSerializer.INSTANCE;
        }
    }

    /**
     * PlanUsage的序列化器，使用kotlinx.serialization
     */
    public static final class PlanUsageSerializer implements GeneratedSerializer {
        /**
         * Declared above descriptor so INSTANCE exists when the static block hands it to the
         * descriptor.
         */
        public static final PlanUsageSerializer INSTANCE = new PlanUsageSerializer();
        
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are optional, so input lacking one leaves that counter at 0 without an
            // error.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.PlanUsage", INSTANCE, 2);
            desc.addElement("uplink", true);
            desc.addElement("downlink", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Plain LongSerializer with no nullable wrapper, since both fields are primitive
            // longs; slot order matches the descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // Starting at 0 means an unread element yields the same 0 the constructor would
            // assign.
            long uplink = 0;
            long downlink = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // decodeLongElement reads the primitive directly; if the element repeats, the
                    // later value overwrites the earlier one.
                    uplink = input.decodeLongElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    downlink = input.decodeLongElement(desc, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 throws.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new PlanUsage(seen, uplink, downlink);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            PlanUsage planUsage = (PlanUsage) value;
            CompositeEncoder output = encoder.beginStructure(getDescriptor());
            // A counter of 0 equals its default, so it is left out unless the format asks for
            // defaults; any nonzero value, negatives included, is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || planUsage.uplink != 0) {
                output.encodeLongElement(descriptor, 0, planUsage.uplink);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || planUsage.downlink != 0) {
                output.encodeLongElement(descriptor, 1, planUsage.downlink);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
