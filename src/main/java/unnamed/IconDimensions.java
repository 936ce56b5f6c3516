/*
 * Shared dp constants for icon sizes and spacing, all created once in the static initializer
 * through DimensionFactory and Objects2.
 */
package unnamed;

public abstract class IconDimensions {
    /**
     * Icon sizes are 48, 28 and 32 dp for large, small and medium.
     */
    public static final TypeDescriptor iconSizeLarge = DimensionFactory.dp(48.0f);
    public static final TypeDescriptor iconSizeSmall = DimensionFactory.dp(28.0f);
    public static final TypeDescriptor iconSizeMedium = DimensionFactory.dp(32.0f);
    /**
     * The spacing fields are assigned in the static block: 4, 16, 20, 12 and 8 dp for XSmall,
     * Medium, Large, Small and XXSmall.
     */
    public static final TypeDescriptor spacingXSmall;
    public static final TypeDescriptor spacingMedium;
    public static final TypeDescriptor spacingLarge;
    public static final TypeDescriptor spacingSmall;
    public static final TypeDescriptor spacingXXSmall;
    /**
     * Has a different type from the other fields because it comes from Objects2.dpExtra, built
     * from 0 dp.
     */
    public static final TypeDescriptorExtra noSpacing;

    static {
        DimensionFactory.dpCorners(28.0F, 28.0F, 0.0F, 0.0F);
        spacingXSmall = DimensionFactory.dp(4.0F);
        DimensionFactory.dpCorners(4.0F, 4.0F, 0.0F, 0.0F);
        spacingMedium = DimensionFactory.dp(16.0F);
        DimensionFactory.dpCorners(0.0F, 16.0F, 16.0F, 0.0F);
        spacingLarge = DimensionFactory.dp(20.0F);
        DimensionFactory.dpCorners(16.0F, 0.0F, 0.0F, 16.0F);
        DimensionFactory.dpCorners(16.0F, 16.0F, 0.0F, 0.0F);
        spacingSmall = DimensionFactory.dp(12.0F);
        spacingXXSmall = DimensionFactory.dp(8.0F);
        Objects2.dpExtra(48.0F);
        Objects2.dpExtra(28.0F);
        Objects2.dpExtra(32.0F);
        Objects2.dpExtra(4.0F);
        Objects2.dpExtra(16.0F);
        Objects2.dpExtra(20.0F);
        Objects2.dpExtra(12.0F);
        // Of the dpExtra values created here, only the 0 dp one is stored in a field.
        noSpacing = Objects2.dpExtra(0.0F);
        Objects2.dpExtra(8.0F);
    }
}
