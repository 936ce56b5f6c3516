package unnamed;

import android.util.Size;

/**
 * One setting change as the apply-settings confirmation lists it (TextStyleFactory.toComposeStyle
 * builds it from a SensitiveSettingChange): the old and new values where the change shows them,
 * else only the code of the setting. code and setting are the two ints of the text forms; the
 * value forms leave them -1.
 */
public final class ChangeDescription {
    public final int code;
    public final int setting;
    public final Object oldValue;
    public final Object newValue;
    public final boolean showValue;

    public ChangeDescription(int code, int setting, String oldValue, String newValue) {
        this(code, setting, oldValue, newValue, true);
    }

    public ChangeDescription(float newValue, float oldValue) {
        this(-1, -1, Float.valueOf(oldValue), Float.valueOf(newValue), true);
    }

    public ChangeDescription(float newValue) {
        this(-1, -1, null, Float.valueOf(newValue), true);
    }

    public ChangeDescription(Size newValue, Size oldValue) {
        this(-1, -1, oldValue, newValue, true);
    }

    public ChangeDescription(int newValue, int oldValue) {
        this(-1, -1, Integer.valueOf(oldValue), Integer.valueOf(newValue), true);
    }

    public ChangeDescription(int code) {
        this(code, -1, null, null, false);
    }

    public ChangeDescription(int code, boolean showValue) {
        this(code, -1, null, null, showValue);
    }

    private ChangeDescription(int code, int setting, Object oldValue, Object newValue, boolean showValue) {
        this.code = code;
        this.setting = setting;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.showValue = showValue;
    }
}
