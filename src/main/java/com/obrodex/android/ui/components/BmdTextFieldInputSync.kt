package com.obrodex.android.ui.components

import unnamed.EffectScope
import androidx.compose.runtime.MutableState
import unnamed.PairHolder
import unnamed.TextInput

/**
 * At most one branch applies per call; when both texts are non-empty, our text is kept even if it
 * differs.
 */
internal fun EffectScope.syncTextWithInput(input: TextInput, text: MutableState<PairHolder>) {
    // If our text is empty but the input has some, take over the input's text.
    if (text.getValue().annotated.text.isEmpty() && input.text.isNotEmpty()) {
        text.setValue(text.getValue().copy(input.text))
    }
    // If input has been cleared (but we still have text), clear our text as well.
    else if (input.text.isEmpty() && text.getValue().annotated.text.isNotEmpty()) {
        text.setValue(text.getValue().copy(input.text))
    }
}
