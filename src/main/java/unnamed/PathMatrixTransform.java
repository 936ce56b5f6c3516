/*
 * Abstract base owning a Matrix; subclasses define how a Matrix transforms a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathMatrixTransform {
    public final Matrix matrix = new Matrix();
    public abstract void transform(Matrix matrix, Path path);
}
