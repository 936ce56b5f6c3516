package unnamed

import com.obrodex.android.utils.TabScreen

/** A navigation event that only selects the nav bar item of [screen], without navigating. */
class ScreenRoute(@JvmField val screen: TabScreen) : Route2()
