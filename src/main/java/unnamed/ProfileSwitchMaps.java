/*
 * Builds two lookup tables that turn enum ordinals into dense case numbers for switches: one for
 * DynamicRangeProfile, numbered 1 to 7, and one for ColorSpaceProfile, numbered 1 to 10. Each
 * table is sized by its enum's values().length, so any constant not listed maps to 0. Every
 * assignment is wrapped alone, so a constant missing at run time raises NoSuchFieldError for its
 * slot only and does not stop the table from being built.
 */
package unnamed;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

public abstract class ProfileSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$camera$DynamicRangeProfile;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;

    static {
        // Filled in listed order: HLG10 gets 1 and the last listed constant,
        // DOLBY_VISION_10B_HDR_REF_PO, gets 7. A switch on these numbers depends on that order.
        int[] dynamicRangeMap = new int[DynamicRangeProfile.values().length];
        try {
            dynamicRangeMap[DynamicRangeProfile.HLG10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicRangeMap[DynamicRangeProfile.HDR10.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            dynamicRangeMap[DynamicRangeProfile.HDR10_PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            dynamicRangeMap[DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            dynamicRangeMap[DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            dynamicRangeMap[DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            dynamicRangeMap[DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$com$obrodex$android$camera$DynamicRangeProfile = dynamicRangeMap;
        // The second table is separate from the first. REC709 maps to 1 and BT2020_VENDOR_LOG maps
        // to 10.
        int[] colorSpaceMap = new int[ColorSpaceProfile.values().length];
        try {
            colorSpaceMap[ColorSpaceProfile.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e8) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.SRGB.ordinal()] = 2;
        } catch (NoSuchFieldError e9) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.P3D65.ordinal()] = 3;
        } catch (NoSuchFieldError e10) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.P3D60.ordinal()] = 4;
        } catch (NoSuchFieldError e11) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 5;
        } catch (NoSuchFieldError e12) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_LOG.ordinal()] = 6;
        } catch (NoSuchFieldError e13) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 7;
        } catch (NoSuchFieldError e14) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 8;
        } catch (NoSuchFieldError e15) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 9;
        } catch (NoSuchFieldError e16) {
        }
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 10;
        } catch (NoSuchFieldError e17) {
        }
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = colorSpaceMap;
    }
}
