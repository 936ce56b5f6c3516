package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** The text and selection of a text field: Compose's TextFieldValue. */
typealias InputFieldValue = TextFieldValue

/** A TextFieldValue holding [text] with the cursor at its end; the other arguments are the compiled call's defaults mask. */
@Suppress("UNUSED_PARAMETER")
fun InputFieldValue(text: String, mask: Int, unused: Int): TextFieldValue = TextFieldValue(text)
