/*
 * Keeps Action values in a LinkedHashMap, so entries stay in insertion order. Its one operation
 * builds a new table with the same keys in the same order and new Action objects, leaving the
 * source map and its Actions unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QualifierTable {
    /**
     * Must be set before copyWithForcedFlags runs, because that method dereferences it directly.
     */
    public LinkedHashMap qualifiers;

    // Copies every entry with both trailing flags forced to true
    public final QualifierTable copyWithForcedFlags() {
        LinkedHashMap originalQualifiers = qualifiers;
        LinkedHashMap newMap = new LinkedHashMap(kotlin.collections.a.F(originalQualifiers.size()));
        Iterator iterator = originalQualifiers.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object key = entry.getKey();
            Action originalAction = (Action)entry.getValue();
            // Nullability, mutability and flag are carried over from the original; only the last
            // two arguments are replaced.
            Action forcedAction = new Action(
                    originalAction.nullability,
                    originalAction.mutability,
                    originalAction.flag,
                    true,
                    true
            );
            newMap.put(key, forcedAction);
        }
        QualifierTable copy = new QualifierTable();
        copy.qualifiers = newMap;
        return copy;
    }
}
