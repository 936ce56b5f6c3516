package unnamed;

/**
 * Supplies a value on demand: the graph's lazily built objects and the composables' state
 * parameters read through it. Kotlin reads get() as the property value.
 */
public interface ValueProvider<T> {
    T get();

    default T getValue() {
        return get();
    }
}
