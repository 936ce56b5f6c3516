/*
 * Draws the project at a given lazy-list index as a selectable row. Selection comes from comparing
 * the shared state's id with the project's id. The click handler is kept in the composer's
 * remembered slot so that recompositions reuse it. When the change flags show nothing new, the
 * body is skipped.
 */
package com.obrodex.android.chat.ui.components.sidebar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import projects.ProjectItem
import rows.ProjectRow

class ProjectsItemContent(
    private val items: List<ProjectItem>,
    private val viewModel: ChatSidebarViewModel,
    private val selectedProjectState: MutableState<String?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var paramInt: Int = p4
        if ((p4 and 6) == 0) {
            paramInt = (if (p3.changed(p1 as LazyItemScope)) 4 else 2) or paramInt
        }
        if ((p4 and 48) == 0) {
            paramInt = paramInt or if (p3.changed(p2)) 32 else 16
        }
        if (p3.shouldExecute((147 and paramInt) != 146, paramInt and 1)) {
            // Throws IndexOutOfBoundsException if the lazy list passes an index beyond items.
            val project: ProjectItem = items[p2]
            p3.startReplaceableGroup(-486810637)
            // Reading the state during composition makes a change of the selected id recompose
            // this row. A null state marks no row whose id is non-null.
            val isSelected = selectedProjectState.value == project.id
            p3.startReplaceableGroup(1092680203)
            val changed = p3.changedInstance(viewModel) or p3.changedInstance(project)
            var rememberedValue: Any? = p3.rememberedValue()
            // The action is rebuilt when the view model or project instance changed, or when the
            // slot is still empty on first composition. Otherwise the earlier action is reused.
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = ProjectClickAction(viewModel, project, 1)
                p3.updateRememberedValue(rememberedValue)
            }
            val onClick: Function0<Unit> = rememberedValue as Function0<Unit>
            p3.endReplaceableGroup()
            ProjectRow(
                null,
                project,
                isSelected,
                onClick,
                p3,
                0,
                1
            )
            p3.endReplaceableGroup()
            return
        }
        p3.skipToGroupEnd()
    }
}
