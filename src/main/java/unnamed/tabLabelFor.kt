package unnamed

import com.obrodex.android.utils.TabScreen

/**
 * The nav bar item of a tab: the four items stand in CategoryBase.navItems in their fixed order
 * camera, media, chat, settings. The multi-camera grid and an unknown tab belong to the camera
 * item.
 */
fun TabScreen.tabLabelFor(): CategoryBase {
    val items = CategoryBase.navItems.value as List<*>
    val index = when (this) {
        TabScreen.MEDIA -> 1
        TabScreen.CHAT -> 2
        TabScreen.SETTINGS -> 3
        else -> 0
    }
    return items[index] as CategoryBase
}

/** The nav bar item whose icon a tab route shows: the tab's own item. */
fun TabScreen.tabIconFor(): CategoryBase = tabLabelFor()
