/*
 * Re-exposes nine values from TypeDescriptors under letter names: eight as TypeDescriptor and
 * noSpacing as TypeDescriptorExtra.
 */
package unnamed;

public abstract class TypeConstants2 {
   public static final TypeDescriptor TYPE_A = TypeDescriptors.spacingXSmall;
   public static final TypeDescriptor TYPE_B = TypeDescriptors.spacingXXSmall;
   public static final TypeDescriptor TYPE_C = TypeDescriptors.spacingSmall;
   public static final TypeDescriptor TYPE_D = TypeDescriptors.spacingMedium;
   public static final TypeDescriptor TYPE_E = TypeDescriptors.spacingLarge;
   public static final TypeDescriptor TYPE_F = TypeDescriptors.iconSizeSmall;
   public static final TypeDescriptor TYPE_G = TypeDescriptors.iconSizeMedium;
   public static final TypeDescriptor TYPE_H = TypeDescriptors.iconSizeLarge;
   public static final TypeDescriptorExtra TYPE_I = TypeDescriptors.noSpacing;

   static {
      // Static initializers run in source order, so Checks.prepare(100) runs once, when this class
      // initializes, after all nine fields are assigned.
      Checks.prepare(100);
   }
}
