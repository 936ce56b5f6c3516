package unnamed;

/**
 * The subordinate events of the remote control (discovered, undiscovered, connected,
 * disconnected, info changed) go to a RemoteEventCallback; {@code CameraModelCallback} is the one
 * the app registers, and RemoteControlManager calls it by its own type.
 */
public interface RemoteEventCallback {
}
