/*
 * Base class for splice commands; toString names the concrete subclass at runtime.
 */
package unnamed;

public abstract class SpliceCommand implements Mp4Metadata {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
