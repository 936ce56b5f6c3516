package unnamed;

/**
 * A frame-rate (fps) change: old and new value.
 */
public final class FloatChange extends SensitiveSettingChange {
    public FloatChange(Float oldValue, Float newValue) {
        super(oldValue, newValue);
    }
}
