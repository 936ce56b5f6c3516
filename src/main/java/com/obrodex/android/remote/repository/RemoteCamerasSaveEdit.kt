/*
 * DataStore edit block that stores a camera as a JSON string under saved_remote_cam_ plus its
 * uuid, replacing any existing entry with that key.
 */
package com.obrodex.android.remote.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import org.json.JSONObject
import com.obrodex.android.remote.model.RemoteCamera

internal class RemoteCamerasSaveEdit(private val camera: RemoteCamera) : suspend (MutablePreferences) -> Unit
{
    override suspend fun invoke(prefs: MutablePreferences)
    {
        val key = stringPreferencesKey("saved_remote_cam_${camera.uuid}")
        // Any field whose value is null is left out of the JSON, because put with null removes
        // that name.
        prefs[key] = JSONObject()
            .put("uuid", camera.uuid)
            .put("ip", camera.ip)
            .put("name", camera.name)
            .put("model", camera.model)
            .put("isEnabled", camera.isEnabled)
            .toString()
    }
}
