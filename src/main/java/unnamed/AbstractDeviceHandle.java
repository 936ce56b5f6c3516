/*
 * Abstract type over StringMargins that declares no members of its own.
 */
package unnamed;

public abstract class AbstractDeviceHandle extends StringMargins {
}
