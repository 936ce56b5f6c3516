package unnamed

/** The debug panel runs on the settings view model (its actions pass a SettingsViewModel). */
typealias DebugPanelViewModel = SettingsViewModel
