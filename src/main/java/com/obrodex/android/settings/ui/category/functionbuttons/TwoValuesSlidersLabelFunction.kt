/*
 * Wraps the formatter's label method as a one-argument function, passing each value straight
 * through and returning its label.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import sliderlabels.SliderLabelFormatter

internal class TwoValuesSlidersLabelFunction(
    private val receiver: SliderLabelFormatter,
) : Function1<Any?, String> {
    override operator fun invoke(p0: Any?): String {
        return receiver.label(p0)
    }
}
