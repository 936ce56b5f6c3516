/*
 * Builds two ordinal-indexed lookup tables that map ColorSpaceProfile constants REC709 through
 * BT2020_VENDOR_LOG to 1 to 10, and Codec constants H264 through APV to 1 to 4. Slots for
 * constants not listed stay 0. Both tables are filled once, when the class initializes, and are
 * read by ordinal; for example, the entry at Codec.H265.ordinal() holds 2.
 */
package unnamed;

import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$Codec;

    static {
        // Sized from values(), so every constant has a slot. Each assignment catches
        // NoSuchFieldError, so a constant missing at run time leaves its slot 0 instead of failing
        // initialization.
        int[] colorSpaceMap = new int[ColorSpaceProfile.values().length];
        try {
            colorSpaceMap[ColorSpaceProfile.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.P3D60.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.P3D65.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.SRGB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_LOG.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = colorSpaceMap;
        int[] codecMap = new int[Codec.values().length];
        try {
            codecMap[Codec.H264.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            codecMap[Codec.H265.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            codecMap[Codec.AV1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            codecMap[Codec.APV.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$Codec = codecMap;
    }
}
