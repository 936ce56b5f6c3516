/*
 * Renders value pickers and a sync panel list inside Compose content blocks. Each method is one
 * branch of a shared invoke body: it reads captured fields, receives a layout scope, a composer
 * and a change-flag int, and then either composes or skips. Three branches build a picker. They
 * derive a label from a state value, remember up to three callback objects in a fixed slot order,
 * and pass the options, the callbacks and the click action to a picker composable. The sync-panel
 * branch may draw a header, then draws a divider and an entry row for every sync entry,
 * remembering one click action per entry. Remembered slots are matched by call order, so the
 * sequence of rememberedValue calls in each branch must stay the same between recompositions.
 */
package unnamed;
import com.obrodex.android.camera.ui.component.ValuePickerKt;
import com.obrodex.android.camera.ui.viewmodel.SettingsViewModel;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelController;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelKt;
import com.obrodex.android.ui.entity.EftOption;
import com.obrodex.android.utils.entity.TimelapseInterval;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Branches of ComposeContentLambda4.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeContentLambda4Uncalled {
    /* ComposeContentLambda4 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                {
                    // Each branch casts the shared captured fields to its own types. Here
                    // intervalState feeds the label, optionsState the option list and valueState
                    // the selection callback.
                    Action onClick = (Action) this.onClick;
                    SettingsViewModel viewModel = (SettingsViewModel) this.viewModel;
                    Action onLongClick = (Action) this.onLongClick;
                    State intervalState = (androidx.compose.runtime.MutableState) this.intervalState;
                    State optionsState = (State) this.optionsState;
                    androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) this.valueState;
                    LayoutScope scope = (LayoutScope) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int flags = (Integer) p2;
                    // Dereferencing scope makes a null scope fail here with NullPointerException,
                    // before anything is composed.
                    scope.getClass();
                    // Bits 1-3 hold the scope's change state. When the caller left them at zero,
                    // the composer is asked, and 4 (different) or 2 (same) is ORed in. Example:
                    // flags 0 with an unchanged scope gives flags 2.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposeContextImpl) composer).changed(scope) ? 4 : 2;
                    }
                    // Skipping is possible only when the masked bits equal 18: the scope marked
                    // same (2), bit 4 set by the caller (16) and the force bit 0 clear. With flags
                    // 2, 2 & 0x13 = 2, so shouldCompose is true. With flags 0x12 it is false and
                    // the group is skipped.
                    boolean shouldCompose = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    // The force bit and shouldCompose together decide whether the picker is
                    // composed again or the whole group is skipped.
                    if (composerImpl.shouldRun(forceFlag, shouldCompose)) {
                        // Reading the interval state's value during composition makes this block
                        // depend on it, so a new interval recomposes the label.
                        PickerLabel label = new PickerLabel(((TimelapseInterval) intervalState.getValue()).getShortDescription(), 4);
                        List options = (List) optionsState.getValue();
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // First remembered slot. The selection callback is created only while the
                        // slot holds the empty marker, so it is built once and keeps the
                        // valueState it captured on first composition.
                        Object selectValue = composerImpl.rememberedValue();
                        if (selectValue == empty) {
                            ValueStateLambda lambda = new ValueStateLambda(15);
                            selectValue = lambda;
                            lambda.target = valueState;
                            // The fence orders the store to lambda.target before the store that
                            // hands the object to the composer.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(selectValue);
                        }
                        Callback onSelect = (Callback) selectValue;
                        // Second slot. It is rebuilt whenever a different SettingsViewModel
                        // instance arrives (identity check), so the callback follows the current
                        // view model.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object viewModelValue = composerImpl.rememberedValue();
                        if (viewModelChanged || viewModelValue == empty) {
                            ViewModelLambda lambda = new ViewModelLambda(0);
                            viewModelValue = lambda;
                            lambda.target = viewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(viewModelValue);
                        }
                        Callback onViewModelSelect = (Callback) viewModelValue;
                        // Third slot. It is keyed on onLongClick by equality through changed, not
                        // by identity, and the wrapping ActionLambda is passed after onClick and
                        // the view-model callback.
                        boolean longClickChanged = composerImpl.changed(onLongClick);
                        Object longClickValue = composerImpl.rememberedValue();
                        if (longClickChanged || longClickValue == empty) {
                            ActionLambda lambda = new ActionLambda(14);
                            longClickValue = lambda;
                            lambda.target = onLongClick;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(longClickValue);
                        }
                        // flags & 0xe forwards the scope's change bits into the picker's first
                        // slot, so the picker need not compare the scope again. The other numbers
                        // are fixed flag words for the remaining arguments.
                        ValuePickerKt.LabeledPicker(scope, fillModifier, null, label, onSelect, options, null, null,
                                null, null, null, false, true, false, false, 0, null, 0, 0.0F, 0.0F, onClick,
                                onViewModelSelect, (Action) longClickValue, null, composerImpl,
                                0xe & flags | 0x6030, 384, 4716514);
                    } else {
                        // Skipping leaves the emitted picker and all its remembered slots
                        // untouched until a later pass runs.
                        composerImpl.skipToGroupEnd();
                    }
                    return;
                }
        }
    }

    /* ComposeContentLambda4 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                {
                    // This branch reads the same captured fields as a sync controller and five
                    // states: clips, conflicts, sources, the selected id set and the entry list.
                    SyncPanelController controller = (SyncPanelController) this.onClick;
                    State clipsState = (State) this.optionsState;
                    State conflictsState = (State) this.onLongClick;
                    State sourcesState = (androidx.compose.runtime.MutableState) this.intervalState;
                    State selectedState = (androidx.compose.runtime.MutableState) this.valueState;
                    State entriesState = (State) this.viewModel;
                    ColumnContentScope scope = (ColumnContentScope) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int flags = (Integer) p2;
                    scope.getClass();
                    // No scope comparison is made here, so bits 1-3 stay as the caller passed
                    // them. Skipping needs bit 4 set and bit 0 clear, that is flags & 0x11 equal
                    // to 16.
                    boolean shouldCompose = (flags & 0x11) != 16;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldRun(flags & 1, shouldCompose)) {
                        // The header appears only when there are at least two clips. Otherwise an
                        // empty replace group with a different key is emitted, so the composer can
                        // tell the two shapes apart and the entries below keep their slots.
                        if (((List) clipsState.getValue()).size() > 1) {
                            composerImpl.startReplaceGroup(-23822099);
                            // The title resource is chosen by priority: any conflict picks the
                            // first id, otherwise exactly two sources pick the second, otherwise
                            // the third. Example: no conflicts and sources [a, b] select the
                            // middle id, while three sources fall through to the last.
                            int titleRes = !((List) conflictsState.getValue()).isEmpty() ? 2131886165
                                    : ((List) sourcesState.getValue()).size() == 2 ? 2131886235 : 2131886166;
                            boolean hasClips = !((List) clipsState.getValue()).isEmpty();
                            // noneSelected is true when the selected id set is empty. It goes to
                            // the header together with the title and the clip flag.
                            boolean noneSelected = ((Set) selectedState.getValue()).isEmpty();
                            // The header action is rebuilt only when a different controller
                            // instance arrives.
                            boolean controllerChanged = composerImpl.changedInstance(controller);
                            Object headerAction = composerImpl.rememberedValue();
                            if (controllerChanged || headerAction == empty) {
                                SyncPanelLambda lambda = new SyncPanelLambda(2);
                                headerAction = lambda;
                                lambda.target = controller;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(headerAction);
                            }
                            SyncPanelKt.SyncPanelHeader(titleRes, hasClips, noneSelected,
                                    (Action) headerAction, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-23345443);
                            composerImpl.endReplaceGroup();
                        }
                        // A divider precedes every entry, the first one included, so n entries
                        // produce n dividers and none after the last entry.
                        for (SyncEntry entry : (List<SyncEntry>) entriesState.getValue()) {
                            SyncPanelKt.SyncPanelDivider(null, composerImpl, 0);
                            String label = entry.label;
                            boolean enabled = entry.enabled;
                            // An entry shows as selected when its id is in the selected set.
                            // Reading the set inside the loop makes every row depend on it.
                            boolean selected = ((Set) selectedState.getValue()).contains(entry.id);
                            // Each entry takes its own remembered slot in list order, rebuilt when
                            // the controller or the entry instance at that position changes, so
                            // reordering rebuilds the actions at the moved positions. Both
                            // changedInstance calls always run because | does not short-circuit,
                            // which keeps the composer's comparison slots aligned.
                            boolean changed = composerImpl.changedInstance(controller) | composerImpl.changedInstance(entry);
                            Object entryAction = composerImpl.rememberedValue();
                            if (changed || entryAction == empty) {
                                SyncEntryLambda lambda = new SyncEntryLambda(19);
                                entryAction = lambda;
                                lambda.target = controller;
                                lambda.item = entry;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(entryAction);
                            }
                            SyncPanelKt.SyncPanelEntry(label, enabled, selected,
                                    (Action) entryAction, composerImpl, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return;
                }
        }
    }

    /* ComposeContentLambda4 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                {
                    // Here intervalState holds the list of numeric values, valueState the current
                    // number and optionsState a SelectionState.
                    State valuesState = (androidx.compose.runtime.MutableState) this.intervalState;
                    Action onClick = (Action) this.onClick;
                    SettingsViewModel viewModel = (SettingsViewModel) this.viewModel;
                    Action onLongClick = (Action) this.onLongClick;
                    State currentState = (androidx.compose.runtime.MutableState) this.valueState;
                    SelectionState selection = (SelectionState) this.optionsState;
                    LayoutScope scope = (LayoutScope) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int flags = (Integer) p2;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposeContextImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldCompose = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldRun(forceFlag, shouldCompose)) {
                        boolean fewValues;
                        // Lists shorter than 10 values count as few. The flag marks every value in
                        // the label and is also passed to the scroll picker.
                        if (((List) valuesState.getValue()).size() < 10) {
                            fewValues = true;
                        } else {
                            fewValues = false;
                        }
                        // The label text is the current value. The flag is true for multiples of 5
                        // or when the values are few, and the value is also passed as a float.
                        // Example: 15 gives "15" and true; 7 gives false among 12 values but true
                        // among 8.
                        PickerLabel label = new PickerLabel(String.valueOf(((Number) currentState.getValue()).intValue()),
                                ((Number) currentState.getValue()).intValue() % 5 == 0 || fewValues,
                                Float.valueOf(((Number) currentState.getValue()).intValue()));
                        List values = (List) valuesState.getValue();
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The selection callback is bound to the SelectionState and, with no key,
                        // is built only once for its slot.
                        Object selectValue = composerImpl.rememberedValue();
                        if (selectValue == empty) {
                            SelectionLambda lambda = new SelectionLambda(2);
                            selectValue = lambda;
                            lambda.target = selection;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(selectValue);
                        }
                        Callback onSelect = (Callback) selectValue;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object viewModelValue = composerImpl.rememberedValue();
                        if (viewModelChanged || viewModelValue == empty) {
                            ViewModelLambda lambda = new ViewModelLambda(4);
                            viewModelValue = lambda;
                            lambda.target = viewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(viewModelValue);
                        }
                        Callback onViewModelSelect = (Callback) viewModelValue;
                        boolean longClickChanged = composerImpl.changed(onLongClick);
                        Object longClickValue = composerImpl.rememberedValue();
                        if (longClickChanged || longClickValue == empty) {
                            DismissLambda lambda = new DismissLambda(25);
                            longClickValue = lambda;
                            lambda.target = onLongClick;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(longClickValue);
                        }
                        // fewValues also goes to the picker as an argument, and flags & 0xe again
                        // forwards the scope's change bits.
                        ValuePickerKt.ScrollPicker(scope, fillModifier, null, label, onSelect, values, null, null,
                                null, null, 0L, null, false, 0, false, fewValues, false, 0, 0.0F, onClick,
                                onViewModelSelect, (Action) longClickValue, null, composerImpl,
                                flags & 0xe | 0x6030, 0, 2342882);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return;
                }
        }
    }

    /* ComposeContentLambda4 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                {
                    // This branch has the same shape as the interval branch but uses a scroll
                    // picker. The option list is read from the valueState field, and the selection
                    // callback targets the state cast from the optionsState field.
                    Action onClick = (Action) this.onClick;
                    SettingsViewModel viewModel = (SettingsViewModel) this.viewModel;
                    Action onLongClick = (Action) this.onLongClick;
                    State intervalState = (androidx.compose.runtime.MutableState) this.intervalState;
                    State optionsState = (androidx.compose.runtime.MutableState) this.valueState;
                    androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) this.optionsState;
                    LayoutScope scope = (LayoutScope) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int flags = (Integer) p2;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposeContextImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldCompose = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldRun(forceFlag, shouldCompose)) {
                        PickerLabel label = new PickerLabel(((TimelapseInterval) intervalState.getValue()).getShortDescription(), 4);
                        List options = (List) optionsState.getValue();
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The callback keeps the selectedState captured on first composition,
                        // because its slot is filled only while empty.
                        Object selectValue = composerImpl.rememberedValue();
                        if (selectValue == empty) {
                            IntervalStateLambda lambda = new IntervalStateLambda(14);
                            selectValue = lambda;
                            lambda.target = selectedState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(selectValue);
                        }
                        Callback onSelect = (Callback) selectValue;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object viewModelValue = composerImpl.rememberedValue();
                        if (viewModelChanged || viewModelValue == empty) {
                            ViewModelLambda lambda = new ViewModelLambda(5);
                            viewModelValue = lambda;
                            lambda.target = viewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(viewModelValue);
                        }
                        Callback onViewModelSelect = (Callback) viewModelValue;
                        boolean longClickChanged = composerImpl.changed(onLongClick);
                        Object longClickValue = composerImpl.rememberedValue();
                        if (longClickChanged || longClickValue == empty) {
                            DismissLambda lambda = new DismissLambda(26);
                            longClickValue = lambda;
                            lambda.target = onLongClick;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(longClickValue);
                        }
                        // Unlike the numeric branch, the argument in fewValues' position is always
                        // true here, and a different fixed word is passed as the second flag
                        // argument.
                        ValuePickerKt.ScrollPicker(scope, fillModifier, null, label, onSelect, options, null, null,
                                null, null, 0L, null, false, 0, false, true, false, 0, 0.0F, onClick,
                                onViewModelSelect, (Action) longClickValue, null, composerImpl,
                                flags & 0xe | 0x6030, 196608, 2342882);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return;
                }
        }
    }
}
