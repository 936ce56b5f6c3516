/*
 * Reports whether work is finished, and its current and maximum progress.
 */
package unnamed;

public interface ProgressSource {
    boolean isFinished();
    float getProgress();
    float getMaxProgress();
}
