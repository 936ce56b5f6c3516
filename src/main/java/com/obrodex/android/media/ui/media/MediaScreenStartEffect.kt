/*
 * Reloads the media store, then resumes the upload queue, when the media screen enters
 * composition.
 */
package com.obrodex.android.media.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun rememberMediaScreenStartEffect(
    viewModel: MediaScreenViewModel
) {
    // The constant key keeps recomposition from rerunning these two calls.
    LaunchedEffect(Unit) {
        viewModel.mediaStore.reload()
        viewModel.uploadRepository.uploadManager.queue.resume()
    }
}
