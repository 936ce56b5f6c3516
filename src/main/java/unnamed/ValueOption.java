package unnamed;

/**
 * A change of a boolean setting whose old value is fixed by the kind of change (vertical video
 * turned on or off).
 */
public abstract class ValueOption extends SensitiveSettingChange {
    public ValueOption(Object oldValue, Object newValue) {
        super(oldValue, newValue);
    }
}
