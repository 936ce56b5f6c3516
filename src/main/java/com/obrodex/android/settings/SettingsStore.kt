package com.obrodex.android.settings

import kotlinx.coroutines.flow.Flow
import unnamed.CameraSettings

/**
 * The settings as a store: the stream of stored settings and the writes made outside the
 * settings screens. SettingsManager is the store the app's graph hands out.
 */
interface SettingsStore {
    /** Each stored settings entity, the current one first. */
    val changes: Flow<CameraSettings>

    suspend fun setLocationEnabled(isEnabled: Boolean)

    /** The cine mode of the iris. */
    suspend fun setCine(isCine: Boolean)
}
