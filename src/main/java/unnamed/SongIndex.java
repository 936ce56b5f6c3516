/*
 * Mutable holder for name, value and type lists, count and map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SongIndex {
    public ArrayList names;
    public int count;
    public LinkedHashMap index;
    public ArrayList values;
    public ArrayList types;
}
