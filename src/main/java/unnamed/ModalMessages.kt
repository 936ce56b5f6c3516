package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import com.obrodex.android.ui.components.MessageStyleMode

/** The app's modal message dialogs, composed from the Java screens with the composer in hand. */
object ModalMessages {
    private const val KEY = 0x4d4d5301

    /**
     * A dialog with a title, a message and up to three buttons: confirm, a second action and
     * dismiss. An aggressive [mode] shows the confirm button in red. Dismissing the dialog (back,
     * outside tap) runs onDismiss.
     */
    @JvmStatic
    fun showMessageDialog(
        title: String?, message: String?, confirmText: String?, secondaryText: String?, dismissText: String?,
        flag1: Boolean, flag2: Boolean, style: Int, mode: MessageStyleMode?, styleMode: MessageStyleMode?,
        onConfirm: Function0<Any?>?, onSecondary: Function0<Any?>?, onDismiss: Function0<Any?>?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            MessageDialog(title, message, confirmText, secondaryText, dismissText, mode, onConfirm, onSecondary, onDismiss)
        }
        composableLambdaInstance(KEY, true, content).invoke(composer, 1)
    }

    /**
     * The dialog itself. Back press and a tap outside dismiss it unless told otherwise; the message
     * takes the text alignment [messageAlign] (1 to 6, left to end; any other value leaves it
     * unset), and an aggressive [secondaryMode] shows the second action in red.
     */
    @Composable
    fun MessageDialog(
        title: String?, message: String?, confirmText: String?, secondaryText: String?, dismissText: String?,
        mode: MessageStyleMode?, onConfirm: Function0<Any?>?, onSecondary: Function0<Any?>?, onDismiss: Function0<Any?>?,
        dismissOnBackPress: Boolean = true, dismissOnClickOutside: Boolean = true, messageAlign: Int = 0,
        secondaryMode: MessageStyleMode? = null,
    ) {
        val confirmColor = styleColor(mode)
        val secondaryColor = styleColor(secondaryMode)
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                if (confirmText != null) {
                    TextButton(onClick = { onConfirm?.invoke() }) { Text(confirmText, color = confirmColor) }
                }
                if (secondaryText != null) {
                    TextButton(onClick = { onSecondary?.invoke() }) { Text(secondaryText, color = secondaryColor) }
                }
            },
            dismissButton = if (dismissText == null) null else {
                { TextButton(onClick = { onDismiss?.invoke() }) { Text(dismissText) } }
            },
            title = if (title == null) null else {
                { Text(title) }
            },
            text = if (message == null) null else {
                { Text(message, textAlign = Preconditions.textAlign(messageAlign)) }
            },
            properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside),
        )
    }

    /** Red for an aggressive action, else the button's own colour. */
    private fun styleColor(mode: MessageStyleMode?) =
        if (mode == MessageStyleMode.AGGRESSIVE) Color(0xFFE5484D) else Color.Unspecified
}
