/*
 * Looks up a function descriptor by its short name. A descriptor whose name is not in
 * SpecialSignatures.SHORT_NAMES yields null; any other is handed to an external search with a
 * type-check predicate, and that result is returned.
 */
package unnamed;

public abstract class ClassNameFilter extends SpecialSignatures {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static final FunctionDescriptor findNamedDescriptor(FunctionDescriptor functionDescriptor) {
        // The getClass calls act as null checks, throwing NullPointerException on a null
        // descriptor or name.
        functionDescriptor.getClass();
        MethodName name = ((NamedDescriptor2)functionDescriptor).getName();
        name.getClass();
        if (!SpecialSignatures.SHORT_NAMES.contains(name)) {
            return null;
        }

        FunctionDescriptor found = (FunctionDescriptor) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(functionDescriptor, ReflectionFunction.sourceTypeCheck);
        return found;
    }
}
