/*
 * Handles the result message of a notes update for one clip. A success message reloads the clip's
 * info and launches a follow-up with the notes and whether new notes were entered. An error
 * message prints the exception and hands it, with the clip's uri, to the view model.
 */
package com.obrodex.android.media.ui.player.components.info;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import unnamed.ErrorMessage;
import unnamed.ThrowHelpers;
import unnamed.SlateMessage;
import unnamed.UnaryFunction;
import unnamed.Message2;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import com.obrodex.android.media.ui.player.entity.MediaInfo;
import androidx.lifecycle.ViewModelKt;

public final class NotesUpdateHandler implements UnaryFunction {
    public MediaInfoPanelViewModel viewModel;
    public Context context;
    public MediaInfo mediaItem;
    public String notes;
    public String newNotes;

    @Override
    public final Object invoke(Object obj) {
        final MediaInfoPanelViewModel viewModel = this.viewModel;
        final Context context = this.context;
        final MediaInfo mediaItem = this.mediaItem;
        final String notes = this.notes;
        final String newNotes = this.newNotes;
        final Message2 message = (Message2)obj;
        message.getClass();
        // The success branch reloads the info first, so the refreshed clip is requested before the
        // follow-up coroutine is started.
        if (message instanceof SlateMessage) {
            viewModel.loadInfo(context, mediaItem.clipId);
            // Any non-empty string counts as having notes: "" gives false, while " " gives true.
            final boolean hasNotes = newNotes.length() > 0;
            // Uses defaultDispatcher as the context within the view model scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.defaultDispatcher, CoroutineStart.DEFAULT, new MediaInfoPanelViewModel$updateNotesSuccess$1(viewModel, notes, hasNotes, null));
        }
        else {
            // Any message type other than the two handled ones goes through noWhenBranchMatched,
            // and null is returned instead of Unit.
            if (!(message instanceof ErrorMessage)) {
                ThrowHelpers.noWhenBranchMatched();
                return null;
            }
            final Exception value = ((ErrorMessage)message).exception;
            value.printStackTrace();
            // The error is reported against the clip's uri rather than its id.
            viewModel.manageUpdateInfoError(value, mediaItem.uri);
        }
        return Unit.INSTANCE;
    }
}
