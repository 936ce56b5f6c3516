@file:JvmName("TabSelections")

package unnamed

import com.obrodex.android.utils.TabScreen

/**
 * The navigation event that shows a main tab: the tab's start route ("camera", "media", "chat",
 * "settings/{category}"); the multi-camera grid lives in the camera tab, and an unknown tab
 * goes to the camera.
 */
fun TabSelection(tab: TabScreen): TabRoute = when (tab) {
    TabScreen.MEDIA -> TabRoute("media", tab)
    TabScreen.CHAT -> TabRoute("chat", tab)
    TabScreen.SETTINGS -> TabRoute("settings/{category}", tab)
    TabScreen.CAMERA, TabScreen.MULTI_CAM, TabScreen.UNKNOWN -> TabRoute("camera", tab)
}
