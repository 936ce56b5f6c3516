package com.obrodex.android.remote.control

/** Runs [block] when the value is false. */
internal inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) block()
}
