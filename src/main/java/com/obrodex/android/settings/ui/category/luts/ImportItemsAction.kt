/*
 * Passes the captured URIs to the repository's importLuts and stores what it returns in the view
 * model's importResult value.
 */
package com.obrodex.android.settings.ui.category.luts

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ImportItemsAction(
    private val viewModel: LutsViewModel,
    private val items: List<Uri>,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        importResult.value = settingsModel.lutRepository.importLuts(items)
    }
}
