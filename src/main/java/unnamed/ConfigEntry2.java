/*
 * Contract for an entry that reports a name() and accepts an EntryBinder in bind().
 */
package unnamed;

public interface ConfigEntry2 {
    String name();
    void bind(EntryBinder binder);
}
