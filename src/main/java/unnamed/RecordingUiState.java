/*
 * Immutable snapshot of recording status for the UI, with a mask-driven copy and value-based
 * equals, hashCode and toString over all five fields.
 */
package unnamed;

import com.obrodex.android.remote.control.hwcam.entity.TimeCodeSource;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingUiState {
    public final TimeCodeSource.InputSource inputSource;
    public final boolean isExternalRef;
    public final boolean isRecording;
    public final boolean isRecordingPaused;
    public final String timeCode;

    /**
     * The argument order is isRecording, timeCode, isExternalRef, inputSource, isRecordingPaused,
     * and copy and toString follow the same order.
     */
    public RecordingUiState(boolean isRecording, String timeCode, boolean isExternalRef, TimeCodeSource.InputSource inputSource, boolean isRecordingPaused) {
        this.isRecording = isRecording;
        this.timeCode = timeCode;
        this.isExternalRef = isExternalRef;
        this.inputSource = inputSource;
        this.isRecordingPaused = isRecordingPaused;
    }

    public static RecordingUiState copy(RecordingUiState instance, boolean isExternalRef, TimeCodeSource.InputSource inputSource, int mask) {
        // Mask value 4 keeps the existing isExternalRef and 8 the existing inputSource, ignoring
        // the passed argument; e.g. mask 8 with isExternalRef true gives that new flag and the old
        // inputSource. The other three fields always come from instance.
        if ((mask & 4) != 0) {
            isExternalRef = instance.isExternalRef;
        }
        if ((mask & 8) != 0) {
            inputSource = instance.inputSource;
        }
        return new RecordingUiState(instance.isRecording, instance.timeCode, isExternalRef, inputSource, instance.isRecordingPaused);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingUiState)) {
            return false;
        }
        RecordingUiState recordingUiState = (RecordingUiState) other;
        // timeCode is compared with null-safe areEqual, so two null time codes count as equal.
        return this.isRecording == recordingUiState.isRecording && Intrinsics.areEqual(this.timeCode, recordingUiState.timeCode) && this.isExternalRef == recordingUiState.isExternalRef && this.inputSource == recordingUiState.inputSource && this.isRecordingPaused == recordingUiState.isRecordingPaused;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with multiplier 31, and a null timeCode or
        // inputSource contributes 0, so equal states always hash alike.
        int outline0 = ((Boolean.hashCode(this.isRecording) * 31 + java.util.Objects.hashCode(this.timeCode)) * 31 + Boolean.hashCode(this.isExternalRef)) * 31;
        TimeCodeSource.InputSource inputSource = this.inputSource;
        return Boolean.hashCode(this.isRecordingPaused) + ((outline0 + (inputSource == null ? 0 : inputSource.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordingUiState(isRecording=");
        sb.append(this.isRecording);
        sb.append(", timeCode=");
        sb.append(this.timeCode);
        sb.append(", isExternalRef=");
        sb.append(this.isExternalRef);
        sb.append(", inputSource=");
        sb.append(this.inputSource);
        sb.append(", isRecordingPaused=");
        return TextUtils2.appendBoolAndString(sb, this.isRecordingPaused, ")");
    }
}
