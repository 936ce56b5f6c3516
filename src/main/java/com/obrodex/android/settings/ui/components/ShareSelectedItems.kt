package com.obrodex.android.settings.ui.components

import android.content.ClipData
import android.content.Context
import android.content.Intent
import unnamed.StateStore
import unnamed.ValueProvider

suspend fun shareSelectedItems(
    viewModel: StateStore<Any>,
		presetsText: String,
		context: Context,
		selectedItems: ValueProvider<List<String>>,
		type: String
) {
	// With no URIs, no chooser is shown.
	val uris = viewModel.prepareUris(selectedItems.value)

	if (uris.isEmpty()) {
		return
	}

	Intent().apply {

		// Ensure that the intent is set to the correct media type
		setType(type)

		// Allow the URIs encoded in the clipData
		// to be read by any application receiving the intent
		addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

		if (uris.size == 1) {
			// Send a single result
			setAction(Intent.ACTION_SEND)

			uris.first().let { uri ->
				putExtra(Intent.EXTRA_STREAM, uri)
				// The URI is also put in the clip data because the read grant flag covers clip
				// data URIs.
				clipData = ClipData.newRawUri(null, uri)
			}
		} else {
			// Send every result, each one as an item of the clip data
			setAction(Intent.ACTION_SEND_MULTIPLE)
			ArrayList(uris).let {
				putParcelableArrayListExtra(Intent.EXTRA_STREAM, it)
				// The first URI seeds the clip data and the rest start at index 1. For three URIs,
				// that is the seed plus items 1 and 2.
				ClipData.newRawUri(null, it.first()).apply {
					for (i in 1..<it.size) {
						addItem(ClipData.Item(it[i]))
					}
				}
			}.let {
				clipData = it
			}
		}
	}.also { intent ->
		context.startActivity(
			Intent.createChooser(
				intent,
				when (selectedItems.value.size) {
					// The title counts the selected items, not the URIs: one item shows its own
					// name, otherwise presetsText.
					1 -> selectedItems.value.firstOrNull() ?: ""
					else -> presetsText
				}
			)
		)
	}
}
