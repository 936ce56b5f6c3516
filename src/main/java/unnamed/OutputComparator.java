package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * The record outputs' order in GraphicCameraPipeline.configureOutputs, chosen by kind:
 * 11, pipeline outputs by surface size, largest (pixel count) first. The record and proxy
 * outputs differ only in surface and size, so the full-size recording wins a camera stream
 * before its proxy.
 */
public final class OutputComparator implements Comparator<Object> {
    public final int kind;

    public OutputComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11: {
                Size left = ((PipelineOutput) first).surfaceSize;
                Size right = ((PipelineOutput) second).surfaceSize;
                return Long.compare((long) right.getWidth() * right.getHeight(), (long) left.getWidth() * left.getHeight());
            }
            default:
                throw new IllegalArgumentException("No sort order of kind " + kind);
        }
    }
}
