/*
 * Collects flow values for a ChatSidebarViewModel and handles each one according to kind. Kinds 0
 * and 1 turn a non-null UserInfo into a CloudProfile2 and store it in the sidebar's profileState.
 * Any other kind passes a list to processLibraries and may suspend. Every branch returns Unit when
 * it finishes without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SidebarEmitter implements FlowCollector {
    public final int kind;
    /**
     * Must be set before emit is called, because every branch dereferences it.
     */
    public ChatSidebarViewModel sidebar;

    public SidebarEmitter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            default: {
                final List list = (List<?>)o;
                final ChatSidebarViewModel chatSidebarViewModel = this.sidebar;
                final Object processLibraries = ChatSidebarViewModel.processLibraries(chatSidebarViewModel, list, continuation);
                // When processLibraries suspends, the suspension marker is passed back up so the
                // coroutine resumes later. Otherwise emit completes with Unit.
                if (processLibraries == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return processLibraries;
                }
                return instance;
            }
            case 1: {
                final UserInfo userInfo = (UserInfo)o;
                // A null UserInfo leaves profileState unchanged.
                if (userInfo != null) {
                    final MutableStateFlow profileState = this.sidebar.profileState;
                    final CloudProfile2 element = new CloudProfile2(userInfo.name, userInfo.email, SpeedTestUtils.decodeSampledBitmap(-1, userInfo.photo));
                    // Throws NullPointerException before the update if profileState is null.
                    profileState.getClass();
                    profileState.m(null, element);
                }
                return instance;
            }
            // Kind 0 repeats kind 1 step for step.
            case 0: {
                final UserInfo userInfo2 = (UserInfo)o;
                if (userInfo2 != null) {
                    final MutableStateFlow profileState = this.sidebar.profileState;
                    final CloudProfile2 element2 = new CloudProfile2(userInfo2.name, userInfo2.email, SpeedTestUtils.decodeSampledBitmap(-1, userInfo2.photo));
                    profileState.getClass();
                    profileState.m(null, element2);
                }
                return instance;
            }
        }
    }
}
