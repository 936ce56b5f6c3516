/*
 * Draws one project row of the media sidebar for a lazy-list index: the untyped invoke unboxes its
 * four arguments into the typed one, which casts items[index] to R2.d_2, works out whether it is
 * selected, keeps a k_2 click handler built from viewModel and project, and passes project,
 * selection flag and handler to d_2.q.
 */
package com.obrodex.android.media.ui.media.components.sidebar

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n
import kotlin.jvm.internal.Lambda
import m6.h_2

class MediaSidebarLambdaProjectItem(
    private val items: List<Any>,
    private val viewModel: v_2,
    private val selectedProject: K0_2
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
            val project = items[index] as R2.d_2
            composerImpl.X(1522833479)
            // The a fields are compared, so when selectedProject.value is null a row counts as
            // selected only if project.a is also null.
            val isSelected = (selectedProject.value as R2.d_2?)?.a == project.a

            composerImpl.X(-505059933)
            // Click handler is remembered and rebuilt only when the view model or project changes
            val depsChanged = composerImpl.i(viewModel) or composerImpl.i(project)
            var onClick = composerImpl.L()
            if (depsChanged || onClick === androidx.compose.runtime.i_2.a) {
                onClick = k_2(viewModel, project, 0)
                composerImpl.i0(onClick)
            }
            // This cast fails if the stored value is not an m6.a_2.
            val onClickAction = onClick as m6.a_2
            composerImpl.p(false)

            com.bumptech.glide.d_2.q(null, project, isSelected, onClickAction, composerImpl, 0)
            composerImpl.p(false)
            return
        }
        composerImpl.R()
    }
}
