/*
 * Adapts ValuesSliderLabels.label into a Function1, so callers receive its string label for any
 * value.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import unnamed.ValuesSliderLabels

class ValuesSliderLabelFunction(
    private val receiver: ValuesSliderLabels,
) : Function1<Any, String> {
    override operator fun invoke(p1: Any): String {
        return receiver.label(p1)
    }
}
