/*
 * Maps a plan payload with six optional, nullable elements through kotlinx.serialization.
 * PlanPayloadSerializer's descriptor fixes the element order: life, type, time, devices, traffic,
 * bandwidth. serialize writes in that order. deserialize gathers elements in any order into locals
 * and marks each one read in a bit mask; the bitmask constructor then keeps or nulls each field.
 * The time, traffic and bandwidth elements all go through the PlanPayloadUnit serializer, so they
 * share one nested shape.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 套餐载荷模型
 * 包含套餐的详细配置信息，如流量、带宽、时长等
 */
public final class PlanPayload {
    /**
     * Gives callers PlanPayload.Companion.serializer() for the shared serializer instance.
     */
    public static final PlanPayloadCompanion Companion = new PlanPayloadCompanion();

    /**
     * 有效期
     */
    public Long life;

    /**
     * 套餐类型
     */
    public String type;

    /**
     * 时长信息
     */
    public PlanPayloadUnit time;

    /**
     * 设备数量
     */
    public Integer devices;

    /**
     * 流量信息
     */
    public PlanPayloadUnit traffic;

    /**
     * 带宽信息
     */
    public PlanPayloadUnit bandwidth;

    /**
     * 供序列化器使用；seen 的每一位表示对应字段是否已读取，未读取的字段置为 null
     */
    public PlanPayload(int seen, Long life, String type, PlanPayloadUnit time, Integer devices,
            PlanPayloadUnit traffic, PlanPayloadUnit bandwidth) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PlanPayloadSerializer.descriptor);
            throw null;
        }
        // Bit i of seen matches descriptor element i; a clear bit nulls the field whatever
        // argument came in. Example: seen = 9 (binary 1001) keeps life and devices and nulls type,
        // time, traffic and bandwidth.
        if ((seen & 1) == 0) {
            this.life = null;
        } else {
            this.life = life;
        }
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((seen & 8) == 0) {
            this.devices = null;
        } else {
            this.devices = devices;
        }
        if ((seen & 16) == 0) {
            this.traffic = null;
        } else {
            this.traffic = traffic;
        }
        if ((seen & 32) == 0) {
            this.bandwidth = null;
        } else {
            this.bandwidth = bandwidth;
        }
    }

    /**
     * All fields start null until set directly.
     */
    public PlanPayload() {
    }

    /**
     * PlanPayload的伴生对象，用于序列化
     */
    public static final class PlanPayloadCompanion {
        public final KSerializer<PlanPayload> serializer() {
            return PlanPayloadSerializer.INSTANCE;
        }
    }

    /**
     * PlanPayload的序列化器，使用kotlinx.serialization
     */
    public static final class PlanPayloadSerializer implements GeneratedSerializer {
        /**
         * Kept above descriptor so that INSTANCE already exists when the static block passes it to
         * the descriptor; static fields initialize in text order.
         */
        public static final PlanPayloadSerializer INSTANCE = new PlanPayloadSerializer();
        
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 6 must match the number of addElement calls. Each true marks its element
            // optional, so missing input gives a null field, not an error.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.PlanPayload", INSTANCE, 6);
            desc.addElement("life", true);
            desc.addElement("type", true);
            desc.addElement("time", true);
            desc.addElement("devices", true);
            desc.addElement("traffic", true);
            desc.addElement("bandwidth", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: slot 0 is life as Long, slot 1 is type as String,
            // slots 2, 4 and 5 share the unit serializer, and slot 3 is devices as Int. All are
            // nullable.
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            PlanPayloadUnit.PlanPayloadUnitSerializer unit = PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(unit);
            serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(unit);
            serializers[5] = BuiltinSerializersKt.getNullable(unit);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // PlanPayload has no type parameters, so the array is empty.
            return new KSerializer<?>[0];
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            PlanPayload planPayload = (PlanPayload) value;
            CompositeEncoder output = encoder.beginStructure(getDescriptor());
            // A field is written if it is non-null or if the format requests defaults; with a null
            // default, formats that omit defaults leave null fields out entirely.
            if (output.shouldEncodeElementDefault(descriptor, 0) || planPayload.life != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, planPayload.life);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || planPayload.type != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, planPayload.type);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || planPayload.time != null) {
                // time, traffic and bandwidth are each written as a nested unit structure through
                // the same PlanPayloadUnit serializer.
                output.encodeNullableSerializableElement(descriptor, 2, PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE, planPayload.time);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || planPayload.devices != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, planPayload.devices);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || planPayload.traffic != null) {
                output.encodeNullableSerializableElement(descriptor, 4, PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE, planPayload.traffic);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || planPayload.bandwidth != null) {
                output.encodeNullableSerializableElement(descriptor, 5, PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE, planPayload.bandwidth);
            }
            // Closes the structure with the same descriptor object that opened it.
            output.endStructure(descriptor);
        }
  
        @Override
        public Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            // Bit i is set after element i is decoded; the final mask tells the constructor which
            // locals to keep.
            int seen = 0;
            Object life = null;
            Object type = null;
            Object time = null;
            Object devices = null;
            Object traffic = null;
            Object bandwidth = null;
            while (reading) {
                // Elements may arrive in any order; -1 signals that none remain.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value goes in as the previous value; a repeated element
                        // simply overwrites the local with the later read.
                        life = input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, life);
                        seen |= 1;
                        break;
                    case 1:
                        type = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                        seen |= 2;
                        break;
                    case 2:
                        time = input.decodeNullableSerializableElement(desc, 2, PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE, time);
                        seen |= 4;
                        break;
                    case 3:
                        devices = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, devices);
                        seen |= 8;
                        break;
                    case 4:
                        traffic = input.decodeNullableSerializableElement(desc, 4, PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE, traffic);
                        seen |= 16;
                        break;
                    case 5:
                        bandwidth = input.decodeNullableSerializableElement(desc, 5, PlanPayloadUnit.PlanPayloadUnitSerializer.INSTANCE, bandwidth);
                        seen |= 32;
                        break;
                    default:
                        // Any index beyond 5 throws rather than being ignored.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts hold because each local only receives values from its own element's
            // serializer; locals never read stay null.
            return new PlanPayload(seen, (Long) life, (String) type, (PlanPayloadUnit) time, (Integer) devices, (PlanPayloadUnit) traffic, (PlanPayloadUnit) bandwidth);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
