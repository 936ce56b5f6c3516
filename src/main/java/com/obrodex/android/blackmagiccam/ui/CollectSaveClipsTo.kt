/*
 * Points storage at the chosen clip target, falling back to the default location, then reloads the
 * media list.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import android.net.Uri
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.isUriAvailable
import com.obrodex.android.utils.isUriPermitted
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.collectSaveClipsTo(
    context: Context, saveClipsTo: SaveClipsTo
) {
    // Under collectLatest, a newer target arriving during this pause cancels this run.
    delay(200L)

    // Targets other than FILES use the default location; FILES with no saved URI leaves the
    // location unchanged.
    if (saveClipsTo != SaveClipsTo.FILES) storageVolumeChecker.setDefaultLocation()
    else settingsManager.saveLocationFlow.value?.let { uriString ->
        val uri = Uri.parse(uriString)
        // Keep the saved location only while its URI is still usable
        if (isUriPermitted(context, uri) && isUriAvailable(context, uri)) storageVolumeChecker.setFilesLocation(
            context, uriString
        ) else {
            settingsManager.clearSaveLocation()
            storageVolumeChecker.setDefaultLocation()
        }
    }

    // Runs after each branch, so the media list reflects the location set above.
    mediaModel.mediaManager.reload(context)
}
