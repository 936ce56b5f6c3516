/*
 * Collects values emitted for a MediaSidebarViewModel. Variant 0 ignores each value and refreshes
 * the cloud project store. Any other variant hands the emitted List to processLibraries and
 * returns COROUTINE_SUSPENDED when that call suspends, otherwise Unit, so emission continues only
 * after processing finishes.
 */
package unnamed;

import java.util.List;

import com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SidebarCollector implements FlowSink {
    public final int variant;
    public MediaSidebarViewModel sidebar;

    public SidebarCollector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        switch (this.variant) {
            case 0:
                this.sidebar.cloudProjectStore.refresh();
                return Unit.INSTANCE;
            default:
                Object result = MediaSidebarViewModel.processLibraries(this.sidebar, (List) obj, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
