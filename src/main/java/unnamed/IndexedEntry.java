/*
 * Pairs an int index with an EntryValue in final fields, set once by the constructor and read back
 * through getters.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final EntryValue value;

    public IndexedEntry(int index, EntryValue value) {
        this.index = index;
        this.value = value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final EntryValue getValue() {
        return this.value;
    }
}
