package unnamed;

/**
 * A lens change, by the old and new lens focal length (only the new one is shown).
 */
public final class FrameRateChange extends SensitiveSettingChange {
    public FrameRateChange(Float oldValue, Float newValue) {
        super(oldValue, newValue);
    }
}
