/*
 * Holds a measured width, height, content map and placeholder function as plain mutable fields and
 * returns them unchanged through the MeasureResult getters.
 */
package unnamed;

import java.util.Map;

public final class SizedMeasurement implements MeasureResult {
    public int width;
    public int height;
    public Map content;
    public UnaryFunction placeholder;

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Map getContent() {
        return content;
    }

    @Override
    public final UnaryFunction getPlaceholder() {
        return placeholder;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void onDispose() {}
}
