/*
 * Builds, once at class load, a table indexed by CoreRecordingState ordinal: NOT_RECORDING,
 * RECORDING and PAUSED get 1, 2 and 3, and any other ordinal stays 0.
 */
package com.obrodex.android.camera.domain;

import com.obrodex.android.utils.entity.CoreRecordingState;

public abstract class RecordingStateMapping {
    // Maps CoreRecordingState ordinals to switch case numbers
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$CoreRecordingState;

    static {
        int[] cases = new int[CoreRecordingState.values().length];
        // A NoSuchFieldError for a constant leaves its slot at 0 instead of failing class
        // initialization.
        try {
            cases[CoreRecordingState.NOT_RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CoreRecordingState.RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CoreRecordingState.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$CoreRecordingState = cases;
    }
}
