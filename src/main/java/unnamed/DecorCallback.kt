package unnamed

import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.Lifecycle
import com.obrodex.android.blackmagiccam.ui.MainActivity

/**
 * Callbacks of MainActivity's decor, picked by [kind]; kind 5 is the splash screen's keep-on
 * condition: the splash stays until the activity is resumed.
 */
class DecorCallback(@JvmField val kind: Int) : SplashScreen.KeepOnScreenCondition {
    lateinit var activity: MainActivity

    override fun shouldKeepOnScreen(): Boolean = when (kind) {
        5 -> !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        else -> false
    }
}
