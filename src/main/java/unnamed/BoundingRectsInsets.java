/*
 * Insets implementation whose bounding-rect queries go straight to the wrapped platform
 * WindowInsets after translating the compat type mask through TypeMapper. The copy constructor
 * reuses another instance's state, and update does nothing, so this class caches nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends WindowInsetsCompatImpl {
    public BoundingRectsInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public BoundingRectsInsets(WindowInsetsCompat windowInsetsCompat, BoundingRectsInsets boundingRectsInsets) {
        super(windowInsetsCompat, boundingRectsInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        // The compat type int must be translated first, because the platform call expects its own
        // type constants.
        return platformInsets.getBoundingRects(TypeMapper.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(TypeMapper.toPlatformType(i));
    }

    @Override
    public void update() {
    }
}
