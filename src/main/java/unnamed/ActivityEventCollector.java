/*
 * Applies each value from a collected flow to the attached MainActivity, and kind decides how.
 * Kind 0 marks the app as launched from a wearable and starts the wear connection. Kind 1 turns
 * window layout info into a fold posture in the app state's foldableState flow, then refreshes
 * orientation. Any other kind passes a Boolean on as the pending-permissions flag. Every branch
 * returns Unit without suspending, and activity must be assigned before the first emission.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.MainActivity;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.utils.AppState;

import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind picks the flow being handled: 0 ignores the value, 1 expects a WindowLayoutInfo, and any other
 * value expects a Boolean.
 */
public final class ActivityEventCollector implements FlowCollector {

    public final int kind;

    /**
     * The constructor leaves this unset, and emit dereferences it in every branch, so a null
     * activity fails with a NullPointerException.
     */
    public MainActivity activity;

    public ActivityEventCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The launch flag is set before wearManager is checked, so it stays true even when
                // the check below throws.
                activity.getAppState().setLaunchedFromWear(true);
                WearManager manager = activity.wearManager;
                if (manager != null) {
                    // A wear event enables wear, so checkConnection starts the manager without a
                    // capability query.
                    manager.featureStates.setWearEnabled(true);
                    manager.checkConnection();
                    return unit;
                }

                // An unassigned wearManager surfaces as Kotlin's uninitialized-property exception
                // naming the property, not as a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("wearManager");
                throw null;
            case 1:
                WindowLayoutInfo layout = (WindowLayoutInfo) value;
                boolean foldSeen = false;

                for (Object item : (List<?>) layout.getDisplayFeatures()) {
                    if (item instanceof FoldingFeature) {
                        FoldingFeature feature = (FoldingFeature) item;
                        // isFoldable is only ever raised, never cleared, so once a fold feature is
                        // seen the device stays foldable for later layouts.
                        if (!activity.getAppState().isFoldable) {
                            activity.getAppState().isFoldable = true;
                        }

                        FoldingFeature.State state = feature.getState();
                        // FLAT maps to UNFOLDED and HALF_OPENED to HALF_FOLDED; any other state
                        // leaves foldableState unchanged, though foldSeen is still set.
                        if (state != FoldingFeature.State.FLAT) {
                            if (state == FoldingFeature.State.HALF_OPENED) {
                                DeviceSupportChecker appState = activity.getAppState();
                                AppState.FoldableState foldableState = AppState.FoldableState.HALF_FOLDED;
                                MutableStateFlow stateFlow = appState.foldableState;
                                stateFlow.setValue(foldableState);
                            }
                        } else {
                            DeviceSupportChecker appState = activity.getAppState();
                            AppState.FoldableState foldableState = AppState.FoldableState.UNFOLDED;
                            MutableStateFlow stateFlow = appState.foldableState;
                            stateFlow.setValue(foldableState);
                        }

                        foldSeen = true;
                    }
                }

                // a foldable device reporting no fold feature is folded
                if (activity.getAppState().isFoldable && !foldSeen) {
                    // Example: an earlier layout reported a FLAT fold, making the device foldable;
                    // a later layout with no features leaves foldSeen false, so the state becomes
                    // FOLDED.
                    DeviceSupportChecker appState = activity.getAppState();
                    AppState.FoldableState foldableState = AppState.FoldableState.FOLDED;
                    MutableStateFlow stateFlow = appState.foldableState;
                    stateFlow.setValue(foldableState);
                }

                // Runs after every layout emission, once foldableState is settled.
                activity.updateOrientation();
                return unit;
            default:
                // The value is unboxed, so a null or non-Boolean emission throws here.
                activity.setPermissionsPending(((Boolean) value).booleanValue());
                return unit;
        }
    }
}
