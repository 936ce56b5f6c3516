package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.ui.category.SettingsComposablesKt

/**
 * Builds the settings navigation graph, whose start route is "settings/": a category's panel
 * under "settings/{category}" and a sub-panel under "settings/{category}/{subPanel}".
 * Kind 5 is the two-pane layout, where the category list stands beside the graph, so "settings/"
 * shows nothing; kind 6 is the single pane, where "settings/" shows the category list.
 */
class NavGraphBuilderLambda(@JvmField val kind: Int) : (NavGraphBuilder) -> Unit {
    @JvmField
    var navController: NavHostController? = null

    override fun invoke(builder: NavGraphBuilder) {
        val singlePane = kind == 6
        builder.composable("settings/") {
            if (singlePane) {
                SettingsComposablesKt.SettingsList("", currentComposer, 0)
            }
        }
        builder.composable(
            "settings/{category}",
            arguments = listOf(navArgument("category") { type = NavType.StringType }),
        ) { entry ->
            val category = entry.arguments?.getString("category")
            val settingsCategory = BaseSettingsCategory.entries.firstOrNull { it.name == category }
            if (settingsCategory != null) {
                SettingsComposablesKt.CategoryContent(settingsCategory, currentComposer, 0)
            }
        }
        builder.composable(
            "settings/{category}/{subPanel}",
            arguments = listOf(
                navArgument("category") { type = NavType.StringType },
                navArgument("subPanel") { type = NavType.StringType },
            ),
        ) { entry ->
            val category = entry.arguments?.getString("category").orEmpty()
            val subPanel = entry.arguments?.getString("subPanel").orEmpty()
            SettingsComposablesKt.SettingSubPanelOption(category, subPanel, null, currentComposer, 0)
        }
    }
}
