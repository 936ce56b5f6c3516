/*
 * Pairs a value with a boolean fixed at construction: isReady reports the boolean and getValue
 * returns the stored value.
 */
package unnamed;

public final class FlaggedValue implements ReadinessCheck {
    public final Object value;
    public final boolean flag;

    public FlaggedValue(Object value, boolean pendingFlag) {
        this.value = value;
        this.flag = pendingFlag;
    }

    @Override
    public final boolean isReady() {
        return flag;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
