/*
 * Invoking this forwards type to one of two static accessors on PrimitiveType: the first for
 * variant 0 and the second for any other variant. type must be set before invoke is called.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.functions.Function0;

public final class PrimitiveTypeAccessor implements Function0 {
    public final int variant;
    public PrimitiveType type;

    public PrimitiveTypeAccessor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PrimitiveType.accessor$PrimitiveType$lambda0(this.type);
            default:
                return PrimitiveType.accessor$PrimitiveType$lambda1(this.type);
        }
    }
}
