/*
 * A mutable holder for route data: an id, a label, two route nodes, several lists and an attribute
 * map, with only the label exposed through a getter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RouteData {
    public int id;

    public String label;

    public ArrayList items;

    public RouteNode root;

    public ArrayList entries;

    public ArrayList values;

    public ArrayList elements;

    public RouteNode target;

    public ArrayList nodes;

    public LinkedHashMap attributes;

    public ArrayList extras;

    public ArrayList pending;

    public final String getLabel() {
        return label;
    }
}
