/*
 * Insets implementation that answers inset and visibility queries by converting the compat type
 * mask to platform inset types and asking the wrapped platform WindowInsets directly.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
    /**
     * Shared compat wrapper around the platform's CONSUMED insets, built once when the class
     * initializes.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.create(null, WindowInsets.CONSUMED);

    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * Builds this instance from another API 30 implementation and leaves copying to the
     * superclass.
     */
    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsetsCompatApi30 windowInsetsCompatImpl30) {
        super(windowInsetsCompat, windowInsetsCompatImpl30);
    }

    @Override
    public Insets getInsets(int typeMask) {
        // The mask is converted on every call, and the platform Insets result is wrapped as an
        // androidx Insets.
        return Insets.of(this.platformInsets.getInsets(InsetsTypeConverter.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeConverter.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeConverter.toPlatformType(typeMask));
    }

    /**
     * Does nothing; the queries above read only platformInsets and never need the root view.
     */
    @Override
    public void onRootViewAttached(View view) {
    }
}
