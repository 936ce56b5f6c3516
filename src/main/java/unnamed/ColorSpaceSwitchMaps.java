/*
 * Builds a table once, when the class loads, that maps each ColorSpaceProfile ordinal to a case
 * number in the order listed, from 1 for REC709 to 10 for BT2020_DOLBY_VISION, so switches over
 * the enum can branch on a fixed number. Any ordinal that is never assigned keeps 0, which matches
 * no case.
 */
package unnamed;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

/** Ordinal lookup table for switches over {@link ColorSpaceProfile}. */
public abstract class ColorSpaceSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;

    static {
        // The array is sized from values(), so every ordinal present at run time is a valid index.
        int[] profileMap = new int[ColorSpaceProfile.values().length];
        try {
            // Each assignment has its own try. A constant missing from the enum at run time
            // (NoSuchFieldError) then leaves only its slot at 0, and the other entries still load.
            profileMap[ColorSpaceProfile.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.SRGB.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.P3D65.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.P3D60.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.BT2020_LOG.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            profileMap[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = profileMap;
    }
}
