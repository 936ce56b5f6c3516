/*
 * Builds confirmation text from the first requiredSettingsConfirmation result unlike
 * previousCheckerResult, using the repository's language code.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.firstOrNull
import unnamed.CheckerResult
import unnamed.buildListDescription

suspend fun SettingsModel.buildConfirmationMessage(previousCheckerResult: CheckerResult) =
    requiredSettingsConfirmation
        .firstOrNull { it != previousCheckerResult }
        ?.let {
            // An empty primary or secondary part, or no differing result, gives an empty string.
            if (it.primary.isNotEmpty() && it.secondary.isNotEmpty()) {
                buildListDescription(
                    it,
                    context,
                    remoteCamRepository.getLanguageCode(),
                )
            } else {
                ""
            }
        }
        .orEmpty()
