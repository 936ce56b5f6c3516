/*
 * A draw callback that paints the wrapped content and then a scrollbar over it through a
 * five-argument draw function. ScrollbarModifier sets every field before caching the callback.
 */
package com.obrodex.android.ui.utils;

import unnamed.Colors;
import unnamed.QuintFunction;
import unnamed.UnaryFunction;
import androidx.compose.animation.core.Animatable;

public final class ScrollbarDrawer implements UnaryFunction {
    public Animatable alpha;
    public QuintFunction drawScrollbar;
    public boolean reversed;
    public boolean vertical;
    public long thumbColor;

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        // draw the content first, the scrollbar goes on top of it
        drawScope.drawContent();
        // The flags and colour are fixed per instance; only the alpha Animatable, wrapped in a
        // helper object, is read live.
        this.drawScrollbar.invoke(drawScope, Boolean.valueOf(this.reversed), Boolean.valueOf(this.vertical), Colors.of(this.thumbColor), new VerticalScrollbarsKt$drawScrollbar$4$2$1$1(this.alpha));
        return kotlin.Unit.INSTANCE;
    }
}
