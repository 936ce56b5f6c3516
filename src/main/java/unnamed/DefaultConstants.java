/*
 * Shares ColorSpaceValues.DEFAULT as the default color space for implementers.
 */
package unnamed;

public interface DefaultConstants {
    ColorSpaceValues DEFAULT_COLOR_SPACE = ColorSpaceValues.DEFAULT;
}
