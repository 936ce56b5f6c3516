/*
 * Builds a Handler on the given looper with the static createAsync factory; failures surface as
 * reflection exceptions.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object FrameDispatch {

    // Handler.createAsync is looked up reflectively.
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
}
