package unnamed;

import com.obrodex.android.utils.entity.DemandButtonParameter;

/**
 * Defaults of the four zoom/focus demand button slots: slot i gets the i-th DemandButtonParameter
 * (RECORD, AUTO_FOCUS, AUTO_EXPOSURE, FOCUS_POINT_1), as a new Settings row does.
 */
public final class DemandButtonParameterCompanion {
    private DemandButtonParameterCompanion() {
    }

    public static DemandButtonParameter defaultFor(int slot) {
        return DemandButtonParameter.values()[slot];
    }

    public static DemandButtonParameter fromIndex(int slot) {
        return defaultFor(slot);
    }
}
