package unnamed

/** The Kotlin callers' name for the coroutine scope they extend: the library's CoroutineScope itself. */
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
