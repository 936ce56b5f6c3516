/*
 * Builds two lookup tables that turn enum constants into small case numbers, one for
 * ColorSpaceProfile and one for CameraAccessType, and fills them once when the class is first
 * loaded. Each array is sized by its enum's values() count and indexed by ordinal. Constants that
 * are not listed keep 0, so a switch over the table falls to its default case for them.
 */
package unnamed;

import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

public abstract class CameraSwitchMaps {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$CameraAccessType;

    static {
        int[] profiles = new int[ColorSpaceProfile.values().length];
        // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves its slot at 0 without stopping the other entries from being filled.
        try {
            profiles[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profiles[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            profiles[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            profiles[ColorSpaceProfile.BT2020_DOLBY_VISION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = profiles;
        int[] accessTypes = new int[CameraAccessType.values().length];
        try {
            accessTypes[CameraAccessType.DIRECT_ZOOMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accessTypes[CameraAccessType.THROUGH_LOGICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$CameraAccessType = accessTypes;
    }
}
