/*
 * Wraps an android.graphics.Path and converts Compose-style geometry into platform calls. Rect2
 * and RoundRect2 become RectF, and packed long offsets and radii are split into two floats (x from
 * the high 32 bits, y from the low 32 bits). The RectF, Matrix and radii array are created on
 * first use and then reused by later calls on the same wrapper. Each mutating method changes the
 * single wrapped path in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Path$Direction;

public final class PathWrapper {
    /**
     * Appends source at offset 0,0, since intBitsToFloat(0) is 0.0f. A null source fails the
     * instanceof test and goes to unsupportedOperation.
     */
    public static void addPath(PathWrapper path, PathWrapper source) {
        Path destination = path.path;
        if (source instanceof PathWrapper) {
            destination.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
        } else {
            ThrowHelpers.unsupportedOperation("Unable to obtain android.graphics.Path");
        }
    }

    /**
     * Writes the rectangle into the reused bounds buffer and adds it counter-clockwise.
     */
    public static void addRect(PathWrapper p, Rect2 rect) {
        Path$Direction direction = Path$Direction.CounterClockwise;
        float left = rect.left;
        float bottom = rect.bottom;

        float right = rect.right;
        float top = rect.top;

        // Any NaN edge is reported through PathUtils.fail before the bounds buffer is touched.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathUtils.fail("Invalid rectangle, make sure no value is NaN");
        }

        if (p.bounds == null) {
            p.bounds = new RectF();
        }
        RectF nonNull = p.bounds;
        nonNull.getClass();
        nonNull.set(left, top, right, bottom);

        Path realPath = p.path;
        RectF nonNull2 = p.bounds;
        nonNull2.getClass();

        android.graphics.Path.Direction realDirection;
        // Only the CounterClockwise branch can run here, because direction is fixed above.
        switch (direction) {
            case CounterClockwise: {
                realDirection = android.graphics.Path.Direction.CCW;
                break;
            }
            case Clockwise: {
                realDirection = android.graphics.Path.Direction.CW;
                break;
            }
            default:
                ThrowHelpers.noWhenBranchMatched();
                return;
        }

        realPath.addRect(nonNull2, realDirection);
    }

    /**
     * Each corner radius long packs the x radius in its high 32 bits and the y radius in its low
     * 32 bits. The eight-entry array lists x,y pairs in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects. For example, a top-left radius
     * whose high word holds the bits of 4f and whose low word holds those of 2f gives radii[0] = 4
     * and radii[1] = 2.
     */
    public static void addRoundRect(PathWrapper p, RoundRect2 rrect) {
        Path$Direction direction = Path$Direction.CounterClockwise;
        if (p.bounds == null) {
            p.bounds = new RectF();
        }
        RectF b = p.bounds;
        b.getClass();

        float l = rrect.left;
        float t = rrect.top;
        float r = rrect.right;
        float board = rrect.bottom;
        long tl = rrect.topLeftRadius;
        long tr = rrect.topRightRadius;
        long br = rrect.bottomRightRadius;
        long bl = rrect.bottomLeftRadius;
        b.set(l, t, r, board);
        if (p.cornerRadii == null) {
            p.cornerRadii = new float[8];
        }

        float[] radii = p.cornerRadii;
        radii.getClass();
        radii[0] = Float.intBitsToFloat((int) (tl >> 32));
        radii[1] = Float.intBitsToFloat((int) (tl & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (tr >> 32));
        radii[3] = Float.intBitsToFloat((int) (tr & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (br >> 32));
        radii[5] = Float.intBitsToFloat((int) (br & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bl >> 32));
        radii[7] = Float.intBitsToFloat((int) (bl & 0xffffffffL));
        Path realPath = p.path;
        RectF b3 = p.bounds;
        b3.getClass();
        float[] floats = p.cornerRadii;
        floats.getClass();
        Path.Direction realDirection;
        switch (direction) {
            case CounterClockwise: {
                realDirection = Path.Direction.CCW;
                break;
            }
            case Clockwise: {
                realDirection = Path.Direction.CW;
                break;
            }
            default:
                ThrowHelpers.noWhenBranchMatched();
                return;
        }
        realPath.addRoundRect(b3, floats, realDirection);

    }

    /**
     * The single path that every mutating method works on.
     */
    public final Path path;
    /**
     * Scratch objects created on first use and then reused; they hold no state that outlives a
     * single call.
     */
    public Matrix matrix;
    public float[] cornerRadii;
    public RectF bounds;
    public PathWrapper(Path path) {
        this.path = path;
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void close() {
        path.close();
    }

    /**
     * Only 1 selects EVEN_ODD; every other value gives WINDING.
     */
    public final void setFillType(int type) {
        Path.FillType realType = type == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
        path.setFillType(realType);
    }

    /**
     * Computes the bounds into the reused buffer, then copies them into a new Rect2, so callers
     * never hold the shared RectF.
     */
    public final Rect2 getBounds() {
        if (bounds == null) {
            bounds = new RectF();
        }
        RectF nonNull = this.bounds;
        nonNull.getClass();
        path.computeBounds(nonNull, true);
        return new Rect2(nonNull.left, nonNull.top, nonNull.right, nonNull.bottom);
    }

    public final void reset() {
        path.reset();
    }

    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /**
     * Loads matrix2 into the reused Matrix through SharedUtils.setValues, then applies it to the
     * path.
     */
    public final void transform(float[] matrix2) {
        if (matrix == null) {
            matrix = new Matrix();
        }
        Matrix m = this.matrix;
        m.getClass();
        SharedUtils.setValues(m, matrix2);
        Matrix m2 = this.matrix;
        m2.getClass();
        path.transform(m2);
    }

    /**
     * The offset packs x in its high 32 bits and y in its low 32 bits. The matrix is reset or
     * created fresh, so no earlier transform is combined with this one.
     */
    public final void translate(long offset) {
        Matrix m = this.matrix;
        if (m == null) {
            this.matrix = new Matrix();
        } else {
            m.reset();
        }
        Matrix nonNull = this.matrix;
        nonNull.getClass();
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        nonNull.setTranslate(x, y);
        Matrix nonNull2 = this.matrix;
        nonNull2.getClass();
        path.transform(nonNull2);
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }
    /**
     * Maps operation to a Path.Op: 0 gives DIFFERENCE, 1 INTERSECT, 4 REVERSE_DIFFERENCE, 2 UNION,
     * and any other value (3, for example) XOR. Path.op writes the result into this wrapper's path
     * and returns whether it succeeded. A null operand fails the instanceof test, goes to
     * unsupportedOperation, and false is returned.
     */
    public final boolean op(PathWrapper path1, PathWrapper path2, int operation) {
        Path.Op op;
        op = SettingsUiUtils.isOperation(operation, 0)
                ? Path.Op.DIFFERENCE :
                SettingsUiUtils.isOperation(operation, 1)
                        ? Path.Op.INTERSECT :
                        SettingsUiUtils.isOperation(operation, 4)
                                ? Path.Op.REVERSE_DIFFERENCE :
                                SettingsUiUtils.isOperation(operation, 2)
                                        ? Path.Op.UNION :
                                        Path.Op.XOR;
        Path p1;
        if (path1 instanceof PathWrapper) {
            p1 = path1.path;
        } else {
            ThrowHelpers.unsupportedOperation("Unable to obtain android.graphics.Path");
            return false;
        }
        Path p2;
        if (path2 instanceof PathWrapper) {
            p2 = path2.path;
        } else {
            ThrowHelpers.unsupportedOperation("Unable to obtain android.graphics.Path");
            return false;
        }
        return path.op(p1, p2, op);
    }
}
