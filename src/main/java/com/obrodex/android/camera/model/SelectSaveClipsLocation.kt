/*
 * Stores the chosen folder URI as a string, then sets clip saving to files.
 */
package com.obrodex.android.camera.model

import android.net.Uri
import com.obrodex.android.utils.entity.SaveClipsTo

suspend fun SlateModel.selectSaveClipsLocation(uri: Uri)
{
	settings.setSaveClipsToFolder(uri.toString())
	settings.setSaveClipsTo(SaveClipsTo.FILES)
}
