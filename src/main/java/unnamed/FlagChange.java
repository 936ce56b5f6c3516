package unnamed;

/**
 * A timelapse on/off change.
 */
public final class FlagChange extends SensitiveSettingChange {
    public FlagChange(Boolean oldValue, Boolean newValue) {
        super(oldValue, newValue);
    }
}
