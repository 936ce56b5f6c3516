package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web addresses in the browser. */
object Links {
    @JvmStatic
    fun open(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Callers may hold an application context, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
