/*
 * Draws the project at a given lazy-list index as a row that is never selected and has no click
 * handler. It first fills in the change flags so the composer can choose between running the body
 * and skipping to the group's end.
 */
package com.obrodex.android.chat.ui.components.sidebar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.slf4j.helpers.f_2
import projects.ProjectItem
import rows.ProjectRow

class ProjectPlaceholderContent(
    private val items: List<ProjectItem>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var paramInt: Int = p4
        // If the caller left the scope bits at zero, this ORs in 4 when the composer saw the scope
        // change and 2 when it did not.
        if ((p4 and 6) == 0) {
            paramInt = (if (p3.changed(p1 as LazyItemScope)) 4 else 2) or paramInt
        }
        if ((p4 and 48) == 0) {
            paramInt = paramInt or if (p3.changed(p2)) 32 else 16
        }
        // Example: with p4 = 0 and nothing changed, the flags are 2 or 16 = 18, and 147 and 18 is
        // 18, not 146, so the body runs. It can skip only when the caller also set the 128 bit, as
        // in 146.
        if (p3.shouldExecute((147 and paramInt) != 146, paramInt and 1)) {
            val project: ProjectItem = items[p2]
            p3.startReplaceableGroup(-486462600)
            ProjectRow(
                f_2.d(Modifier, 0.4f),
                project,
                false,
                null,
                p3,
                3462,
                0
            )
            p3.endReplaceableGroup()
            return
        }
        p3.skipToGroupEnd()
    }
}
