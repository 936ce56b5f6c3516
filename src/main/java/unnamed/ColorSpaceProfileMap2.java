/*
 * Lookup table from ColorSpaceProfile ordinal to a case number, filled once when the class loads:
 * REC709 gets 1, SRGB 2, on through BT2020_DOLBY_VISION at 10; a constant not listed keeps 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

public abstract class ColorSpaceProfileMap2 {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;

    static {
        // Sized by values().length, so every ordinal indexes in range, even for constants not
        // listed below.
        int[] is = new int[ColorSpaceProfile.values().length];
        try {
            // If a listed constant is missing from the enum at run time, only its entry is skipped
            // and class loading goes on.
            is[ColorSpaceProfile.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.SRGB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.P3D65.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.P3D60.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.BT2020_LOG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = is;
    }
}
