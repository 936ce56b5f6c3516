/*
 * Forwards every SerialDescriptor query to the descriptor held in a Lazy. The real descriptor is
 * therefore requested only when a query runs, not when this wrapper is created.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Forwards every SerialDescriptor query to the descriptor held in a Lazy.
 */
public final class LazySerialDescriptor implements SerialDescriptor {

    /**
     * Must be assigned before any query, and its value must be a SerialDescriptor or the cast in
     * getDescriptor fails.
     */
    public Lazy descriptor;

    public final SerialDescriptor getDescriptor() {
        // Reads the Lazy again on every call and casts the result to SerialDescriptor.
        SerialDescriptor descriptor = (SerialDescriptor) this.descriptor
            .getValue();

        return descriptor;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws here before the call is delegated.
        name.getClass();
        return getDescriptor()
            .getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getDescriptor().getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDescriptor().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        var dsc = getDescriptor();
        return dsc.getElementDescriptor(index);
    }

    @Override
    public final DescriptorKind getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDescriptor()
            .isElementOptional(index);
    }

}
