/*
 * Exposes the LUT settings from the settings model to a StateStore-based screen, mostly by passing
 * the model's flows and actions through unchanged. Its one derived value is lutItems, a state of
 * LUT names kept in step with the LUT manager's list. Imports and the extension-error dialog are
 * launched on viewModelScope, and applyImport hands a list of strings to the LUT manager.
 */
package com.obrodex.android.settings.ui.category.luts

import androidx.lifecycle.viewModelScope
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.entity.ExportSheetType
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ConfirmationAlertData
import unnamed.SheetExtra
import unnamed.StateStore
import unnamed.defaultSharingStarted

class LutsViewModel(
    val settings: SettingsModel,
) : StateStore() {

    // items
    val displayLut = settings.displayLut
    val selectedLuts = settings.lutSelection
    override val loadingState = settings.categoryEnabledFlow
    val lutsState = settings.luts
    val lutListState = settings.lutManager.availableLuts
    val supportsLogColorSpaces = settings.supportsLogColorSpaces
    /**
     * Seeded from the current list so names exist before the first emission; for example, LUTs
     * named A and B give ["A", "B"].
     */
    override val lutItems = lutListState
        .map { luts -> luts.map { it.name } }
        .stateIn(viewModelScope, defaultSharingStarted(), lutListState.value.map { it.name })
    override val dialogState = settings.lutImportState


    // item types
    override val category: String = "cube"
    override val exportSheetType: ExportSheetType = ExportSheetType.LUTS
    override val titleRes: Int = R.string.tag_luts
    override val messageRes: Int = R.string.luts_reminder_alert

    override val confirmationAlert get() = ConfirmationAlertData(R.string.settings_luts_reset_title, R.string.settings_luts_reset_message, R.string.media_main_content_confirm_text_id)
    override val sheetExtra: SheetExtra? get() = null

    override fun deleteItem(id: String) = settings.deleteLut(id)
    /**
     * The id must match a name in lutsState, since first throws NoSuchElementException when
     * nothing matches; the name passed on equals the id.
     */
    override fun selectLut(id: String) = settings.selectLutSelection(lutsState.value.first { it.name == id }.name)
    override fun onLutPreview(lut: String) {
        // no implementation
    }

    /**
     * Launching on viewModelScope runs the suspending import without blocking the caller and
     * cancels it when the view model is cleared.
     */
    override fun importItems(uriList: ArrayList<String>) {
        viewModelScope.launch { importItemsAction(uriList) }
    }

    override suspend fun applyImport(list: List<String>) = settings.lutManager.importLuts(list)
    override fun showExtensionErrorDialog() {
        viewModelScope.launch { showExtensionErrorDialogAction() }
    }
}
