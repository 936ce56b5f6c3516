/*
 * Holds a Boolean setting's old and new values, passed unchanged to SensitiveSettingChange.
 */
package unnamed;

/**
 * A mirror-front-camera on/off change.
 */
public final class BoolChange extends SensitiveSettingChange {
    public BoolChange(Boolean oldValue, Boolean newValue) {
        super(oldValue, newValue);
    }
}
