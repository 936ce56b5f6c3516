/*
 * Shared RGBA color constant with components 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class DefaultColors {
   public static final RgbaColor DEFAULT_COLOR = new RgbaColor(0.1F, 0.1F, 0.0F, 1.0F);
}
