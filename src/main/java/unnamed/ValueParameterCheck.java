/*
 * Named check on a function descriptor, with two shared instances. Kind 0 passes when the result
 * of t() is empty, and any other kind passes only when that result has exactly one element.
 */
package unnamed;

public final class ValueParameterCheck extends NamedDescriptor {
    public static final ValueParameterCheck noValueParameters = new ValueParameterCheck("must have no value parameters", 0);
    public static final ValueParameterCheck singleValueParameter = new ValueParameterCheck("must have a single value parameter", 1);
    public final int kind2;

    public ValueParameterCheck(String name, int kind) {
        // The message goes to the super constructor along with 1, while kind2 alone chooses the
        // test in check.
        super(name, 1);
        this.kind2 = kind;
    }

    @Override
    public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a functionDescriptor) {
        switch (kind2) {
            case 0:
                return functionDescriptor.t().isEmpty();
            default:
                return functionDescriptor.t().size() == 1;
        }
    }
}
