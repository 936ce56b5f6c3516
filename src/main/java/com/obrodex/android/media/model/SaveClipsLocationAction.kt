/*
 * Stores the chosen folder URI as a string in settings, then sets the clip save destination to
 * files.
 */
package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.setSaveClipsToFolder
import com.obrodex.android.utils.entity.SaveClipsTo

internal class SaveClipsLocationAction(
    private val settings: SettingsManager,
    private val value: Uri
) {

    suspend operator fun invoke() {
        settings.repository.setSaveClipsToFolder(value.toString())
        settings.repository.setSaveClipsTo(SaveClipsTo.FILES)
    }

}
