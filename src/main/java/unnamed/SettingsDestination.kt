package unnamed

/**
 * A place the settings menu can be opened on. SettingsModel keeps the current one;
 * com.obrodex.android.settings.entity.SettingsCategoryDestination opens one category.
 */
interface SettingsDestination
