/*
 * Keeps per-camera passwords in a Preferences DataStore, keyed directly by the camera ID string.
 * Values pass through encryptAesGcm before writing and decryptAesGcm after reading, and each read
 * takes one snapshot instead of observing later changes.
 */
package com.obrodex.android.remote.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.CameraPassword
import unnamed.decryptAesGcm
import unnamed.encryptAesGcm

class RemoteCamerasPasswordRepository(private val dataStore: DataStore<Preferences>)
{
    // Retrieve a camera password by its cameraId
    suspend fun getRemoteCameraPassword(cameraId: String): String?
    {
        val encryptedPassword = dataStore.data
            .map { preferences ->
                preferences[stringPreferencesKey(cameraId)]
            }
            .first()
        // A missing key returns null without calling decryptAesGcm.
        return encryptedPassword?.let { decryptAesGcm(it) }
    }

    // Save or update a camera password
    suspend fun saveRemoteCameraPassword(cameraPassword: CameraPassword)
    {
        // edit applies the write atomically, overwriting any earlier password stored for the same
        // cameraId.
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(cameraPassword.cameraId)] = encryptAesGcm(cameraPassword.password)
        }
    }


    // Remove a camera password from storage by its ID
    suspend fun removeRemoteCameraPassword(cameraId: String)
    {
        // Removing a key that is not stored leaves the data unchanged.
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(cameraId))
        }
    }
}
