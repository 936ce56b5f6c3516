/*
 * Reports above-threshold when the state flow holds an Integer greater than 2, or any value that
 * is not an Integer, null included.
 */
package unnamed;

public abstract class ThresholdState {
    public abstract kotlinx.coroutines.flow.StateFlow getState();

    public final boolean isAboveThreshold()
    {
        if (getState().getValue() instanceof Integer) {
            Object lVal = getState().getValue();

            return !(((Integer)lVal).intValue() <= 2);
        } else {
            return true;
        }
    }
}
