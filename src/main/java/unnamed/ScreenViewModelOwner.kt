package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * A NavHost destination's content with its back-stack entry as view-model owner, whose default
 * factory is the activity's (ViewModelFactory2 over the app component): the screens' view models
 * take constructor arguments, which the entry's own default factory cannot supply. The view
 * models stay scoped to the entry.
 */
@Composable
fun ScreenViewModelOwner(content: @Composable () -> Unit) {
    val entry = checkNotNull(LocalViewModelStoreOwner.current)
    val activity = LocalActivity.current as ComponentActivity
    val owner = remember(entry, activity) {
        object : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory
                get() = activity.defaultViewModelProviderFactory
            override val defaultViewModelCreationExtras: CreationExtras
                get() = (entry as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
