/*
 * Handles each Pair emitted by a flow. It turns the pair's first number into a position, compares
 * that position with the last message index, and then either raises isLoadingMore while launching
 * one coroutine on scope, or clears the flag.
 */
package com.obrodex.android.chat.ui.components.messageslist;

import java.util.List;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.ValueProvider2;

public final class LoadMoreCollector implements FlowCollector {
    public androidx.compose.foundation.lazy.b listState;
    public CoroutineScope scope;
    public MutableState isLoadingMore;
    public ChatMessagesListViewModel viewModel;
    public ValueProvider2 messagesState;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        // The first component plus the size of listState.g().k, minus one. For example, 10 and 5
        // give 14.
        int iIntValue = ((Number) pair.component1()).intValue() + this.listState.g().k.size() - 1;
        MutableState mutableState = this.isLoadingMore;
        // Fires only at or past the last message index while no load is pending. Position 14
        // against 15 messages (last index 14) launches once, and a repeat emission before the flag
        // clears does nothing.
        if (iIntValue >= ((List) this.messagesState.getValue()).size() - 1 && !((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            BuildersKt.launch$default(this.scope, null, null, new ChatMessagesListKt$ChatMessagesList$2$1$1$2$1(this.viewModel, null), 3, null);
        } else if (iIntValue < ((List) this.messagesState.getValue()).size() - 1) {
            // Moving back below the last index resets the flag, so a later approach can trigger
            // again.
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
