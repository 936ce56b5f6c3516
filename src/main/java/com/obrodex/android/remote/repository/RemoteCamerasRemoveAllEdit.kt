/*
 * DataStore edit block that clears the whole store by removing every key present when the edit
 * runs.
 */
package com.obrodex.android.remote.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class RemoteCamerasRemoveAllEdit : suspend (MutablePreferences) -> Unit
{
    override suspend fun invoke(prefs: MutablePreferences)
    {
        prefs.asMap().keys.forEach { prefs.remove(it) }
    }
}
