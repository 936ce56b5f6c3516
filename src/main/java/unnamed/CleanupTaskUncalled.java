/*
 * Tears down the state a target holds, with the int variant choosing both the type the target is
 * cast to and the teardown step. Most variants cancel each coroutine Job in a view model's list
 * and then clear that list; others uncheck a pair of toggles, reset a held value or dismiss a
 * slider view model. The caller must pass a target of the class its variant expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import java.util.List;

// The variants of CleanupTask that nothing in the build builds (MediaScreenLambda builds 5, FocusSliderActions 10; 4 and 6 only StartCollectingHandler/SidebarStartCollecting, which nothing names), and the default branch.
// Moved here as they were; this file is out of the build.
final class CleanupTaskUncalled {
    /**
     * Variants 5 and 10 have no case of their own, so they reach the default branch and need a
     * LutViewModel target.
     */
    public final void runStopOrDisposeEffect(int variant, Object target) {
        switch (variant) {
            case 0: {
                // Both members of the pair must be Checkable; each is set unchecked, so after this
                // call neither toggle stays on.
                kotlin.Pair togglePair = (kotlin.Pair) target;
                ((android.widget.Checkable) togglePair.getFirst()).setChecked(false);
                ((android.widget.Checkable) togglePair.getSecond()).setChecked(false);
                break;
            }
            case 1: {
                com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel chatSidebarViewModel = (com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel)target;
                // Jobs are cancelled with a null cause before the list is cleared; clearing first
                // would drop the only references and leave those jobs running.
                Iterator iterator = chatSidebarViewModel.collectedItems.iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                chatSidebarViewModel.collectedItems.clear();
                break;
            }
            case 2: {
                ((com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel)target).selectedProfile.setValue(null);
                break;
            }
            case 3: {
                com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyViewModel cloudViewModel = (com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyViewModel)target;
                // Pending jobs are stopped before the code state is reset, so none of them can
                // write into the fresh state.
                Iterator iterator = cloudViewModel.pendingItems.iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                cloudViewModel.pendingItems.clear();
                // A new TextFieldState replaces the old one, so the entered code starts over.
                cloudViewModel.otpState.setValue(new TextFieldState(null, 3, 0));
                break;
            }
            case 4: {
                com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel mediaInfoPanelViewModel = (com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel)target;
                // getClass throws NullPointerException if the repository is null, before any
                // listener is removed.
                mediaInfoPanelViewModel.mediaRepository.getClass();
                // Removing the view model from the repository's listeners keeps the repository
                // from calling back into it after teardown.
                mediaInfoPanelViewModel.mediaRepository.listeners.remove(mediaInfoPanelViewModel);
                Iterator iterator = mediaInfoPanelViewModel.getUploadItems().iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                mediaInfoPanelViewModel.getUploadItems().clear();
                break;
            }
            case 6: {
                com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel mediaSidebarViewModel = (com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel)target;
                Iterator iterator = mediaSidebarViewModel.libraryEntries.iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                mediaSidebarViewModel.libraryEntries.clear();
                break;
            }
            case 7: {
                com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarViewModel mediaTopToolbarViewModel = (com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarViewModel)target;
                Iterator iterator = mediaTopToolbarViewModel.thumbnailCache.iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                mediaTopToolbarViewModel.thumbnailCache.clear();
                break;
            }
            case 8: {
                com.obrodex.android.settings.ui.category.SettingsCategoryViewModel settingsCategoryViewModel = (com.obrodex.android.settings.ui.category.SettingsCategoryViewModel)target;
                Iterator iterator = settingsCategoryViewModel.jobs.iterator();
                while (iterator.hasNext()) {
                    ((Job)iterator.next()).cancel(null);
                }
                settingsCategoryViewModel.jobs.clear();
                break;
            }
            case 9: {
                // Emits 0.0f to the slate's fade flow, so the fade ends at zero.
                TextUtils2.emitFloat(0.0f, ((SlateViewModel)target).fadeFlow, null);
                break;
            }
            case 11: {
                ((FpsSliderViewModel)target).dismiss(true);
                break;
            }
            case 12: {
                ((IrisViewModel)target).dismiss(true);
                break;
            }
            case 13: {
                ZoomSliderViewModel zoomSliderViewModel = (ZoomSliderViewModel)target;
                List list = ZoomSliderViewModel.ZOOM_LEVELS;
                // Unlike the other slider cases, this one reads the ZOOM_LEVELS list before it
                // dismisses.
                zoomSliderViewModel.dismiss(true);
                break;
            }
            // The getClass call only forces the cast and throws NullPointerException on a null
            // target.
            default: {
                ((LutViewModel)target).getClass();
            }
        }
    }
}
