/*
 * Emits Compose content whose shape is chosen by mode, and only mode 2 has content. Mode 2 lays
 * out a full-width, centred, padded row with one item per EftOption in a list. For each option it
 * remembers two value sources built from a store and the option, and collects them as State. These
 * states, the selected option and a callback decide how each item is shown, and LIGHT gets its own
 * item composable. The payload fields are untyped and are cast inside invoke, so they must hold
 * the types that mode reads; any other mode throws IllegalStateException.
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

// Compose content lambdas; the mode selects which content is emitted.
public final class ComposeContentLambda4 implements Function3 {
    /**
     * Fixed at construction and read by the switch in invoke to pick which content is emitted.
     */
    public final int mode;
    /**
     * In mode 2 these fields are read as follows: onClick is the List of options, viewModel and
     * onLongClick are the stores, intervalState is the selected option, optionsState is the style
     * and valueState is the selection callback.
     */
    public Object onClick;
    public Object viewModel;
    public Object onLongClick;
    public Object intervalState;
    public Object optionsState;
    public Object valueState;

    /**
     * Leaves every payload field null, so the caller must assign the fields its mode reads before
     * invoke runs.
     */
    public ComposeContentLambda4(int mode) {
        this.mode = mode;
    }

    /**
     * Sets mode 0 and stores each argument in the field of the same name.
     */
    public ComposeContentLambda4(Action onClick, SettingsViewModel viewModel, Action onLongClick,
            androidx.compose.runtime.MutableState intervalState, androidx.compose.runtime.MutableState optionsState, androidx.compose.runtime.MutableState valueState) {
        mode = 0;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.onLongClick = onLongClick;
        this.intervalState = intervalState;
        this.optionsState = optionsState;
        this.valueState = valueState;
    }

    /**
     * p0 is the layout scope, p1 the composer and p2 the changed-flags int; the method always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // Bits ORed into flags for the scope: 4 when the composer reports it changed, 2 when it
        // did not.
        int changedFlag = 4;
        int unchangedFlag = 2;
        switch (mode) {
            case 2:
                {
                    Iterable options = (List) this.onClick;
                    OptionStateStore activeStore = (OptionStateStore) this.onLongClick;
                    OptionStateStore availableStore = (OptionStateStore) this.viewModel;
                    EftOption selectedOption = (EftOption) this.intervalState;
                    Callback onSelect = (Callback) this.valueState;
                    OptionStyle style = (OptionStyle) this.optionsState;
                    LayoutScope scope = (LayoutScope) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int flags = (Integer) p2;
                    scope.getClass();
                    // The composer is asked about the scope only when neither bit of mask 6 is
                    // set. For example, flags 0 with a changed scope becomes 4.
                    if ((flags & 6) == 0) {
                        flags |= !((ComposeContextImpl) composer).changed(scope) ? 2 : changedFlag;
                    }
                    // With 0x13 = 19, compose is requested unless exactly 2 and 16 are set among
                    // 1, 2 and 16. For example, flags 18 yields false and flags 4 yields true.
                    boolean shouldCompose = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    // If the composer declines, skipToGroupEnd keeps the previously emitted
                    // content.
                    if (composerImpl.shouldRun(forceFlag, shouldCompose)) {
                        // The row fills the width, is centred horizontally in the scope and has 8
                        // padding.
                        Modifier rowModifier = PaddingModifiers.padding(
                                scope.align(SizeKt.fillMaxWidth(modifier, 1.0F), Alignments.HORIZONTAL_CENTER), 8.0F);
                        VerticalAlignment verticalAlignment = Alignments.VERTICAL_CENTER;
                        RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.DEFAULT, verticalAlignment, composerImpl, 54);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.currentLocals();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        Action nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens a layout node, creating it on the first insertion or reusing the
                        // existing one later. It must stay paired with endNode after the loop.
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Applies the measure policy, composition locals, key hash and modifier to
                        // the node, in that order.
                        NodeUpdaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        NodeUpdaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        NodeUpdaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        NodeUpdaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // Wraps the loop in a replace group so that a changing number of options
                        // stays grouped.
                        composerImpl.startReplaceGroup(1787307492);
                        for (EftOption option : (Iterable<EftOption>) options) {
                            // The source is rebuilt when the store or the option's ordinal
                            // changed, or when nothing is remembered yet. The remembered slots are
                            // read in the same order on every pass, so the calls must keep this
                            // order.
                            boolean activeChanged = composerImpl.changed(activeStore) | composerImpl.changed(option.ordinal());
                            Object activeSource = composerImpl.rememberedValue();
                            if (activeChanged || activeSource == empty) {
                                // OptionStateLambda case 2 builds the active source and case 3
                                // builds the available source.
                                OptionStateLambda lambda = new OptionStateLambda(2);
                                activeSource = lambda;
                                lambda.target = activeStore;
                                lambda.item = option;
                                // Makes the lambda's field writes visible before the object is
                                // stored in the composer.
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(activeSource);
                            }
                            // Reads as false until the source supplies a value.
                            State activeState = SnapshotStateKt.collectAsState((ValueSource) activeSource, Boolean.FALSE, null, composerImpl, 48, 2);
                            boolean availableChanged = composerImpl.changed(availableStore) | composerImpl.changed(option.ordinal());
                            Object availableSource = composerImpl.rememberedValue();
                            if (availableChanged || availableSource == empty) {
                                OptionStateLambda lambda = new OptionStateLambda(3);
                                availableSource = lambda;
                                lambda.target = availableStore;
                                lambda.item = option;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(availableSource);
                            }
                            // Reads as true until the source supplies a value.
                            State availableState = SnapshotStateKt.collectAsState((ValueSource) availableSource, Boolean.TRUE, null, composerImpl, 48, 2);
                            // LIGHT uses its own group key and item. It is enabled only when both
                            // active and available, and it also receives availability and
                            // style.lightStyle.
                            if (option == EftOption.LIGHT) {
                                composerImpl.startReplaceGroup(-1396464146);
                                LightOptionItem.show(option == selectedOption,
                                        (Boolean) activeState.getValue() && (Boolean) availableState.getValue(),
                                        (Boolean) availableState.getValue(), SizeKt.fillMaxSize(modifier, 1.0F),
                                        onSelect, true, style.lightStyle, composerImpl, 199680);
                                composerImpl.endReplaceGroup();
                                // Skips the generic item so LIGHT is emitted only once.
                                continue;
                            }
                            // All other options share this group key and are enabled under the
                            // same rule.
                            composerImpl.startReplaceGroup(-1395972548);
                            boolean selected = option == selectedOption;
                            EftOptionItem.show(option, selected,
                                    (Boolean) activeState.getValue() && (Boolean) availableState.getValue(), false,
                                    SizeKt.fillMaxSize(modifier, 1.0F), onSelect, true, composerImpl, 1597440, 8);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Reached for mode 0 and every other mode except 2.
                throw new IllegalStateException("ComposeContentLambda4: no such case");
        }
    }
}
