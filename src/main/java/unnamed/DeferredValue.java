/*
 * Acts as a Function0 over a ClassifierWrapper, and also carries a value that deliver passes to a
 * Receiver once for each time pending is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public ClassifierWrapper owner;
    public final int kind;

    public DeferredValue(int kind) {
        this.kind = kind;
    }

    public DeferredValue() {
        this(-1);
    }

    /**
     * Kind 0 resolves the owner's target through the owner on every call. Any other kind,
     * including the default of -1, returns the owner itself.
     */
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

    public Object value;
    public ValueWriter writer;
    public boolean pending;
    public boolean completed;

    /**
     * completed is set even when nothing is delivered. The receiver gets the value and the
     * writer's build result only while pending is true, and pending is cleared first so a repeated
     * call does nothing.
     */
    public static void deliver(DeferredValue value, Receiver result) {
        value.completed = true;
        if (result != null && value.pending) {
            value.pending = false;
            result.receive(value.value, value.writer.build());
        }
    }

    /**
     * Equality and the hash use only value, which must be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DeferredValue.class != o.getClass()) {
            return false;
        }
        DeferredValue that = (DeferredValue) o;
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
