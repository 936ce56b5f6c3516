package com.obrodex.android.settings.ui.category.functionbuttons

import kotlin.jvm.internal.FunctionReferenceImpl
import slider.SliderLabelFormatter

/** Callable reference to label2 of [SliderLabelFormatter], used by the two-values sliders. */
internal class TwoValuesSlidersLabel2Reference(formatter: Any?) :
    FunctionReferenceImpl(
        1,
        formatter,
        SliderLabelFormatter::class.java,
        "label2",
        "label2(Ljava/lang/Object;)Ljava/lang/String;",
        0,
    ),
    (Any?) -> String {

    // label2 shows the value as a whole number
    override fun invoke(p1: Any?): String {
        // Ignores the receiver and truncates toward zero: 2.7 gives "2", -2.7 gives "-2". Null or
        // non-numeric input throws.
        return (p1 as Number).toInt().toString()
    }
}
