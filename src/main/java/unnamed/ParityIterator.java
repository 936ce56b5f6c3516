package unnamed;

public final class ParityIterator extends PairIteratorBase {

    /**
     * 0 reads the first slot of each pair in entries; any other value reads the second.
     */
    public final int parity;

    public ParityIterator(int i) {
        super();
        this.parity = i;
    }

    @Override
    public final Object next() {
        // Entries are stored in pairs; parity 0 yields the first of each pair, otherwise the second
        switch (this.parity) {
            case 0:
                int i = this.index;
                // index always advances by 2, so it stays on pair starts.
                this.index = i + 2;
                return this.entries[i];
            default:
                int pos = this.index;
                this.index = pos + 2;
                return this.entries[pos + 1];
        }
    }
}
