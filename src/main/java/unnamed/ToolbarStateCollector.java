/*
 * Flow collector that updates the uiState of a ChatTopToolbarViewModel, with the variant fixed at
 * construction choosing how each emitted value is handled. toolbarState must be assigned before
 * emit, because every branch reads it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.chat.ui.components.toptoolbar.ChatTopToolbarViewModel;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToolbarStateCollector implements FlowCollector {
    public ChatTopToolbarViewModel toolbarState;
    public final int variant;

    public ToolbarStateCollector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                ChatTopToolbarViewModel viewModel = this.toolbarState;
                List parties = viewModel.roomModel.participantsOf(list);
                // Participants beyond maxVisibleAvatars count as overflow. Seven participants with
                // 3 visible give 4, while 2 participants give -1, which is stored as null.
                int overflow = parties.size() - viewModel.maxVisibleAvatars;
                MutableStateFlow state = viewModel.uiState;
                // The new state copies the current value, with avatar bitmaps loaded for every
                // participant and the overflow count filled in.
                state.m(null,
                        ChatTopToolbarUiState.copy((ChatTopToolbarUiState) state.getValue(), null, null, null, viewModel.loadAvatarBitmaps(parties), overflow > 0 ? new Integer(overflow) : null, 39));
                return result;
            }
            case 1: {
                PointerPosition position = (PointerPosition) obj;
                // Any emitted position triggers refreshState.
                this.toolbarState.refreshState();
                return result;
            }
            default: {
                CloudProfile profile = (CloudProfile) obj;
                MutableStateFlow state = this.toolbarState.uiState;
                state.m(null, ChatTopToolbarUiState.copy((ChatTopToolbarUiState) state.getValue(), null, null, profile, null, null, 59));
                return result;
            }
        }
    }
}
