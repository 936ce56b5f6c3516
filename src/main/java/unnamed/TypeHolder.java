/*
 * A type provider whose getType returns one ClassReference, built once for TypeHolder itself in
 * the static initializer and shared by every instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class TypeHolder implements TypeProvider {
    public static final ClassReference TYPE_DESCRIPTOR;
    public ArrayList cachedItems;

    static {
        ClassLike classLike = TypeFactory.FACTORY.typeOf(TypeHolder.class);
        ClassReference classReference = new ClassReference();
        classReference.key = classLike;
        // The fence keeps the key write ordered before the reference is published to the static
        // field.
        VarHandle.storeStoreFence();

        TYPE_DESCRIPTOR = classReference;
    }

    @Override
    public final ClassReference getType() {
        return TYPE_DESCRIPTOR;
    }
}
