/*
 * Maps each Preferences snapshot to the string stored under the cameraId key and forwards it
 * downstream, emitting null when that key is absent.
 */
package com.obrodex.android.remote.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class CameraPasswordCollector(var downstream: FlowCollector<String?>, var cameraId: String) : FlowCollector<Preferences>
{
    override suspend fun emit(value: Preferences)
    {
        downstream.emit(value[stringPreferencesKey(cameraId)])
    }
}
