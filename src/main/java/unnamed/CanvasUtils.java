/*
 * Static helper that builds DrawParams from the width and height remembered for the current
 * composition. Its static initializer touches SharedFlowSource and computes two paddings whose
 * results are discarded.
 */
package unnamed;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;

public abstract class CanvasUtils {
    public static final int ZERO = 0;

    static {
        SharedFlowHolder sharedFlowHolder = SharedFlowSource.INSTANCE;
        ComposeUtils.paddingHV(4.0f, 4.0f, 8);
        ComposeUtils.paddingHV(DimensionConstants.WIDTH, DimensionConstants.HEIGHT, 10);
    }

    public static DrawParams createDrawParams(Composer composer) {
        WeakHashMap weakCaches = WeakCaches.INSTANCE;
        // rememberViewStateHolder is called twice, once for the width and once for the height.
        SizeSpec size = SizeUtils.createSize(AppUtils.rememberViewStateHolder(composer).width, AppUtils.rememberViewStateHolder(composer).height);
        int flags = Utf8Codec.MAX_STEP | 32;
        return new DrawParams(size, flags);
    }
}
