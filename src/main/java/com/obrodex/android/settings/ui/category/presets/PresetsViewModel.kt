/*
 * Handles preset import and export for the shared import/export screen. Export sheet type, name
 * and count come from private fields, and file export and import go to model.presetStorage. Preset
 * save, delete and select calls go to the settings model, and the extension-error dialog and
 * delete confirmation text are supplied here. The lateinit properties must be assigned before any
 * override that reads them runs; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.obrodex.android.settings.ui.category.presets

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.entity.ExportSheetType
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialogData
import unnamed.ErrorMessage
import unnamed.ExportResult
import unnamed.ExtensionErrorDialogData
import unnamed.ImportExportViewModel

class PresetsViewModel : ImportExportViewModel() {
    lateinit var selectedPresets: StateFlow<Any?>
    lateinit var removedImportState: StateFlow<Any?>
    lateinit var model: SettingsModel
    lateinit var dialogDataFlow: MutableStateFlow<Any?>
    private var exportResult: ExportResult = ExportResult()

    /**
     * The presets export sheet.
     */
    override fun getExportTypeFlow(): ExportSheetType = exportType

    override fun getExportName(): String = exportName

    override fun getExportCount(): Int? = exportCount

    override fun getExportResult(): ExportResult = exportResult

    override fun getLoadingFlow(): StateFlow<Boolean> = loadingFlow

    /**
     * Suspends the caller until storage returns, and passes its result back unchanged.
     */
    override suspend fun exportItems(t: List<Any?>): Any? = model.presetStorage.exportFiles(t)

    /**
     * Returns at once; the import finishes later in viewModelScope, and observers of importResult
     * see the outcome then. The import is cancelled if the ViewModel is cleared first.
     */
    override fun importItems(t: ArrayList<Uri>) {
        viewModelScope.launch {
            importResult.value = model.presetStorage.importFiles(t)
        }
    }

    override fun getPresetsFlow(): StateFlow<Any?> = selectedPresets

    override fun getErrorFlow(): StateFlow<Boolean> = errorFlow

    override fun onSearchChanged(t: String) {
        // An empty string is ignored, so no preset with an empty name is saved from here.
        if (t.isNotEmpty()) model.savePreset(t)
    }

    override fun onTextChanged(t: String) {
        // Unlike saving, there is no empty-string check before deleting.
        model.deletePreset(t)
    }

    override fun selectPreset(t: String) {
        // first throws NoSuchElementException when no entry equals t, so the selection call runs
        // only for a name already in defaultLutFlow.
        model.defaultLutFlow.value.first { it == t }
            .let { model.selectPresetSelection(it) }
    }

    // The presets' file extension, as the other presets lists and PresetManager's file store use.
    private var exportName: String = "bmcpreset"
    private var selectedCount: Int = 0

    override fun getSelectedCount(): Int? = selectedCount
    private var exportType: ExportSheetType = ExportSheetType.PRESETS
    private var exportCount: Int = 0

    /**
     * The dialog request runs in viewModelScope, so it is dropped if the ViewModel is cleared
     * before it runs.
     */
    override fun showExtensionError() {
        viewModelScope.launch {
            model.showDialog(
                ExtensionErrorDialogData(
                    2131886961,
                    messageData = ErrorMessage(R.string.presets_lut_extension_error)
                )
            )
        }
    }

    /**
     * Builds a new ConfirmDialogData on each call, with the delete-warning title, message and
     * confirm label.
     */
    override fun getDialogConfig(): ConfirmDialogData {
        return ConfirmDialogData(
            titleRes = R.string.InfoDeleteRenameWarningTitle,
            message = R.string.InfoDeleteFileWarningText,
            positiveRes = R.string.YesDeleteFiles,
        )
    }

    /**
     * Both are typed as read-only StateFlow and start at false.
     */
    private var errorFlow: StateFlow<Boolean> = MutableStateFlow(false)
    private var loadingFlow: StateFlow<Boolean> = MutableStateFlow(false)
}
