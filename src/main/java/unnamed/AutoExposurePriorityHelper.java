/*
 * Maps a preset integer back to its AutoExposurePriority entry by scanning getEntries() in order
 * and taking the first entry whose preset value equals it.
 */
package unnamed;

import com.obrodex.android.utils.entity.AutoExposurePriority;

import java.util.Iterator;

public final class AutoExposurePriorityHelper {
    public static AutoExposurePriority fromPresetValue(int i) {
        Object obj;
        Iterator it = AutoExposurePriority.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AutoExposurePriority) obj).getPresetValue() == i) {
                break;
            }
        }
        AutoExposurePriority aEPriority = (AutoExposurePriority) obj;
        // A value with no matching entry falls back to DEFAULT, so callers never get null.
        return aEPriority == null ? AutoExposurePriority.DEFAULT : aEPriority;
    }
}
