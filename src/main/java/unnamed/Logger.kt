package unnamed

/** The camera and remote code name the category logger (LoggerManager.getCategoryLogger) Logger. */
typealias Logger = Logger2
