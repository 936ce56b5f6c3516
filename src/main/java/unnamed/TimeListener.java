/*
 * Callback interface that adds a single onTime method, taking a long, to FrameBase.
 */
package unnamed;

public interface TimeListener extends FrameBase {
    void onTime(long timeUs);
}
