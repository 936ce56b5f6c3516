/*
 * Draws one chat room member row for a lazy-list index: the untyped four-argument invoke unboxes
 * its arguments and calls the typed one, which reads items[index] as W2.a_2, passes its c, a and b
 * fields to b_2.k, and adds an inset divider unless the item equals the value o_2.h0 gives for
 * members.value.
 */
package com.obrodex.android.cloud.ui.chatroommembers

import androidx.compose.foundation.lazy.c_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n
import androidx.compose.ui.graphics.p_2
import kotlin.collections.o_2
import kotlin.jvm.internal.Lambda
import m6.h_2

class ChatRoomMembersItemContent(
    private val items: List<Any>,
    private val members: K0_2
) : Lambda<Any?>(4), h_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as c_2, (p2 as Number).toInt(), p3 as j_2, (p4 as Number).toInt())
        return Z5.j_2.a
    }

    fun invoke(
        scope: c_2,
        index: Int,
        composer: j_2,
        changed: Int
    ) {
        var dirty = changed
        // Only when bits 6 of changed are zero is g(scope) consulted, which adds 4 or 2 to dirty.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as n).g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as n).e(index)) 32 else 16)
        }
        // The flag is true unless the masked bits equal 146; with changed 0 and g and e both
        // false, dirty is 18, so the flag is true.
        val skippable = (dirty and 0x93) != 146
        val composerImpl = composer as n
        if (composerImpl.O(dirty and 1, skippable)) {
            val item = items[index] as W2.a_2
            composerImpl.X(453231822)
            androidx.compose.runtime.b_2.k(item.c, item.a, item.b, null, composerImpl, 0)

            composerImpl.X(-262471276)
            // Divider after every member except the last one
            if (item != o_2.h0(members.value as List<*>)) {
                val dividerColor = p_2.c(0.1f, p_2.d)
                y_2.a(
                    androidx.compose.foundation.layout.b_2.r(androidx.compose.ui.p_2.a, 15f, 0.0f, 2),
                    0.0f,
                    dividerColor,
                    composerImpl,
                    390,
                    2
                )
            }
            // There is one p(false) for each X call above, and both run whether or not the divider
            // was drawn.
            composerImpl.p(false)
            composerImpl.p(false)
            return
        }
        // When O returns false, no row is drawn and only R is called.
        composerImpl.R()
    }
}
