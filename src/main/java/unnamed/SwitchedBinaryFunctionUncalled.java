/*
 * Holds one body per switch case of a two-argument function, each casting its captured value and
 * arg0/arg1 to the types that case expects. Several cases draw a composable with the captured
 * value and the Composer in arg0. Cases 4, 8 and 9 take a set of modified objects plus a Snapshot:
 * 4 and 8 inspect it under a lock and wake or signal waiting work only after leaving it, while 9
 * merges it into an atomic pending value. Case 7 counts matching coroutine-context elements. Cases
 * 12, 13 and default compute an aligned position from a packed size.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlinx.coroutines.flow.internal.SafeCollector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Branches of SwitchedBinaryFunction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SwitchedBinaryFunctionUncalled {
    /* SwitchedBinaryFunction invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0: {
                StepTimer gLPieChart = (StepTimer) captured;
                int intValue = ((Integer) arg0).intValue();

                // The three instanceof checks are independent, so a value of more than one of
                // these types goes through each matching block in turn.
                if (arg1 instanceof Emission) {
                    Emission event = (Emission) arg1;
                    ObjectHashSet pendingEmissions = gLPieChart.pendingEmissions;
                    // The set is created on first use and stored back on gLPieChart for later
                    // emissions; each event is recorded there before it is dispatched to the
                    // children.
                    if (pendingEmissions == null) {
                        ObjectHashSet emptyCache = EmptyCache.EMPTY;
                        pendingEmissions = new ObjectHashSet();
                        gLPieChart.pendingEmissions = pendingEmissions;
                    }
                    pendingEmissions.insert(event);
                    gLPieChart.childrenDispatcher.dispatch(event);
                }
                if (arg1 instanceof StepEvent) {
                    gLPieChart.onStepEvent((StepEvent) arg1);
                }
                if (arg1 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) arg1).release();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                DialogNavigator dialogNavigator = (DialogNavigator) captured;
                ((Integer) arg1).getClass();

                // arg1 is not used further: the cast and getClass() above only fail fast, with
                // ClassCastException for a non-Integer or NullPointerException for null; the
                // changed flags passed on come from changedFlags(1).
                int i = ComposeHelpers.changedFlags(1);
                androidx.navigation.compose.a.a(dialogNavigator, (Composer) arg0, i);
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                androidx.compose.animation.core.c itemAnimator = (androidx.compose.animation.core.c) captured;
                ((Integer) arg1).getClass();

                int i = ComposeHelpers.changedFlags(1);
                itemAnimator.a((Composer) arg0, i);
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3: {
                Function2 map = (Function2) captured;

                // Every non-null item that map returns must pass the context's stateRegistry
                // before anything is returned.
                List list = (List) map.invoke((ConversionContext) arg0, arg1);
                int collectionSizeOrDefault = list.size();
                for (int i = 0; i < collectionSizeOrDefault; i++) {
                    Object item = list.get(i);
                    // Null items, or a null stateRegistry, skip the check; if the third item fails
                    // canBeSaved, the exception names index 2.
                    if (item != null) {
                        SheetValue2 sheetValue2 = ((ConversionContext) arg0).stateRegistry;
                        if (sheetValue2 != null && !sheetValue2.canBeSaved(item)) {
                            String message = "item at index " + i + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }

                // A non-empty result is copied into a new ArrayList, so it is detached from map's
                // list; an empty list yields null.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                androidx.compose.runtime.e eVar = (androidx.compose.runtime.e) captured;

                Set modifiedInvalidations = (Set) arg0;
                Snapshot snapshot = (Snapshot) arg1;
                Continuation workContinuation = null;
                // The recomposer state is read and eVar.h is written only while eVar.c is held.
                synchronized (eVar.c) {
                    // Values are collected only when the state compares at or above Idle;
                    // otherwise nothing is recorded and no continuation is resumed.
                    if (((Recomposer.State) eVar.u.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        ObjectHashSet destination = eVar.h;
                        // For this set type, the backing hash set's slot array b and metadata
                        // array a are read directly instead of iterating through the Set
                        // interface.
                        if (modifiedInvalidations instanceof androidx.compose.runtime.collection.a) {
                            androidx.collection.g backingSet = ((androidx.compose.runtime.collection.a) modifiedInvalidations).c;
                            Object[] list = backingSet.b;
                            long[] metadata = backingSet.a;
                            // Each metadata long covers eight slots, one byte each, and last
                            // indexes the final group; with two longs last is 0, and fewer than
                            // two skips the scan.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int lastValid = 0;
                                // Walk the metadata groups, visiting only occupied slots.
                                while (true) {
                                    long current = metadata[lastValid];
                                    if ((~current << 7 & current & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Groups before last visit 8 slots and the last visits 7:
                                        // lastValid - last is 0 there, ~0 >>> 31 is 1, and 8 - 1
                                        // is 7; a negative difference gives 8.
                                        int numbOfValidValues = 8 - (~(lastValid - last) >>> 31);
                                        for (int valuesOffset = 0; valuesOffset < numbOfValidValues; ++valuesOffset) {
                                            // The low byte of current describes the slot at
                                            // valuesOffset, and below 128 counts as occupied;
                                            // shifting by 8 brings the next slot's byte down.
                                            if ((255 & current) < 128) {
                                                // The slot index is group times eight plus offset:
                                                // group 2, offset 3 reads list[19].
                                                Object value = list[(lastValid << 3) + valuesOffset];
                                                // A FlaggedItem is kept only if isReadIn(1) holds;
                                                // any other value is added.
                                                if (!(value instanceof FlaggedItem) || ((FlaggedItem) value).isReadIn(1)) {
                                                    destination.add(value);
                                                }
                                            }
                                            current >>= 8;
                                        }
                                        // Only the last group visits fewer than 8 slots, so this
                                        // stops the scan after it.
                                        if (numbOfValidValues != 8) break;
                                    }
                                    if (lastValid == last) break;
                                    ++lastValid;
                                }
                            }
                        } else {
                            // For any other Set, the same filter is applied by plain iteration.
                            for (Object value : modifiedInvalidations) {
                                if (!(value instanceof FlaggedItem) || ((FlaggedItem) value).isReadIn(1)) {
                                    destination.add(value);
                                }
                            }
                        }

                        workContinuation = (Continuation) eVar.y();
                    }
                }
                // The continuation from eVar.y() is resumed with a successful Unit only after the
                // lock is released, so what it runs does not hold eVar.c; a null result resumes
                // nothing.
                if (workContinuation != null) {
                    Object box = Result.constructor_impl(Unit.INSTANCE);
                    workContinuation.resumeWith(box);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5: {
                com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel state = (com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel) captured;
                ((Integer) arg1).getClass();

                // As in case 1, arg1 is only checked, and the Composer from arg0 is passed on with
                // the computed flags.
                int i = ComposeHelpers.changedFlags(1);
                com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsKt.RemoteAlerts(state, (Composer) arg0, i);
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6: {
                NavItem navItem = (NavItem) captured;
                ((Integer) arg1).getClass();

                int i = ComposeHelpers.changedFlags(1);
                NavItemsKt.SelectedLabelSection(navItem, (Composer) arg0, i);
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7: {
                SafeCollector collector = (SafeCollector) captured;

                // currentContextSize is the running count; each element is compared with the
                // element under the same key in collector.collectContext.
                int currentContextSize = (Integer) arg0;
                ChainItem contextElement = (ChainItem) arg1;
                ContextKey key = contextElement.getKey();
                ChainItem previousChild = collector.collectContext.get(key);
                // For this key, the emitting job is walked up through parent handles until it
                // reaches the collector's job, a job without a parent handle, or a job that is not
                // a JobNode2.
                if (key == FlowKeys.INVARIANT) {
                    Job prevJob = (Job) previousChild;
                    Job currentJob = (Job) contextElement;
                    while (currentJob != null) {
                        if (currentJob == prevJob) break;
                        if (currentJob instanceof JobNode2) {
                            ParentHandle parentHandle = ((JobNode2) currentJob).getParentHandle();
                            currentJob = parentHandle != null ? parentHandle.getParent() : null;
                        } else {
                            break;
                        }
                    }
                    Job matchingParent = currentJob;
                    // A walk ending anywhere but the collector's job throws IllegalStateException;
                    // if both jobs are null, the walk ends at null and matches.
                    if (matchingParent != prevJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                matchingParent + ", expected child of " + prevJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one only when the collector has a job.
                    if (prevJob != null) {
                        ++currentContextSize;
                    }
                }
                else if (contextElement != previousChild) return Integer.MIN_VALUE;
                else ++currentContextSize;
                // For other keys, an identical element adds one, and a different one returns
                // Integer.MIN_VALUE instead of a count.
                return currentContextSize;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
            case 8: {
                SingleSubscriptionFlowManager flowManager = (SingleSubscriptionFlowManager) captured;

                Set modifiedInvalidations = (Set) arg0;
                Snapshot snapshot = (Snapshot) arg1;
                SignalChannel channel = null;
                // The check runs under flowManager.lock; channel is only remembered here and sent
                // to after the lock is released.
                synchronized (flowManager.lock) {
                    androidx.collection.g blacklist = flowManager.trackedSet;
                    // Without trackedSet the tracked states go through containsAny; otherwise the
                    // hash set is scanned with the same group layout as case 4.
                    if (blacklist == null) {
                        if (CollectionUtils.containsAny(flowManager.trackedStates, (Iterable) modifiedInvalidations)) {
                            channel = flowManager.changeChannel;
                        }
                    } else {
                        Object[] list = blacklist.b;
                        long[] metadata = blacklist.a;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int lastValid = 0;
                            // Walk the metadata groups, visiting only occupied slots.
                            scan:
                            while (true) {
                                long current = metadata[lastValid];
                                if ((~current << 7 & current & 0x8080808080808080L) != -9187201950435737472L) {
                                    int numbOfValidValues = 8 - (~(lastValid - last) >>> 31);
                                    for (int valuesOffset = 0; valuesOffset < numbOfValidValues; ++valuesOffset) {
                                        // The scan stops at the first occupied slot whose element
                                        // is in the modified set, since one hit is enough to
                                        // signal.
                                        if ((current & 0xFFL) < 128L && modifiedInvalidations.contains(list[(lastValid << 3) + valuesOffset])) {
                                            channel = flowManager.changeChannel;
                                            break scan;
                                        }
                                        current >>= 8;
                                    }
                                    if (numbOfValidValues != 8) break;
                                }
                                if (lastValid == last) break;
                                ++lastValid;
                            }
                        }
                    }
                }
                if (channel != null) {
                    // trySend does not wait for a receiver; its result goes to
                    // ChannelResults.check.
                    ChannelResults.check(channel.trySend_JP2dKIU(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9: {
                Notifier notifier = (Notifier) captured;

                Set modifiedInvalidations = (Set) arg0;
                Snapshot snapshot = (Snapshot) arg1;
                // pendingChanges holds null, a Set or a List, and the modified set is merged in
                // without a lock.
                AtomicReference pendingChange = notifier.pendingChanges;
                Object oldValue;
                Collection newValue;
                // compareAndSet fails if another thread replaced the value after get(), and the
                // loop then rebuilds newValue from the fresh value.
                do {
                    oldValue = pendingChange.get();
                    // null takes the modified set as is, a Set becomes a collection holding the
                    // old and new sets, and a List is combined with the new set.
                    if (oldValue == null) {
                        newValue = (Collection) modifiedInvalidations;
                    } else if (oldValue instanceof Set) {
                        newValue = ComposeUtils.listOfVarargs(new Set[]{
                            (Set) oldValue,
                            modifiedInvalidations
                        });
                    } else if (oldValue instanceof List) {
                        newValue = CollectionUtils.concat(ComposeUtils.singletonList(modifiedInvalidations), (Collection) oldValue);
                    } else {
                        // Any other value is logged and passed to noWhenBranchMatched, and null is
                        // returned without storing the change.
                        NotificationLog.logError("Unexpected notification");
                        ThrowHelpers.noWhenBranchMatched();

                        return null;
                    }
                } while (!pendingChange.compareAndSet(oldValue, newValue));
                // When shouldNotify holds, a SwitchFunction(27) carrying notifier goes to the
                // scheduler.
                if (notifier.shouldNotify()) {
                    UnaryFunction invocation = notifier.scheduler;
                    SwitchFunction runnable = new SwitchFunction(27);
                    runnable.input = notifier;
                    // The fence orders the write of runnable.input before later stores, including
                    // any that make runnable reachable from another thread.
                    VarHandle.storeStoreFence();
                    invocation.invoke(runnable);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10: {
                com.obrodex.android.camera.ui.CameraMainViewModel cameraMainViewModel = (com.obrodex.android.camera.ui.CameraMainViewModel) captured;
                ((Integer) arg1).getClass();

                int i = ComposeHelpers.changedFlags(1);
                com.obrodex.android.camera.ui.layout.CameraLayoutKt.CameraLayout(cameraMainViewModel, (Composer) arg0, i);
                return Unit.INSTANCE;
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12: {
                OffsetFunction alignment = (OffsetFunction) captured;

                Offset intSize = (Offset) arg0;
                LayoutDirection layoutDirection = (LayoutDirection) arg1;
                // The upper 32 bits are taken: for packed value (100 << 32) | 50, parentWidth is
                // 100.
                int parentWidth = (int)(intSize.packedValue >> 32);
                int x = alignment.align(0, parentWidth, layoutDirection);
                // x goes to the upper half and the lower half stays 0.
                return CoordinateMath.wrap((long) x << 32);
            }
        }
    }

    /* SwitchedBinaryFunction invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13: {
                SizeFunction alignment = (SizeFunction) captured;

                Offset intSize = (Offset) arg0;
                LayoutDirection layoutDirection = (LayoutDirection) arg1;

                // Only the lower 32 bits are used, so the upper half is ignored.
                int parentSize = (int)(intSize.packedValue & 0xFFFFFFFFL);
                int y = alignment.align(0, parentSize);
                // Masking keeps a negative y from sign-extending: y = -1 packs as 0xFFFFFFFF with
                // the upper half 0, not as all ones.
                return CoordinateMath.wrap(y & 0xFFFFFFFFL);
            }
        }
    }

    /* SwitchedBinaryFunction invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                LongOffsetFunction alignment = (LongOffsetFunction) captured;

                Offset intSize = (Offset) arg0;
                // The anchor is 0 and the whole packed value is the size, so the alignment
                // receives both halves at once and its result is wrapped unchanged.
                long anchor = 0L;
                long childSize = intSize.packedValue;
                LayoutDirection layoutDirection = (LayoutDirection) arg1;

                long value = alignment.align(anchor, childSize, layoutDirection);
                return CoordinateMath.wrap(value);
            }
        }
    }
}
