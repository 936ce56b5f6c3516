/*
 * Pauses 150 ms when remote cameras exist. It then either opens a category's sub-panel or selects
 * only the category and passes to setSettingValue whether one was given.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.settings.ui.navigation.SettingsNavigator
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import unnamed.ValueProvider2
import unnamed.setSettingValue

/**
 * Navigates to the given category and sub-panel, if they were specified.
 */
internal suspend fun settingsScreenNavigationRoutine(
    subPanel: String?,
    category: String?,
    navActions: SettingsNavigator,
    scope: CoroutineScope,
    viewModel: SettingsScreenViewModel,
    remoteCameras: ValueProvider2<List<*>>
) {
    // Wait briefly while remote cameras are present.
    if (remoteCameras.value.isNotEmpty()) {
        delay(150.milliseconds)
    }
    // A sub-panel only counts together with a category. A sub-panel alone falls to the else branch
    // and is ignored there.
    if (subPanel != null && category != null) {
        navActions.onValueChanged(
            category,
            subPanel,
            null,
            scope
        )
    } else {
        category?.let(navActions::onItemSelected)
        // The value passed is category != null, so with both arguments null this passes false.
        setSettingValue(
            category != null,
            viewModel.settings.categorySelected,
            null
        )
    }
}
