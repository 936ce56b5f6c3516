/*
 * Abstract base with a public no-argument constructor for subclasses.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixBase {

    static {
        new Matrix();
    }

    public MatrixBase() {
        new Matrix();
    }
}
