/*
 * Maps a plan record with twelve optional, nullable elements to and from kotlinx.serialization
 * formats. PlanSerializer holds one shared descriptor that fixes each element's name and index.
 * serialize writes the fields in that index order. deserialize reads elements in whatever order
 * the decoder reports them, marks each one read in a bit mask, and hands the values plus the mask
 * to the bitmask constructor. The usage and payload elements are nested objects handled by the
 * PlanUsage and PlanPayload serializers, so one plan round-trips as a tree; callers reach the
 * serializer through Companion.serializer().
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 套餐模型
 * 包含套餐的基本信息、使用量、过期时间等
 */
public final class Plan {
    /**
     * Static accessor object, so callers can write Plan.Companion.serializer() to get the shared
     * serializer instance.
     */
    public static final PlanCompanion Companion = new PlanCompanion();

    /**
     * 套餐ID
     */
    public String id;

    /**
     * 套餐名称
     */
    public String name;

    /**
     * 套餐类型
     */
    public String type;

    /**
     * 套餐价格
     */
    public Integer price;

    /**
     * 套餐使用量信息
     */
    public PlanUsage usage;

    /**
     * 是否超额
     */
    public Boolean exceed;

    /**
     * 是否过期
     */
    public Boolean expired;

    /**
     * 套餐载荷信息
     */
    public PlanPayload payload;

    /**
     * 套餐折扣
     */
    public Integer discount;

    /**
     * 过期时间
     */
    public String expiredAt;

    /**
     * 创建时间
     */
    public String createdAt;

    /**
     * 更新时间
     */
    public String updatedAt;

