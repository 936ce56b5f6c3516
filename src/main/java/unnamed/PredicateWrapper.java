package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A java.util.function.Predicate over a Kotlin predicate lambda, for removeIf
 * (CameraVideoCapabilities). kind tells the call sites apart; every kind tests the same way:
 * delegate must be set to a Function1 that returns a Boolean before the first test.
 */
public final class PredicateWrapper implements Predicate {
    public final int kind;
    public Object delegate;

    public PredicateWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((Boolean) ((Function1) this.delegate).invoke(value)).booleanValue();
    }
}
