package unnamed;

/**
 * An audio format change (old and new AudioFormat names).
 */
public final class AudioFormatChange extends SensitiveSettingChange {
    public AudioFormatChange(String oldValue, String newValue) {
        super(oldValue, newValue);
    }
}
