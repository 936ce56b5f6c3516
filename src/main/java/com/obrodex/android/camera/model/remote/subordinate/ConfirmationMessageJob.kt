package com.obrodex.android.camera.model.remote.subordinate

import G6.formatConfirmation
import kotlinx.coroutines.flow.first

internal suspend  fun RemoteSubordinateSettingsCheckerHelper.confirmationMessageJob(): String {
    // Suspends until pendingRequest holds something other than lastRequest.
    val input =
        pendingRequest.first(predicate = this::confirmationResultPredicate)

    val result =
        if (input == null) {
            ""
        } else {
            // Both lists must be non-empty; otherwise, as with null, the message is empty.
            val hasResults = 1 <= input.items.size && input.otherItems.isNotEmpty()
            if (hasResults) {
                formatConfirmation(
                    input,
                    context,
                    settings.confirmationOption(),
                )
            } else {
                ""
            }
        }

    return result
}
