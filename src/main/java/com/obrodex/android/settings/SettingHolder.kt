package com.obrodex.android.settings

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** One stored setting as the monitoring side reads it: its current value in [state]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SettingHolder<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state {
    /** The same state, under the name the camera model reads. */
    val flow: StateFlow<T> get() = state
}
