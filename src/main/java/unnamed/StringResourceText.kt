package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** A text given by a string resource id, read in the current locale when it is shown. */
data class StringResourceText(@StringRes val resId: Int) {
    fun asString(context: Context): String = context.getString(resId)
}
