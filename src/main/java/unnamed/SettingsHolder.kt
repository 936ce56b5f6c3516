/*
 * ViewModel holding a settings model and three state sources, all assigned after construction and
 * before use.
 */
package unnamed

import com.obrodex.android.settings.model.SettingsModel

class SettingsHolder : androidx.lifecycle.ViewModel() {
  lateinit var settings: SettingsModel

  lateinit var primaryState: StateSource

  lateinit var secondaryState: StateSource

  lateinit var tertiaryState: StateSource
}
