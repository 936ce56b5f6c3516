package unnamed

/** The level indicator of the grids overlay: the tilt [level] and the colour [state] it is drawn with. */
data class GridsLevelState(val level: Any? = null, val state: Any? = null)
