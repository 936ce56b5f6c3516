package com.obrodex.android.settings.ui.category.functionbuttons

import sliderlabels.SliderLabelFormatter

internal class TwoValuesSlidersLabel2Function(
    private val receiver: SliderLabelFormatter,
) : Function1<Any?, String> {
    // Same as SliderLabelFormatter.label2: the value as a whole number
    override operator fun invoke(p0: Any?): String {
        // Non-Number input throws ClassCastException; toInt truncates toward zero, so 2.9 gives
        // "2".
        return "${(p0 as Number).toInt()}"
    }
}
