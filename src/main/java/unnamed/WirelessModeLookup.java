/*
 * Maps an integer to the NucleusWirelessMode entry whose getValue matches, scanning the entries in
 * order and returning the first match.
 */
package unnamed;

import com.obrodex.android.utils.entity.NucleusWirelessMode;

import java.util.Iterator;

public final class WirelessModeLookup {
    public static NucleusWirelessMode fromValue(Integer value) {
        Object next;
        Iterator iterator = NucleusWirelessMode.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            // A null value matches nothing, so it ends in DEFAULT, as any unmatched number does.
            if (value != null && ((NucleusWirelessMode) next).getValue() == value.intValue()) {
                break;
            }
        }
        NucleusWirelessMode nucleusWirelessMode = (NucleusWirelessMode) next;
        return nucleusWirelessMode == null ? NucleusWirelessMode.DEFAULT : nucleusWirelessMode;
    }
}
