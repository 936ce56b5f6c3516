/*
 * Keeps a remote-camera settings screen in step with the settings descriptions received from the
 * camera. updateRemoteSettings does one of two things. It can rebuild the whole list of section UI
 * states, registering a MutableStateFlow for each setting, each dependent option and each
 * selection in the maps held by RemoteConnectedCameraSettingsState. Or, when a built list already
 * exists, it finds the settings whose description changed since the copy stored in the model and
 * pushes new values into those stored flows. The helpers below decide whether a setting is enabled
 * by comparing each dependency's required value with the current value of the setting it names. A
 * full build has to run before any incremental update, because updates only write to flows that a
 * build registered.
 */
package com.obrodex.android.settings.ui.state

import accessory.AccessoryCheckBoxUiState
import accessory.AccessoryComboBoxUiState
import accessory.AccessorySectionUiState
import accessory.AccessoryStatus
import accessory.AccessoryUiState
import bmd.cam_app_control.v4.Settings
import com.obrodex.android.settings.model.RemoteControllerSettingsModel
import com.obrodex.android.utils.entity.RemoteCamControlType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Called repeatedly with the latest settings snapshot; the state argument carries the flows and
 * flags between calls, so successive calls must share the same state instance.
 */
internal fun updateRemoteSettings(
    model: RemoteControllerSettingsModel,
    state: RemoteConnectedCameraSettingsState,
    isTcpDirectControllerMode: Boolean,
    connectionMode: RemoteCamControlType?,
    connectedAccessoryStatus: AccessoryStatus?,
    availableSettings: Settings.AvailableSettings?,
    isEnabled: Boolean
) {
    // Without an accessory, or while the model is busy, the UI gets no sections; the null sections
    // then force a full build on the next call that gets past these checks.
    if (connectedAccessoryStatus == null || model.busyFlags.value) {
        state.sectionsFlow.value = null
        return
    }

    // When the camera id changes, the existing flows are left untouched and only a rebuild is
    // requested; the build itself happens on a later call once both ids are equal.
    if (model.cameraId != model.lastCameraId) {
        state.needsRebuild = true
        return
    }

    // Toggling the enabled argument forces a rebuild, but the build reads availability from
    // settingsSource.enabled, not from this argument.
    if (isEnabled != state.lastFlag) {
        state.lastFlag = isEnabled
        state.needsRebuild = true
    }

    if (state.sectionsFlow.value == null || state.needsRebuild) {
        state.needsRebuild = false

        // Outside TCP direct controller mode with a CONTROLLER connection, the build publishes
        // null sections.
        val sections = if (isTcpDirectControllerMode && connectionMode == RemoteCamControlType.CONTROLLER) {
            // Emptied first so that keys from a previous camera or layout are not reused by the
            // incremental path below.
            state.enabledFlows.clear()
            state.checkedFlows.clear()
            state.selectedFlows.clear()
            state.optionDisabledFlows.clear()
            state.optionHiddenFlows.clear()

            val isAvailable = state.settingsSource.enabled.value

            // A single flat list of every description across all sections, used to look up the
            // current value of any setting named as a dependency.
            val settingsFullMap = availableSettings?.sectionsList?.flatMap { section ->
                section.settingsDescriptionsList?.filterIsInstance<Settings.SettingDescription>() ?: emptyList()
            }

            // A section with a null descriptions list is dropped, and so is any setting that has
            // none of the checkbox, combo box or key-value widgets.
            availableSettings?.sectionsList?.mapNotNull { section ->
                section.settingsDescriptionsList?.mapNotNull { setting ->

                    val dependentPairs = setting.dependentSettingsList
                        .mapNotNull { depSetting -> findByKey(settingsFullMap, depSetting.settingKey)?.let { depSetting to it } }

                    // This local shadows the isEnabled argument; it is derived only from
                    // settingsSource availability and the setting's own dependencies.
                    val isEnabled = isDependencyEnabled(setting, isAvailable, dependentPairs)

                    val enabledFlow = MutableStateFlow(isEnabled)
                    state.enabledFlows[setting.settingKey] = enabledFlow

                    when {
                        setting.hasCheckBox() -> {
                            val checkedFlow = MutableStateFlow(setting.checkBox.isSet)
                            state.checkedFlows[setting.settingKey] = checkedFlow
                            AccessoryCheckBoxUiState(
                                label = setting.label,
                                enabled = enabledFlow,
                                checked = checkedFlow,
                                action = CheckBoxAction(model, section, setting, checkedFlow)
                            )
                        }

                        setting.hasComboBox() -> {
                            val comboBox = setting.comboBox

                            val options = comboBox.optionsList.map { option ->
                                val enabledComboboxItemFlow = MutableStateFlow(true)
                                val hiddenAccessoryFlow = MutableStateFlow(false)
                                // Only options that have dependents or a HIDE/DISABLE type get
                                // their flows computed and registered; every other option keeps
                                // visible and enabled defaults.
                                if (option.dependentSettingsList.isNotEmpty() ||
                                    option.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE ||
                                    option.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE) {

                                    // True as soon as one dependency's required value equals that
                                    // setting's current value; a dependency whose key is not
                                    // found, or that has neither widget, counts as no match.
                                    val atLeastOneDependantSettingsSet =
                                        option.dependentSettingsList.any { depSetting ->
                                            findByKey(
                                                settingsFullMap,
                                                depSetting.settingKey
                                            )?.let {
                                                if (depSetting.hasCheckBox()) {
                                                    it.checkBox.isSet == depSetting.checkBox.isSet
                                                } else if (depSetting.hasComboBox()) {
                                                    it.comboBox.selectedOptionKey == depSetting.comboBox.selectedOptionKey
                                                } else {
                                                    false
                                                }
                                            } ?: false
                                        }
                                    // Options are keyed by setting key and option key joined with
                                    // an underscore, for example setting "iso" and option "800"
                                    // give "iso_800".
                                    val accessoryComboboxOptionDependency = setting.settingKey + "_" + option.key
                                    if (option.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE) {
                                        hiddenAccessoryFlow.value = atLeastOneDependantSettingsSet
                                        state.optionHiddenFlows[accessoryComboboxOptionDependency] = hiddenAccessoryFlow
                                    } else if (option.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE){
                                        enabledComboboxItemFlow.value = !atLeastOneDependantSettingsSet
                                        state.optionDisabledFlows[accessoryComboboxOptionDependency] = enabledComboboxItemFlow
                                    }
                                }
                                // When settings are unavailable, every option is shown disabled,
                                // but only DISABLE-type options have a registered flow that later
                                // updates can re-enable.
                                if (!isAvailable) enabledComboboxItemFlow.value = false
                                AccessoryUiState(
                                    label = option.label,
                                    enabled = enabledComboboxItemFlow,
                                    hidden = hiddenAccessoryFlow
                                )
                            }
                            // If the selected key matches no option, indexOfFirst returns -1 and
                            // the selection flow starts as null.
                            val selectedIndex = comboBox.optionsList.indexOfFirst { it.key == comboBox.selectedOptionKey }
                            val selectedOption = MutableStateFlow(if (selectedIndex >= 0) options[selectedIndex] else null)
                            state.selectedFlows[setting.settingKey] = selectedOption
                            AccessoryComboBoxUiState(
                                label = setting.label,
                                enabled = enabledFlow,
                                options = options,
                                selectedOption = selectedOption,
                                action = ComboBoxAction(comboBox.optionsList, options, model, section, setting)
                            )
                        }

                        setting.hasKeyValueLabel() -> {
                            AccessoryUiState(
                                label = setting.label,
                                enabled = enabledFlow,
                                action = KeyValueAction(setting)
                            )
                        }
                        else -> null
                    }
                }?.let { uiSettings ->
                    AccessorySectionUiState(label = section.label, settings = uiSettings)
                }
            }
        } else {
            null
        }

        state.sectionsFlow.value = sections
        return
    }

    // Incremental path: it runs only when a built list exists and no rebuild is pending, and it
    // creates no new flows.
    if (isTcpDirectControllerMode && connectionMode == RemoteCamControlType.CONTROLLER && availableSettings != null) {

        val settingsFullMap = availableSettings.sectionsList?.flatMap { section ->
            section.settingsDescriptionsList?.filterIsInstance<Settings.SettingDescription>() ?: emptyList()
        }

        // settings whose description differs from the one last stored in the model
        val restoredSettings = availableSettings.sectionsList.map { section ->
            val originSection = model.availableSettings?.sectionsList
                ?.find { it.label == section.label }
            section.settingsDescriptionsList.mapNotNull { setting ->
                val origin = originSection?.settingsDescriptionsList
                    ?.find { it.settingKey == setting.settingKey }

                // Settings with no matching section label or key in the model's stored copy are
                // not treated as changed; only differing descriptions are.
                if (origin != null && origin != setting) {
                    setting
                } else null
            }
        }.flatten()

        // settings that depend on one of the changed settings
        val affectedSettings: Collection<Settings.SettingDescription> = if (restoredSettings.isNotEmpty()) {
            // toSet removes settings that reference several changed keys more than once; when
            // nothing changed, the scan is skipped entirely.
            availableSettings.sectionsList
                .flatMap { section ->
                    section.settingsDescriptionsList.mapNotNull { setting ->

                        val isAffected = setting.dependentSettingsList.any {
                            findByKey(restoredSettings, it.settingKey) != null
                        } || (setting.hasComboBox() && setting.comboBox.optionsList.any { option ->
                            option.dependentSettingsList.any {
                                findByKey(restoredSettings, it.settingKey) != null
                            }
                        })

                        if (isAffected) setting else null
                    }
                }.toSet()
        } else {
            emptySet()
        }

        val isAvailable = state.settingsSource.enabled.value

        // A set plus a list yields a set, so a setting that is both changed and dependent is
        // processed once.
        val allSettings = affectedSettings + restoredSettings

        allSettings.forEach { setting ->
            val dependentPairs = setting.dependentSettingsList
                .mapNotNull { depSetting ->
                    settingsFullMap?.find { it.settingKey == depSetting.settingKey }
                        ?.let { depSetting to it }
                }

            val isEnabled = isDependencyEnabled(setting, isAvailable, dependentPairs)

            // The safe-call writes only to flows registered by the last full build; keys unknown
            // to the maps are skipped silently.
            state.enabledFlows[setting.settingKey]?.value = isEnabled

            if (setting.hasCheckBox()) {
                state.checkedFlows[setting.settingKey]?.value = setting.checkBox.isSet
            } else if (setting.hasComboBox()) {
                // update option state flows
                val comboBox = setting.comboBox

                // Stays true unless the currently selected option turns out to be hidden, and it
                // decides which option the selection flow shows.
                var shouldShift = true
                val remaining = comboBox.optionsList.mapNotNull { option ->
                    var isHidden = false
                    // An option counts as hidden if any of its dependencies matches the current
                    // value, regardless of the option's dependent type; hidden options are left
                    // out of remaining.
                    option.dependentSettingsList.forEach { depSetting ->
                        val depSetting2 = settingsFullMap?.find { it.settingKey == depSetting.settingKey }
                        if (depSetting2 != null) {
                            val isDepMatch = if (depSetting.hasCheckBox()) {
                                depSetting2.checkBox.isSet == depSetting.checkBox.isSet
                            } else if (depSetting.hasComboBox()) {
                                depSetting2.comboBox.selectedOptionKey == depSetting.comboBox.selectedOptionKey
                            } else {
                                false
                            }
                            if (isDepMatch) isHidden = true
                            if (isHidden && option.key == comboBox.selectedOptionKey) shouldShift = false
                        }
                    }
                    val accessoryComboboxOptionDependency = setting.settingKey + "_" + option.key
                    if (option.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_HIDE) {
                        state.optionHiddenFlows[accessoryComboboxOptionDependency]?.value = isHidden
                    } else  if (option.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE) {
                        // A DISABLE-type option is enabled only while settings are available and
                        // its dependency does not match.
                        state.optionDisabledFlows[accessoryComboboxOptionDependency]?.value = isAvailable && !isHidden
                    }
                    if (isHidden) {
                        null
                    } else {
                        option
                    }
                }

                // replace selected option if was hidden
                val remainingOption = if (shouldShift) {
                    // Selected option still visible: the flow gets a new AccessoryUiState carrying
                    // only that option's label, or null if no option has the selected key.
                    comboBox.optionsList
                        .indexOfFirst { it.key == comboBox.selectedOptionKey }
                        .let {
                            comboBox.optionsList.getOrNull(it)
                        }?.label?.let {
                            AccessoryUiState(
                                label = it
                            )
                        }
                } else {
                    // Selected option hidden: the first option that is not hidden is shown
                    // instead, for example options A, B and C with B selected and hidden gives A;
                    // if all are hidden, the flow gets null.
                    remaining.firstOrNull()?.let {
                        AccessoryUiState(
                            label = it.label
                        )
                    }
                }

                state.selectedFlows[setting.settingKey]?.value = remainingOption
            }
        }
    }
}

