/*
 * Shares the files behind the selected item names through the system chooser. Nothing opens when
 * the view model returns no URIs for the selection.
 */
package com.obrodex.android.settings.ui.components

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import com.obrodex.android.settings.ui.SettingsViewModel

suspend fun shareSelectedItems(
    viewModel: SettingsViewModel,
    presetsText: String,
    context: Context,
    selectedItems: State<List<String>>,
    type: String,
) {
    val uris = viewModel.prepareUris(selectedItems.value)
    if (uris.isEmpty()) return

    val shareIntent = Intent().apply {
        this.type = type
        // One URI is sent as a single stream with ACTION_SEND. Two or more are sent as a list with
        // ACTION_SEND_MULTIPLE.
        if (uris.size == 1) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uris.first())
        } else {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        }
    }

    // A single selection uses its own name as the chooser title; any other count uses presetsText.
    val chooserTitle = when (selectedItems.value.size) {
        1 -> selectedItems.value.firstOrNull() ?: ""
        else -> presetsText
    }

    context.startActivity(
        Intent.createChooser(shareIntent, chooserTitle),
    )
}
