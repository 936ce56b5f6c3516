package unnamed;

public abstract class SymbolRef {
    public final int index;
    public final PathNode owner;
    public final String prefix;

    public SymbolRef(PathNode owner, String prefix, int index) {
        // owner must be non-null; getClass throws otherwise.
        owner.getClass();
        this.owner = owner;
        this.prefix = prefix;
        this.index = index;
    }

    /**
     * Uses the argument i, not the index field, so prefix "T" with i 3 names "T3".
     */
    public final androidx.compose.ui.Alignment nameForIndex(int i) {
        return Alignment.fromString(this.prefix + i);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder(String.valueOf(this.owner));
        m.append('.');
        // Renders as owner, a dot, prefix, then the character 'N' standing for any arity.
        return m.append(this.prefix).append('N').toString();
    }
}
