/*
 * Static helpers that query a ColorSpaceProfiles object with the image format fixed at 34,
 * returning either the supported color spaces or, for one named color space, its supported dynamic
 * range profiles; callers cannot pick another format.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.hardware.camera2.params.ColorSpaceProfiles;

import java.util.Set;

public abstract class ColorSpaceProfileQueries {

    public static Set getSupportedColorSpaces(ColorSpaceProfiles profiles) {
        return profiles.getSupportedColorSpaces(34); // 34 = ImageFormat.PRIVATE
    }

    public static Set getSupportedDynamicRangeProfiles(ColorSpaceProfiles profiles, ColorSpace.Named colorSpace) {
        return profiles.getSupportedDynamicRangeProfiles(colorSpace, 34); // 34 = ImageFormat.PRIVATE
    }
}
