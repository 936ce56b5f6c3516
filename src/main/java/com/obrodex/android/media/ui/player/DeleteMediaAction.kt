package com.obrodex.android.media.ui.player

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.obrodex.android.media.model.MediaItem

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
    private val media: MediaItem,
    private val launcher: ManagedActivityResultLauncher<*, *>,
) {

    /**
     * Initiates deletion of the given [media] using the provided [launcher]
     * and a [DeleteResultCallback] to handle results.
     */
    operator fun invoke() {
        // Passes both the content URI and the file path, plus isLocal, so the deleter can handle
        // local and other items.
        viewModel.model.deleter.delete(
            context = context,
            id = media.id,
            contentUri = media.uri,
            filePath = media.path,
            isLocal = media.isLocal,
            callback = DeleteResultCallback(viewModel, media, launcher, context),
        )
    }
}
