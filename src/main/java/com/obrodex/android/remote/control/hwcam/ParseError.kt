/*
 * Exception type that carries only the message given to its constructor.
 */
package com.obrodex.android.remote.control.hwcam

class ParseError(message: String) : Exception(message)
