/*
 * Combines a LUT list and a flag into one Boolean: invoke builds a fresh instance holding both
 * inputs, then runs invokeSuspend at once, which returns without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.settings.ui.category.luts

import common.LutItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Enabled only when the flag is set and at least one LUT is present
class RecordLutAndColorSpaceEnabledLambda(completion: Continuation<Any?>?)
    : SuspendLambda(3, completion), Function3<List<LutItem>, Boolean, Continuation<Any?>, Any> {

    var label: Int = 0
    var savedList: Any? = null
    var savedFlag: Boolean = false

    override fun invoke(
        luts: List<LutItem>,
        enabled: Boolean,
        completion: Continuation<Any?>
    ): Any {
        val lambda = RecordLutAndColorSpaceEnabledLambda(completion)
        lambda.savedList = luts
        lambda.savedFlag = enabled
        // A new instance per call keeps savedList and savedFlag tied to that call alone.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(param: Result<Any?>): Any {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val luts = savedList as List<LutItem>
        // Example: a true flag with an empty list gives false, and a false flag with three LUTs
        // also gives false.
        return savedFlag && luts.isNotEmpty()
    }
}
