/*
 * getType returns one shared ClassReference, whose key is TypeFactory's type for this class, built
 * once at class initialisation.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ReflectiveTypeProvider implements TypeProvider {
    public static final ClassReference typeDescriptor;
    public StringPair state;

    @Override
    public ClassReference getType() {
        return typeDescriptor;
    }

    static {
        ClassReference ref = new ClassReference();

        ClassLike clsLike = TypeFactory.FACTORY.typeOf(ReflectiveTypeProvider.class);
        ref.key = clsLike;
        // Orders the write of ref.key before the write that publishes ref, so a thread that sees
        // typeDescriptor also sees its key.
        VarHandle.storeStoreFence();
        typeDescriptor = ref;
    }
}
