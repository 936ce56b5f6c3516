/*
 * Rejects constructors during a descriptor visit: for every variant, visitConstructor throws
 * IllegalStateException naming the descriptor, and a non-null data argument that is not Unit fails
 * the cast with ClassCastException first.
 */
package unnamed;

import kotlin.Unit;

public final class NoConstructorVisitor extends DescriptorVisitor {
    public final int variant;

    public NoConstructorVisitor(kotlin.reflect.jvm.internal.d dVar, int i) {
        super(dVar);
        this.variant = i;
    }

    @Override
    public final Object visitConstructor(ConstructorDescriptor constructorDescriptor, Object obj) {
        switch (this.variant) {
            case 0:
                Unit unit = (Unit) obj;
                throw new IllegalStateException("No constructors should appear here: " + constructorDescriptor);
            default:
                Unit unit2 = (Unit) obj;
                throw new IllegalStateException("No constructors should appear here: " + constructorDescriptor);
        }
    }
}
