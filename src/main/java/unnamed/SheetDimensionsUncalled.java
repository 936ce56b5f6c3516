/*
 * Gives sizes and alpha for a sheet, chosen from a WindowSizeInfo. Most methods sort the window
 * type into three groups: compact and medium-portrait, then medium-landscape and expanded, then
 * foldable and tablet. The value grows from group to group. getSheetHeight splits the last group
 * into foldables and tablets, and first checks the window's shorter side. Button height, panel
 * width and item spacing are constants that ignore the window.
 */
package unnamed;
import androidx.compose.ui.unit.TextUnitKt;
import com.obrodex.android.ui.theme.WindowInfo;

/**
 * Members of SheetDimensions that no file in the build calls, moved here as they were. Out of the build.
 */
public final class SheetDimensionsUncalled {
    public static final float getHeaderHeight(WindowSizeInfo wsi) {
        WindowInfo.Type windowInfo$Type = wsi.type;
        // Each enum constant falls into one of three height groups. An unmatched value calls
        // noWhenBranchMatched and then returns 0.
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
                ThrowHelpers.noWhenBranchMatched();
                return 0.0f;
        }
    }

    public static final float getSheetHeight(WindowSizeInfo wsi) {
        // The shorter side is used, so a 300 by 600 window is compared by 300 in either
        // orientation.
        float min = Math.min(wsi.width, wsi.height);
        // Below the minimum height of type A, 68 is returned before the type is examined.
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
                // Foldables get 80 and tablets 85. They share 52 in getHeaderHeight.
                return 80.0f;
            case TABLET_PORTRAIT:
            case TABLET_LANDSCAPE:
                return 85.0f;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0.0f;
        }
    }

    public static final long getHorizontalPadding(WindowSizeInfo wsi) {
        int i;
        // Landscape adds one step. For example, MEDIUM_LANDSCAPE in landscape gives 15 + 1 = 16
        // sp.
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
                ThrowHelpers.noWhenBranchMatched();
                return 0L;
        }
        // The sum is converted to sp and returned as the packed long TextUnit form.
        return TextUnitKt.getSp(i + i2);
    }

    public static final float getIconSize() {
        return IconSize;
    }

    /**
     * This height is fixed and does not depend on window type.
     */
    public static final float getButtonHeight() {
        return (float) 56;
    }

    public static final float getPanelWidth() {
        return (float) 140;
    }

    public static final float getOverlayAlpha(WindowSizeInfo wsi) {
        WindowInfo.Type windowInfo$Type = wsi.type;
        switch (windowInfo$Type) {
            case COMPACT_PORTRAIT:
            case COMPACT_LANDSCAPE:
            case MEDIUM_PORTRAIT:
                // The overlay alpha steps from 0.05 to 0.1 to 0.15 as the window group grows.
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
                ThrowHelpers.noWhenBranchMatched();
                return 0.0f;
        }
    }

    public static final float getItemSpacing() {
        return (float) 10;
    }
}
