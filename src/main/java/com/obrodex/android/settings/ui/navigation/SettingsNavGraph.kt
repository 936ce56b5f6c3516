package com.obrodex.android.settings.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.runtime.currentComposer
import com.obrodex.android.settings.ui.category.SettingsComposablesKt

/**
 * The graph of the settings NavHost (start route `settings/`): `settings/{category}` shows the
 * settings list of one category (BaseSettingsCategory name), `settings/{category}/{subPanel}` one
 * sub-panel (SettingsSubPanel name) of it. The start route shows the list of the category selected
 * last.
 */
class SettingsNavGraph : (NavGraphBuilder) -> Unit {
    /** The controller the graph was built for; the screen rebuilds the graph when it changes. */
    @JvmField
    var navController: Any? = null

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(START_ROUTE) {
            SettingsComposablesKt.SettingsList(null, currentComposer, 0)
        }
        builder.composable(
            CATEGORY_ROUTE,
            arguments = listOf(navArgument(CATEGORY) { type = NavType.StringType }),
        ) { entry ->
            SettingsComposablesKt.SettingsList(entry.arguments?.getString(CATEGORY), currentComposer, 0)
        }
        builder.composable(
            SUB_PANEL_ROUTE,
            arguments = listOf(
                navArgument(CATEGORY) { type = NavType.StringType },
                navArgument(SUB_PANEL) { type = NavType.StringType },
            ),
        ) { entry ->
            SettingsComposablesKt.SettingSubPanelOption(
                entry.arguments?.getString(CATEGORY),
                entry.arguments?.getString(SUB_PANEL),
                null,
                currentComposer,
                0,
            )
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
