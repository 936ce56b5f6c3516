/*
 * DataStore edit block that deletes one saved camera, stored under saved_remote_cam_ followed by
 * its uuid; a missing key is ignored.
 */
package com.obrodex.android.remote.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class RemoteCamerasRemoveEdit(private val uuid: String) : suspend (MutablePreferences) -> Unit
{
    override suspend fun invoke(prefs: MutablePreferences)
    {
        prefs.remove(key = stringPreferencesKey("saved_remote_cam_$uuid"))
    }
}
