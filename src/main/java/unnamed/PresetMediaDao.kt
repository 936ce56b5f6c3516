package unnamed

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
}
