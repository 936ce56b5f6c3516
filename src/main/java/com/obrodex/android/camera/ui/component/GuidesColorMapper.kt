/*
 * Translates each GuidesColor from the upstream flow into the matching Compose Color and emits it
 * to downstream.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.ui.graphics.Color
import com.obrodex.android.utils.entity.GuidesColor
import kotlinx.coroutines.flow.FlowCollector

class GuidesColorMapper : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Color>

    override suspend fun emit(guidesColor: Any?) {
        // Because this when is used as an expression, it must cover every GuidesColor, so adding a
        // constant requires a branch here.
        val value = when (guidesColor as GuidesColor) {
            GuidesColor.WHITE -> Color.White
            GuidesColor.BLACK -> Color.Black
            GuidesColor.RED -> Color.Red
            GuidesColor.GREEN -> Color.Green
            GuidesColor.BLUE -> Color.Blue
        }
        downstream.emit(value)
    }
}