    /**
     * 供序列化器使用；seen 的每一位表示对应字段是否已读取，未读取的字段置为 null
     */
    public Plan(int seen, String id, String name, String type, Integer price, PlanUsage usage, Boolean exceed,
            Boolean expired, PlanPayload payload, Integer discount, String expiredAt, String createdAt,
            String updatedAt) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PlanSerializer.descriptor);
            throw null;
        }
        // Bit i of seen stands for descriptor element i. Each field keeps its argument only when
        // its bit is set and is otherwise set to null, whatever was passed. Example: seen = 5
        // (binary 101) keeps id and type and sets name and every later field to null; seen = 4095
        // (all twelve bits) keeps every argument.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 16) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }
        if ((seen & 32) == 0) {
            this.exceed = null;
        } else {
            this.exceed = exceed;
        }
        if ((seen & 64) == 0) {
            this.expired = null;
        } else {
            this.expired = expired;
        }
        if ((seen & 128) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
        if ((seen & 256) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
        if ((seen & 512) == 0) {
            this.expiredAt = null;
        } else {
            this.expiredAt = expiredAt;
        }
        if ((seen & 1024) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 2048) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Leaves every field null; callers fill the public fields directly before serializing.
     */
    public Plan() {
    }

    /**
     * Plan的伴生对象，用于序列化
     */
    public static final class PlanCompanion {
        /**
         * Returns the single shared PlanSerializer rather than building a new one per call.
         */
        public final KSerializer<Plan> serializer() {
            return PlanSerializer.INSTANCE;
        }
    }

    /**
     * Plan的序列化器，使用kotlinx.serialization
     */
    public static final class PlanSerializer implements GeneratedSerializer {
        /**
         * Must stay declared above descriptor: static initializers run in text order, and the
         * static block below passes INSTANCE to the descriptor, so swapping the two would hand the
         * descriptor a null owner.
         */
        public static final PlanSerializer INSTANCE = new PlanSerializer();
        
        /**
         * Shared by serialize, deserialize and the bitmask constructor; element index i here is
         * the same number used as a switch case in deserialize and as bit 1 << i in seen.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The first argument is the serial name formats see for this structure, not the Java
            // class name; 12 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.Plan", INSTANCE, 12);
            // The true flag marks the element optional, so input that lacks it decodes without a
            // missing-field error and the field ends up null.
            desc.addElement("id", true);
            desc.addElement("name", true);
            desc.addElement("type", true);
            desc.addElement("price", true);
            desc.addElement("usage", true);
            desc.addElement("exceed", true);
            desc.addElement("expired", true);
            desc.addElement("payload", true);
            desc.addElement("discount", true);
            desc.addElement("expiredAt", true);
            desc.addElement("createdAt", true);
            desc.addElement("updatedAt", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot i must hold the serializer for element i in the order added to the descriptor,
            // because the descriptor looks up element types from this array by index. Every slot
            // is wrapped as nullable because every Plan field may hold null.
            KSerializer[] serializers = new KSerializer[12];
            StringSerializer str = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(str);
            serializers[1] = BuiltinSerializersKt.getNullable(str);
            serializers[2] = BuiltinSerializersKt.getNullable(str);
            IntSerializer integer = IntSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(integer);
            // The usage element is a nested structure whose shape comes from PlanUsage's
            // serializer, not a primitive.
            serializers[4] = BuiltinSerializersKt.getNullable(PlanUsage.PlanUsageSerializer.INSTANCE);
            BooleanSerializer bool = BooleanSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(bool);
            serializers[6] = BuiltinSerializersKt.getNullable(bool);
            // Likewise the payload element nests PlanPayload's structure, which itself nests
            // PlanPayloadUnit values.
            serializers[7] = BuiltinSerializersKt.getNullable(PlanPayload.PlanPayloadSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(integer);
            serializers[9] = BuiltinSerializersKt.getNullable(str);
            serializers[10] = BuiltinSerializersKt.getNullable(str);
            serializers[11] = BuiltinSerializersKt.getNullable(str);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Plan has no type parameters, so no serializers are supplied here.
            return new KSerializer<?>[0];
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Plan plan = (Plan) value;
            CompositeEncoder output = encoder.beginStructure(getDescriptor());
            // An element is written when it is non-null, or when the format asks for default
            // values. Because the default is null, a null field is left out by formats that omit
            // defaults and written as an explicit null by formats that keep them.
            if (output.shouldEncodeElementDefault(descriptor, 0) || plan.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, plan.id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || plan.name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, plan.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || plan.type != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, plan.type);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || plan.price != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, plan.price);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || plan.usage != null) {
                // The nested usage object is written through PlanUsage's serializer as a
                // sub-structure inside this one.
                output.encodeNullableSerializableElement(descriptor, 4, PlanUsage.PlanUsageSerializer.INSTANCE, plan.usage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || plan.exceed != null) {
                output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, plan.exceed);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || plan.expired != null) {
                output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, plan.expired);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || plan.payload != null) {
                output.encodeNullableSerializableElement(descriptor, 7, PlanPayload.PlanPayloadSerializer.INSTANCE, plan.payload);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || plan.discount != null) {
                output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, plan.discount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || plan.expiredAt != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, plan.expiredAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || plan.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, plan.createdAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || plan.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, plan.updatedAt);
            }
            // Closes the structure opened by beginStructure; both calls use the same descriptor
            // object.
            output.endStructure(descriptor);
        }

  
        @Override
        public Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            // Bit i is set once element i has been decoded. Bits are only ever added, and the
            // final mask goes to the constructor.
            int seen = 0;
            // Locals start null and are typed Object. Each is cast back only at the end, and every
            // one receives values only from its own element's serializer, so the casts match.
            Object id = null;
            Object name = null;
            Object type = null;
            Object price = null;
            Object usage = null;
            Object exceed = null;
            Object expired = null;
            Object payload = null;
            Object discount = null;
            Object expiredAt = null;
            Object createdAt = null;
            Object updatedAt = null;
            while (reading) {
                // The decoder reports the index of each element it finds, in input order; -1 means
                // no elements remain and ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value; if the same element
                        // appears twice, the assignment keeps the later result.
                        id = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        type = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
                        seen |= 4;
                        break;
                    case 3:
                        price = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, price);
                        seen |= 8;
                        break;
                    case 4:
                        usage = input.decodeNullableSerializableElement(desc, 4, PlanUsage.PlanUsageSerializer.INSTANCE, usage);
                        seen |= 16;
                        break;
                    case 5:
                        exceed = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, exceed);
                        seen |= 32;
                        break;
                    case 6:
                        expired = input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, expired);
                        seen |= 64;
                        break;
                    case 7:
                        payload = input.decodeNullableSerializableElement(desc, 7, PlanPayload.PlanPayloadSerializer.INSTANCE, payload);
                        seen |= 128;
                        break;
                    case 8:
                        discount = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, discount);
                        seen |= 256;
                        break;
                    case 9:
                        expiredAt = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, expiredAt);
                        seen |= 512;
                        break;
                    case 10:
                        createdAt = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, createdAt);
                        seen |= 1024;
                        break;
                    case 11:
                        updatedAt = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, updatedAt);
                        seen |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 is rejected with an exception rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop has seen -1, so the decoder finishes the structure before
            // the object is built.
            input.endStructure(desc);
            // Elements never read keep their null local and a clear bit, so the constructor sets
            // those fields to null.
            return new Plan(seen, (String) id, (String) name, (String) type, (Integer) price, (PlanUsage) usage, (Boolean) exceed, (Boolean) expired, (PlanPayload) payload, (Integer) discount, (String) expiredAt, (String) createdAt, (String) updatedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the same descriptor object that serialize and deserialize use.
            return descriptor;
        }

    }
}
