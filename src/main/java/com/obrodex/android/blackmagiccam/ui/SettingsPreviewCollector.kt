/*
 * Passes each preview setting value to onPreviewSettingChanged, cancelling a still-running call
 * when a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectSettingsPreview(context: Context) {
    settingsManager.previewFlow.collectLatest {
        onPreviewSettingChanged(it, context)
    }
}
