package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.obrodex.android.blackmagiccam.ui.MainScreenKt

/**
 * The content MainActivity sets once the permissions are granted: the main screen, with its
 * navigation host shown and the view model taken from the activity.
 */
object ComposeTheme {
    @JvmField
    val content: @Composable () -> Unit = {
        val showNavHost = remember { mutableStateOf(true) }
        MainScreenKt.TransportHost(null, showNavHost, {}, {}, currentComposer, 0)
    }
}
