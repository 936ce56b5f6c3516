/*
 * An abstract DescriptorNamer that holds a fixed name and a variant tag. Both variant branches
 * resolve a descriptor's name through ComposeUtils5.resolveNameIfNotExcluded, passing this namer
 * along.
 */
package unnamed;

public abstract class NamedDescriptor implements DescriptorNamer {
    public final int variant;
    public final String name;

    public NamedDescriptor(String str, int i) {
        this.variant = i;
        this.name = str;
    }

    @Override
    public final String resolveName(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aVar) {
        switch (this.variant) {
            case 0:
                return ComposeUtils5.resolveNameIfNotExcluded(this, aVar);
            default:
                return ComposeUtils5.resolveNameIfNotExcluded(this, aVar);
        }
    }

    @Override
    public final String getName() {
        // The variant is read but does not change the result; the stored name is always returned.
        int i = this.variant;
        return this.name;
    }
}
