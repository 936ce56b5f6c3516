/*
 * Adapts a ValueLabelFormatter into an (Any?) -> String whose calls go straight to the formatter's
 * label, with the formatter as bound receiver.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import kotlin.jvm.internal.FunctionReferenceImpl
import valueslider.ValueLabelFormatter

/** Callable reference to [ValueLabelFormatter.label], used by the values slider. */
internal class ValuesSliderLabelReference(formatter: Any?) :
    FunctionReferenceImpl(
        1,
        formatter,
        ValueLabelFormatter::class.java,
        "label",
        "label(Ljava/lang/Object;)Ljava/lang/String;",
        0,
    ),
    (Any?) -> String {

    override fun invoke(p1: Any?): String {
        // Any receiver other than a ValueLabelFormatter makes the cast throw.
        return (receiver as ValueLabelFormatter).label(p1)
    }
}
