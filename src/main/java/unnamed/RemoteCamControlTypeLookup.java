/*
 * Maps a preset value to its RemoteCamControlType by scanning getEntries() in order and taking the
 * first entry whose getPresetValue() matches.
 */
package unnamed;

import com.obrodex.android.utils.entity.RemoteCamControlType;

import java.util.Iterator;

public final class RemoteCamControlTypeLookup {
    public static RemoteCamControlType fromPresetValue(int value) {
        Object found = null;
        Iterator it = RemoteCamControlType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((RemoteCamControlType) next).getPresetValue() == value) {
                found = next;
                break;
            }
        }
        RemoteCamControlType result = (RemoteCamControlType) found;
        // An unknown value returns DEFAULT rather than null, and when several entries share a
        // value the earliest one wins.
        return result == null ? RemoteCamControlType.DEFAULT : result;
    }
}
