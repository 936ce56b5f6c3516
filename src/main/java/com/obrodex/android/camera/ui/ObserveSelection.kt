/*
 * Hands each selection from selectionHolder to updateSelection, newest value winning.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.observeSelection() {
    selectionHolder.selectionFlow().collectLatest { selection -> updateSelection(selection) }
}
