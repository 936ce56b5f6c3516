package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.blackmagiccam.ui.MainScreen
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsScreen
import com.obrodex.android.cloud.ui.chatroommembers.ChatRoomMembers
import com.obrodex.android.cloud.ui.login.cloudLoginScreen
import com.obrodex.android.cloud.ui.logout.CloudLogoutScreen
import com.obrodex.android.utils.entity.ContinueState

/**
 * The main graph of MainScreenNavContent's NavHost (SwitchedUnaryFunction case 0): "main" (the tab
 * layout on sharedNavController), "permissions", and the nested `cloud` graph (start "login"; the
 * dialogs "logout" and "chatRoomMembers"), whose screens leave by popping navController.
 */
fun NavGraphBuilder.mainGraph(
    navController: NavHostController,
    sharedNavController: NavHostController,
    viewModel: MainActivityViewModel,
    loadScreen: State<Boolean>,
    onContinue: (ContinueState) -> Unit,
) {
    composable("main") { MainScreen(sharedNavController, viewModel, loadScreen) }
    composable("permissions") { PermissionsScreen(viewModel(), onContinue) }
    navigation(startDestination = "login", route = "cloud") {
        composable("login") { cloudLoginScreen(null) { navController.popBackStack() } }
        dialog("logout") { CloudLogoutScreen(Modifier, viewModel(), { navController.popBackStack() }) }
        dialog("chatRoomMembers") { ChatRoomMembers(Modifier, viewModel()) }
    }
}
