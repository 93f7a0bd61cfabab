/*
 * Holds a DNS configuration section as an immutable value: a hosts map, a server list, and six
 * optional settings that the shown constructors always leave null. equals and hashCode cover all
 * eight fields, so two instances with equal contents are equal and hash alike. Server is an
 * immutable value of the same kind for one server entry. QueryStrategy's constants turn into their
 * text form through toString.
 */
package world.border.library.ray.config;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Dns
{
    private final String tag;
    private final Map<String, Object> hosts;
    private final ArrayList<Object> servers;
    private final String clientIp;
    private final Boolean disableCache;
    private final QueryStrategy queryStrategy;
    private final Boolean disableFallback;
    private final Boolean disableFallbackIfMatch;

    /**
     * Mask 255 has bits 2 and 4 set, so hosts and servers both end up null.
     */
    public Dns()
    {
        this(null, null, 255);
    }

    // Bits set in defaultsMask make the matching argument fall back to null.
    public Dns(final Map hosts, final ArrayList servers, final int defaultsMask)
    {
        // Bit 2 clears hosts and bit 4 clears servers; bit 1 and the higher bits are not read
        // here. For example, mask 4 keeps hosts and drops servers.
        final Map hostsValue = (defaultsMask & 2) != 0 ? null : hosts;
        final ArrayList serversValue = (defaultsMask & 4) != 0 ? null : servers;
        this.tag = null;
        this.hosts = hostsValue;
        this.servers = serversValue;
        this.clientIp = null;
        this.disableCache = null;
        this.queryStrategy = null;
        this.disableFallback = null;
        this.disableFallbackIfMatch = null;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof Dns))
        {
            return false;
        }
        final Dns dns = (Dns) other;
        // Fields are compared one by one with null-aware equality. queryStrategy is an enum, so it
        // is compared by identity.
        if (!Intrinsics.areEqual(tag, dns.tag))
        {
            return false;
        }
        if (!Intrinsics.areEqual(hosts, dns.hosts))
        {
            return false;
        }
        if (!Intrinsics.areEqual(servers, dns.servers))
        {
            return false;
        }
        if (!Intrinsics.areEqual(clientIp, dns.clientIp))
        {
            return false;
        }
        if (!Intrinsics.areEqual(disableCache, dns.disableCache))
        {
            return false;
        }
        if (queryStrategy != dns.queryStrategy)
        {
            return false;
        }
        if (!Intrinsics.areEqual(disableFallback, dns.disableFallback))
        {
            return false;
        }
        return Intrinsics.areEqual(disableFallbackIfMatch, dns.disableFallbackIfMatch);
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in with a multiplier of 31, and a null field adds 0. The fields
        // match those in equals, so equal objects give equal hashes.
        int result = (tag == null ? 0 : tag.hashCode()) * 31;
        result = (result + (hosts == null ? 0 : hosts.hashCode())) * 31;
        result = (result + (servers == null ? 0 : servers.hashCode())) * 31;
        result = (result + (clientIp == null ? 0 : clientIp.hashCode())) * 31;
        result = (result + (disableCache == null ? 0 : disableCache.hashCode())) * 31;
        result = (result + (queryStrategy == null ? 0 : queryStrategy.hashCode())) * 31;
        result = (result + (disableFallback == null ? 0 : disableFallback.hashCode())) * 31;
        return result + (disableFallbackIfMatch == null ? 0 : disableFallbackIfMatch.hashCode());
    }

    @Override
    public String toString()
    {
        // Every field is printed, including nulls, which show as "null".
        return "Dns(tag=" + tag + ", hosts=" + hosts + ", servers=" + servers + ", clientIp=" + clientIp
                + ", disableCache=" + disableCache + ", queryStrategy=" + queryStrategy + ", disableFallback="
                + disableFallback + ", disableFallbackIfMatch=" + disableFallbackIfMatch + ")";
    }


    /**
     * Holds one DNS server entry with port, address, domain list and expected IP list. The shown
     * constructors always leave skipFallback null.
     */
    public static final class Server
    {
        private final Integer port;
        private final String address;
        private final ArrayList<String> domains;
        private final ArrayList<String> expectIPs;
        private final Boolean skipFallback;

        public Server()
        {
            // Mask 31 sets bits 1, 2, 4 and 8, so all four arguments are replaced by null.
            this(null, null, null, null, 31);
        }

        @Override
        public boolean equals(final Object other)
        {
            // Same result as a flat chain of checks: identity gives true, another type gives
            // false, and otherwise each field must match in a null-aware way.
            if (this != other)
            {
                if (other instanceof Server)
                {
                    if (!Intrinsics.areEqual(port, ((Server) other).port))
                    {
                        return false;
                    }
                    else if (!Intrinsics.areEqual(address, ((Server) other).address))
                    {
                        return false;
                    }
                    else if (!Intrinsics.areEqual(domains, ((Server) other).domains))
                    {
                        return false;
                    }
                    else if (!Intrinsics.areEqual(expectIPs, ((Server) other).expectIPs))
                    {
                        return false;
                    }
                    else
                    {
                        return Intrinsics.areEqual(skipFallback, ((Server) other).skipFallback);
                    }
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return true;
            }
        }

        @Override
        public int hashCode()
        {
            // A 31-based fold over the five fields, with 0 for each null.
            int portHash = port == null ? 0 : port.hashCode();
            int result = portHash * 31 + (address == null ? 0 : address.hashCode());
            result = result * 31 + (domains == null ? 0 : domains.hashCode());
            result = result * 31 + (expectIPs == null ? 0 : expectIPs.hashCode());
            return result * 31 + (skipFallback == null ? 0 : skipFallback.hashCode());
        }

        @Override
        public String toString()
        {
            return "Server(port=" + port + ", address=" + address + ", domains=" + domains + ", expectIPs=" + expectIPs + ", skipFallback=" + skipFallback + ')';
        }

        // Bits set in defaultsMask make the matching argument fall back to null.
        public Server(final Integer port, final String address, final ArrayList domains, final ArrayList expectIPs, final int defaultsMask)
        {
            // Bits 1, 2, 4 and 8 clear port, address, domains and expectIPs. For example, mask 5
            // drops port and domains and keeps address and expectIPs.
            final Integer portValue = (defaultsMask & 1) != 0 ? null : port;
            final String addressValue = (defaultsMask & 2) != 0 ? null : address;
            final ArrayList domainsValue = (defaultsMask & 4) != 0 ? null : domains;
            final ArrayList expectIPsValue = (defaultsMask & 8) != 0 ? null : expectIPs;
            this.port = portValue;
            this.address = addressValue;
            this.domains = domainsValue;
            this.expectIPs = expectIPsValue;
            this.skipFallback = null;
        }
    }

    /**
     * How DNS queries pick address families. toString returns the stored text, which here matches
     * each constant's name.
     */
    public static enum QueryStrategy
    {
        UseIP("UseIP"),
        UseIPv4("UseIPv4"),
        UseIPv6("UseIPv6");

        /**
         * An empty holder that carries no state or behaviour.
         */
        public static final QueryStrategy.Companion Companion = new QueryStrategy.Companion();
        private final String strategy;

        private QueryStrategy(String strategy)
        {
            this.strategy = strategy;
        }

        @Override
        public String toString()
        {
            return this.strategy;
        }

        public static final class Companion
        {
        }
    }
}
