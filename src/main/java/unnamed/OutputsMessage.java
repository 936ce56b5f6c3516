package unnamed;

import java.util.List;

/**
 * The outputs handed to a renderer thread (message 0 sets them, 5 replaces them): the output
 * surfaces, the rotation in degrees, the scale factor (null: none) and the action flag that goes
 * with them.
 */
public final class OutputsMessage {
    public final List<EglWindowSurface> outputs;
    public final int rotation;
    public final Float scale;
    public final boolean action;

    public OutputsMessage(List<EglWindowSurface> outputs, int rotation, Float scale, boolean action) {
        this.outputs = outputs;
        this.rotation = rotation;
        this.scale = scale;
        this.action = action;
    }
}
