/*
 * Declares the read accessors shared by Request and its Builder, so code holding this type can
 * read a finished message or one still being built.
 */
package world.border.base.proto;

import d.a.e.g2;
import d.a.e.h2;
import d.a.e.v;

public interface RequestOrBuilder extends h2 {

    /**
     * Each String getter is paired with a v-typed Bytes getter, except versionCode and adClicked,
     * which have none.
     */
    String getMac();
    v getMacBytes();

    String getName();
    v getNameBytes();

    String getUuid();
    v getUuidBytes();

    String getFlag();
    v getFlagBytes();

    String getNodeId();
    v getNodeIdBytes();

    String getDeviceId();
    v getDeviceIdBytes();

    int getVersionCode();

    String getVersionName();
    v getVersionNameBytes();

    String getAbi();
    v getAbiBytes();

    boolean getAdClicked();

    @Override
    g2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
