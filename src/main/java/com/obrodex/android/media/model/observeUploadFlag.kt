/*
 * Keeps the model's active flag in step with the upload flag setting through onUploadFlagChanged.
 */
package com.obrodex.android.media.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UploadModel.observeUploadFlag() {
    settings.uploadFlagFlow.collectLatest(this::onUploadFlagChanged)
}
