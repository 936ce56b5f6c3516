/*
 * Adapts a float state to the Object value API, boxing on read and accepting any Number on write.
 * Implementors must also be FloatHolderState.
 */
package unnamed;

public interface FloatValueState extends WritableState, ValueProvider2 {
    @Override
    default Object getValue() {
        return ((FloatHolderState) this).getFloat();
    }

    @Override
    default void setValue(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        ((FloatHolderState) this).setFloat(floatValue);
    }
}
