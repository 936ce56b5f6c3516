package unnamed;

public interface TimeBasedAnimation {
    boolean isInfinite();

    long getDurationNanos();

    ContentRequest getVectorConverter();

    Object getValueFromNanos(long playTimeNanos);

    MotionVector getVectorFromNanos(long playTimeNanos);

    Object getTargetValue();

    /**
     * True once the play time reaches the duration. For example, with a duration of 1000 ns, 999
     * is not finished and 1000 is. isInfinite is not checked here.
     */
    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= this.getDurationNanos();
    }
}
