package unnamed;

/**
 * Base for a setting change that carries old and new values, both fixed at construction. toString
 * includes the runtime class, giving for example "class unnamed.Foo-SensitiveSetting(old=1,
 * new=2)".
 */
public abstract class SensitiveSettingChange {
    public final Object oldValue;
    public final Object newValue;

    public SensitiveSettingChange(Object oldValue, Object newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public final Object getNewValue() {
        return this.newValue;
    }

    public final Object getOldValue() {
        return this.oldValue;
    }

    @Override
    public final String toString() {
        return String.valueOf(getClass()) + "-SensitiveSetting(old=" + this.oldValue + ", new=" + this.newValue + ")";
    }
}
