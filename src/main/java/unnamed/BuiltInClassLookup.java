/*
 * A one-argument function whose branch is fixed by kind at construction. Kind 0 takes a module
 * owner and builds an invariant array type of the descriptor's any type. Any other kind resolves a
 * class by name in the built-ins package.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class BuiltInClassLookup implements UnaryFunction {
    public final int kind;
    /**
     * Assigned after construction; both branches of invoke dereference it, so it must be set
     * first.
     */
    public NodeDescriptor descriptor;

    public BuiltInClassLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ModuleOwner owner = (ModuleOwner) obj;
                return owner.getDescriptor().arrayTypeOf(this.descriptor.anyType(), Variance.INVARIANT);
            }
            default: {
                MethodName name = (MethodName) obj;
                BuiltInsModule module = this.descriptor.getBuiltInsModule();
                PathNode fqName = BuiltInNames.BUILT_INS_PACKAGE;
                MemberScope memberScope = module.getPackage(fqName).memberScope;
                StateHolder4 classifier = memberScope.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS);
                ClassDescriptorBase cls = null;
                // A missing classifier is passed to ErrorUtil.fail with the fully qualified name.
                // A classifier that is not a ClassDescriptorBase throws AssertionError.
                if (classifier != null) {
                    if (!(classifier instanceof ClassDescriptorBase)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }
                    cls = (ClassDescriptorBase) classifier;
                } else {
                    ErrorUtil.fail("Built-in class ", fqName.child(name), " is not found");
                }
                return cls;
            }
        }
    }
}
