/*
 * Records the upload flag as the model's active state without calling the upload manager.
 */
package com.obrodex.android.media.model

internal suspend fun UploadModel.onUploadFlagChanged(flag: Boolean) {
    active = flag
}
