package unnamed;

/**
 * A proxy recording on/off change.
 */
public final class BoolPairChange extends SensitiveSettingChange {
    public BoolPairChange(Boolean oldValue, Boolean newValue) {
        super(oldValue, newValue);
    }
}
