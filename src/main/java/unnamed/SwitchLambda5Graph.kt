package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.obrodex.android.camera.ui.CameraScreenKt
import com.obrodex.android.camera.ui.remote.connection.RemoteCameraPasswordDialog
import com.obrodex.android.camera.ui.remote.connection.connectionDialog
import com.obrodex.android.chat.ui.ChatScreenViewModel
import com.obrodex.android.chat.ui.components.ChatScreen
import com.obrodex.android.media.ui.media.MediaScreenKt
import com.obrodex.android.media.ui.player.PlayerScreen
import com.obrodex.android.settings.ui.SettingsUi
import java.util.UUID

/**
 * The tab graph of the main screen's NavHost (SwitchLambda5 case 6, built by
 * CameraComposeUtils.CameraNavHost with the start route "camera"): the nested `camera` graph
 * (camera/main, the availableCameras and cameraPassword/{cameraId} dialogs), the nested `media` graph (media/pool, media/player/{mediaId}), then chat and
 * settings/{category} on the root graph. Each route argument is a non-nullable string.
 */
fun NavGraphBuilder.mainTabsGraph(navController: NavHostController) {
    navigation(startDestination = "camera/main", route = "camera") {
        composable("camera/main") {
            // The view models are resolved by the screen from the current ViewModelStoreOwner,
            // whose default factory is the activity's (ScreenViewModelOwner).
            ScreenViewModelOwner { CameraScreenKt.CameraScreen(null, null, null, currentComposer, 0) }
        }
        // The remote cameras' connection dialog (RemoteCommandHandler variant 1); closing it pops it, and a camera that
        // asks for a password opens its password dialog.
        dialog("availableCameras", dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) {
            val close = { navController.popBackStack("availableCameras", true); Unit }
            ScreenViewModelOwner { connectionDialog(Modifier, viewModel(), close, close) { id -> navController.navigate("cameraPassword/$id") } }
        }
        // A camera's password dialog (RemoteCommandHandler variant 4); closing it pops it.
        dialog("cameraPassword/{cameraId}", listOf(stringArgument("cameraId"))) { entry ->
            val cameraId = UUID.fromString(requireNotNull(entry.arguments?.getString("cameraId")))
            ScreenViewModelOwner { RemoteCameraPasswordDialog(cameraId, { navController.popBackStack() }) }
        }
    }
    navigation(startDestination = "media/pool", route = "media") {
        composable("media/pool") {
            // A clicked clip opens the player on its id.
            val onMediaClick = remember(navController) {
                object : UnaryFunction {
                    override fun invoke(value: Any?): Any? {
                        navController.navigate("media/player/$value")
                        return Unit
                    }
                }
            }
            ScreenViewModelOwner { MediaScreenKt.MediaScreen(null, null, onMediaClick, currentComposer, 0) }
        }
        composable("media/player/{mediaId}", listOf(stringArgument("mediaId"))) { entry ->
            val mediaId = requireNotNull(entry.arguments?.getString("mediaId"))
            ScreenViewModelOwner { PlayerScreen(mediaId, null, null) { navController.popBackStack() } }
        }
    }
    composable("chat") { ScreenViewModelOwner { ChatTab() } }
    composable("settings/{category}", listOf(stringArgument("category"))) { entry ->
        // A category still equal to the placeholder, or empty, opens no panel.
        val category = requireNotNull(entry.arguments?.getString("category"))
        ScreenViewModelOwner { SettingsUi.SettingsScreen(if (category != "{category}" && category != "") category else null, null) }
    }
}

@Composable
private fun ChatTab() {
    ChatScreen(Modifier, viewModel<ChatScreenViewModel>())
}

private fun stringArgument(name: String) = navArgument(name) {
    type = NavType.StringType
    nullable = false
}
