package com.obrodex.android.settings

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The slate editor's fields that have no column in the Slate table, in a preferences DataStore:
 * the clip name, the clip's media fields and the picked storage folder. Writes are launched in
 * [scope]; a missing value reads as "".
 */
class SlatePreferences(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope,
) {
    val clipName: StateFlow<String> = dataStore.data
        .map { it[CLIP_NAME] ?: "" }
        .stateIn(scope, SharingStarted.Eagerly, "")

    fun setStorageUri(uri: Uri) = put(STORAGE_URI, uri.toString())

    fun put(key: Preferences.Key<String>, value: String) {
        scope.launch { dataStore.edit { it[key] = value } }
    }

    companion object {
        val CLIP_NAME = stringPreferencesKey("slate_clip_name")
        val STORAGE_URI = stringPreferencesKey("slate_storage_uri")
        val MEDIA_FRAME_RATE = stringPreferencesKey("slate_media_frame_rate")
        val MEDIA_RESOLUTION = stringPreferencesKey("slate_media_resolution")
        val MEDIA_VIDEO_FORMAT = stringPreferencesKey("slate_media_video_format")
        val MEDIA_CODEC = stringPreferencesKey("slate_media_codec")
        val TELECINE = stringPreferencesKey("slate_telecine")
        val GAIN = stringPreferencesKey("slate_gain")
    }
}
