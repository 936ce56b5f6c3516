/*
 * Permissions route singleton; equality checks only the type, so any two PermissionsRoute
 * instances are equal, and the constant hash keeps hashCode consistent with that.
 */
package unnamed;

public final class PermissionsRoute extends CategoryBase implements RouteMarker {
   public static final PermissionsRoute PERMISSIONS = new PermissionsRoute("permissions", -1, -1);

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof PermissionsRoute ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return -1251758314;
   }

   @Override
   public final String toString() {
      // Display text is capitalized, unlike the route string.
      return "Permissions";
   }

   public PermissionsRoute(String route, int labelId, int iconId) {
      super(route, labelId, iconId);
   }
}
