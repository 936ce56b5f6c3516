/*
 * Provides one shared color-space configuration named "P3-D60", built from
 * ColorSpaceParams.P3_D60.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class P3D60Profile extends ColorSpaceConfig {
   @NotNull
   public static final P3D60Profile P3D60 = new P3D60Profile("P3-D60", ColorSpaceParams.P3_D60);

   public P3D60Profile(Object name, Object params) {
      super(name, params);
   }
}
