@file:JvmName("WindowDpSize")

package com.obrodex.android.blackmagiccam.ui

import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

/** The window's container width in dp (MainScreenThemedContent sizes the layout by it). */
fun widthDp(info: WindowInfo, density: Density): Float = with(density) { info.containerSize.width.toDp().value }

/** The window's container height in dp. */
fun heightDp(info: WindowInfo, density: Density): Float = with(density) { info.containerSize.height.toDp().value }
