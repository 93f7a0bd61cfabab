/*
 * Describes one inbound listener as an immutable value: tag, port, listen address, protocol, a
 * free-form settings object, stream settings and sniffing options. The shown constructor always
 * leaves streamSettings null, and listen is either the loopback address or null. Sniffing is a
 * nested immutable value. Its DestOverride constants give the text form through toString, which
 * can differ from the constant name.
 */
package world.border.library.ray.config;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Inbound
{
    private final String tag;
    private final int port;
    private final String listen;
    private final Protocol protocol;
    private final Object settings;
    private final StreamSettings streamSettings;
    private final Sniffing sniffing;

    // Bit 4 of defaultsMask selects the loopback listen address, bit 0x40 drops the sniffing argument.
    public Inbound(final String tag, final int port, final Protocol protocol, final Object settings, final Sniffing sniffing, final int defaultsMask)
    {
        final String listenValue = (defaultsMask & 4) != 0 ? "127.0.0.1" : null;
        final Sniffing sniffingValue = (defaultsMask & 0x40) != 0 ? null : sniffing;
        this.tag = tag;
        this.port = port;
        this.listen = listenValue;
        this.protocol = protocol;
        this.settings = settings;
        this.streamSettings = null;
        this.sniffing = sniffingValue;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof Inbound))
        {
            return false;
        }
        final Inbound inbound = (Inbound) other;
        if (!Intrinsics.areEqual(tag, inbound.tag))
        {
            return false;
        }
        // port is a primitive compared by value. protocol is compared by reference with != below.
        if (port != inbound.port)
        {
            return false;
        }
        if (!Intrinsics.areEqual(listen, inbound.listen))
        {
            return false;
        }
        if (protocol != inbound.protocol)
        {
            return false;
        }
        if (!Intrinsics.areEqual(settings, inbound.settings))
        {
            return false;
        }
        if (!Intrinsics.areEqual(streamSettings, inbound.streamSettings))
        {
            return false;
        }
        return Intrinsics.areEqual(sniffing, inbound.sniffing);
    }

    @Override
    public int hashCode()
    {
        // tag and protocol are hashed without null checks, so hashCode needs both to be non-null;
        // the other fields add 0 when null.
        int result = (tag.hashCode() * 31 + port) * 31;
        result = (result + (listen == null ? 0 : listen.hashCode())) * 31;
        result = (protocol.hashCode() + result) * 31;
        result = (result + (settings == null ? 0 : settings.hashCode())) * 31;
        result = (result + (streamSettings == null ? 0 : streamSettings.hashCode())) * 31;
        return result + (sniffing == null ? 0 : sniffing.hashCode());
    }

    @Override
    public String toString()
    {
        // Prints all seven fields, with nulls shown as "null".
        return "Inbound(tag=" + tag + ", port=" + port + ", listen=" + listen + ", protocol=" + protocol + ", settings="
                + settings + ", streamSettings=" + streamSettings + ", sniffing=" + sniffing + ")";
    }

    /**
     * Holds sniffing options. The shown constructors always leave metadataOnly, routeOnly and
     * domainsExcluded null.
     */
    public static final class Sniffing
    {
        private final boolean enabled;
        private final Boolean metadataOnly;
        private final Boolean routeOnly;
        private final ArrayList<Inbound.Sniffing.DestOverride> destOverride;
        private final ArrayList<String> domainsExcluded;

        public Sniffing()
        {
            // Mask 31 includes bits 1 and 8, so this gives enabled true and destOverride null even
            // though false is passed.
            this(false, (ArrayList) null, 31);
        }

        // Bits set in defaultsMask select defaults: enabled becomes true, destOverride becomes null.
        public Sniffing(final boolean enabled, final ArrayList destOverride, final int defaultsMask)
        {
            // Bit 1 forces true even when false is passed. Bit 8 replaces destOverride with null,
            // and the other bits are not read.
            final boolean enabledValue = (defaultsMask & 1) != 0 ? true : enabled;
            final ArrayList destOverrideValue = (defaultsMask & 8) != 0 ? null : destOverride;
            this.enabled = enabledValue;
            this.metadataOnly = null;
            this.routeOnly = null;
            this.destOverride = destOverrideValue;
            this.domainsExcluded = null;
        }

        @Override
        public String toString()
        {
            return "Sniffing(enabled=" + this.enabled + ", metadataOnly=" + this.metadataOnly + ", routeOnly=" + this.routeOnly + ", destOverride=" + this.destOverride + ", domainsExcluded=" + this.domainsExcluded + ')';
        }

        @Override
        public int hashCode()
        {
            // enabled adds 1 or 0, then each nullable field is folded in with 31, adding 0 when
            // null.
            int result = (this.enabled ? 1 : 0) * 31;
            result = (result + (this.metadataOnly == null ? 0 : this.metadataOnly.hashCode())) * 31;
            result = (result + (this.routeOnly == null ? 0 : this.routeOnly.hashCode())) * 31;
            result = (result + (this.destOverride == null ? 0 : this.destOverride.hashCode())) * 31;
            return result + (this.domainsExcluded == null ? 0 : this.domainsExcluded.hashCode());
        }

        @Override
        public boolean equals(final Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof Sniffing))
            {
                return false;
            }
            final Sniffing sniffing = (Sniffing) other;
            // enabled is compared as a primitive. The list and Boolean fields use null-aware
            // equality.
            if (enabled != sniffing.enabled)
            {
                return false;
            }
            if (!Intrinsics.areEqual(metadataOnly, sniffing.metadataOnly))
            {
                return false;
            }
            if (!Intrinsics.areEqual(routeOnly, sniffing.routeOnly))
            {
                return false;
            }
            if (!Intrinsics.areEqual(destOverride, sniffing.destOverride))
            {
                return false;
            }
            return Intrinsics.areEqual(domainsExcluded, sniffing.domainsExcluded);
        }


        /**
         * Names what sniffed traffic may override. toString returns the stored lowercase text, and
         * ALL maps to the combined "fakedns+others" rather than its own name.
         */
        public static enum DestOverride
        {
            TLS("tls"),
            HTTP("http"),
            QUIC("quic"),
            ALL("fakedns+others"),
            FAKEDNS("fakedns");

            /**
             * An empty holder that carries no state or behaviour.
             */
            public static final Inbound.Sniffing.DestOverride.Companion Companion = new Inbound.Sniffing.DestOverride.Companion();
            private final String dest;

            private DestOverride(String dest) {
                this.dest = dest;
            }

            @Override
            public String toString() {
                return this.dest;
            }

            public static final class Companion {
            }
        }
    }
}
