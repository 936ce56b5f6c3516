package unnamed;

import com.obrodex.android.blackmagiccam.R;
import com.obrodex.android.utils.entity.TimeCode;

/** The time-of-day timecode source; its label is the string time_code_time_of_day. */
public final class TimeOfDayTimeCode extends TimeCodeValue {
    public TimeOfDayTimeCode() {
        super(R.string.time_code_time_of_day, TimeCode.TIME_OF_DAY);
    }
}
