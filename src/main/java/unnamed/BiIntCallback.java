/*
 * Forwards both Integer arguments, together with the stored holder, to registry.update; every kind
 * does the same thing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiIntCallback implements Function2 {
    public final int kind;
    /**
     * registry and holder must be assigned before invoke is called.
     */
    public PagerItemRegistry registry;
    public TaggedHolder holder;

    public BiIntCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.registry.update(this.holder, (Integer) obj, (Integer) obj2);
                return unit;
            default:
                this.registry.update(this.holder, (Integer) obj, (Integer) obj2);
                return unit;
        }
    }
}
