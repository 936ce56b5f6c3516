package unnamed;

/**
 * A rec-audio-as channels change (old and new RecAudioAs names).
 */
public final class AudioRecordChange extends SensitiveSettingChange {
    public AudioRecordChange(String oldValue, String newValue) {
        super(oldValue, newValue);
    }
}
