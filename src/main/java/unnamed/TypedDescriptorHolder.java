/*
 * Gives every instance one shared type descriptor, built once in the static initializer from the
 * factory's type for this class. getType only returns that descriptor.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TypedDescriptorHolder implements TypeProvider {
    public int typeId;
    public static final ClassReference descriptor;
    public StringPair ownerRef;
    public StringPair hostRef;
    public StringPair peerRef;
    public StringPair targetRef;
    public KeyValuePair source;

    static {
        ClassLike typeObj = TypeFactory.FACTORY.typeOf(TypedDescriptorHolder.class);
        var typeRef = new ClassReference();
        typeRef.key = typeObj;
        // The fence orders the key write before the descriptor is published.
        VarHandle.storeStoreFence();
        descriptor = typeRef;
    }

    @Override
    public final ClassReference getType() {
        return descriptor;
    }
}
