/*
 * Exception that carries a message; as a data class, two instances are equal when their msg values
 * match.
 */
package com.obrodex.android.remote.control.hwcam

data class OutOfRangeException(
    val msg: String,
) : Exception(msg)
