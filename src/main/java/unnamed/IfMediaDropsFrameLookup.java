/*
 * Finds an IfMediaDropsFrame by preset value with a linear scan of its entries. The first match in
 * entry order wins, and an unmatched value gives DEFAULT instead of null.
 */
package unnamed;

import com.obrodex.android.utils.entity.IfMediaDropsFrame;

import java.util.Iterator;

public final class IfMediaDropsFrameLookup {
    public static IfMediaDropsFrame fromPresetValue(int presetValue) {
        Iterator it = IfMediaDropsFrame.getEntries().iterator();
        IfMediaDropsFrame value;
        while (true) {
            if (!it.hasNext()) {
                value = null;
                break;
            }
            IfMediaDropsFrame entry = (IfMediaDropsFrame) it.next();
            if (entry.getPresetValue() == presetValue) {
                value = entry;
                break;
            }
        }
        return value == null ? IfMediaDropsFrame.DEFAULT : value;
    }
}
