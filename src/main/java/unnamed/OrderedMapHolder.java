/*
 * Holds a single LinkedHashMap field, null until a caller assigns it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public LinkedHashMap entries;
}
