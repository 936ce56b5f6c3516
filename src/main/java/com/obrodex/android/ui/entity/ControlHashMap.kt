/*
 * Keys a HashMap by Control and stores one Compose MutableState per control, with a property for
 * each of the fifteen Control constants. Each property is a plain lookup that asserts the entry
 * exists, so callers must put a control into the map before reading its property. The values are
 * star-projected, so a reader must cast to the state's concrete type before using the value.
 */
package com.obrodex.android.ui.entity

import androidx.compose.runtime.MutableState
import com.obrodex.android.ui.entity.Control.EFT
import com.obrodex.android.ui.entity.Control.EXPOSURE
import com.obrodex.android.ui.entity.Control.FOCUS
import com.obrodex.android.ui.entity.Control.FPS
import com.obrodex.android.ui.entity.Control.IRIS
import com.obrodex.android.ui.entity.Control.ISO
import com.obrodex.android.ui.entity.Control.LENS
import com.obrodex.android.ui.entity.Control.LUTS
import com.obrodex.android.ui.entity.Control.NDFILTER
import com.obrodex.android.ui.entity.Control.SHUTTER
import com.obrodex.android.ui.entity.Control.SLATE
import com.obrodex.android.ui.entity.Control.STABILIZATION
import com.obrodex.android.ui.entity.Control.TEMPERATURE
import com.obrodex.android.ui.entity.Control.TINT
import com.obrodex.android.ui.entity.Control.ZOOM

/**
 * initialCapacity defaults to 0 and is passed straight to HashMap, and the map grows as entries
 * are added.
 */
class ControlHashMap(
    initialCapacity: Int = 0
) : HashMap<Control, MutableState<*>>(
    initialCapacity
) {
    /**
     * Throws NullPointerException if EFT was never put or was removed, and the same holds for
     * every property below.
     */
    val eft: MutableState<*>
        get() = get(EFT)!!

    val exposure: MutableState<*>
        get() = get(EXPOSURE)!!

    val focus: MutableState<*>
        get() = get(FOCUS)!!

    val fps: MutableState<*>
        get() = get(FPS)!!

    val iris: MutableState<*>
        get() = get(IRIS)!!

    val iso: MutableState<*>
        get() = get(ISO)!!

    val lens: MutableState<*>
        get() = get(LENS)!!

    val luts: MutableState<*>
        get() = get(LUTS)!!

    val ndFilter: MutableState<*>
        get() = get(NDFILTER)!!

    val shutter: MutableState<*>
        get() = get(SHUTTER)!!

    val slate: MutableState<*>
        get() = get(SLATE)!!

    val stabilization: MutableState<*>
        get() = get(STABILIZATION)!!

    val temperature: MutableState<*>
        get() = get(TEMPERATURE)!!

    val tint: MutableState<*>
        get() = get(TINT)!!

    val zoom: MutableState<*>
        get() = get(ZOOM)!!
}
