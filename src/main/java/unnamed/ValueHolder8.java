/*
 * Mutable holder whose get returns the stored CameraFrameRequest, which may be null.
 */
package unnamed;

public final class ValueHolder8 implements ValueProvider {
    public CameraFrameRequest value;

    @Override
    public Object get() {
        return value;
    }
}
