/*
 * Converts a map's entries into a list of Kotlin Pair objects, in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class MapPairsKt extends CollectionsKt {
    public static List mapToPairs(Map map) {
        // An empty map returns the shared EmptyList instead of allocating a list.
        if (map.size() == 0) {
            return EmptyList.INSTANCE;
        }
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // A lone entry goes through ComposeUtils.singletonList and skips the ArrayList.
            if (!it.hasNext()) {
                return ComposeUtils.singletonList(new Pair(entry.getKey(), entry.getValue()));
            }
            // Presized to map.size(), since each entry becomes exactly one pair.
            ArrayList arrayList = new ArrayList(map.size());
            arrayList.add(new Pair(entry.getKey(), entry.getValue()));
            do {
                Map.Entry entry2 = (Map.Entry) it.next();
                arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
            } while (it.hasNext());
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }
}
