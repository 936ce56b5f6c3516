/*
 * Hands the old and new Boolean values unchanged to SensitiveSettingChange.
 */
package unnamed;

/**
 * A LUT-preview on/off change.
 */
public final class PairBoolChange extends SensitiveSettingChange {
    public PairBoolChange(Boolean oldValue, Boolean newValue) {
        super(oldValue, newValue);
    }
}
