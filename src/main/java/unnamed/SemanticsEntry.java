/*
 * Pairs a semantics configuration with its bounds information, both final and set once by the
 * constructor.
 */
package unnamed;

public final class SemanticsEntry {

    public final androidx.compose.ui.semantics.c configuration;

    public final BoundsRect info;

    public SemanticsEntry(androidx.compose.ui.semantics.c config, BoundsRect info) {
        this.configuration = config;
        this.info = info;
    }
}
