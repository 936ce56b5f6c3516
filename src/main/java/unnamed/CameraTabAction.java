/*
 * Kotlin Function0 that adds a session item to, or removes it from, a VideoSessionManager's
 * pendingActions list, calls stop on the manager after a change, and returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.domain.VideoSessionManager;
import com.obrodex.android.utils.TabScreen;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Two actions selected by classId. sessionManager and sessionItem must be set before invoke.
 */
public final class CameraTabAction implements kotlin.jvm.functions.Function0 {
    public VideoSessionManager sessionManager;
    public SessionItem sessionItem;
    public final int classId;

    public CameraTabAction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        VideoSessionManager videoSessionManager = this.sessionManager;
        SessionItem sessionItem = this.sessionItem;

        switch (i) {
            case 0:
                // Adding is idempotent: an item that is already pending is not added again and
                // does not trigger stop.
                if (!videoSessionManager.pendingActions.contains(sessionItem)) {
                    videoSessionManager.pendingActions.add(sessionItem);
                    videoSessionManager.stop();
                }
                break;
            default:
                ArrayList arrayList2 = videoSessionManager.pendingActions;

                // Nothing happens when the item is absent, so stop runs only after a real removal.
                if (arrayList2.contains(sessionItem)) {
                    arrayList2.remove(sessionItem);
                    // When the one remaining item is a CameraSessionItem and the current tab is
                    // neither CAMERA nor MULTI_CAM, the list is emptied as well. Example: [camera,
                    // x] with x removed while another tab is showing leaves [].
                    if (arrayList2.size() == 1 && (CollectionsKt.first(arrayList2) instanceof CameraSessionItem)) {
                        kotlinx.coroutines.flow.MutableStateFlow controlState = videoSessionManager.appState.currentTab;

                        if (controlState.getValue() != TabScreen.CAMERA && controlState.getValue() != TabScreen.MULTI_CAM) {
                            arrayList2.clear();
                        }
                    }
                    videoSessionManager.stop();
                }
                break;
        }

        return unit;
    }
}
