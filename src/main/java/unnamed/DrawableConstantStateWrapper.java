/*
 * Constant state that sends configuration and theme queries to a wrapped state. Each newDrawable
 * overload builds a fresh DrawableWrapper around a drawable made by that state, passing resources
 * and theme through where given. Each overload installs the wrapper's callback on the inner
 * drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState state;

    public DrawableConstantStateWrapper(Drawable.ConstantState constantState) {
        this.state = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.state.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.state.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        DrawableWrapper drawableWrapper = new DrawableWrapper(null);
        drawableWrapper.drawable = this.state.newDrawable();
        // Without this callback, invalidate and scheduling requests from the inner drawable would
        // not reach the returned wrapper.
        drawableWrapper.drawable.setCallback(drawableWrapper.callback);
        return drawableWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        DrawableWrapper drawableWrapper = new DrawableWrapper(null);
        drawableWrapper.drawable = this.state.newDrawable(resources);
        drawableWrapper.drawable.setCallback(drawableWrapper.callback);
        return drawableWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        DrawableWrapper drawableWrapper = new DrawableWrapper(null);
        drawableWrapper.drawable = this.state.newDrawable(resources, theme);
        drawableWrapper.drawable.setCallback(drawableWrapper.callback);
        return drawableWrapper;
    }
}
