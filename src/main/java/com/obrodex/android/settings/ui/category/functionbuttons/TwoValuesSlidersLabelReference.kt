/*
 * Lets a SliderLabelFormatter be passed as a plain (Any?) -> String that formats each value
 * through label.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import kotlin.jvm.internal.FunctionReferenceImpl
import slider.SliderLabelFormatter

/** Callable reference to [SliderLabelFormatter.label], used by the two-values sliders. */
internal class TwoValuesSlidersLabelReference(formatter: Any?) :
    FunctionReferenceImpl(
        1,
        formatter,
        SliderLabelFormatter::class.java,
        "label",
        "label(Ljava/lang/Object;)Ljava/lang/String;",
        0,
    ),
    (Any?) -> String {

    override fun invoke(p1: Any?): String {
        // The cast fails with ClassCastException if the bound receiver is not a
        // SliderLabelFormatter.
        return (receiver as SliderLabelFormatter).label(p1)
    }
}
