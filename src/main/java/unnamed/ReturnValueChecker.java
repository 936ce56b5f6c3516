/*
 * Call check that passes when descriptor.x equals what typeProvider returns for e(descriptor). Its
 * description reads "must return " followed by the constructor text, and failure messages come
 * from CheckMessages.
 */
package unnamed;

public abstract class ReturnValueChecker implements CallCheck {

    public final UnaryFunction typeProvider;
    public final String description;

    public ReturnValueChecker(final String s, final UnaryFunction typeProvider) {
        this.typeProvider = typeProvider;
        description = "must return ".concat(s);
    }

    @Override
    public final boolean check(final kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Equality goes through ObjectChecks.areEqual, and typeProvider runs anew on every check.
        return ObjectChecks.areEqual(descriptor.x, typeProvider.invoke(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(descriptor)));
    }

    @Override
    public final String failureMessage(final kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        return CheckMessages.messageFor(this, descriptor);
    }

    @Override
    public final String getDescription() {
        return description;
    }
}
