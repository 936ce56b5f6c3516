/*
 * Maps anchor keys to float positions and answers nearest-anchor queries by scanning every entry
 * in turn. Both search methods keep the first entry they meet and replace it only on a strictly
 * smaller distance, so ties go to whichever entry the iteration yields first. An empty map gives a
 * null key or a NaN position, and equality and hashing depend on the map alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DraggableAnchors implements AnchorSet {
    public final Map anchors;

    public DraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Returns the key whose position lies nearest to offset: with anchor A at 0, anchor B at 100
     * and offset 40, the distances are 40 and 60, so A wins.
     */
    public final Object closestAnchor(float offset) {
        Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = Math.abs(offset - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    Object candidate = iterator.next();
                    float distance = Math.abs(offset - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    // Strictly greater means an equal distance keeps the earlier candidate.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Searches one side of searchFrom: upwards scores position minus searchFrom, otherwise
     * searchFrom minus position. From 50 upwards, anchors at 30 and 80 score negative and 30, so
     * 80 wins. If every anchor is on the wrong side, every score is infinite and the first entry
     * is returned; a single entry is returned without any side check.
     */
    public final Object closestAnchorInDirection(boolean searchUpwards, float searchFrom) {
        Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float position = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                float minDistance;
                if (searchUpwards) {
                    minDistance = position - searchFrom;
                } else {
                    minDistance = searchFrom - position;
                }
                // Anchors on the wrong side of the start point never win.
                if (minDistance < 0.0F) {
                    minDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = iterator.next();
                    float candidatePosition = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    float distance;
                    if (searchUpwards) {
                        distance = candidatePosition - searchFrom;
                    } else {
                        distance = searchFrom - candidatePosition;
                    }
                    if (distance < 0.0F) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Returns NaN for an empty map, otherwise the smallest position.
     */
    public final float minPosition() {
        Iterator it = this.anchors.values().iterator();
        if (!it.hasNext()) {
            return Float.NaN;
        }
        float floatValue = ((Number) it.next()).floatValue();
        while (it.hasNext()) {
            floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
        }
        return floatValue;
    }

    /**
     * NaN marks an anchor that has no position in the map.
     */
    public final float positionOf(Object anchor) {
        Float f = (Float) this.anchors.get(anchor);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraggableAnchors)) {
            return false;
        }
        return this.anchors.equals(((DraggableAnchors) other).anchors);
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
