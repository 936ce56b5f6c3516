/*
 * Plain mutable holder of an index, an enabled flag, a label, a size and a length. The fields are
 * public, and each getter returns its field unchanged.
 */
package unnamed;

public final class MutableCounter {
    public int index;
    public boolean enabled;
    public String label;
    public int size;
    public int length;

    public final int getSize() {
        return this.size;
    }

    public final int getLength() {
        return this.length;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
