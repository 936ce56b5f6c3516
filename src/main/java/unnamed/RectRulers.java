/*
 * Holds start and end edges and rulers, plus a children value whose type depends on kind. Each
 * getter returns its field the same way for every kind. Only toString differs: kind 0 reads
 * children as an array of RectRulers, and other kinds read it as a String name.
 */
package unnamed;

import java.io.Serializable;
import kotlin.collections.ArraysKt;

public final class RectRulers {
    public final int kind;
    public HalfwayOffset endEdge;
    public Serializable children;
    public HalfwayOffset startEdge;
    public FloatTransformFunction startRuler;
    public FloatTransformFunction endRuler;

    public RectRulers(int kind) {
        this.kind = kind;
    }

    public final HalfwayOffset getEndEdge() {
        switch (this.kind) {
            case 0:
                return this.endEdge;
            default:
                return this.endEdge;
        }
    }

    public final FloatTransformFunction getStartRuler() {
        switch (this.kind) {
            case 0:
                return this.startRuler;
            default:
                return this.startRuler;
        }
    }

    public final FloatTransformFunction getEndRuler() {
        switch (this.kind) {
            case 0:
                return this.endRuler;
            default:
                return this.endRuler;
        }
    }

    public final HalfwayOffset getStartEdge() {
        switch (this.kind) {
            case 0:
                return this.startEdge;
            default:
                return this.startEdge;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Prints the nested rulers joined inside innermostOf(...); children that are not a
                // RectRulers array throw ClassCastException.
                return ArraysKt.joinToString((RectRulers[]) this.children, null, "innermostOf(", ")", null, 57);
            default:
                // Builds the text from the RectRulers( prefix, the children String and a closing
                // parenthesis.
                return CommonUtils.concatWithChar(')', "RectRulers(", (String)this.children);
        }
    }
}
