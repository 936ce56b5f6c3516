/*
 * Mutable holder pairing a format object with a list of entries.
 */
package unnamed;

import java.util.ArrayList;

public final class ManifestEntry {
    public ObserverBase format;
    public ArrayList entries;
}
