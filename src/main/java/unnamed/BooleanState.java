/*
 * Immutable holder of one boolean, returned through ValueProvider2 as a boxed Boolean by getValue.
 */
package unnamed;

public final class BooleanState implements ValueProvider2 {
    public final boolean value;

    public BooleanState(boolean z) {
        this.value = z;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
