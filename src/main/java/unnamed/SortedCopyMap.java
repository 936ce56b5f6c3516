/*
 * Map view whose getValueMap returns a new TreeMap copy of backingMap on each call, sorted by the
 * keys' natural order.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class SortedCopyMap extends ComposeHelpers3 {
    public com.google.common.collect.l1 backingMap;

    @Override
    public final Map getValueMap() {
        return new TreeMap(this.backingMap);
    }

    public SortedCopyMap(int i) {
        super(i);
    }
}
