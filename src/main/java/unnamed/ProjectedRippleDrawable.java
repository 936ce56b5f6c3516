/*
 * A RippleDrawable whose isProjected answer comes from the projected flag, which getDirtyBounds
 * raises for the base computation when bounded is false. host is not read here.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import androidx.compose.ui.graphics.Color;

public final class ProjectedRippleDrawable extends RippleDrawable {

    public boolean bounded;
    public Color host;
    public boolean projected;

    public ProjectedRippleDrawable(ColorStateList colorStateList, Drawable drawable, Drawable drawable2) {
        super(colorStateList, drawable, drawable2);
    }

    @Override
    public final Rect getDirtyBounds() {
        // unbounded ripples report themselves as projected while the dirty bounds are computed
        if (!bounded) {
            projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is cleared after the call, so isProjected reports false outside getDirtyBounds
        // unless another caller sets it.
        projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
