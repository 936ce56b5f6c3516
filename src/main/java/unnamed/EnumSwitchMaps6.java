/*
 * Builds two lookup tables that turn enum constants into small case numbers: one for settings
 * availability and one for codecs. Each array is indexed by a constant's ordinal. Listed constants
 * hold 1 to 4, and any other constant holds 0.
 */
package unnamed;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.utils.entity.Codec;

public abstract class EnumSwitchMaps6 {

    /**
     * Index with Availability.ordinal(): AllBuilds gives 1, InternalBuilds 2, DebugBuilds 3,
     * NotAvailable 4.
     */
    public static final int[] $SwitchMap$com$obrodex$android$settings$entity$BaseSettingsCategory$Availability;
    /**
     * Index with Codec.ordinal(): H265 gives 1, H264 2, APV 3, AV1 4; unlisted constants give 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$Codec;

    static {
        // The array is sized by values().length, so every ordinal of the enum is a valid index.
        int[] availabilityMap = new int[BaseSettingsCategory.Availability.values().length];
        // Each entry sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which leaves that slot 0 while the other entries are still filled.
        try {
            availabilityMap[BaseSettingsCategory.Availability.AllBuilds.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            availabilityMap[BaseSettingsCategory.Availability.InternalBuilds.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            availabilityMap[BaseSettingsCategory.Availability.DebugBuilds.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            availabilityMap[BaseSettingsCategory.Availability.NotAvailable.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obrodex$android$settings$entity$BaseSettingsCategory$Availability = availabilityMap;
        int[] codecMap = new int[Codec.values().length];
        try {
            codecMap[Codec.H265.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            codecMap[Codec.H264.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            codecMap[Codec.APV.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            codecMap[Codec.AV1.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obrodex$android$utils$entity$Codec = codecMap;
    }

}
