/*
 * Supplies a value on demand, chosen by the kind fixed at construction; owner must be assigned
 * before invoke is called, since it is used without a null check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GetterSupplier implements Function0 {
    public AccessorBase owner;
    public final int kind;

    public GetterSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AbstractFunctionDescriptor owner = this.owner;
        // Kind 0 yields the owner's property getter, creating one if the property has none; every
        // other kind delegates to Util.computeValue.
        switch (kind) {
            case 0:
                GetterDescriptor getter = owner.context().property().getGetter();
                if (getter == null) {
                    // no getter declared: build one and give it the property's type
                    getter = AudioHelper.createGetter(owner.context().property(), GetterOptions.DEFAULT);
                    getter.initType(owner.context().property().getType());
                }
                return getter;
            default:
                return Util.computeValue(owner, true);
        }
    }
}
