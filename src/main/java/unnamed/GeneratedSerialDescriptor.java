/*
 * Serial descriptor whose inline flag is a public field, set after construction and reported by
 * isInline. Its equality compares serial name, type parameters and element structure.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public boolean inline;

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same instance. Otherwise other must be this type with its inline
        // set, share serial name and element count, and have element-wise equal type parameter
        // arrays. Every element descriptor must then match by serial name and kind, so a
        // difference only in the second element's kind fails at i = 1.
        if (this != other) {
            if (other instanceof GeneratedSerialDescriptor) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) other;
                if (this.serialName.equals(serialDescriptor.getSerialName()) && ((GeneratedSerialDescriptor) other).inline && Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) ((GeneratedSerialDescriptor) other).typeParameterDescriptors.getValue()) && this.elementsCount == serialDescriptor.getElementsCount()) {
                    int i = 0;
                    while (i < this.elementsCount) {
                        if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                            return false;
                        }
                        i++;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the superclass hash scaled by 31.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }

    public GeneratedSerialDescriptor(String str, GenericSerializer genericSerializer, int i) {
        super(str, genericSerializer, i);
    }
}
