/*
 * Copies the incoming chat text into the field only when exactly one side is empty, which fills a
 * blank field or clears a filled one.
 */
package com.obrodex.android.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.obrodex.android.ui.utils.ChatInputUpdate

fun syncTextField(
    input: ChatInputUpdate,
    text: MutableState<TextFieldValue>,
) {
    // When both sides hold text, the user's current edits are left untouched.
    if (text.value.annotatedString.text.isEmpty() && input.text.isNotEmpty()) {
        text.value = text.value.copy(text = input.text)
    } else if (input.text.isEmpty() && text.value.annotatedString.text.isNotEmpty()) {
        text.value = text.value.copy(text = input.text)
    }
}
