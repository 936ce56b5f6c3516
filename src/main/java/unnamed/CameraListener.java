/*
 * Callback for camera connect, error and state-change events; errors carry an int code.
 */
package unnamed;

public interface CameraListener {
    void onCameraConnect();

    void onCameraError(int i);

    void onCameraStateChange();
}
