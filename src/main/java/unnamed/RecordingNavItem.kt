package unnamed

import com.obrodex.android.utils.TabScreen

/** The nav bar item that recording takes the user to: the camera tab's. */
object RecordingNavItem {
    @JvmField
    val RECORDING: CategoryBase = TabScreen.CAMERA.tabLabelFor()
}
