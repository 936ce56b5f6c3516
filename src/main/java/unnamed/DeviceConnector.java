/*
 * Marker interface; adds no members of its own to CameraCaptureSpec.
 */
package unnamed;

public interface DeviceConnector extends CameraCaptureSpec {
}
