/*
 * Computes one of five values from a shared draggable state, with the branch fixed by the integer
 * given at construction. Cases 0 and 1 return the non-null value held in l, and otherwise derive a
 * result from the offset in j and the value in g. Case 2 returns a progress fraction between the
 * anchor positions of g and i, case 3 returns d(), and every other value returns a Pair.
 * draggableState must be assigned before invoke, since every branch dereferences it.
 */
package unnamed;

import androidx.compose.material3.internal.d;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchorStateSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 3 takes the default Pair branch.
     */
    public final int $state;
    public d draggableState;

    public AnchorStateSupplier(int state) {
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        int state = $state;
        float progress = 0.0F;
        d draggableState = this.draggableState;

        switch (state) {
            case 0:
                Object current = draggableState.l.getValue();
                if (current != null) {
                    return current;
                }

                float offset = draggableState.j.getFloatValue();
                // A NaN offset skips the c call and returns g's value unchanged.
                return !Float.isNaN(offset) ? draggableState.c(offset, 0.0f, draggableState.g.getValue()) : draggableState.g.getValue();

            case 1:
                Object result = draggableState.l.getValue();
                if (result != null) {
                    return result;
                }

                float currentOffset = draggableState.j.getFloatValue();

                if (Float.isNaN(currentOffset)) {
                    return draggableState.g.getValue();
                }

                Object anchor = draggableState.g.getValue();
                // d() is cast to DraggableAnchors so the current anchor's position can be compared
                // with the offset.
                DraggableAnchors draggableAnchors = (DraggableAnchors) draggableState.d();
                float anchorPos = draggableAnchors.positionOf(anchor);

                // Falls back to the current anchor when no closer anchor exists.
                if (currentOffset == anchorPos || Float.isNaN(anchorPos)) {
                    // An offset exactly on the anchor, or an anchor whose position is NaN, returns
                    // the anchor without searching.
                    return anchor;
                } else if (anchorPos < currentOffset) {
                    // The anchor lies before the offset, so the search passes true; for example,
                    // an anchor at 0 and an offset of 40 search with true from 40.
                    Object closest = draggableAnchors.closestAnchor(true, currentOffset);
                    return closest != null ? closest : anchor;
                } else {
                    // The anchor lies after the offset, so the search passes false.
                    Object closest = draggableAnchors.closestAnchor(false, currentOffset);
                    return closest != null ? closest : anchor;
                }

            case 2:
                float start = ((DraggableAnchors) draggableState.d()).positionOf(draggableState.g.getValue());
                // Signed span from g's anchor position to i's anchor position; anchors at 100 and
                // 300 give 200, and a reversed order gives -200, which still divides correctly
                // below.
                float distance = ((DraggableAnchors) draggableState.d()).positionOf(draggableState.i.getValue()) - start;
                float absDistance = Math.abs(distance);
                // A NaN or near-zero span reports full progress of 1.0 instead of dividing by it.
                if (!Float.isNaN(absDistance) && absDistance > 1.0E-6f) {
                    // Example: start 100, distance 200 and f() at 150 give 0.25; results under
                    // 1e-6 stay 0 and results above 0.999999 snap to 1.
                    float fraction = (draggableState.f() - start) / distance;
                    if (!(fraction < 1.0E-6f)) {
                        if (!(fraction > 0.999999f)) {
                            progress = fraction;
                        } else {
                            progress = 1.0f;
                        }
                    }
                } else {
                    progress = 1.0f;
                }
                return progress;

            case 3:
                return draggableState.d();
            default:
                // The default branch pairs d()'s result with h's value.
                return new Pair(draggableState.d(), draggableState.h.getValue());
        }
    }
}
