/*
 * Supplies a fixed value chosen by an integer kind when invoked: a Boolean, a Pair of two Integer
 * ones, or Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Only kinds 8, 9, 10, 11 and 15 are valid. Any other, such as 0, throws
        // IllegalArgumentException naming the kind.
        switch (this.kind) {
            case 8:
                return true;

            case 9:
                // Kinds 9 and 11 give equal results, Pair(1, 1).
                Integer one = 1;
                return new Pair(one, one);

            case 10:
                return false;

            case 11:
                Integer pairValue = 1;
                return new Pair(pairValue, pairValue);

            case 15:
                return Unit.INSTANCE;

            default:
                throw new IllegalArgumentException("DefaultValueProvider kind " + this.kind);
        }
    }

    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }
}
