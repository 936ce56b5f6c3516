/*
 * Looks up the display name of the folder where clips are saved. The saved location is read from
 * the current value of the settings store's location flow, and the path and target arguments do
 * not change the result.
 */
package com.obrodex.android.settings.model

import android.net.Uri
import com.obrodex.android.utils.entity.SaveClipsTo
import androidx.documentfile.provider.DocumentFile

class SaveClipsLocationBlock(val settingsModel: SettingsModel) {

    suspend operator fun invoke(path: String, to: SaveClipsTo): String? {
        val saveClips = settingsModel.settingsStore.saveClipsLocationSource.flow.value

        // Only a stored value containing "://" is parsed as a tree URI, so a plain path or no
        // stored value returns null.
        if (saveClips != null &&
            saveClips.contains("://")
        ) {
            val dirUri = Uri.parse(saveClips)
            // This is also null if the tree document or its name cannot be resolved.
            return DocumentFile.fromTreeUri(settingsModel.context, dirUri)?.name
        }

        return null
    }
}