/**
 * Returns the first description with the given key, or null when the list is null or holds no such
 * key.
 */
private fun findByKey(list: List<Settings.SettingDescription>?, key: String): Settings.SettingDescription? {
    return list?.find { it.settingKey == key }
}

/**
 * Settings are disabled whenever the source is unavailable. Otherwise only DISABLE-type settings
 * can be disabled, either by their own isDisabled flag or when any dependency currently holds its
 * required value. For example, a dependency requiring a checkbox to be set, while that checkbox is
 * set, makes the pair match and disables the setting. Settings of any other dependent type stay
 * enabled while the source is available.
 */
private fun isDependencyEnabled(
    setting: Settings.SettingDescription,
    isAvailable: Boolean,
    dependentPairs: List<Pair<Settings.WriteSetting, Settings.SettingDescription>>
): Boolean {
    if (!isAvailable) {
        return false
    }

    if (setting.dependentType == Settings.SettingDependentType.COMBO_BOX_DEPENDENT_TYPE_DISABLE) {
        if (setting.isDisabled) {
            return false
        }
        if (dependentPairs.isNotEmpty() && dependentPairs.any { !pairDiffers(it) }) {
            return false
        }
    }

    return true
}

/**
 * Compares a dependency's required value with the current description. Checkbox dependencies
 * compare isSet, combo box dependencies compare the selected option key, and a dependency with
 * neither widget always counts as differing, so it never disables anything.
 */
private fun pairDiffers(
    pair: Pair<Settings.WriteSetting, Settings.SettingDescription>
): Boolean {
    val (depSetting, depSetting2) = pair

    return if (depSetting.hasCheckBox()) {
        depSetting.checkBox.isSet != depSetting2.checkBox.isSet
    } else {
        !depSetting.hasComboBox() ||
                depSetting.comboBox.selectedOptionKey != depSetting2.comboBox.selectedOptionKey
    }
}
