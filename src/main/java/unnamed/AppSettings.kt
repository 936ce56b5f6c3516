package unnamed

/** The player screen's name for the app environment that the view model factories hand in. */
typealias AppSettings = AppEnvironment
