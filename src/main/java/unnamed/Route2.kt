package unnamed

/** A navigation event of the main screen: a tab route (TabRoute) or a screen route (ScreenRoute). */
abstract class Route2
