/*
 * Read accessors shared by the AdMobList message and its builder: an indexed list of AdMob entries
 * with its count, a timestamp, and a Proxy whose presence hasProxy reports.
 */
package world.border.base.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AdMobListOrBuilder extends MessageLiteOrBuilder {

    List<AdMobList.AdMob> getAdMobsList();

    AdMobList.AdMob getAdMobs(int index);

    int getAdMobsCount();

    long getTimestamp();

    boolean hasProxy();

    Proxy getProxy();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
