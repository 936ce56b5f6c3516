/*
 * Callback whose behaviour is fixed by an integer kind at construction, with its target object
 * assigned afterwards through the public field. Kind 23 acts as a predicate that matches a
 * subordinate against the target's uuid. Every other kind pushes a received list into the target
 * view model's destination state flow.
 */
package unnamed;



import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate;
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;


import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFunction implements UnaryFunction {
    public final int kind;
    /**
     * Must be assigned before invoke. Its expected type depends on kind: HwSubordinateInfo for 23
     * and LiveStreamViewModel otherwise, so a mismatch fails with a ClassCastException at the
     * cast.
     */
    public Object target;

    public ActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 23:
                HwSubordinate hwSubordinate = (HwSubordinate) obj;
                // areEqual treats two null uuids as equal, so they count as a match.
                return Boolean.valueOf(Intrinsics.areEqual(hwSubordinate.getInfo().getUuid(), ((HwSubordinateInfo) obj2).getUuid()));
            default:
                List list = (List) obj;
                LiveStreamViewModel liveStreamViewModel = (LiveStreamViewModel) obj2;
                MutableStateFlow b0Var = liveStreamViewModel.getDestinationStates();
                if (!Intrinsics.areEqual(list, b0Var.getValue())) {
                    // A null list is stored as the empty list, so collectors never receive null.
                    // An equal list skips the assignment entirely.
                    b0Var.setValue(list == null ? EmptyList.INSTANCE : list);
                }
                return unit;
        }
    }
}
