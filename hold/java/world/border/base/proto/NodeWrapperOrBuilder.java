/*
 * Read-only accessors shared by NodeWrapper and its Builder for delay, country and the ip4S list,
 * with v-returning variants for the strings.
 */
package world.border.base.proto;

import d.a.e.g2;
import d.a.e.h2;
import d.a.e.v;

import java.util.List;

public interface NodeWrapperOrBuilder extends h2 {
    String getCountry();

    v getCountryBytes();

    g2 getDefaultInstanceForType();

    int getDelay();

    String getIp4S(int index);

    v getIp4SBytes(int index);

    int getIp4SCount();

    List<String> getIp4SList();

    boolean isInitialized();
}
