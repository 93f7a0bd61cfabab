/*
 * Holds an empty hook for registering extensions on a p0 registry.
 */
package world.border.base.proto;

import d.a.e.p0;

public final class UserProto {
  private UserProto() {}
  public static void registerAllExtensions(
      p0 registry) {
  }
}
