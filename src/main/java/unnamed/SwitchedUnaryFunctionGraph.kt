package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.blackmagiccam.ui.MainScreen
import com.obrodex.android.blackmagiccam.ui.MainScreenContent
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsScreen
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembers
import com.obrodex.android.cloud.ui.login.cloudLoginScreen
import com.obrodex.android.cloud.ui.logout.CloudLogoutScreen
import com.obrodex.android.utils.entity.ContinueState

/**
 * The main graph of MainScreenNavContent's NavHost (SwitchedUnaryFunction case 0): "main" (the tab
 * layout on sharedNavController), "permissions", "banner" (what's new), and the nested `cloud`
 * graph (start "login"; the dialogs "logout" and "chatRoomMembers"), whose screens leave by
 * popping navController.
 */
fun NavGraphBuilder.mainGraph(
    navController: NavHostController,
    sharedNavController: NavHostController,
    viewModel: MainActivityViewModel,
    loadScreen: State<Boolean>,
    onContinue: (ContinueState) -> Unit,
) {
    // Each destination's view models come from the activity's factory (ScreenViewModelOwner).
    composable("main") { ScreenViewModelOwner { MainScreen(sharedNavController, viewModel, loadScreen) } }
    composable("permissions") { ScreenViewModelOwner { PermissionsScreen(viewModel(), onContinue) } }
    // The what's-new sheet, MainScreenNavContent's start route while its banner shows (the first
    // commit's graph registered this content as WhatIsNewRoute's "whatIsNew", which nothing opens).
    composable(BannerRoute.BANNER.route) { entry ->
        ScreenViewModelOwner { MainScreenContent().also { it.viewModel = viewModel }.invoke(this, entry, currentComposer, 0) }
    }
    navigation(startDestination = "login", route = "cloud") {
        composable("login") { ScreenViewModelOwner { cloudLoginScreen(null) { navController.popBackStack() } } }
        dialog("logout") { ScreenViewModelOwner { CloudLogoutScreen(Modifier, viewModel(), { navController.popBackStack() }) } }
        dialog("chatRoomMembers") { ScreenViewModelOwner { ChatRoomMembers(Modifier, viewModel()) } }
    }
}
