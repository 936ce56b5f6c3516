package com.obrodex.android.settings

import kotlinx.coroutines.flow.StateFlow

/** One stored setting as the monitoring side reads it: its current value in [state]. */
class SettingHolder<T>(@JvmField val state: StateFlow<T>) {
    /** The same state, under the name the camera model reads. */
    val flow: StateFlow<T> get() = state
}
