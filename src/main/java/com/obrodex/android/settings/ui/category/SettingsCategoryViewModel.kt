/*
 * Holds the settings category list and mirrors the selected category, which lives in SettingsModel
 * and is written only through setCategoryState. Init builds a fixed local list, turns a shared
 * flow into an eagerly started StateFlow, and launches two collectors. The first rebuilds the list
 * whenever the remote controller settings change: a null value gives the local list and a non-null
 * value gives one built from remote sections. The second re-resolves the current selection by name
 * each time a new list is emitted. After each rebuild, a selection that is missing from the new
 * list is replaced by a fallback entry.
 */
package com.obrodex.android.settings.ui.category

import androidx.lifecycle.viewModelScope
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.BaseSettingsCategoryItem
import com.obrodex.android.settings.model.RemoteControllerSettingsModel
import com.obrodex.android.settings.model.SettingsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.SettingsNode
import androidx.lifecycle.ViewModel
import unnamed.DeviceSupportChecker
import unnamed.RemoteSectionCategory

@HiltViewModel
class SettingsCategoryViewModel @Inject constructor(
    private var settingsModel: SettingsModel,
    remoteControllerSettingsModel: RemoteControllerSettingsModel,
    private val capabilities: DeviceSupportChecker
) : ViewModel() {

    /**
     * Local base list, built once in init from initCategories and reused by every local rebuild.
     */
    private var categories: ArrayList<SettingsNode>
    private var categoriesFlow: MutableSharedFlow<List<SettingsNode>>
    private var categoriesState: StateFlow<List<SettingsNode>>
    /**
     * Taken from SettingsModel, so any other holder of that model sees the same selection.
     */
    var selectedCategory: StateFlow<SettingsNode>
    var selectionChanges: StateFlow<Boolean>
    private var selectedIndex = 0
    var lastIndex = 0
    private lateinit var pendingSelection: StateFlow<SettingsNode>
    private lateinit var lastSelection: StateFlow<SettingsNode>
    private lateinit var remoteControllerSettingsModel: RemoteControllerSettingsModel

    private var jobs: ArrayList<Job> = ArrayList()

    init {
        this.categories = ArrayList(initCategories())
        this.categoriesFlow = MutableSharedFlow()
        // Eager sharing keeps value readable at once; until the first emission it holds only
        // SettingsNode.DEFAULT.
        this.categoriesState = categoriesFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly, // Start immediately
            initialValue = listOf(SettingsNode.DEFAULT) // Initial value
        )

        this.selectedCategory = settingsModel.selectedCategory
        selectionChanges = settingsModel.selectionChanges
        this.remoteControllerSettingsModel = remoteControllerSettingsModel

        startCollecting()
    }

    /**
     * Runs for every emitted list, including the initial DEFAULT-only one, so after a rebuild the
     * model is handed the node instance from the new list whose name matches the current
     * selection.
     */
    private suspend fun collectSelection(viewModel: SettingsCategoryViewModel) {
        viewModel.categoriesState.collect {
            viewModel.selectCategoryByName(viewModel.selectedCategory.value.name)
        }
    }

    /**
     * Uses the emitted value only as a null check; setRemoteCategories rereads lastSettings to
     * build the list.
     */
    private suspend fun collectCategories(viewModel: SettingsCategoryViewModel) {
        viewModel.remoteControllerSettingsModel.settings.collect { settings ->
            if (settings != null) {
                viewModel.setRemoteCategories()
            } else {
                viewModel.setLocalCategories()
            }
        }
    }

    /**
     * Gives four entries, or eight when supportsDevicePreferences is true, with the four
     * preference and pairing entries appended after the left ones.
     */
    private fun initCategories(): List<SettingsNode> {
        val leftCategories = listOf(
            CameraCategoryItem(CameraCategory.NETWORK),
            CameraCategoryItem(CameraCategory.FORMAT),
            RemoteSectionCategory().apply {
                label = "Media"
            },
            DeviceSystemCategoryItem(DeviceSystemCategory.INFORMATION)
        )
        val rightCategories = listOf(
            DevicePreferenceCategoryItem(DevicePreferenceCategory.DEFAULT),
            DevicePreferenceCategoryItem(DevicePreferenceCategory.CUSTOMIZE_BUTTON),
            DevicePreferenceCategoryItem(DevicePreferenceCategory.APPLICATION),
            DeviceSystemCategoryItem(DeviceSystemCategory.DEVICE_PAIRING)
        )
        return if (capabilities.supportsDevicePreferences) leftCategories + rightCategories else leftCategories
    }

    /**
     * Matches on name, not identity. A found node is written to the model and returned; a null
     * name or no match returns the current selection without writing anything.
     */
    fun selectCategoryByName(categoryName: String?): SettingsNode {
        return categoryName?.let { category ->
            categoriesState.value.find { it.name == category }
                ?.also { settingsModel.setCategoryState(it) } ?: selectedCategory.value
        } ?: selectedCategory.value
    }

    private suspend fun setHwCategories() {
        val hwCategories = listOf(
            SettingsNode.DEFAULT,
            BaseSettingsCategoryItem(BaseSettingsCategory.HW_RECORD),
            BaseSettingsCategoryItem(BaseSettingsCategory.HW_AUDIO),
            BaseSettingsCategoryItem(BaseSettingsCategory.HW_MEDIA),
            BaseSettingsCategoryItem(BaseSettingsCategory.HW_PRESETS)
        )
        categoriesFlow.emit(hwCategories)
        if (!hwCategories.contains(selectedCategory.value)) {
            settingsModel.setCategoryState(hwCategories[1])
        }
    }

    private suspend fun setLocalCategories() {
        // When isSupported is true, DEFAULT is appended and the fallback is element 1. For
        // example, eight base entries give nine, and the fallback is the second base entry.
        // Otherwise the fallback is element 0.
        val index = if (capabilities.isSupported()) 1 else 0
        val localCategories = categories.let {
            if (index == 1) {
                it + listOf(SettingsNode.DEFAULT)
            } else {
                it
            }
        }
        categoriesFlow.emit(localCategories)
        if (!localCategories.contains(selectedCategory.value)) {
            settingsModel.setCategoryState(localCategories[index])
        }
    }

    /**
     * Returns without emitting when lastSettings or its sectionsList is null, so the previously
     * emitted list stays.
     */
    private suspend fun setRemoteCategories() {
        val settings = remoteControllerSettingsModel.lastSettings
        settings ?: return
        val categoised = settings.sectionsList ?: return

        val remoteCategories = listOf(
            SettingsNode.DEFAULT
        )

        val remoteSectionCategories = categoised.map {
            RemoteSectionCategory().apply {
                this.label = it.label
            }
        }

        // Remote sections come first and DEFAULT last. With one section, [section, DEFAULT] falls
        // back to DEFAULT at index 1. With no sections, the list is [DEFAULT] and getOrElse falls
        // back to first(), which is also DEFAULT.
        val categoriesList = remoteSectionCategories + remoteCategories
        categoriesFlow.emit(categoriesList)
        if (!categoriesList.contains(selectedCategory.value)) {
            settingsModel.setCategoryState(categoriesList.getOrElse(1) { categoriesList.first() })
        }
    }

    /**
     * Both collectors run in viewModelScope, so they stop when the ViewModel is cleared.
     */
    private fun startCollecting() {
        jobs.add(
            viewModelScope.launch {
                collectCategories(this@SettingsCategoryViewModel)
            }
        )
        jobs.add(
            viewModelScope.launch {
                collectSelection(this@SettingsCategoryViewModel)
            }
        )
    }
}
