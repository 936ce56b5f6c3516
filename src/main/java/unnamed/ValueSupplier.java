/*
 * A FrameBase that also resolves a value on demand.
 */
package unnamed;

public interface ValueSupplier extends FrameBase {
    public Object resolveValue();
}
