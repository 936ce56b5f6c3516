/*
 * Builds two ordinal-to-case tables once at class initialization. In the TimeCode table only
 * RECORD_RUN maps to 1 and every other constant stays 0. In the CoreRecordingState table
 * NOT_RECORDING maps to 1, RECORDING to 2 and PAUSED to 3. Each store catches NoSuchFieldError, so
 * a missing constant leaves its slot at 0 instead of failing initialization.
 */
package unnamed;

import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.TimeCode;

public abstract class RecordingStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$TimeCode;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$CoreRecordingState;

    static {
        int[] timeCodeMap = new int[TimeCode.values().length];
        try {
            timeCodeMap[TimeCode.RECORD_RUN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$TimeCode = timeCodeMap;
        int[] recordingStateMap = new int[CoreRecordingState.values().length];
        try {
            recordingStateMap[CoreRecordingState.NOT_RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recordingStateMap[CoreRecordingState.RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recordingStateMap[CoreRecordingState.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$CoreRecordingState = recordingStateMap;
    }
}
