package unnamed;

import com.obrodex.android.blackmagiccam.R;
import com.obrodex.android.utils.entity.TimeCode;

/** The record-run timecode source; its label is the string time_code_record_run. */
public final class RecordRunTimeCode extends TimeCodeValue {
    public RecordRunTimeCode() {
        super(R.string.time_code_record_run, TimeCode.RECORD_RUN);
    }
}
