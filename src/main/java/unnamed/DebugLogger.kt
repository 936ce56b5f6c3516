package unnamed

/** The recorder and media code name their loggers DebugLogger; they are Logger2 instances. */
typealias DebugLogger = Logger2
