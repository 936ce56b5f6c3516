/*
 * Bundles a Flow and a click callback for each of dot, cross-hairs, level and thirds. equals,
 * hashCode and toString all walk the four pairs in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class EftGridsUiState {
    /**
     * All eight fields are public and mutable, and start null because no constructor sets them.
     * hashCode calls methods on the four flows and on onThirdsClicked, and equals calls equals on
     * all four callbacks, so these must be set before use.
     */
    public Function0 onCrossHairsClicked;
    public Function0 onDotClicked;
    public Function0 onLevelClicked;
    public Function0 onThirdsClicked;
    public Flow crossHairsOnFlow;
    public Flow dotOnFlow;
    public Flow levelOnFlow;
    public Flow thirdsOnFlow;

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (!(x instanceof EftGridsUiState)) {
            return false;
        }
        EftGridsUiState eftGridsUiState = (EftGridsUiState) x;
        // Returns false at the first differing pair. Flows are compared through
        // Intrinsics.areEqual, which accepts nulls; callbacks are compared with their own equals
        // method.
        return Intrinsics.areEqual(dotOnFlow, eftGridsUiState.dotOnFlow) && onDotClicked.equals(eftGridsUiState.onDotClicked)
               && Intrinsics.areEqual(crossHairsOnFlow, eftGridsUiState.crossHairsOnFlow) && onCrossHairsClicked.equals(eftGridsUiState.onCrossHairsClicked)
               && levelOnFlow == eftGridsUiState.levelOnFlow && onLevelClicked.equals(eftGridsUiState.onLevelClicked)
               && Intrinsics.areEqual(thirdsOnFlow, eftGridsUiState.thirdsOnFlow) && onThirdsClicked.equals(eftGridsUiState.onThirdsClicked);
    }

    @Override
    public final int hashCode() {
        // Builds a chain with multiplier 31: each flow's hash is added to the running result,
        // which is then multiplied by 31. LogWriter.hashCombine receives each callback, the
        // running result and 31 between the flows, and onThirdsClicked's hash is added last
        // without a multiply.
        int result = dotOnFlow.hashCode() * 31;
        result = LogWriter.hashCombine(onDotClicked, result, 31);
        result = (crossHairsOnFlow.hashCode() + result) * 31;
        result = LogWriter.hashCombine(onCrossHairsClicked, result, 31);
        result = (levelOnFlow.hashCode() + result) * 31;
        result = LogWriter.hashCombine(onLevelClicked, result, 31);
        result = (thirdsOnFlow.hashCode() + result) * 31;
        return onThirdsClicked.hashCode() + result;
    }

    @Override
    public final String toString() {
        Flow flow = dotOnFlow;
        Function0 function0 = onDotClicked;
        Flow flow2 = crossHairsOnFlow;
        Function0 function02 = onCrossHairsClicked;
        Flow flow3 = levelOnFlow;
        Function0 function03 = onLevelClicked;
        Flow flow4 = thirdsOnFlow;
        Function0 function04 = onThirdsClicked;
        // Labels prefix each flow with "is", for example isDotOnFlow, while callbacks keep their
        // field names.
        StringBuilder sb = new StringBuilder("EftGridsUiState(isDotOnFlow=");
        sb.append(flow);
        sb.append(", onDotClicked=");
        sb.append(function0);
        sb.append(", isCrossHairsOnFlow=");
        sb.append(flow2);
        sb.append(", onCrossHairsClicked=");
        sb.append(function02);
        sb.append(", isLevelOnFlow=");
        sb.append(flow3);
        sb.append(", onLevelClicked=");
        sb.append(function03);
        sb.append(", isThirdsOnFlow=");
        sb.append(flow4);
        sb.append(", onThirdsClicked=");
        sb.append(function04);
        sb.append(")");
        return sb.toString();
    }
}
