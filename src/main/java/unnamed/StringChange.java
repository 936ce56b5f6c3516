package unnamed;

/**
 * An audio source change, by name.
 */
public final class StringChange extends SensitiveSettingChange {
    public StringChange(String oldValue, String newValue) {
        super(oldValue, newValue);
    }
}
