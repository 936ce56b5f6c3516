package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A dialog that asks for one line of text: its title, field label and confirm button (string
 * resources), the keyboard it opens, the hint under the field, whether the confirmed action is
 * still running ([pending]), the text entered so far, and whether it can be dismissed.
 */
class InputDialogState(
    @JvmField val titleRes: Int,
    @JvmField val labelRes: Int,
    @JvmField val confirmRes: Int,
    @JvmField val keyboardOptions: KeyboardOptions,
    @JvmField val hint: StringResourceText,
    @JvmField val pending: MutableStateFlow<Boolean>,
    @JvmField val value: MutableStateFlow<TextFieldValue>,
    @JvmField val dismissible: Boolean,
)
