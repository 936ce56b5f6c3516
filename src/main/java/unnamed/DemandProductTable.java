package unnamed;

import java.util.Set;

/**
 * The USB MIDI product ids of the Demand controllers (vendor 7899): 48786 the Focus Demand and
 * 48787 the Zoom Demand.
 */
public final class DemandProductTable {
    public static final int FOCUS_DEMAND = 48786;
    public static final int ZOOM_DEMAND = 48787;

    public static final Set<Integer> knownProducts = Set.of(FOCUS_DEMAND, ZOOM_DEMAND);

    private DemandProductTable() {
    }
}
