/*
 * Extends FrameBase with one callback that receives a SnapshotListener.
 */
package unnamed;

public interface EventListener extends FrameBase {
    void onEvent(SnapshotListener listener);
}
