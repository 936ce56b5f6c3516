/*
 * Two shared rules, each holding a requirement message for NamedDescriptor, that accept or reject
 * a function descriptor. The mode field chooses which descriptor fields must be set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.a;

public final class FunctionTarget extends NamedDescriptor {
    public final static FunctionTarget MEMBER_FUNCTION = new FunctionTarget(
        "must be a member function",0
    );
    public final static FunctionTarget MEMBER_OR_EXTENSION_FUNCTION = new FunctionTarget(
        "must be a member or an extension function",1
    );

    public final int mode ;

    public FunctionTarget(String name,int mode ) {
        // The superclass always receives 0; only mode selects the check in isApplicable.
        super(name, 0);
        this.mode = mode ;
    }

    @Override
    public final boolean isApplicable(a functionDescriptor) {
        switch (this.mode ) {
            case 0:
                // Mode 0 accepts only descriptors whose A is non-null. Any other mode also accepts
                // a descriptor whose z is non-null.
                return functionDescriptor.A != null;
            default:
                return functionDescriptor.A != null || functionDescriptor.z != null;
        }
    }
}
