package unnamed

import kotlinx.coroutines.flow.Flow

/** The settings database's access to the PresetMedia table (preset files by name). */
interface PresetMediaDao {
    /** Inserts the preset, or replaces the one with the same uri. */
    fun insertOrUpdate(preset: PresetMedia)

    fun getPreset(name: String): PresetMedia?

    /** All presets, by name. */
    fun getPresets(): List<PresetMedia>

    /** The presets whose name starts with [name], by name. */
    fun getPresetsStartingWith(name: String): List<PresetMedia>

    fun insertPresets(presets: List<PresetMedia>)

    fun deleteAll()

    /** All presets, by name, again after every change of the table (PresetsRepository). */
    fun observePresets(): Flow<List<PresetMedia>>

    /** Renames the preset [name] to [newName] and points it at [newUri]. */
    fun updatePresetName(name: String, newName: String, newUri: String)

    fun deletePresetByName(name: String)

    fun deletePreset(preset: PresetMedia)

    /** Points the preset [name] at [uri]. */
    fun updatePresetUri(uri: String, name: String)
}
