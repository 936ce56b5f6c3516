/*
 * An Error subclass carrying msg as its message; equal messages compare equal.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class RequestSetError(val msg: String): Error(msg)
