package unnamed;

import java.util.Set;

/** The Demand product ids that the USB MIDI connector opens. */
public final class DemandProductIds {
    private DemandProductIds() {
    }

    public static Set<Integer> supported() {
        return DemandProductTable.knownProducts;
    }
}
