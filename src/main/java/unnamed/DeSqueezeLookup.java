/*
 * Maps a preset integer to an anamorphic de-squeeze factor by scanning the enum entries in order.
 * It falls back to DEFAULT when none match.
 */
package unnamed;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;

import java.util.Iterator;

public final class DeSqueezeLookup {
    public static AnamorphicLensDeSqueezeFactor findByPresetValue(int value) {
        Iterator<AnamorphicLensDeSqueezeFactor> iterator = AnamorphicLensDeSqueezeFactor.getEntries().iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            // The first entry with an equal preset value wins, so duplicate preset values resolve
            // to the earliest entry.
            if (((AnamorphicLensDeSqueezeFactor) next).getPresetValue() == value) {
                match = next;
                break;
            }
        }

        AnamorphicLensDeSqueezeFactor result = (AnamorphicLensDeSqueezeFactor) match;
        // Unknown values never produce null; they yield DEFAULT.
        if (result == null) {
            return AnamorphicLensDeSqueezeFactor.DEFAULT;
        }
        return result;
    }
}
