/*
 * Read side that NodeConfig and its Builder both implement: config presence, config value and
 * timestamp.
 */
package world.border.base.proto;

import d.a.e.g2;
import d.a.e.h2;

public interface NodeConfigOrBuilder extends
    h2 {

  boolean hasConfig();
  NodeConfig.Config getConfig();

  @Override
  g2 getDefaultInstanceForType();

  long getTimestamp();

  @Override
  boolean isInitialized();
}
