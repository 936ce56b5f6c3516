/*
 * Abstract subtype of AbstractDeviceHandle that declares no members of its own.
 */
package unnamed;

public abstract class RemoteCameraBase extends AbstractDeviceHandle {
}
