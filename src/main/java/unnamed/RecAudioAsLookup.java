/*
 * Finds the RecAudioAs entry whose preset value equals the argument, scanning the entries in
 * order.
 */
package unnamed;

import com.obrodex.android.utils.entity.RecAudioAs;

import java.util.Iterator;

public final class RecAudioAsLookup {
    public static RecAudioAs findByPresetValue(int presetValue) {
        Iterator it = RecAudioAs.getEntries().iterator();
        Object res = null;

        while (it.hasNext()) {
            Object element = it.next();
            // The first match wins; with no match, e.g. an unknown preset value, DEFAULT is
            // returned instead of null.
            if (((RecAudioAs) element).getPresetValue() == presetValue) {
                res = element;
                break;
            }
        }
        RecAudioAs recAudioAs = (RecAudioAs) res;
        return recAudioAs == null ? RecAudioAs.DEFAULT : recAudioAs;
    }
}
