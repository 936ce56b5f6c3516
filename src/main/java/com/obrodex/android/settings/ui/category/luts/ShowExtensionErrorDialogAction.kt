/*
 * Reports an unsupported LUT file extension: builds an AlertDialogParams from the matching title
 * and body string resources and hands it to the view model's settingsModel.showDialog.
 */
package com.obrodex.android.settings.ui.category.luts

import com.obrodex.android.blackmagiccam.R
import common.AlertDialogParams
import kotlinx.coroutines.CoroutineScope

internal class ShowExtensionErrorDialogAction(
    private val viewModel: LutsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        settingsModel.showDialog(
            AlertDialogParams(
                titleResId = R.string.luts_import_result_dialog_extension_unsupported_title,
                messageResId = R.string.luts_import_result_dialog_extension_unsupported_body,
            )
        )
    }
}
