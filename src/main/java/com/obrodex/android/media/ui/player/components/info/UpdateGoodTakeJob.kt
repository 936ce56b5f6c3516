/*
 * Forwards the good-take flag for a mediaId that may be null to the media model's updateGoodTake;
 * the outcome comes back through the result callback.
 */
package com.obrodex.android.media.ui.player.components.info

import android.content.Context

internal class UpdateGoodTakeJob(
    private val viewModel: MediaInfoPanelViewModel,
    private val context: Context,
    private val mediaId: String?,
    private val goodTake: Boolean,
    private val result: (String?) -> Unit
) {

    suspend operator fun invoke() = viewModel.mediaModel.updateGoodTake(context, mediaId, goodTake, result)
}
