package unnamed;

/**
 * A flip-image on/off change.
 */
public final class HdrChange extends SensitiveSettingChange {
    public HdrChange(Boolean oldValue, Boolean newValue) {
        super(oldValue, newValue);
    }
}
