package com.obrodex.android.settings.ui.category.remotecontroller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bmd.cam_app_control.v5.Settings
import bmd.cam_app_control.v5.Settings.SettingDependentType
import bmd.cam_app_control.v5.Settings.SettingDescription
import bmd.cam_app_control.v5.Settings.WriteSetting
import com.obrodex.android.settings.model.RemoteControllerSettingsModel
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.DeviceSupportChecker

/**
 * All three lateinit properties and the jobs list must be assigned before any method here is
 * called, or reading them throws.
 */
class RemoteSettingsViewModel : ViewModel() {
    lateinit var deviceSupportChecker: DeviceSupportChecker
    lateinit var settings: SettingsModel
    lateinit var remoteControllerSettingsModel: RemoteControllerSettingsModel

    lateinit var sections: MutableStateFlow<List<Settings.SettingsSection>>
    lateinit var jobs: ArrayList<Job>
    lateinit var descriptions: List<Settings.SettingDescription>

    suspend fun updateDescriptions(sections: List<Settings.SettingsSection>) {
        // Store the non-null descriptions of all sections
        val list = ArrayList<Settings.SettingDescription>()
        // A null list or null entries are skipped, so descriptions holds only real entries from
        // every section.
        sections.forEach { section -> list.addAll(section.settingsDescriptionsList?.filterNotNull() ?: emptyList()) }
        // Descriptions are replaced before the sections are emitted, so collectors reacting to the
        // emission find matching descriptions.
        descriptions =  list
        this.sections.emit(sections)
    }

    // Get the selected option, or the first option that isn't hidden
    // Some options are only available when a checkbox is enabled
    // or when a combo box option is selected

    fun findEnabledComboOption(description: Settings.SettingDescription): Settings.ComboBoxOption? {
        val options = description.comboBox.optionsList
        val option = options.firstOrNull { option -> option.key == description.comboBox.selectedOptionKey }
        option?.let {
            // The second value of the pair is the hidden flag, so a selected option that isn't
            // hidden is returned as is.
            return if (!getDependencyState(it).second) {
                it
            } else {
                // This gives null when every option is hidden, just as a selected key with no
                // matching option does.
                options.firstOrNull { !getDependencyState(it).second }
            }
        }
        return null
    }

    // Get the state of a combo box option, whether it's enabled or hidden

    fun getDependencyState(option: Settings.ComboBoxOption): Pair<Boolean, Boolean> {
        // Evaluate dependency state and return result
        val isEnabled: Boolean
        val isHidden: Boolean

        var optionEnabled = true

        // An option with no dependencies and no hide or disable type is enabled and shown without
        // looking at descriptions.
        if (option.dependentSettingsList.isEmpty() &&
            option.dependentType != SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE &&
            option.dependentType != SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE
        ) {
            return true to false
        }

        for (setting in option.dependentSettingsList) {
            // A dependency whose key has no description is ignored.
            val description = descriptions.firstOrNull { it.settingKey == setting.settingKey }
            if (description != null) {
                when {
                    setting.hasCheckBox() -> {
                        // One matching dependency is enough to turn the option off, whatever the
                        // others hold.
                        if (description.checkBox.isSet == setting.checkBox.isSet) {
                            optionEnabled = false
                        }
                    }
                    setting.hasComboBox() -> {
                        if (description.comboBox.selectedOptionKey == setting.comboBox.selectedOptionKey) {
                            optionEnabled = false
                        }
                    }
                }
            }
        }

        // A hidden option stays enabled, while a disabled one is also disabled whenever the whole
        // category is disabled.
        when (option.dependentType) {
            SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE -> {
                isEnabled = true
                isHidden = !optionEnabled
            }
            SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE -> {
                optionEnabled = optionEnabled && settings.categoryEnabledFlow.value
                isEnabled = optionEnabled
                isHidden = false
            }
            else -> {
                isEnabled = true
                isHidden = false
            }
        }
        return isEnabled to isHidden
    }

    // Determine whether a setting can be used, given the settings it depends on

    fun isSettingDisabled(sectionLabel: String, settingKey: String, disabledEnabled: Boolean): Boolean {
        // When the caller turns disabling off, no setting is reported as disabled.
        if (!disabledEnabled) {
            return false
        }

        // Look up the setting in its section
        val section = sections.value?.firstOrNull() { it.label == sectionLabel } ?: return false
        val description = section.settingsDescriptionsList.firstOrNull() {
            it.settingKey == settingKey
        } ?: return false

        // Dependent settings paired with their current descriptions
        val selections = mutableListOf<Pair<WriteSetting, SettingDescription>>()

        for (setting in description.dependentSettingsList) {
            val sectionDescription = descriptions.firstOrNull { it.settingKey == setting.settingKey }
            if (sectionDescription != null) {
                selections.add(setting to sectionDescription)
            }
        }

        // Only settings with a disabling dependency can be blocked by other settings
        if (description.dependentType != SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE) {
            return true
        }
        if (description.isDisabled) {
            return false
        }

        // Each dependency must differ from its current value, and kinds other than checkbox or
        // combo box always pass. With no dependencies found this is true.
        return selections.all { (first, second) ->
            if (first.hasCheckBox()) {
                first.checkBox.isSet != second.checkBox.isSet
            } else {
                if (!first.hasComboBox()) {
                    true
                } else {
                    first.comboBox.selectedOptionKey != second.comboBox.selectedOptionKey
                }
            }
        }
    }

    // Start listening to collector flows

    fun startCollecting() {
        // Repeated calls do nothing until stopCollecting clears the list, so each collector runs
        // at most once.
        if (jobs.isNotEmpty()) {
            return
        }
        jobs.add(viewModelScope.launch { collectSettings() })
        jobs.add(viewModelScope.launch { collectDescriptions() })
    }

    // Cancel collector flows

    fun stopCollecting() {
        jobs.forEach { it.cancel() }
        // Clearing the list lets a later startCollecting launch fresh collectors.
        jobs.clear()
    }

    /** Each settings list the controlled camera sends replaces the sections and descriptions. */
    private suspend fun collectSettings() {
        remoteControllerSettingsModel.settings.collect { received ->
            (received as? Settings.AvailableSettings)?.let { updateDescriptions(it.sectionsList) }
        }
    }

    /** When the controlled camera goes away, its sections and descriptions are dropped. */
    private suspend fun collectDescriptions() {
        remoteControllerSettingsModel.connected.collect { connected ->
            if (connected == false) updateDescriptions(emptyList())
        }
    }
}
