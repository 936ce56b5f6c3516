/*
 * Unpacks four untyped arguments and, when O allows, renders ProfileItem for items[index],
 * selected when its id equals the selectedProfile value, with an InfoDisplayBase callback taken
 * from L or rebuilt.
 */
package com.obrodex.android.cloud.ui.profiles

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n
import models.Profile

import kotlin.jvm.internal.Lambda

class ProfilesListItemContent(
    private val items: List<Profile>,
    private val viewModel: ActionMapCollector,
    private val selectedProfile: K0_2
) : Lambda<Any>(4), m6.h_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(
            p1 as c_2,
            (p2 as Number).toInt(),
            p3 as j_2,
            (p4 as Number).toInt()
        )
        return Unit
    }

    fun invoke(scope: c_2, index: Int, composer: j_2, changed: Int) {
        val composerImpl = composer as n

        var flag = changed
        // With changed 0 and g true, flag becomes 4; a false g gives 2.
        if ((changed and 6) == 0) {
            flag = if (composerImpl.g(scope)) 4 else 2
            flag = flag or changed
        }
        // An e result of true adds 32, false adds 16.
        if ((changed and 0x30) == 0) {
            flag = flag or if (composerImpl.e(index)) 32 else 16
        }

        // Example: flag 36 masked with 0x93 is 0, not 146, so the second argument is true.
        if (composerImpl.O(flag and 1, (flag and 0x93) != 146)) {
            val profile = items[index]
            composerImpl.X(-1049802025)

            val selected = profile.id == selectedProfile.value as String?
            composerImpl.X(1628706938)

            val viewModelChanged = composerImpl.i(viewModel)
            var nextCallback = composerImpl.L()

            // A changed viewModel or an i_2.a value from L forces a new callback, handed to i0.
            if (viewModelChanged || nextCallback == i_2.a) {
                nextCallback = InfoDisplayBase(viewModel, 0)
                composerImpl.i0(nextCallback)
            }

            composerImpl.p(false)
            ProfileItem(profile, selected, nextCallback as m6.d_2, composerImpl, 0)
            composerImpl.p(false)
            return
        }
        // R runs only when O returns false, and nothing is rendered then.
        composerImpl.R()
    }
}
