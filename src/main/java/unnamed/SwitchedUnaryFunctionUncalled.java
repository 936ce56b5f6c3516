package unnamed;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branches of SwitchedUnaryFunction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SwitchedUnaryFunctionUncalled {
    /* SwitchedUnaryFunction invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                ScatterFloatMap offsets = (ScatterFloatMap) third;
                NodeSpec parentNode = (NodeSpec) first;
                kotlin.jvm.functions.Function1 exitParam = inner;
                UnaryFunction enterParam = (UnaryFunction) second;
                UnaryFunction sizeParam = (UnaryFunction) callback;
                ValueProvider2 selectedTabsFlow = (ValueProvider2) value;
                ValueProvider2 targetState = state;
                GroupDelegate scope2 = (GroupDelegate) scope;
                List selectedTabs = (List) selectedTabsFlow.getValue();
                TransitionGroup group = (TransitionGroup) scope2;
                TransitionSpec spec;
                // Only tabs present in selectedTabs get a sliding transition; any other target
                // gets no enter or exit.
                if (selectedTabs.contains(group.target())) {
                    String lastTab = ((NavEntry) group.target()).route;
                    int lastTabIndex = offsets.findKey(lastTab);
                    float lastTabOffset;
                    // An unseen target route is stored with offset 0 before use.
                    if (lastTabIndex >= 0) {
                        lastTabOffset = offsets.values[lastTabIndex];
                    } else {
                        offsets.set(lastTab, 0.0f);
                        lastTabOffset = 0.0f;
                    }
                    // When the routes differ, the offset goes up by 1 if both parentNode.active
                    // and targetState are false, and down by 1 otherwise. For example, a stored 2
                    // becomes 3 or 1. The result is saved under the initial route.
                    if (!Intrinsics.areEqual(((NavEntry) group.initial()).route, ((NavEntry) group.target()).route)) {
                        if (!((Boolean) parentNode.active.getValue()).booleanValue() && !((Boolean) targetState.getValue()).booleanValue()) {
                            lastTabOffset += 1.0f;
                        } else {
                            lastTabOffset -= 1.0f;
                        }
                    }
                    String currentTab = ((NavEntry) group.initial()).route;
                    offsets.set(currentTab, lastTabOffset);
                    spec = new TransitionSpec((EnterSpec) exitParam.invoke(group), (ExitSpec) enterParam.invoke(group), lastTabOffset, (SizeSpec) sizeParam.invoke(group));
                } else {
                    EnterSpec noEnter = EnterSpec.NONE;
                    ExitSpec noExit = ExitSpec.NONE;
                    spec = androidx.compose.animation.a.k(noEnter, noExit);
                }
                return spec;
            }
        }
    }
}
