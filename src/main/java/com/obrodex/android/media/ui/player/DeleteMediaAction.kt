package com.obrodex.android.media.ui.player

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.obrodex.android.media.model.BmdMediaItem

/**
 * Encapsulates the logic of deleting a media item using the model's deleter.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 * @param context Android context required for deletion operations
 * @param media The media item to delete
 * @param launcher Activity result launcher used for system-level confirmation/delete dialogs
 */
class DeleteMediaAction(
    private val viewModel: PlayerScreenViewModel,
    private val context: Context,
    private val media: BmdMediaItem,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {

    /**
     * Initiates deletion of the given [media] using the provided [launcher]
     * and a [DeleteResultCallback] to handle results.
     */
    operator fun invoke() {
        // Passes both the content URI and the proxy path, plus isImported, so the deleter can handle
        // imported and other items.
        viewModel.mediaRepository.mediaManager.deleteMediaById(
            context = context,
            id = media.id,
            mediaUri = media.uri,
            proxyPath = media.proxyUri,
            device = media.isImported,
            onResult = DeleteResultCallback(launcher),
        )
    }
}
