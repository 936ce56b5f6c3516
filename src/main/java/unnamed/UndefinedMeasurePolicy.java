/*
 * Measure policy whose measure always throws IllegalStateException; the constructor only passes
 * its message to the base class.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasurePolicy extends UnsupportedOperationBase {
    public UndefinedMeasurePolicy(String str) {
        super(str);
    }

    @Override
    public final MeasureResult measure(ScopedLauncher scopedLauncher, List list, long j) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
