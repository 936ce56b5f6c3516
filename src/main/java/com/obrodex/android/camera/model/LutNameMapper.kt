/*
 * Passes the names of enabled LUTs to the wrapped collector and drops disabled ones. It removes
 * the text up to and including the first "Rec.709/" and cuts a trailing ".cube" of any case.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LutInfo

internal class LutNameMapper(
    private val delegate: FlowCollector<List<String>>,
) : FlowCollector<List<LutInfo>> {
    override suspend fun emit(value: List<LutInfo>) {
        val masked =
            value.mapNotNull { item ->
                if (item.isEnabled) {
                    // For example, "Rec.709/Film.CUBE" becomes "Film". A name without "Rec.709/"
                    // is kept whole, and "Neutral Rec. 709" is never trimmed.
                    item.name.substringAfter("Rec.709/").let {
                        if (it != "Neutral Rec. 709" && it.endsWith(".cube", ignoreCase = true)) {
                            it.substring(0, it.length - 5)
                        } else {
                            it
                        }
                    }
                } else {
                    null
                }
            }
        delegate.emit(masked)
    }
}
