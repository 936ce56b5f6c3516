/*
 * Holds three lookup tables that map enum ordinals to small case numbers, all filled once in the
 * static initializer. Each array is sized to its enum's values() length, so constants not listed
 * keep 0. Every store is wrapped in a catch for NoSuchFieldError: if a listed constant is absent
 * from the enum at run time, its slot stays 0 and class initialization does not fail.
 */
package unnamed;

import com.obrodex.android.utils.entity.AccessPermissionType;
import com.obrodex.android.utils.entity.ContinueState;
import com.obrodex.android.utils.entity.PermissionStatus;

public abstract class PermissionStatusMapping {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$PermissionStatus;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AccessPermissionType;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ContinueState;

    static {
        // For example, GRANTED's slot gets 1, DENIED_WITH_NEVER_ASK's slot gets 2, and every other
        // status reads 0.
        int[] permissionStatusMap = new int[PermissionStatus.values().length];
        try {
            permissionStatusMap[PermissionStatus.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            permissionStatusMap[PermissionStatus.DENIED_WITH_NEVER_ASK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obrodex$android$utils$entity$PermissionStatus = permissionStatusMap;
        // CAMERA, MICROPHONE, PHOTO_LIBRARY and LOCATION get 1 to 4 in that order; any other type
        // reads 0.
        int[] accessPermissionTypeMap = new int[AccessPermissionType.values().length];
        try {
            accessPermissionTypeMap[AccessPermissionType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            accessPermissionTypeMap[AccessPermissionType.MICROPHONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            accessPermissionTypeMap[AccessPermissionType.PHOTO_LIBRARY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            accessPermissionTypeMap[AccessPermissionType.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obrodex$android$utils$entity$AccessPermissionType = accessPermissionTypeMap;
        // ANY_MANDATORY_PERMISSION_DENIED, DISABLED and MANDATORY_PERMISSIONS_GRANTED get 1 to 3;
        // any other state reads 0.
        int[] continueStateMap = new int[ContinueState.values().length];
        try {
            continueStateMap[ContinueState.ANY_MANDATORY_PERMISSION_DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            continueStateMap[ContinueState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            continueStateMap[ContinueState.MANDATORY_PERMISSIONS_GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$obrodex$android$utils$entity$ContinueState = continueStateMap;
    }
}
