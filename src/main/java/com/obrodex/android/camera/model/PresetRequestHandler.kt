package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.StateFlow

/** Base of the presets model (PresetsModel). */
abstract class PresetsModelBase

/**
 * The preset requests that a remote controller or a REST client makes: list, select, load, save,
 * rename and delete the stored presets by uuid (or, to select, by name).
 */
interface PresetRequestHandler {
    suspend fun deletePreset(uuid: String)

    suspend fun renamePreset(uuid: String, newName: String): Any?

    fun getPresetNames(): StateFlow<List<String>>

    fun getActivePreset(): StateFlow<String>

    suspend fun loadPreset(uuid: String): Any?

    suspend fun selectPreset(name: String)

    suspend fun savePreset(uuid: String)
}
