package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The derived flags of CameraScreen (kind 0: the local session observer is off while this phone
 * controls other cameras or shows several cameras).
 */
public final class DerivedFlagState implements Function0<Boolean> {
    public final int kind;
    public State remoteControllerState;
    public State overrideFlag;

    public DerivedFlagState(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return (Boolean) this.remoteControllerState.getValue() || (Boolean) this.overrideFlag.getValue();
    }
}
