/*
 * Lazy producer with two modes that both need owner set first: mode 0 builds a PropertyGetter
 * bound to owner, and any other mode computes owner's delegate value.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public LazyReflectedProperty owner;
    public final int mode;

    public LazyFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PropertyGetter getter = new PropertyGetter();
                getter.property = this.owner;
                // Orders the property write before any later publication of getter, so another
                // thread that sees the getter also sees its property.
                VarHandle.storeStoreFence();
                return getter;
            default:
                return AppUtils4.getDelegateValue(this.owner, this.owner.computeDelegateSource(), null, null);
        }
    }
}
