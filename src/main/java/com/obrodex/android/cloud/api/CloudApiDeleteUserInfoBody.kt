package com.obrodex.android.cloud.api

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Delete user information (display name, user id, photo data) from DataStore.
 */
internal suspend fun CloudApi.deleteUserInfoBody():
        Preferences {
    // One edit removes all three keys together and returns the resulting preferences.
    return context.cloudApiDataStore.edit { preferences ->
        preferences.remove(displayNameKey)
        preferences.remove(userIdKey)
        preferences.remove(photoDataKey)
    }
}
