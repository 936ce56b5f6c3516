package unnamed

/** The icon (a drawable resource id) passed along with a tab navigation. */
data class RouteIcon(@JvmField val resId: Int)
