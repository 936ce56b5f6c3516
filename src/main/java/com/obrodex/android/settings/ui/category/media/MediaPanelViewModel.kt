/*
 * Collects the settings flows a media panel needs from the settings model, plus proxy clip
 * statistics from the proxy manager. The only state held here is whether the delete-proxies dialog
 * is visible. The toggle function flips that flag, while onDeleteProxiesClicked first deletes
 * every proxy through the manager and only then hides the dialog.
 */
package com.obrodex.android.settings.ui.category.media

import androidx.lifecycle.viewModelScope
import com.obrodex.android.media.manager.ProxyManager
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.UploadClips
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharingStarted

class MediaPanelViewModel(
    val settings: SettingsModel,
    val proxyManager: ProxyManager,
) : ViewModel() {

    // record settings
    val settingsEnabled = settings.categoryEnabledFlow
    val proxyEnabled = settings.batteryIndicatorFlow
    /**
     * True only when settings are enabled and proxies are on. It starts from both current values,
     * so it is correct before any emission.
     */
    val recordProxyEnabled = combine(proxyEnabled, settingsEnabled) { proxyEnabled, settingsEnabled ->
        settingsEnabled && proxyEnabled
    }.stateIn(settings.coroutineScope, SharingStarted.WhileSubscribed(), settingsEnabled.value && proxyEnabled.value)

    /**
     * The two upload choices offered here, proxies only or originals with proxies.
     */
    val clipTypes = listOf(UploadClips.PROXIES_ONLY, UploadClips.ORIGINALS_AND_PROXIES)

    // dynamic progress
    val proxyClipStats =
        proxyManager.mediaFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Pair(0, 0L))

    // delete proxy settings
    val uploadClips = settings.uploadClipFlow
    val displayHistogram = settings.histogramFlow

    val displayStorageStatus = settings.storageStatusFlow
    val displayStreamStatus = settings.streamStatusFlow
    val saveClipsTo = settings.saveClipsToFlow
    val displayUploadStatus = settings.uploadStatusFlow
    val fileNameConventions = settings.fileNameConventions
    val fileNameConvention = settings.fileNameConventionFlow
    val saveClipsLocation = settings.saveClipsLocationFlow

    // modal preferences
    private val deleteDialogVisible = MutableStateFlow(false)
    val deleteDialogVisibleFlow = deleteDialogVisible.asStateFlow()
    /**
     * Flips the current visibility, so two calls in a row return the dialog to its starting state.
     */
    fun toggleDeleteProxiesDialogVisibility() = deleteDialogVisible.update { !deleteDialogVisible.value }

    /**
     * The dialog is hidden only after deleteAllProxies returns; if it throws, the update is
     * skipped and the dialog stays open.
     */
    fun onDeleteProxiesClicked() {
        viewModelScope.launch {
            proxyManager.deleteAllProxies()
            deleteDialogVisible.update { false }
        }
    }
}
