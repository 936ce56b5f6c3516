/*
 * Records one pointer change: current and previous time, position and pressed state, plus
 * pressure, type, scroll, zoom and pan values. Consumption is the only state the class's methods
 * change after construction. When parent is set, both marking and reading consumption are
 * forwarded up the parent chain, so every linked copy shares the root's flags.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class PointerInputChangeData {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;
    /**
     * Starts equal to consumed; markConsumed sets both, and isConsumed reports true if either is
     * set.
     */
    public boolean wasConsumed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Null unless set by the first constructor; toString then prints an empty list.
     */
    public ArrayList historical;
    public long historicalOffset;
    /**
     * When non-null, this change defers its consumption state to the parent, whose own fields are
     * the ones read and written.
     */
    public PointerInputChangeData parent;

    /**
     * Delegates with consumed false, then sets the historical list and offset, overriding the 0
     * the other constructor writes to historicalOffset.
     */
    public PointerInputChangeData(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed,
            int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset,
            long historicalOffset) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
                previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }

    public PointerInputChangeData(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed,
            boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalOffset = 0L;
        this.consumed = consumed;
        this.wasConsumed = consumed;
    }

    /**
     * Walks up the parent chain and sets both flags only on the root; a child's own flags stay
     * unchanged.
     */
    public final void markConsumed() {
        PointerInputChangeData parent = this.parent;
        if (parent == null) {
            this.consumed = true;
            this.wasConsumed = true;
        } else if (parent != null) {
            parent.markConsumed();
        }
    }

    /**
     * Also resolved at the root, so a child reports true after any linked change was consumed,
     * even if its own fields are false.
     */
    public final boolean isConsumed() {
        PointerInputChangeData parent = this.parent;
        if (parent == null) {
            return this.consumed || this.wasConsumed;
        }
        return parent.isConsumed();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("PointerInputChange(id=").append((Object) GraphicsUtils.pointerIdToString(this.id)).append(", uptimeMillis=").append(this.uptimeMillis).append(", position=");
        StringBuilder append2 = append.append((Object) DimensionPair.formatOffset(this.position)).append(", pressed=").append(this.pressed).append(", pressure=").append(this.pressure).append(", previousUptimeMillis=").append(this.previousUptimeMillis).append(", previousPosition=").append((Object) DimensionPair.formatOffset(this.previousPosition)).append(", previousPressed=").append(this.previousPressed).append(", isConsumed=");
        StringBuilder append3 = append2.append(isConsumed()).append(", type=").append((Object) PointerTypeNames.toName(this.type)).append(", historical=");
        Object historical = this.historical;
        if (historical == null) {
            historical = EmptyList.INSTANCE;
        }
        return append3.append(historical).append(", scrollDelta=").append((Object) DimensionPair.formatOffset(this.scrollDelta)).append(", scaleFactor=").append(this.scaleFactor).append(", panOffset=").append((Object) DimensionPair.formatOffset(this.panOffset)).append(')').toString();
    }
}
