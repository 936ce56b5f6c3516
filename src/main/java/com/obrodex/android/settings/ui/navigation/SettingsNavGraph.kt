package com.obrodex.android.settings.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.ui.SettingsUi

/**
 * The graph of the settings NavHost (start route `settings/`): `settings/{category}` shows the
 * panel of one category (BaseSettingsCategory name), `settings/{category}/{subPanel}` one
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
            if (listAtStart) SettingsUi.CategoryList(null, open, Modifier.fillMaxSize())
        }
        builder.composable(
            CATEGORY_ROUTE,
            arguments = listOf(navArgument(CATEGORY) { type = NavType.StringType }),
        ) { entry ->
            categoryOf(entry.arguments?.getString(CATEGORY))?.let { SettingsUi.CategoryPanel(it) }
        }
        builder.composable(
            SUB_PANEL_ROUTE,
            arguments = listOf(
                navArgument(CATEGORY) { type = NavType.StringType },
                navArgument(SUB_PANEL) { type = NavType.StringType },
            ),
        ) { entry ->
            categoryOf(entry.arguments?.getString(CATEGORY))?.let { SettingsUi.CategoryPanel(it) }
        }
    }

    /** The category of that name (exact match on the constant's name), or null. */
    private fun categoryOf(name: String?): BaseSettingsCategory? =
        BaseSettingsCategory.entries.firstOrNull { it.name == name }

    companion object {
        const val START_ROUTE = "settings/"
        const val CATEGORY_ROUTE = "settings/{category}"
        const val SUB_PANEL_ROUTE = "settings/{category}/{subPanel}"
        const val CATEGORY = "category"
        const val SUB_PANEL = "subPanel"
    }
}
