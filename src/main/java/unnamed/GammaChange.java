package unnamed;

/**
 * A colour-space (gamma description) change: old and new value.
 */
public final class GammaChange extends SensitiveSettingChange {
    public GammaChange(String oldValue, String newValue) {
        super(oldValue, newValue);
    }
}
