/*
 * Window insets wrapper that answers visibility and inset queries directly from the platform
 * WindowInsets. Each query first converts the library's type mask with InsetsTypes.toPlatformType.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends GestureInsetsWindowInsets {
    /**
     * Shared InsetsHolder built once from the platform's WindowInsets.CONSUMED.
     */
    public static final InsetsHolder CONSUMED = InsetsHolder.of(null, WindowInsets.CONSUMED);

    public InsetsApi30(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    public InsetsApi30(InsetsHolder insetsHolder, InsetsApi30 insetsApi30) {
        super(insetsHolder, insetsApi30);
    }

    @Override
    public final void consumeView(View view) {
    }

    @Override
    public InsetsCompat getInsets(int i) {
        return InsetsCompat.of(platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int i) {
        return InsetsCompat.of(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }
}
