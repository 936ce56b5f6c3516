package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base class with five state flows. The count flow starts at 0, and the enabled, active, paused
 * and error flows start at false. Subclasses supply status, progress, support, activity, reset and
 * readiness. The getters return the flows typed as StateFlow, but the fields stay public and
 * mutable.
 */
public abstract class StateHolder6 {
    public final MutableStateFlow enabledState;
    public final MutableStateFlow activeState;
    public final MutableStateFlow pausedState;
    public final MutableStateFlow countState;
    public final MutableStateFlow errorState;

    public StateHolder6() {
        Boolean bool = Boolean.FALSE;
        this.enabledState = StateFlowKt.MutableStateFlow(bool);
        this.activeState = StateFlowKt.MutableStateFlow(bool);
        this.pausedState = StateFlowKt.MutableStateFlow(bool);
        this.countState = StateFlowKt.MutableStateFlow(0);
        this.errorState = StateFlowKt.MutableStateFlow(bool);
    }

    public abstract StateFlow getStatus();

    public StateFlow getCountState() {
        return this.countState;
    }

    public abstract StateFlow getProgress();

    public StateFlow getErrorState() {
        return this.errorState;
    }

    public StateFlow getEnabledState() {
        return this.enabledState;
    }

    public StateFlow getPausedState() {
        return this.pausedState;
    }

    public StateFlow getActiveState() {
        return this.activeState;
    }

    public abstract boolean isSupported();

    public abstract boolean isActive();

    public abstract void reset();

    /** Whether the recorder may take a record request now. */
    public abstract boolean isReady();
}
