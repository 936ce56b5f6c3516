package unnamed;

/**
 * A live-stream output that the camera stream can feed in place of the remote-control link;
 * LiveStreamManager.activeTarget hands out the running one.
 */
public interface StreamTarget extends StreamConnection {
}
