/*
 * Keeps remote cameras in a preferences DataStore, with one string entry per camera keyed by its
 * uuid and holding the text from toJsonString. Reads take the first emitted snapshot and parse
 * each string value back through parseRemoteCamera. Writes go through edit, so saving a camera
 * whose uuid is already stored replaces the earlier entry.
 */
package com.obrodex.android.remote.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONException
import org.json.JSONObject
import com.obrodex.android.remote.model.RemoteCamera
import java.util.Objects

class RemoteCamerasRepository (
    private val dataStore: DataStore<Preferences>
) {

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseRemoteCamera(jsonString: String): RemoteCamera {
            val json = JSONObject(jsonString)
            return RemoteCamera(
                Objects.requireNonNull<String>(json.getString("uuid")),
                Objects.requireNonNull<String>(json.getString("ip")),
                Objects.requireNonNull<String>(json.getString("name")),
                Objects.requireNonNull<String>(json.getString("model")),
                json.getBoolean("isEnabled")
            )
        }
    }

    /**
     * Returns an empty list if the store emits nothing. Non-string values and entries that throw
     * while parsing are skipped, so one bad entry does not fail the whole read.
     */
    suspend fun getAllRemoteCameras(): List<RemoteCamera> {
        return dataStore.data.firstOrNull()
            ?.asMap()
            ?.values
            ?.filterIsInstance<String>()
            ?.mapNotNull { runCatching { parseRemoteCamera(it) }.getOrNull() }
            ?: emptyList()
    }

    suspend fun saveRemoteCamera(newRemoteCamera: RemoteCamera) {
        dataStore.edit { it[stringPreferencesKey(newRemoteCamera.uuid)] = newRemoteCamera.toJsonString() }
    }

    suspend fun removeRemoteCamera(uuid: String) {
        dataStore.edit { it.remove(stringPreferencesKey(uuid)) }
    }

    suspend fun removeAllRemoteCameras() {
        // Clears every key in this DataStore, not only the entries written by saveRemoteCamera.
        dataStore.edit { it.clear() }
    }

}
