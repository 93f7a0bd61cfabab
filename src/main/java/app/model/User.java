/*
 * Moves an account record of six optional strings through kotlinx.serialization. UserSerializer's
 * descriptor orders the elements uid, token, account, id, username, createdAt as indexes 0 to 5.
 * deserialize reads whichever elements the input has, in any order, sets bit 1 << index in seen
 * for each, and hands the locals and mask to the mask constructor. That constructor assigns a
 * field only when its bit is set. serialize writes the non-null fields back in the same index
 * order, so an absent field and a null field both round-trip to null.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * An account as the server sends it (data.user, data.friends[], device.user). Every field
 * is optional and null when absent.
 */
public final class User {
    /**
     * Static holder giving Java callers User.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public String uid;
    public String token;
    public String account;
    public String id;
    public String username;
    public String createdAt;

    /**
     * Used by the serializer; bit n of seen marks element n as read.
     */
    public User(int seen, String uid, String token, String account, String id, String username, String createdAt) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, UserSerializer.descriptor);
            throw null;
        }
        // Bits run 1, 2, 4, 8, 16, 32 for indexes 0 to 5. A reply with only uid and token gives
        // seen 3, leaving account, id, username and createdAt null. A full record gives 63.
        if ((seen & 1) == 0) {
            this.uid = null;
        } else {
            this.uid = uid;
        }
        if ((seen & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 4) == 0) {
            this.account = null;
        } else {
            this.account = account;
        }
        if ((seen & 8) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 16) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Every field starts null. Encoding such a User writes nothing inside the structure unless
     * defaults are requested.
     */
    public User() {
    }

    public static final class Companion {
        public final KSerializer<User> serializer() {
            return UserSerializer.INSTANCE;
        }
    }

    public static final class UserSerializer implements GeneratedSerializer {
        public static final UserSerializer INSTANCE = new UserSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Six optional elements. This index order must stay in step with the switch cases, the
            // seen bits 1 through 32, and the order of the constructor parameters.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.User", INSTANCE, 6);
            desc.addElement("uid", true);
            desc.addElement("token", true);
            desc.addElement("account", true);
            desc.addElement("id", true);
            desc.addElement("username", true);
            desc.addElement("createdAt", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Six nullable String serializers whose positions match the element indexes.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is discarded, so elements are always located through decodeElementIndex
            // whatever order the server sends them in.
            input.decodeSequentially();
            Object uid = null;
            Object token = null;
            Object account = null;
            Object id = null;
            Object username = null;
            Object createdAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 finishes the loop. Any index above 5 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The prior value is passed in, so a repeated uid key overwrites it. The
                        // bit is set even for a null value.
                        uid = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                        seen |= 1;
                        break;
                    case 1:
                        token = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, token);
                        seen |= 2;
                        break;
                    case 2:
                        account = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, account);
                        seen |= 4;
                        break;
                    case 3:
                        id = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, id);
                        seen |= 8;
                        break;
                    case 4:
                        // username is index 4, hence bit 16; createdAt below takes bit 32.
                        username = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, username);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before any field is assigned, so a decoding failure leaves
            // no partly built User.
            input.endStructure(descriptor);
            // Locals never read remain null, and their cleared bits make the constructor store
            // null for them regardless.
            return new User(seen, (String) uid, (String) token, (String) account, (String) id, (String) username, (String) createdAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // A non-User argument fails here with ClassCastException.
            User value = (User) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is left out unless the encoder asks for defaults, and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.uid != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.uid);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.token != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.token);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.account != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.account);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.username != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.username);
            }
            // createdAt is written last because it is index 5, so the writes follow the
            // descriptor's order.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.createdAt);
            }
            output.endStructure(descriptor);
        }
    }
}
