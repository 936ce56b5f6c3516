/*
 * A route contract: matches tests a SlotPool context, and resolveLayers returns the RouteLayer
 * array for it.
 */
package unnamed;

public abstract class RouteMatcher {
   public abstract boolean matches(SlotPool ctx);

   public abstract RouteLayer[] resolveLayers(SlotPool ctx);
}
