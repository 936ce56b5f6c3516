@file:JvmName("NdFilterComponentsKt")

package com.obrodex.android.camera.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel
import com.obrodex.android.camera.ui.viewmodel.filterFlow
import com.obrodex.android.camera.ui.viewmodel.ndFilterState
import com.obrodex.android.remote.control.hwcam.entity.NdFilterDisplayMode.DisplayMode

// The ND filter control of a controlled hardware camera.

/**
 * The ND filter step icon for a filter index and display mode. Each pair of indices shares one
 * step; step 0 has one image whatever the mode, and nothing is drawn for steps above 4 or, on
 * steps 1 to 4, in the Unknown mode.
 */
@Composable
fun ndFilterIcon(index: Int, displayMode: DisplayMode) {
    val step = index / 2
    val icon = if (step == 0) {
        R.drawable.ic_nd_filter_components
    } else if (step > 4) {
        null
    } else {
        when (displayMode) {
            DisplayMode.Unknown -> null
            DisplayMode.Fraction -> FRACTION_ICONS[step - 1]
            DisplayMode.Number -> NUMBER_ICONS[step - 1]
            DisplayMode.Stop -> STOP_ICONS[step - 1]
        }
    }
    if (icon != null) {
        Image(painterResource(icon), null)
    }
}

private val FRACTION_ICONS = intArrayOf(
    R.drawable.ic_nd_filter_components_fraction, R.drawable.ic_nd_filter_components_fraction_2,
    R.drawable.ic_nd_filter_components_fraction_3, R.drawable.ic_nd_filter_components_fraction_4,
)
private val NUMBER_ICONS = intArrayOf(
    R.drawable.ic_nd_filter_components_number, R.drawable.ic_nd_filter_components_number_2,
    R.drawable.ic_nd_filter_components_number_3, R.drawable.ic_nd_filter_components_number_4,
)
private val STOP_ICONS = intArrayOf(
    R.drawable.ic_nd_filter_components_stop, R.drawable.ic_nd_filter_components_stop_2,
    R.drawable.ic_nd_filter_components_stop_3, R.drawable.ic_nd_filter_components_stop_4,
)

/**
 * The ND filter stop in an animated box: a new stop slides in over 500 ms (to the left, or to the
 * right while cine mode is on) and shows the icon of that stop in the camera's display mode.
 */
@Composable
fun ndFilterMainControl(viewModel: NdFilterViewModel = viewModel(), modifier: Modifier) {
    val ndFilter by viewModel.controller.ndFilterState.collectAsState()
    val displayMode by viewModel.controller.filterFlow.collectAsState()
    val direction = if (viewModel.cineEnabled) -1 else 1
    // Each stop shown runs the 500 ms transition, during which ND- and ND+ are ignored.
    LaunchedEffect(ndFilter?.stop ?: 0.0f) { runNdFilterTransition(viewModel, 500) }
    Box(modifier, contentAlignment = Alignment.Center) {
        AnimatedContent(
            targetState = ndFilter?.stop ?: 0.0f,
            transitionSpec = {
                slideInHorizontally(tween(500, 0, FastOutSlowInEasing)) { (it + 20) * direction } togetherWith
                    slideOutHorizontally(tween(500, 0, FastOutSlowInEasing)) { (it + 20) * -direction }
            },
            label = "ndFilterStop",
        ) { stop ->
            ndFilterIcon(stop.toInt(), displayMode)
        }
    }
}
