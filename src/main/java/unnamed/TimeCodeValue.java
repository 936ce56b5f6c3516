/*
 * Pairs a frame count with a time code; defaultValue is built once, from the default time code,
 * through a shared converter.
 */
package unnamed;

import com.obrodex.android.utils.entity.TimeCode;

public abstract class TimeCodeValue {
    public static final TimeCodeValue defaultValue;
    public static final AppUtils converter = new AppUtils(2);

    static {
        TimeCode.Companion.getClass();
        defaultValue = AppUtils.createTimeCodeSource(converter, TimeCode.DEFAULT);
    }

    public TimeCodeValue(int i, TimeCode timeCode) {
        this.frames = i;
        this.timeCode = timeCode;
    }

    public final int frames;
    public final TimeCode timeCode;
}
