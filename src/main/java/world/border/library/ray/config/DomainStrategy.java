/*
 * Lists the domain-handling strategies as enum constants. Each constant's toString returns its
 * stored text, which matches the constant's name.
 */
package world.border.library.ray.config;

public enum DomainStrategy
{
   AsIs("AsIs"),
   UseIP("UseIP"),
   UseIPv4("UseIPv4"),
   UseIPv6("UseIPv6"),
   IPOnDemand("IPOnDemand"),
   IPIfNonMatch("IPIfNonMatch");

   public static final DomainStrategy.Companion Companion = new DomainStrategy.Companion();
   private final String dest;

   private DomainStrategy(String dest) {
      this.dest = dest;
   }

   @Override
   public String toString() {
      return this.dest;
   }

   public static final class Companion {
   }
}
