package unnamed;

/**
 * A codec change, by codec name.
 */
public final class CodecChange extends SensitiveSettingChange {
    public CodecChange(String oldValue, String newValue) {
        super(oldValue, newValue);
    }
}
