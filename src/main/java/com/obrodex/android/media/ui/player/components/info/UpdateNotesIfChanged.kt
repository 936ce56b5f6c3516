/*
 * Saves edited notes for one clip after the field loses focus, by comparing the current text with
 * the stored media info and launching an update only when they differ.
 */
package com.obrodex.android.media.ui.player.components.info

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.obrodex.android.ui.utils.ChatInputUpdate
import kotlinx.coroutines.launch

// Effect in NotesPanel that saves changed notes once the field has lost focus
private fun updateNotesIfChanged(
    viewModel: MediaInfoPanelViewModel,
    clipId: String,
    context: Context,
    isFocused: MutableState<Boolean?>,
    notes: State<ChatInputUpdate>
) {
    // Null focus state is skipped, like true; only an explicit false saves.
    if (isFocused.value == false) {
        val newNotes = notes.value.text
        val mediaInfoMap = viewModel.mediaInfoState.mediaInfos.value
        val mediaInfo = mediaInfoMap[clipId]
        // An unknown clipId, or text equal to the stored notes, launches nothing.
        if (mediaInfo != null && newNotes != mediaInfo.notes) {
            val updateAction = UpdateNotesAction(viewModel, context, mediaInfo, clipId, newNotes)
            // Runs in viewModelScope, so leaving the composable does not cancel the save.
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = updateNotesBlock(
                    viewModel = viewModel,
                    context = context,
                    clipId = clipId,
                    newNotes = newNotes,
                    updateAction = updateAction
                )
            )
        }
    }
}
