package unnamed;

import com.obrodex.android.ui.theme.WindowInfo;

/**
 * Fixed sheet dimensions, plus lookups that group the ten WindowInfo.Type cases into three or four
 * size bands. Any other type reaches CoroutineErrors.unreachable().
 */
public abstract class SheetDimensions {
    public static final long SizeUnit6 = Preconditions.toUnit(6);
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
    public static final long PackedSize10x12 = SizePacking.pack(10.0F, 12.0F);
    public static final float Size40 = 40;
    public static final float Size44 = 44;
    public static final float Size250 = 250;
    public static final float SecondSize5 = 5;
    public static final float Size32 = 32;
    public static final float MaxSheetWidth = 300;
    public static final float MinSheetWidth = 80;
    public static final float Size149 = 149;
    public static final float Size218 = 218;

    /**
     * Header height by band: 42 for A–C, 46 for D–F and 52 for G–J.
     */
    public static final float getHeaderHeight(WindowSizeInfo wsi) {
        WindowInfo.Type windowInfo$Type = wsi.type;
        switch (windowInfo$Type) {
            case COMPACT_PORTRAIT:
            case COMPACT_LANDSCAPE:
            case MEDIUM_PORTRAIT:
                return (float) 42;
            case MEDIUM_LANDSCAPE:
            case EXPANDED_PORTRAIT:
            case EXPANDED_LANDSCAPE:
                return (float) 46;
            case FOLDABLE_PORTRAIT:
            case FOLDABLE_LANDSCAPE:
            case TABLET_PORTRAIT:
            case TABLET_LANDSCAPE:
                return (float) 52;
            default:
                CoroutineErrors.unreachable();
                return 0.0f;
        }
    }

    public static final float getSheetHeight(WindowSizeInfo wsi) {
        // The shorter side is used, so the window is tested the same way in portrait and
        // landscape.
        float min = Math.min(wsi.width, wsi.height);
        // Below type A's minimum height, 68 is returned whatever the type is.
        if (Dp.compare(min, WindowInfo.Type.A.getMinHeight_D9Ej5fM()) < 0) {
            return (float) 68;
        }
        WindowInfo.Type windowInfo$Type2 = wsi.type;
        switch (windowInfo$Type2) {
            case COMPACT_PORTRAIT:
            case COMPACT_LANDSCAPE:
            case MEDIUM_PORTRAIT:
                return 70.0f;
            case MEDIUM_LANDSCAPE:
            case EXPANDED_PORTRAIT:
            case EXPANDED_LANDSCAPE:
                return 77.0f;
            case FOLDABLE_PORTRAIT:
            case FOLDABLE_LANDSCAPE:
                return 80.0f;
            case TABLET_PORTRAIT:
            case TABLET_LANDSCAPE:
                return 85.0f;
            default:
                CoroutineErrors.unreachable();
                return 0.0f;
        }
    }

    /**
     * Landscape adds one to the band's value. For example, type D in landscape passes 16 to toUnit
     * and in portrait passes 15.
     */
    public static final long getHorizontalPadding(WindowSizeInfo wsi) {
        int i;
        int i2 = wsi.isLandscape ? 1 : 0;
        WindowInfo.Type windowInfo$Type = wsi.type;
        switch (windowInfo$Type) {
            case COMPACT_PORTRAIT:
            case COMPACT_LANDSCAPE:
            case MEDIUM_PORTRAIT:
                i = 12;
                break;
            case MEDIUM_LANDSCAPE:
            case EXPANDED_PORTRAIT:
            case EXPANDED_LANDSCAPE:
                i = 15;
                break;
            case FOLDABLE_PORTRAIT:
            case FOLDABLE_LANDSCAPE:
            case TABLET_PORTRAIT:
            case TABLET_LANDSCAPE:
                i = 18;
                break;
            default:
                CoroutineErrors.unreachable();
                return 0L;
        }
        return Preconditions.toUnit(i + i2);
    }

    /**
     * Only this getter reads its constant. The other getters return their own literals, so editing
     * ButtonHeight, PanelWidth or ItemSpacing does not change what they return.
     */
    public static final float getIconSize() {
        return IconSize;
    }

    public static final float getButtonHeight() {
        return (float) 56;
    }

    public static final float getPanelWidth() {
        return (float) 140;
    }

    /**
     * Overlay alpha grows with the band: 0.05, then 0.1, then 0.15.
     */
    public static final float getOverlayAlpha(WindowSizeInfo wsi) {
        WindowInfo.Type windowInfo$Type = wsi.type;
        switch (windowInfo$Type) {
            case COMPACT_PORTRAIT:
            case COMPACT_LANDSCAPE:
            case MEDIUM_PORTRAIT:
                return 0.05f;
            case MEDIUM_LANDSCAPE:
            case EXPANDED_PORTRAIT:
            case EXPANDED_LANDSCAPE:
                return 0.1f;
            case FOLDABLE_PORTRAIT:
            case FOLDABLE_LANDSCAPE:
            case TABLET_PORTRAIT:
            case TABLET_LANDSCAPE:
                return 0.15f;
            default:
                CoroutineErrors.unreachable();
                return 0.0f;
        }
    }

    public static final float getItemSpacing() {
        return (float) 10;
    }
}
