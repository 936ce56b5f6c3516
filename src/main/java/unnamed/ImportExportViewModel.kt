package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.obrodex.android.settings.entity.ExportSheetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the settings screens that import and export files (presets, LUTs): the export sheet,
 * the import result and the list of items just imported, which the screen animates and clears.
 */
abstract class ImportExportViewModel : ViewModel() {
    /** The result of the last import, set when it finishes. */
    val importResult = MutableStateFlow<Any?>(null)

    /** Names of the items just imported; the screen clears it after its fill animation. */
    val importedItems = MutableStateFlow<List<Any?>>(emptyList())

    abstract fun getExportTypeFlow(): ExportSheetType

    abstract fun getExportName(): String

    abstract fun getExportCount(): Int?

    abstract fun getExportResult(): ExportResult

    abstract fun getLoadingFlow(): StateFlow<Boolean>

    abstract suspend fun exportItems(t: List<Any?>): Any?

    abstract fun importItems(t: ArrayList<Uri>)

    abstract fun getPresetsFlow(): StateFlow<Any?>

    abstract fun getErrorFlow(): StateFlow<Boolean>

    abstract fun onSearchChanged(t: String)

    abstract fun onTextChanged(t: String)

    abstract fun selectPreset(t: String)

    abstract fun getSelectedCount(): Int?

    abstract fun showExtensionError()

    abstract fun getDialogConfig(): ConfirmDialogData
}
