package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * A text given by its string resource, read when it is shown (a dialog's message, an option's
 * label). A text has no icon, and no listener to carry.
 */
class ResourceText(@JvmField val resId: Int) : SelectionLayoutHelper() {
    fun get(context: Context): String = context.getString(resId)

    override fun getIconResource(): Any? = null

    override fun copyWithListener(component2: String?, onCancel: UnaryFunction?): SelectionLayoutHelper = this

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
