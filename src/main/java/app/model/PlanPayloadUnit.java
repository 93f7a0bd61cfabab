/*
 * Maps a unit-and-value pair, both optional and nullable, through kotlinx.serialization;
 * PlanPayload uses this one shape for several of its elements. The serializer writes unit and then
 * value, skipping nulls unless the format keeps defaults. On reading, it marks each decoded
 * element in a bit mask that the bitmask constructor uses to keep or null each field.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 套餐配置单元模型
 * 包含配置的单位和数值信息，如时间单位和时间数值
 */
public final class PlanPayloadUnit {
    /**
     * Static accessor so callers can write PlanPayloadUnit.Companion.serializer().
     */
    public static final PlanPayloadUnitCompanion Companion = new PlanPayloadUnitCompanion();

    /**
     * 单位
     */
    public String unit;

    /**
     * 数值
     */
    public Integer value;

    /**
     * 供序列化器使用；seen 的每一位表示对应字段是否已读取，未读取的字段置为 null
     */
    public PlanPayloadUnit(int seen, String unit, Integer value) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PlanPayloadUnitSerializer.descriptor);
            throw null;
        }
        // Bit 1 keeps unit and bit 2 keeps value. Example: seen = 2 keeps value and leaves unit
        // null.
        if ((seen & 1) == 0) {
            this.unit = null;
        } else {
            this.unit = unit;
        }
        if ((seen & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }

    /**
     * Both fields start null.
     */
    public PlanPayloadUnit() {
    }

    /**
     * PlanPayloadUnit的伴生对象，用于序列化
     */
    public static final class PlanPayloadUnitCompanion {
        public final KSerializer<PlanPayloadUnit> serializer() {
            return PlanPayloadUnitSerializer.INSTANCE;
        }
    }

    /**
     * PlanPayloadUnit的序列化器，使用kotlinx.serialization
     */
    public static final class PlanPayloadUnitSerializer implements GeneratedSerializer {
        /**
         * Declared above descriptor because the static block passes INSTANCE into the descriptor,
         * and statics initialize in text order.
         */
        public static final PlanPayloadUnitSerializer INSTANCE = new PlanPayloadUnitSerializer();
        
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, both marked optional, so input missing either one decodes with that
            // field null.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.PlanPayloadUnit", INSTANCE, 2);
            desc.addElement("unit", true);
            desc.addElement("value", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 0 is a nullable String for unit and slot 1 a nullable Int for value, matching
            // the descriptor's index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            PlanPayloadUnit planPayloadUnit = (PlanPayloadUnit) value;
            CompositeEncoder output = encoder.beginStructure(getDescriptor());
            // Each element is written when non-null, or as null when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || planPayloadUnit.unit != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, planPayloadUnit.unit);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || planPayloadUnit.value != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, planPayloadUnit.value);
            }
            output.endStructure(descriptor);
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
            boolean reading = true;
            int seen = 0;
            // The declaration order of the two locals does not matter; the decoded index alone
            // decides which one is set.
            Object value = null;
            Object unit = null;
            while (reading) {
                // Index 0 fills unit, 1 fills value, and -1 ends the loop; input order is free.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    unit = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, unit);
                    seen |= 1;
                } else if (index == 1) {
                    value = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value);
                    seen |= 2;
                } else {
                    // Any other index throws instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // An element that never appeared keeps a clear bit, so the constructor sets that field
            // to null.
            return new PlanPayloadUnit(seen, (String) unit, (Integer) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
