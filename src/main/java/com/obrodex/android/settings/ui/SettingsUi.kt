/*
 * Builds the Compose settings screen from a category list and a navigation host whose routes hold
 * each category's panel. SettingsScreen creates one NavController and one open callback that both
 * the list and the graph use, so taps and the incoming category and subPanel arguments follow the
 * same navigation path. The orientation picks the layout: in landscape the list sits beside the
 * host, and in portrait the host alone starts on the list. CategoryList swaps in the HW_
 * categories while the settings model reports a device, and CategoryPanel maps every category to
 * its panel.
 */
package com.obrodex.android.settings.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.settings.ui.category.hwcam.hwAudioPanel
import com.obrodex.android.settings.ui.category.hwcam.hwMediaPanel
import com.obrodex.android.settings.ui.category.hwcam.hwPresetsPanel
import com.obrodex.android.settings.ui.category.hwcam.hwRecordPanel
import unnamed.SettingsViewModel2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.obrodex.android.settings.entity.BaseSettingsCategory
import com.obrodex.android.settings.ui.category.audio.audioPanel
import com.obrodex.android.settings.ui.category.camera.cameraPanel
import com.obrodex.android.settings.ui.category.record.recordPanel
import com.obrodex.android.settings.ui.category.httpapi.networkAccessPanel
import com.obrodex.android.settings.ui.category.livestream.liveStreamPanel
import com.obrodex.android.settings.ui.category.luts.lutsPanel
import com.obrodex.android.settings.ui.category.remotecontroller.remoteCameraControlPanel
import com.obrodex.android.settings.ui.category.media.mediaPanel
import com.obrodex.android.settings.ui.category.monitor.monitorPanel
import com.obrodex.android.settings.ui.category.presets.presetsPanel
import com.obrodex.android.settings.ui.category.reset.resetPanel
import com.obrodex.android.settings.ui.navigation.SettingsNavGraph
import unnamed.AboutPanels
import unnamed.DebugPanels
import com.obrodex.android.settings.ui.category.accessories.accessoriesPanel
import com.obrodex.android.settings.ui.category.blackmagiccloud.cloudPanel
import com.obrodex.android.settings.ui.category.functionbuttons.fnButtonsPanel
import com.obrodex.android.settings.ui.category.remotecamera.remoteCameraSelectionPanel

/**
 * The settings screen of the main screen's `settings/{category}` route: the list of categories and
 * the panel of the open one, side by side in landscape; in portrait the list first, and a category's
 * panel on its own route (`settings/{category}`), back returning to the list.
 */
object SettingsUi {

    /** The categories the list offers: those of every build, without the hardware-camera ones. */
    private val categories: List<BaseSettingsCategory> = BaseSettingsCategory.entries.filter {
        // Keeps the categories available in every build and drops the HW_ ones, which come back
        // only through hwCategories. For example, RECORD stays and HW_RECORD is left out.
        it.available == BaseSettingsCategory.Availability.AllBuilds && !it.name.startsWith("HW_")
    }

    /** While a hardware camera is selected, its categories (HW_RECORD ...) stand in place of the phone's of the same name. */
    private val hwCategories: List<BaseSettingsCategory> = categories.map { category ->
        BaseSettingsCategory.entries.firstOrNull { it.name == "HW_" + category.name } ?: category
    }

    /**
     * category opens that category's panel (a BaseSettingsCategory name; null or unknown opens
     * none). subPanel names a sub-panel of it (`settings/{category}/{subPanel}`).
     */
    @Composable
    fun SettingsScreen(category: String?, subPanel: String?) {
        val navController = rememberNavController()
        val backStackEntry by navController.currentBackStackEntryAsState()
        // The category argument of the current route, which is null while the start route is
        // shown. CategoryList highlights the row whose name equals this value, so the highlight
        // appears only if the route argument carries the constant's name.
        val selected = backStackEntry?.arguments?.getString(SettingsNavGraph.CATEGORY)
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Remembered per NavController so that the same lambda is passed on every recomposition.
        // SettingsNavHost keys its remembered graph on open, so a fresh lambda each time would
        // rebuild the graph.
        val open: (BaseSettingsCategory) -> Unit = remember(navController) {
            { target ->
                navController.navigate(target.navigationRoute) {
                    // Opening the category that is already on top does not push a second copy of
                    // it.
                    launchSingleTop = true
                    // Pops everything above the start route first, so opening another category
                    // replaces the current one. Back then returns straight to the start route,
                    // which is the list in portrait.
                    popUpTo(SettingsNavGraph.START_ROUTE)
                }
            }
        }
        // Runs on first composition and again whenever category or subPanel changes. A null or
        // unknown name leaves the navigation as it is. The sub-panel is pushed after its category,
        // so back leaves the sub-panel for the category panel.
        LaunchedEffect(category, subPanel) {
            val target = BaseSettingsCategory.entries.firstOrNull { it.name == category } ?: return@LaunchedEffect
            open(target)
            if (subPanel != null) navController.navigate(target.navigationRoute + "/" + subPanel)
        }
        Surface(Modifier.fillMaxSize()) {
            if (isLandscape) {
                Row(Modifier.fillMaxSize()) {
                    // Weights 1 and 2 split the width one third to two thirds. On a 900 dp wide
                    // screen, the list gets 300 dp and the panel 600 dp.
                    CategoryList(selected, open, Modifier.weight(1f).fillMaxHeight())
                    // listAtStart is false here because the list is already shown beside the host;
                    // in portrait the host's start route has to show it.
                    SettingsNavHost(navController, false, open, Modifier.weight(2f).fillMaxHeight())
                }
            } else {
                SettingsNavHost(navController, true, open, Modifier.fillMaxSize())
            }
        }
    }

