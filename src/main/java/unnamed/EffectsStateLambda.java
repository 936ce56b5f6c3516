package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.obrodex.android.utils.entity.CoreRecordingState;
import kotlin.jvm.functions.Function0;

/**
 * The states of CameraScreen's Effects: kind 0 is true while recording (from the recording
 * state), kind 1 makes the saveable "session has been opened" flag, first set to whether the
 * camera is ready.
 */
public final class EffectsStateLambda implements Function0<Object> {
    public final int kind;
    public State source;

    public EffectsStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return ((CoreRecordingState) this.source.getValue()).isRecording();
        }
        return SnapshotStateKt.mutableStateOf(this.source.getValue(), SnapshotStateKt.structuralEqualityPolicy());
    }
}
