/*
 * Maps each RemoteCamControlType ordinal to a switch case number: REMOTE_CAMERA to 1, CONTROLLER
 * to 2, and any other constant to 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.RemoteCamControlType;

public abstract class RemoteCamControlTypeMappings {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$RemoteCamControlType;

    static {
        int[] mapping = new int[RemoteCamControlType.values().length];
        // Each entry is guarded separately, so a constant absent from the enum at run time only
        // leaves its slot at 0.
        try {
            mapping[RemoteCamControlType.REMOTE_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteCamControlType.CONTROLLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$RemoteCamControlType = mapping;
    }
}
