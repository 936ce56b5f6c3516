package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * With kind 0 the value is resolved from owner.target through owner. With any other kind owner
 * itself is returned.
 */
public final class DeferredValue implements Function0 {
    public ClassifierWrapper owner;
    public final int kind;

    public DeferredValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ClassifierWrapper classifierWrapper = this.owner;
                return classifierWrapper.resolve(classifierWrapper.target);
            }
            default:
                return this.owner;
        }
    }
}
