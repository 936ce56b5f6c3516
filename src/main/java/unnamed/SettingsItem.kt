package unnamed

import androidx.lifecycle.ViewModel

/**
 * The base of the settings panels' view models.
 */
open class SettingsItem : ViewModel() {
}
