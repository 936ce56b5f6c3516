package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's models run their work on. */
object AppDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
