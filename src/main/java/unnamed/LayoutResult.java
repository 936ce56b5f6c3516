/*
 * Measure result that holds its width, height, alignment lines and rulers as plain fields and
 * delegates placement to a stored block.
 */
package unnamed;

import java.util.Map;

public final class LayoutResult implements MeasureResult {
    public UnaryFunction placementBlock;
    public UnaryFunction rulers;
    public androidx.compose.ui.node.i layoutNode;
    public Map alignmentLines;
    public int width;
    public int height;
    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public final void runPlacement() {
        // placementBlock and layoutNode must both be assigned before placement runs, because the
        // block receives the node's C field.
        placementBlock.invoke(layoutNode.C);
    }

    @Override
    public final UnaryFunction getRulers() {
        return rulers;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
