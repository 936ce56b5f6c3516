/*
 * Returns viewModel's hideUploadPopup as a bound, no-argument callback.
 */
package com.obrodex.android.media.ui.player.components

import com.obrodex.android.media.ui.player.PlayerScreenViewModel

fun uploadPopupDismiss(viewModel: PlayerScreenViewModel): () -> Unit = viewModel::hideUploadPopup