    @Composable
    private fun SettingsNavHost(
        navController: NavHostController,
        listAtStart: Boolean,
        open: (BaseSettingsCategory) -> Unit,
        modifier: Modifier,
    ) {
        // The graph's properties are set inside also, before NavHost calls the graph as its
        // builder. A change of navController, of listAtStart (on rotation) or of open builds a new
        // graph.
        val graph = remember(navController, listAtStart, open) {
            SettingsNavGraph().also {
                it.navController = navController
                it.listAtStart = listAtStart
                it.open = open
            }
        }
        NavHost(navController, startDestination = SettingsNavGraph.START_ROUTE, modifier = modifier, builder = graph)
    }

    @Composable
    internal fun CategoryList(selected: String?, open: (BaseSettingsCategory) -> Unit, modifier: Modifier) {
        // A null device means no hardware camera, so the phone's categories are listed; any device
        // switches the list to the HW_ substitutes.
        val hwCamera by viewModel<SettingsViewModel2>().settingsModel.deviceFlow.collectAsState()
        LazyColumn(modifier) {
            // In the row's modifier chain, background comes before clickable and padding, so both
            // the highlight and the touch area cover the whole padded row.
            items(if (hwCamera == null) categories else hwCategories) { category ->
                Text(
                    stringResource(category.descriptionId),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (category.name == selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
                        )
                        .clickable { open(category) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }

    /** The panel of one category under its title. */
    @Composable
    internal fun CategoryPanel(category: BaseSettingsCategory) {
        Column(Modifier.fillMaxSize()) {
            Text(
                stringResource(category.descriptionId),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(16.dp),
            )
            // Exhaustive over BaseSettingsCategory, so a new constant fails to compile until it
            // gets a panel here. Every category, listed or not, has a panel, so one opened by name
            // through SettingsScreen's category argument renders even if the list filters it out.
            // Every panel call passes null.
            when (category) {
                BaseSettingsCategory.RECORD -> recordPanel(null)
                BaseSettingsCategory.CAMERA -> cameraPanel(null)
                BaseSettingsCategory.AUDIO -> audioPanel(null)
                BaseSettingsCategory.MONITOR -> monitorPanel(null)
                BaseSettingsCategory.LIVE_STREAM -> liveStreamPanel(null)
                BaseSettingsCategory.MEDIA -> mediaPanel(null)
                BaseSettingsCategory.LUTS -> lutsPanel(null)
                BaseSettingsCategory.PRESETS -> presetsPanel(null)
                BaseSettingsCategory.REMOTE_CAMERA_CONTROL -> remoteCameraControlPanel(null)
                BaseSettingsCategory.NETWORK_ACCESS -> networkAccessPanel(null)
                BaseSettingsCategory.RESET -> resetPanel(null)
                // The About panel, like the Debug panel below, comes from its own object instead
                // of a top-level function.
                BaseSettingsCategory.ABOUT -> AboutPanels.aboutPanel(null)
                BaseSettingsCategory.FN_BUTTONS -> fnButtonsPanel(null)
                BaseSettingsCategory.ACCESSORIES -> accessoriesPanel(null)
                BaseSettingsCategory.BLACKMAGIC_CLOUD -> cloudPanel(null)
                BaseSettingsCategory.REMOTE_CAMERA_SELECTION -> remoteCameraSelectionPanel(null)
                BaseSettingsCategory.DEBUG -> DebugPanels.debugPanel(null)
                // The list opens the HW_ panels only while a device is present and hwCategories is
                // shown. They also open directly when the category argument names an HW_ constant.
                BaseSettingsCategory.HW_RECORD -> hwRecordPanel(null)
                BaseSettingsCategory.HW_AUDIO -> hwAudioPanel(null)
                BaseSettingsCategory.HW_MEDIA -> hwMediaPanel(null)
                BaseSettingsCategory.HW_PRESETS -> hwPresetsPanel(null)
            }
        }
    }
}
