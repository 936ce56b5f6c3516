package com.obrodex.android.settings.ui

import unnamed.RemoteCamera

internal fun RemoteViewModel.saveItem(itemName: String) {
    // Only dotted IPv4 addresses with four octets in 0..255 are saved.
    val parts = itemName.split(".")
    if (parts.size == 4 && parts.all { part -> part.toIntOrNull()?.let { it in 0..255 } == true }) {
        remoteRepository.addCamera(
            RemoteCamera(
                itemName, "", "", false, 17
            )
        )
    }
}
