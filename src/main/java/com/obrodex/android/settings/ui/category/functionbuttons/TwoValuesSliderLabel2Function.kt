package com.obrodex.android.settings.ui.category.functionbuttons

import unnamed.TwoValuesSliderLabels

class TwoValuesSliderLabel2Function(
    private val receiver: TwoValuesSliderLabels,
) : Function1<Any, String> {
    // The second label is the value shown as a whole number.
    override operator fun invoke(p1: Any): String {
        // Throws ClassCastException for non-Number input; fractions truncate, so 2.9 gives "2".
        return (p1 as Number).toInt().toString()
    }
}
