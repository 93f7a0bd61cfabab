/*
 * Read accessors for the optional Content, implemented by both Proxy and Proxy.Builder.
 */
package world.border.base.proto;

import d.a.e.g2;
import d.a.e.h2;

public interface ProxyOrBuilder extends h2 {
    Proxy.Content getContent();

    @Override
    g2 getDefaultInstanceForType();

    boolean hasContent();

    @Override
    boolean isInitialized();
}
