package unnamed

import androidx.lifecycle.ViewModel
import com.obrodex.android.settings.entity.ExportSheetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of a settings list whose items can be imported, exported, selected and deleted
 * (the LUTs, for instance): the list and its dialogs' texts, and the import steps.
 */
abstract class StateStore : ViewModel() {
    abstract val loadingState: StateFlow<*>
    abstract val lutItems: StateFlow<List<String>>
    abstract val dialogState: StateFlow<*>

    /** The file extension of the items, "cube" for LUTs. */
    abstract val category: String
    abstract val exportSheetType: ExportSheetType
    abstract val titleRes: Int
    abstract val messageRes: Int
    abstract val confirmationAlert: ConfirmationAlertData
    abstract val sheetExtra: SheetExtra?

    abstract fun deleteItem(id: String)
    abstract fun selectLut(id: String)
    abstract fun onLutPreview(lut: String)
    abstract fun importItems(uriList: ArrayList<String>)
    abstract suspend fun applyImport(list: List<String>): Any?
    abstract fun showExtensionErrorDialog()

    /** True while the dialog tells that a chosen file is not a [category] file. */
    val extensionErrorState = MutableStateFlow(false)

    /** Imports the chosen files; the subclass's [applyImport] reads them. */
    suspend fun importItemsAction(uriList: ArrayList<String>) {
        applyImport(uriList)
    }

    suspend fun showExtensionErrorDialogAction() {
        extensionErrorState.value = true
    }
}
