package com.obrodex.android.rest

/**
 * A handler's outcome: the result and, when the result is OK, the value to send.
 */
data class RestOutcome(val result: RestResult, val value: Any?)
