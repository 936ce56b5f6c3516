package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import android.net.Uri
import com.obrodex.android.utils.entity.SaveClipsTo
import com.obrodex.android.utils.isUriAvailable
import com.obrodex.android.utils.isUriPermitted

/**
 * Unlike collectSaveClipsTo, no media reload follows any branch here.
 */
internal suspend fun MainActivityViewModel.collectSaveLocation(
    context: Context, value: String?
) {
    // A null location leaves the current media location unchanged.
    value ?: return
    // Outside FILES mode the location is ignored without any check.
    settingsManager.saveClipsToFlow.value.takeIf { it == SaveClipsTo.FILES } ?: return
    // Keep the saved location only while its URI is still usable
    val uri = Uri.parse(value)
    if (isUriPermitted(context, uri) && isUriAvailable(context, uri)) storageVolumeChecker.setFilesLocation(
        context, value
    ) else {
        settingsManager.clearSaveLocation()
        storageVolumeChecker.setDefaultLocation()
    }
}

/** Each folder picked for saving clips becomes the save location, also after the target was set. */
internal suspend fun MainActivityViewModel.collectSaveLocationFlow(context: Context) {
    settingsManager.saveLocationFlow.collect { collectSaveLocation(context, it) }
}
