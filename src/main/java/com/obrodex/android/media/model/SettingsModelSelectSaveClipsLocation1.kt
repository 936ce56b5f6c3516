/*
 * Applies a chosen clip save location. It stores the Uri's string form on liveStreamViewModel,
 * then sets the clips target to FILES.
 */
package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.entity.SaveClipsTo

class SettingsModelSelectSaveClipsLocation1(
    private val model: SettingsModel,
    private val location: Uri
) {
    private suspend fun run() {
        model.liveStreamViewModel.apply {
            updateSaveClipsLocation(location.toString())
            saveClipsTo.setClipsTarget(SaveClipsTo.FILES)
        }
    }

    suspend operator fun invoke() {
        this.run()
    }
}
