/*
 * Builds a table that maps each CameraSyncingState.Status ordinal to a fixed case number from 1 to
 * 4, so code can switch on a Status by these numbers whatever order the constants are declared in.
 */
package unnamed;

import com.obrodex.android.media.ui.media.entity.CameraSyncingState;

public abstract class CameraSyncingStatusSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$media$ui$media$entity$CameraSyncingState$Status;

    static {
        // The table is sized to the enum's current constant count, and any constant not listed
        // keeps 0.
        int[] iArr = new int[CameraSyncingState.Status.values().length];
        try {
            // Each store sits in its own try block, so a constant that is absent at run time
            // raises a NoSuchFieldError that is swallowed, leaving its slot 0 instead of failing
            // class initialization.
            iArr[CameraSyncingState.Status.downloaded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CameraSyncingState.Status.downloading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CameraSyncingState.Status.cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CameraSyncingState.Status.error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$media$ui$media$entity$CameraSyncingState$Status = iArr;
    }
}
