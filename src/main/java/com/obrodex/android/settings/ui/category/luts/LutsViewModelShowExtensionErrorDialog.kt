/*
 * Shows the LUT-import failure alert for a wrong file extension, passing only string resource IDs
 * for the title and message, so the settings model renders the dialog.
 */
package com.obrodex.android.settings.ui.category.luts

import com.obrodex.android.blackmagiccam.R
import model.AlertDialogModel

internal fun LutsViewModel.showExtensionErrorDialog() {
    settingsModel.showAlertDialog(
        alertDialogModel = AlertDialogModel(
            title = R.string.failed_to_import_luts_title,
            message = R.string.failed_to_import_luts_message_incorrect_file_extension
        )
    )
}
