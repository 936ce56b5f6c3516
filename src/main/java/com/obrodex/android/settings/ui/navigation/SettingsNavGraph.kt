package com.obrodex.android.settings.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.category.LocalSubPanelTitle
import com.obrodex.android.settings.ui.SettingsUi
import unnamed.ScreenViewModelOwner

/**
 * The graph of the settings NavHost (start route `settings/`): `settings/{category}` shows the
 * panel of one category (BaseSettingsCategory name; the category's [CATEGORY] argument holds it),
 * `settings/{category}/{subPanel}` one
 * sub-panel (SettingsSubPanel name) of it, which the category's panel holds. The start route shows
 * the category list when [listAtStart] (the single-pane layout) and nothing otherwise (the list
 * then stands beside the graph).
 */
class SettingsNavGraph : (NavGraphBuilder) -> Unit {
    /** The controller the graph was built for; the screen rebuilds the graph when it changes. */
    @JvmField
    var navController: Any? = null

    /** Whether the start route shows the category list. */
    @JvmField
    var listAtStart: Boolean = true

    /** Opens a category's panel (from the list at the start route). */
    @JvmField
    var open: (BaseSettingsCategory) -> Unit = {}

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(START_ROUTE) {
            if (listAtStart) ScreenViewModelOwner { SettingsUi.CategoryList(null, open, Modifier.fillMaxSize()) }
        }
        // One destination per category (`settings/RECORD`, `settings/RECORD/{subPanel}`), as the
        // navigator's routes name them: a category's saved back stack (popUpTo with saveState, then
        // restoreState) is then its own, not that of the category opened before it.
        for (category in BaseSettingsCategory.entries) {
            val name = navArgument(CATEGORY) { type = NavType.StringType; defaultValue = category.name }
            // The panels' view models come from the app's factory, as the main screen's tabs get theirs.
            builder.composable(category.navigationRoute, arguments = listOf(name)) {
                ScreenViewModelOwner { SettingsUi.CategoryPanel(category) }
            }
            builder.composable(
                category.navigationRoute + "/{" + SUB_PANEL + "}",
                arguments = listOf(name, navArgument(SUB_PANEL) { type = NavType.StringType }),
            ) { entry ->
                // The category's panel shows the sub-panel's section alone.
                val subPanel = SettingsSubPanel.entries.firstOrNull { it.name == entry.arguments?.getString(SUB_PANEL) && it.category == category }
                val title = subPanel?.let { stringResource(it.descriptionId) }
                ScreenViewModelOwner {
                    CompositionLocalProvider(LocalSubPanelTitle provides title) { SettingsUi.CategoryPanel(category) }
                }
            }
        }
    }

    companion object {
        const val START_ROUTE = "settings/"
        const val CATEGORY_ROUTE = "settings/{category}"
        const val SUB_PANEL_ROUTE = "settings/{category}/{subPanel}"
        const val CATEGORY = "category"
        const val SUB_PANEL = "subPanel"
    }
}
