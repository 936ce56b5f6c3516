/*
 * Wraps a constant whose kind sets its primitive type: 1 holds a double, 2 a float, 0 any object.
 * createRequest looks up the matching built-in primitive type through the source's descriptor.
 * toString writes numbers with a conversion suffix.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeConstant extends ValueHolder5 {
    public final int kind;

    public PrimitiveTypeConstant(double d) {
        kind = 1;
        super(d);
    }

    public PrimitiveTypeConstant(float f) {
        kind = 2;
        super(f);
    }

    public PrimitiveTypeConstant(Object value) {
        kind = 0;
        super(value);
    }

    @Override
    public final ItemType createRequest(NodeSource source) {
        // Kind 0 always asks for BOOLEAN, whatever the wrapped object is.
        switch (this.kind) {
            case 1:
                source.getClass();
                NodeDescriptor builtIns = source.getDescriptor();
                return builtIns.getPrimitiveType(PrimitiveType.DOUBLE);
            case 2:
                source.getClass();
                NodeDescriptor builtIns2 = source.getDescriptor();
                return builtIns2.getPrimitiveType(PrimitiveType.FLOAT);
            default:
                source.getClass();
                NodeDescriptor builtIns3 = source.getDescriptor();
                return builtIns3.getPrimitiveType(PrimitiveType.BOOLEAN);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((Number) this.value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) this.value).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }
}
