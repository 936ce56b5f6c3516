package unnamed;

public abstract class StateHolder6 {
    public final kotlinx.coroutines.flow.b0 enabledState;
    public final kotlinx.coroutines.flow.b0 activeState;
    public final kotlinx.coroutines.flow.b0 pausedState;
    public final kotlinx.coroutines.flow.b0 countState;
    public final kotlinx.coroutines.flow.b0 errorState;

    /**
     * All flags start false and the count starts at 0. Subclasses supply the status and progress
     * states.
     */
    public StateHolder6() {
        Boolean bool = Boolean.FALSE;
        this.enabledState = StateFlows.mutableOf(bool);
        this.activeState = StateFlows.mutableOf(bool);
        this.pausedState = StateFlows.mutableOf(bool);
        this.countState = StateFlows.mutableOf(0);
        this.errorState = StateFlows.mutableOf(bool);
    }

    public abstract StateSource getStatusState();

    /**
     * Each getter returns the same flow instance that was created in the constructor, so readers
     * see later updates to it.
     */
    public StateSource getCountState() {
        return this.countState;
    }

    public abstract StateSource getProgressState();

    public StateSource getErrorState() {
        return this.errorState;
    }

    public StateSource getEnabledState() {
        return this.enabledState;
    }

    public StateSource getPausedState() {
        return this.pausedState;
    }

    public StateSource getActiveState() {
        return this.activeState;
    }

    /**
     * A subclass that reports isSupported false is still expected to implement isRunning and stop.
     */
    public abstract boolean isSupported();

    public abstract boolean isRunning();

    public abstract void stop();
}
