package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** A text given by its string resource, read when it is shown. */
class ResourceText(@JvmField val resId: Int) {
    fun get(context: Context): String = context.getString(resId)

    override fun equals(other: Any?): Boolean = other is ResourceText && other.resId == resId

    override fun hashCode(): Int = resId

    override fun toString(): String = "ResourceText(resId=$resId)"

    companion object {
        /** The string of [resId] in the composition's context (stringResource from Java). */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun stringResource(composer: Composer, resId: Int): String = composer.consume(LocalContext).getString(resId)
    }
}
