package com.obrodex.android.blackmagiccam.ui.inappupdates

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.datastore.preferences.core.edit
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlinx.coroutines.flow.first

/**
 * The day is stored before the update flow starts, so a failed or cancelled flow waits until the
 * next UTC day.
 */
internal suspend fun InAppUpdates.launchUpdate(
    info: AppUpdateInfo,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
    flowType: Int,
    allowDelete: Boolean
) {
    // We only want to check for updates once per day
    // Get the last date we checked for updates
    val lastCheckDays = preferencesRepository.currentTimeInDaysFlow.first()
    // Check the time now (in days)
    val currentTimeInDays = System.currentTimeMillis() / 86400000L
    // If it's not time yet to check for an update, return
    if (lastCheckDays >= currentTimeInDays) {
        return
    }
    // Update the last date we checked for updates
    preferencesRepository.dataStore.edit { preferences ->
        preferences.updateCurrentTimeInDays()
    }

    val appUpdateManager = getAppUpdateManager()
    // flowType picks the Play update type; allowDelete permits asset pack deletion.
    val updateOptions = AppUpdateOptions
        .newBuilder(flowType)
        .setAllowAssetPackDeletion(allowDelete)
        .build()
    appUpdateManager.startUpdateFlowForResult(info, launcher, updateOptions)
}
