/*
 * Implements one ObjectFunction whose invoke branches on variant, and every branch works on list.
 * Variants 0 and 3 place each Placeable at (0, 0) with place or placeRelative. Variant 1 places
 * each LayoutItem's placeables at its stored offsets. Variant 2 reports whether list contains an
 * UploadClipInfo's clipId. Any other variant appends the argument as a String. The one-argument
 * constructor leaves list null, so list must be assigned before invoke runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class IndexedAction implements ObjectFunction {

    public final int variant;
    public ArrayList list;

    public IndexedAction(int i) {
        this.variant = i;
    }

    public IndexedAction(int i, ArrayList list) {
        this.variant = i;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object obj) {
        int variant = this.variant;
        // Layout and append branches return Unit, and only variant 2 returns a Boolean.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                ArrayList list = this.list;
                MeasureScope measureScope = (MeasureScope) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MeasureScope.place(measureScope, (Placeable) list.get(i), 0, 0);
                }
                return unit;
            }
            case 1: {
                ArrayList list = this.list;
                MeasureScope measureScope2 = (MeasureScope) obj;
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    LayoutItem item = (LayoutItem) list.get(i2);
                    List placeables = item.placeables;
                    boolean isReversed = item.reversed;
                    // Integer.MIN_VALUE marks an item whose position was never computed, and its
                    // offsets are not meaningful until it has been positioned.
                    if (item.position == Integer.MIN_VALUE) {
                        CheckUtil.fail("position() should be called first");
                    }
                    int size3 = placeables.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        Placeable placeable = (Placeable) placeables.get(i3);
                        int[] offsets = item.offsets;
                        // offsets holds one (x, y) pair per placeable. Example: placeable 1 reads
                        // offsets[2] and offsets[3].
                        int pairIndex = i3 * 2;
                        // When x and y are packed into one long, x goes in the high 32 bits and y
                        // is masked to the low 32 bits, so a negative y does not sign-extend over
                        // x. Example: x = 3, y = -1 packs to 3 << 32 | 0xFFFFFFFF.
                        int x = offsets[pairIndex];
                        // Packed (x, y) offset shifted by the item's offset
                        long offset = OffsetUtil.plus(offsets[pairIndex + 1] & 4294967295L | (long) x << 32, item.visualOffset);
                        if (isReversed) {
                            MeasureScope.placeRelativeAt(measureScope2, placeable, offset);
                        } else {
                            MeasureScope.placeAt(measureScope2, placeable, offset);
                        }
                    }
                }
                return unit;
            }
            case 2:
                UploadClipInfo uploadClipInfo = (UploadClipInfo) obj;
                // Membership uses equals on clipId, and an empty list gives FALSE.
                if (this.list.contains(uploadClipInfo.clipId)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3: {
                ArrayList list = this.list;
                MeasureScope measureScope3 = (MeasureScope) obj;
                int size3 = list.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    MeasureScope.placeRelative(measureScope3, (Placeable) list.get(i3), 0, 0);
                }
                return unit;
            }
            default:
                // Any variant other than 0 to 3 collects the argument. A non-String argument fails
                // the cast with ClassCastException.
                this.list.add((String) obj);
                return unit;
        }
    }
}
