/*
 * Runs one of two settings actions chosen by switchingField, with receiver cast to the matching
 * view model and argument to a Track; each action opens its settings sub-panel or category only
 * when its view model's check passes.
 */
package unnamed

import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel
import com.obrodex.android.camera.ui.viewmodel.StorageViewModel
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.SettingsSubPanel

// The cases of SwitchLambda that nothing builds (no caller makes SwitchLambda(17) or (18)), moved
// here as they were (out of the build).
class SwitchLambdaUncalled(@JvmField val switchingField: Int) : () -> Any? {
    /**
     * Must be set before invoke and match the case's view model type, or the cast throws
     * ClassCastException.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Must hold a Track before invoke, or the cast throws.
     */
    @JvmField
    var argument: Any? = null

    override fun invoke(): Any? {
        when (switchingField) {
            17 -> {
                val viewModel = receiver as StorageViewModel
                val track = argument as Track
                if (viewModel.cameraModel.isEnabled()) {
                    ComposeFunctions.openSubPanel(track, SettingsSubPanel.SAVE_CLIPS_TO)
                }
                return Unit
            }
            18 -> {
                val viewModel = receiver as LiveStreamViewModel
                val track = argument as Track
                if (viewModel.dispatcher.invoke() as Boolean) {
                    AudioHelper.openCategory(track, BaseSettingsCategory.LIVE_STREAM)
                }
                return Unit
            }
        }
        // Any other switchingField value runs nothing and yields null rather than Unit.
        return null
    }
}
