/*
 * Adapts an android.graphics.PathMeasure to the GraphicsPathMeasure interface by unwrapping each
 * PathWrapper to its internal android.graphics.Path. setPath must run before length or
 * extractSegment can give meaningful results.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class AndroidPathMeasure implements GraphicsPathMeasure {
    public PathMeasure measure;

    @Override
    public final float length() {
        return this.measure.getLength();
    }

    @Override
    public final boolean extractSegment(float f, float f2, PathWrapper path) {
        PathMeasure pathMeasure = this.measure;
        if (path != null) {
            android.graphics.Path internalPath = path.internalPath;
            // Copies the stretch between distances f and f2 into the destination path, starting it
            // with a moveTo because the flag is true.
            return pathMeasure.getSegment(f, f2, internalPath, true);
        }
        // A null destination is reported through ThrowHelpers; false is returned only if that
        // helper returns.
        ThrowHelpers.unsupportedOperation("Unable to obtain android.graphics.Path");
        return false;
    }

    @Override
    public final void setPath(PathWrapper path) {
        android.graphics.Path path2;
        PathMeasure pathMeasure = this.measure;
        if (path != null) {
            path2 = path.internalPath;
        } else {
            path2 = null;
        }
        // forceClosed is false, so open contours are measured as drawn; a null wrapper passes a
        // null path to the measure.
        pathMeasure.setPath(path2, false);
    }
}
