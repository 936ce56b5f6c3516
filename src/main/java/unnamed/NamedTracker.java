/*
 * Holds a name, a mutable index, head and tail RouteNode links, and an entries list that starts
 * empty. The constructor sets only index and name and creates the list.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedTracker {
    public RouteNode head;
    public RouteNode tail;
    public int index;
    public final String name;
    public final ArrayList entries;

    public NamedTracker(int i, String str) {
        this.index = i;
        this.name = str;
        this.entries = new ArrayList(0);
        Iterable options = TrackerOptions.all();
        new ArrayList();
        for (TrackerOption option : (Iterable<TrackerOption>) options) {
            // Each option is only visited; nothing is collected.
        }
    }
}
