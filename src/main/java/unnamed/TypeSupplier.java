/*
 * Function0 whose invoke returns the type field for any kind value, so the result is null until
 * type is assigned.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
    public Type type;
    public final int kind;

    public TypeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return type;
            case 1:
                return type;
            case 2:
                return type;
            default:
                return type;
        }
    }
}
