/*
 * Draws a section's project at a given index as a selectable row. It works like
 * ProjectsItemContent, except that it uses different group keys and builds its click action with 0
 * as the third argument. The remembered action lives in the composer's slot between
 * recompositions.
 */
package com.obrodex.android.chat.ui.components.sidebar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import projects.ProjectItem
import rows.ProjectRow

class ProjectsSectionItemContent(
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
        var i = p4
        if ((p4 and 6) == 0) {
            i = (if (p3.changed(p1 as LazyItemScope)) 4 else 2) or i
        }
        if ((p4 and 48) == 0) {
            i = i or if (p3.changed(p2)) 32 else 16
        }
        if (p3.shouldExecute((147 and i) != 146, i and 1)) {
            val project: ProjectItem = items[p2]
            p3.startReplaceableGroup(-2116943028)
            // The row is marked only when the state's current value equals this project's id.
            // Because the state is read here, a change of selection recomposes the row.
            val isSelected = selectedProjectState.value == project.id
            p3.startReplaceableGroup(-206829958)
            val changed =
                p3.changedInstance(viewModel) or p3.changedInstance(project)
            var rememberedValue: Any? = p3.rememberedValue()
            // A fresh action is stored when either captured instance changed, or when no value has
            // been remembered yet.
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = ProjectClickAction(viewModel, project, 0)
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
