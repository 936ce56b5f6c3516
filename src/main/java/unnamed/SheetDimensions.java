/*
 * Size constants for sheet layouts: one text size made with TextUnitKt.getSp, many plain float
 * sizes, and two longs that each pack a pair of floats.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import com.obrodex.android.ui.theme.WindowInfo;

/**
 * Fixed sheet dimensions, plus lookups that group the ten WindowInfo.Type cases into three or four
 * size bands. Any other type reaches ThrowHelpers.noWhenBranchMatched().
 */
public abstract class SheetDimensions {
    /**
     * Holds Compose's packed TextUnit encoding for 6 sp, not the number 6, so read it through
     * TextUnit functions.
     */
    public static final long SizeUnit6 = TextUnitKt.getSp(6);
    public static final float Size60 = 60;
    public static final float IconSize = 32;
    public static final float Size396 = 396;
    public static final float Size7 = 7;
    public static final float PanelWidth = 140;
    public static final float ButtonHeight = 56;
    public static final float Size52 = 52;
    public static final float Size5 = 5;
    public static final float HalfSize = 0.5f;
    public static final float SheetMinHeight = 70;
    public static final float ItemSpacing = 10;
    // Two floats (50, 37) packed into one long
    public static final long PackedSize50x37 = (long) Float.floatToRawIntBits(50.0F) << 32 | Float.floatToRawIntBits(37.0F) & 0xffffffffL;
    public static final float Size336 = 336;
    public static final float Size380 = 380;
    public static final float CompactHeight = 70;
    /**
     * Packed like PackedSize50x37: the raw bits of 10 fill the upper 32 bits and those of 12 the
     * lower 32. The mask keeps the sign extension of a negative int from overwriting the upper
     * half.
     */
    public static final long PackedSize10x12 = (long) Float.floatToRawIntBits(10.0F) << 32 | Float.floatToRawIntBits(12.0F) & 0xffffffffL;
    public static final float Size40 = 40;
    public static final float Size44 = 44;
    public static final float Size250 = 250;
    public static final float SecondSize5 = 5;
    public static final float Size32 = 32;
    public static final float MaxSheetWidth = 300;
    public static final float MinSheetWidth = 80;
    public static final float Size149 = 149;
    public static final float Size218 = 218;

}
