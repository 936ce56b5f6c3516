/*
 * Maps a stored preset number back to a FocusAssist entry. It scans getEntries() in order and
 * takes the first entry whose preset value is equal.
 */
package unnamed;

import com.obrodex.android.utils.entity.FocusAssist;

import java.util.Iterator;

public final class FocusAssistLookup {
    public static FocusAssist fromPresetValue(int presetValue) {
        // The scan is linear, so if two entries share a preset value the earlier one wins.
        Iterator iterator = FocusAssist.getEntries().iterator();
        Object candidate;
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (((FocusAssist) candidate).getPresetValue() == presetValue) {
                break;
            }
        }
        FocusAssist focusAssist = (FocusAssist) candidate;
        // Falls back to the default entry when no preset matches.
        return focusAssist == null ? FocusAssist.DEFAULT : focusAssist;
    }
}
