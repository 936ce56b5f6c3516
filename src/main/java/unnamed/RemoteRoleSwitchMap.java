/*
 * Maps each RemoteRole constant's ordinal to a fixed case number, 1 for Subordinate, 2 for
 * Controller and 3 for None, so switch code can branch on these numbers. A constant missing at run
 * time is skipped, and its slot stays 0.
 */
package unnamed;

import com.obrodex.android.camera.model.RemoteModel;

public abstract class RemoteRoleSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$camera$model$RemoteModel$RemoteRole;

    static {
        int[] roles = new int[RemoteModel.RemoteRole.values().length];
        try {
            roles[RemoteModel.RemoteRole.Subordinate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            roles[RemoteModel.RemoteRole.Controller.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            roles[RemoteModel.RemoteRole.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$camera$model$RemoteModel$RemoteRole = roles;
    }
}
