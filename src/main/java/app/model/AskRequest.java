/*
 * Holds the fields of one request object, every one nullable, together with the
 * kotlinx.serialization serializer that converts it to and from an encoded structure. The nested
 * Serializer builds a single descriptor with sixteen optional elements. childSerializers,
 * deserialize, serialize and the mask-taking constructor all address elements by that descriptor's
 * indices, so the four must stay aligned. deserialize collects each decoded value in a local and
 * ORs a per-element bit into a mask, then passes both to the constructor, which keeps a value only
 * where its bit is set. Companion and the static serializer() both return the shared
 * Serializer.INSTANCE.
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

public final class AskRequest {
    /**
     * Static holder so that callers can reach the serializer as AskRequest.Companion.serializer().
     * It carries no state of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * Encoded and decoded as element 1 with StringSerializer. Like every field here, it stays null
     * unless set or decoded.
     */
    public String abi;

    public String captcha;

    /**
     * All eleven are nullable strings. When one is null it is left out of the output unless the
     * encoder asks for defaults, and it decodes back to null.
     */
    public String code, email, fcode, id, timezone, token, version, password, platform, network, protocol;

    /**
     * Boxed Integer rather than int so that an absent page or limit can stay null. Both are read
     * and written with IntSerializer at indices 2 and 4.
     */
    public Integer limit, page;

    /**
     * The only nested structure among the elements, handled at index 8 by Device.DeviceSerializer
     * rather than by a primitive serializer.
     */
    public Device device;

    /**
     * Stateless apart from the static descriptor, so the single INSTANCE serves every encode and
     * decode call.
     */
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Must be declared above the static block. Static initializers run in text order, and the
         * descriptor constructor receives INSTANCE, which would still be null if this line came
         * later.
         */
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Assigned exactly once, in the static block below, and read by every method that needs an
         * element index.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name stays "world.border.free.model.Ask" and does not follow this class's
            // package or name. The 16 passed here equals the number of addElement calls below.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("world.border.free.model.Ask", INSTANCE, 16);
            // The element order here, not the field order in the class, fixes every index: id is
            // 0, abi 1, page 2, and so on up to timezone at 15. Inserting a name shifts every
            // later index and its bit in deserialize, in serialize and in the constructor.
            builder.addElement("id", true);
            builder.addElement("abi", true);
            builder.addElement("page", true);
            builder.addElement("code", true);
            builder.addElement("limit", true);
            builder.addElement("email", true);
            builder.addElement("fcode", true);
            builder.addElement("token", true);
            builder.addElement("device", true);
            builder.addElement("captcha", true);
            builder.addElement("network", true);
            builder.addElement("version", true);
            builder.addElement("platform", true);
            builder.addElement("password", true);
            builder.addElement("protocol", true);
            builder.addElement("timezone", true);
            // The field is assigned only after all sixteen elements have been added, so
            // getDescriptor and the other methods see the full element list.
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return AskRequest.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // These locals are shared singletons, so reusing them for many entries creates no
            // extra serializer objects.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entry i serves element i of the descriptor. Page (2) and limit (4) use IntSerializer.INSTANCE,
            // device (8) uses Device.DeviceSerializer, and the other thirteen use StringSerializer.INSTANCE.
            // Reordering this array without the descriptor pairs elements with the wrong
            // serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Device.DeviceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads one structure. decodeElementIndex yields the next element's index or -1 at the
         * end. Each case decodes into its local, passing the current local back as the previous
         * value, and sets bit. The for update then ORs bit into seen, so seen records which
         * elements appeared. The order of elements in the input does not matter.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            // Every branch assigns bit before the loop update reads it. The -1 branch sets it to
            // 0, so the end marker adds nothing to seen.
            int bit;
            PluginGeneratedSerialDescriptor desc = AskRequest.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // Typed Object because decodeNullableSerializableElement returns Object. Each local is
            // cast to its field type only when the result is built, and it stays null if its
            // element never appears.
            Object limit = null;
            Object timezone = null;
            Object protocol = null;
            Object password = null;
            Object platform = null;
            Object version = null;
            Object network = null;
            Object captcha = null;
            Object device = null;
            Object token = null;
            Object fcode = null;
            Object email = null;
            Object code = null;
            Object page = null;
            Object abi = null;
            Object id = null;
            boolean reading = true;
            int seen;
            // Worked example: input holding only id and timezone sets bits 1 and 32768, so seen
            // ends at 32769 and the constructor nulls the other fourteen fields.
            for (seen = 0; reading; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the end-of-structure value returned by decodeElementIndex. It clears
                    // reading, so the loop exits after this pass's update.
                    case -1:
                        reading = false;
                        bit = 0;
                        break;
                    case 0:
                        // The element index passed here must match the case label. Using another
                        // index would decode against the wrong descriptor entry.
                        id = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        bit = 1;
                        break;
                    case 1:
                        abi = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, abi);
                        bit = 2;
                        break;
                    case 2:
                        // Decoded with IntSerializer, which matches entry 2 of childSerializers.
                        // The result is later cast to Integer.
                        page = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, page);
                        bit = 4;
                        break;
                    case 3:
                        code = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, code);
                        bit = 8;
                        break;
                    case 4:
                        limit = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, limit);
                        bit = 16;
                        break;
                    case 5:
                        email = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, email);
                        bit = 32;
                        break;
                    case 6:
                        fcode = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, fcode);
                        bit = 64;
                        break;
                    case 7:
                        token = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, token);
                        bit = 128;
                        break;
                    case 8:
                        // Delegates the nested object to Device.DeviceSerializer. A null or absent
                        // device leaves the local null.
                        device = input.decodeNullableSerializableElement(desc, 8, Device.DeviceSerializer.INSTANCE, device);
                        bit = 256;
                        break;
                    case 9:
                        captcha = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, captcha);
                        bit = 512;
                        break;
                    case 10:
                        network = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, network);
                        bit = 1024;
                        break;
                    case 11:
                        version = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, version);
                        bit = 2048;
                        break;
                    case 12:
                        platform = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, platform);
                        bit = 4096;
                        break;
                    case 13:
                        password = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, password);
                        bit = 8192;
                        break;
                    case 14:
                        protocol = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, protocol);
                        bit = 16384;
                        break;
                    case 15:
                        timezone = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, timezone);
                        // 32768 is 1 << 15. Each case's bit is 1 shifted by its own index, which
                        // keeps the mask in step with the constructor's checks.
                        bit = 32768;
                        break;
                    // Any index outside 0..15 stops decoding with UnknownFieldException carrying that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure and must come after the last element
            // read.
            input.endStructure(desc);
            // Argument order follows descriptor order, id first and timezone last, and matches the
            // constructor's parameter list. seen tells the constructor which of these values to
            // keep.
            return new AskRequest(seen, (String) id, (String) abi, (Integer) page, (String) code, (Integer) limit, (String) email, (String) fcode, (String) token, (Device) device, (String) captcha, (String) network, (String) version, (String) platform, (String) password, (String) protocol, (String) timezone);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Unchecked cast. Passing any object other than an AskRequest throws
            // ClassCastException before anything is written.
            AskRequest value = (AskRequest) obj;
            PluginGeneratedSerialDescriptor desc = AskRequest.Serializer.descriptor;
            // Every element write below goes through this composite encoder and is closed by
            // endStructure at the end.
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each element is written when shouldEncodeElementDefault is true or the field is non-null.
            // Otherwise a null field is left out, and deserialize restores it as null, so a missing
            // element and a null one decode the same.
            if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            }

            // One flag is reused for every element after id. Each block recomputes it from
            // shouldEncodeElementDefault and a null check, the same test that id uses, spelled out
            // as if/else.
            boolean encode;
            if (!output.shouldEncodeElementDefault(desc, 1)) {
                if (value.abi == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.abi);
            }

            if (!output.shouldEncodeElementDefault(desc, 2)) {
                if (value.page == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.page);
            }

            if (!output.shouldEncodeElementDefault(desc, 3)) {
                if (value.code == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.code);
            }

            if (!output.shouldEncodeElementDefault(desc, 4)) {
                if (value.limit == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.limit);
            }

            if (!output.shouldEncodeElementDefault(desc, 5)) {
                if (value.email == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.email);
            }

            if (!output.shouldEncodeElementDefault(desc, 6)) {
                if (value.fcode == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.fcode);
            }

            if (!output.shouldEncodeElementDefault(desc, 7)) {
                if (value.token == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.token);
            }

            if (!output.shouldEncodeElementDefault(desc, 8)) {
                if (value.device == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                // The nested device is written through the same serializer that deserialize uses
                // for index 8, so a round trip keeps its structure.
                output.encodeNullableSerializableElement(desc, 8, Device.DeviceSerializer.INSTANCE, value.device);
            }

            if (!output.shouldEncodeElementDefault(desc, 9)) {
                if (value.captcha == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.captcha);
            }

            if (!output.shouldEncodeElementDefault(desc, 10)) {
                if (value.network == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.network);
            }

            if (!output.shouldEncodeElementDefault(desc, 11)) {
                if (value.version == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.version);
            }

            if (!output.shouldEncodeElementDefault(desc, 12)) {
                if (value.platform == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.platform);
            }

            if (!output.shouldEncodeElementDefault(desc, 13)) {
                if (value.password == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                // Written like every other string whenever it is non-null. No field gets special
                // handling in this method.
                output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.password);
            }

            if (!output.shouldEncodeElementDefault(desc, 14)) {
                if (value.protocol == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.protocol);
            }

            if (!output.shouldEncodeElementDefault(desc, 15)) {
                if (value.timezone == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.timezone);
            }

            // Must follow the last element write to close the structure opened above.
            output.endStructure(desc);
        }

        /**
         * AskRequest has no type parameters, so the array is empty.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }

    /**
     * Leaves every field null. The fields are public and can be assigned afterwards.
     */
    public AskRequest() {
    }

    /**
     * Used by deserialize. A field keeps its argument only when its bit in seen is set and is null
     * otherwise. For example, seen = 260 keeps page and device and nulls the other fourteen.
     */
    public AskRequest(int seen, String id, String abi, Integer page, String code, Integer limit, String email, String fcode, String token, Device device, String captcha, String network, String version, String platform, String password, String protocol, String timezone) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }

        // Bit 1 belongs to element 0 (id). Each later field tests the next power of two in
        // descriptor order, up to 32768 for timezone.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.abi = null;
        } else {
            this.abi = abi;
        }

        if ((seen & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }

        if ((seen & 8) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 16) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }

        if ((seen & 32) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }

        if ((seen & 64) == 0) {
            this.fcode = null;
        } else {
            this.fcode = fcode;
        }

        if ((seen & 128) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }

        // 256 is 1 << 8, matching device's index 8 in the descriptor.
        if ((seen & 256) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }

        if ((seen & 512) == 0) {
            this.captcha = null;
        } else {
            this.captcha = captcha;
        }

        if ((seen & 1024) == 0) {
            this.network = null;
        } else {
            this.network = network;
        }

        if ((seen & 2048) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }

        if ((seen & 4096) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }

        if ((seen & 8192) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }

        if ((seen & 16384) == 0) {
            this.protocol = null;
        } else {
            this.protocol = protocol;
        }

        if ((seen & 32768) == 0) {
            this.timezone = null;
        } else {
            this.timezone = timezone;
        }

    }

    /**
     * Kotlin callers (Api.kt) write AskRequest.serializer(), as for a Kotlin class with a companion.
     */
    public static KSerializer<AskRequest> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {

        public final KSerializer<AskRequest> serializer() {
            // The same singleton that the descriptor was built with, so every caller shares one
            // serializer.
            return AskRequest.Serializer.INSTANCE;
        }
    }
}
