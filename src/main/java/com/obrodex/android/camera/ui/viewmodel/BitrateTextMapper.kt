/*
 * Formats each Float as two-decimal "Mb/s" text in the default locale, e.g. 8.5 → "8.50 Mb/s".
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class BitrateTextMapper : FlowCollector<Float> {
    internal lateinit var downstream: FlowCollector<String>

    override suspend fun emit(value: Float) {
        downstream.emit("%.2f Mb/s".format(value))
    }
}
