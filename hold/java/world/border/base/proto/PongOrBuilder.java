/*
 * Read-only accessors for a pong record: the announce, device, proxy and upgrade parts each have a
 * has method for presence, while the long timestamp has none.
 */
package world.border.base.proto;

import d.a.e.g2;
import d.a.e.h2;

public interface PongOrBuilder extends h2 {
    Announce getAnnounce();

    g2 getDefaultInstanceForType();

    Pong.Device getDevice();

    Proxy getProxy();

    long getTimestamp();

    Pong.Upgrade getUpgrade();

    boolean hasAnnounce();

    boolean hasDevice();

    boolean hasProxy();

    boolean hasUpgrade();

    boolean isInitialized();
}
