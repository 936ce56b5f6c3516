/*
 * Adapts boxed getValue and setValue to IntStateHolder's int accessors by casting this.
 */
package unnamed;

public interface IntStateValue extends ParcelableIntState, MutableValueHolder {

    @Override
    default Object getValue() {
        return ((IntStateHolder) this).currentValue();
    }

    @Override
    default void setValue(Object obj) {
        // Any Number is accepted and truncated by intValue, so 2.9 stores 2.
        int intValue = ((Number) obj).intValue();
        ((IntStateHolder) this).setIntValue(intValue);
    }
}
