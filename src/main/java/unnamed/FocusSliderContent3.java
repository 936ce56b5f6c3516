/*
 * Composable content lambda taking a modifier, the composer and change flags, with two behaviours
 * chosen by kind. Kind 0 draws an icon card that is selected while the focus state is AUTO, padded
 * by one pixel on sides that depend on the direction, and its click runs an action bound to the
 * view model. Kind 1 emits a box split into an upper and a lower half. The upper half records its
 * placed size into a remembered state and, once that width is non-zero, shows the slider,
 * transition or time panel matching the current focus panel; the lower half shows the slider
 * controls. Stored lambdas are rebuilt only when their inputs change, so the sequence of
 * remembered-value reads must be identical on every composition.
 */
package unnamed;

import androidx.compose.ui.layout.OnPlacedModifierKt;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.FocusState;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FocusSliderContent3 implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs case 0 for 0 and the
     * default branch for every other value.
     */
    public final int kind;
    public final Direction direction;
    public final FocusSliderViewModel viewModel;
    /**
     * Holds a FocusState for kind 0 and a FocusSliderViewModel.FocusPanel for kind 1; the casts in
     * invoke throw ClassCastException if the state holds the other type.
     */
    public final ValueProvider2 focusState;

    /**
     * The argument order direction, view model, state selects kind 0.
     */
    public FocusSliderContent3(Direction direction, FocusSliderViewModel viewModel, MutableState focusState) {
        this.kind = 0;
        this.direction = direction;
        this.viewModel = viewModel;
        this.focusState = focusState;
    }

    /**
     * The reversed argument order state, view model, direction is what selects kind 1.
     */
    public FocusSliderContent3(MutableState focusState, FocusSliderViewModel viewModel, Direction direction) {
        this.kind = 1;
        this.focusState = focusState;
        this.viewModel = viewModel;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, so comparing with it
        // detects the first composition.
        EmptySlot empty = ComposeMutableState.EMPTY;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Direction direction = this.direction;
        FocusSliderViewModel viewModel = this.viewModel;
        ValueProvider2 focusState = this.focusState;
        switch (kind) {
            case 0: {
                ModifierFunction modifier = (ModifierFunction) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                // getClass() only throws on a null modifier argument; layout starts from
                // Modifier.Companion, not from this argument.
                modifier.getClass();
                // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear: flags 16
                // gives false, while 17 and 0 give true. shouldExecute combines it with the low
                // bit, and when it declines, the branch falls to skipToGroupEnd.
                boolean shouldRun = (flags & 0x11) != 16;
                boolean isAuto = true;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldRun)) {
                    // One pixel converted to dp with the current density, used as the padding
                    // amount below.
                    float onePixel = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(1.0F);
                    if ((FocusState) focusState.getValue() != FocusState.AUTO) {
                        isAuto = false;
                    }
                    Modifier filled = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
                    // The draw block is rebuilt only when the direction's ordinal changes or the
                    // slot is new; otherwise the stored instance is reused.
                    boolean directionChanged = composerImpl.changed(direction.ordinal());
                    Object directionBlock = composerImpl.rememberedValue();
                    if (directionChanged || directionBlock == empty) {
                        DirectionAction directionAction = new DirectionAction(3);
                        directionBlock = directionAction;
                        directionAction.direction = direction;
                        // The fence orders the field write before the object is handed to the
                        // composer, so a reader of the remembered value sees the direction already
                        // set.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(directionBlock);
                    }
                    // The first two padding amounts are always one pixel and the third is zero;
                    // the fourth is one pixel only for TOP_TO_BOTTOM and zero for other
                    // directions.
                    Modifier padded = CollectionsKt.padding(CollectionsKt.withDrawBlock(filled, (Function1) directionBlock), onePixel, onePixel, 0.0F,
                            direction == Direction.TOP_TO_BOTTOM ? onePixel : 0.0F, 4);
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    // The click action is keyed on the view model instance through
                    // changedInstance: a new view model gives a new action, and recompositions
                    // with the same one reuse it.
                    if (viewModelChanged || onClick == empty) {
                        FocusSliderAction focusSliderAction = new FocusSliderAction(4);
                        onClick = focusSliderAction;
                        focusSliderAction.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // isAuto is the card's first argument and is true exactly when the focus state
                    // equals FocusState.AUTO.
                    ComposeUtils3.IconCard(isAuto, padded, false, 0, 0, 0.0F, (Function0) onClick, composerImpl, 0, 60);
                } else {
                    // When execution is not needed, the previous output of this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ModifierFunction modifier = (ModifierFunction) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                modifier.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    float expandedWidth = SheetDimensions.ExpandedWidth;
                    // Outer box with a default minimum size of 100 and BOX_ALIGN alignment; the
                    // same measure rule is requested again for both halves.
                    Modifier minSize = LayoutModifiersKt.defaultMinSize(modifierCompanion, 100.0F);
                    AlignmentValue boxAlignment = Alignments.BOX_ALIGN;
                    MeasureRule measureRule = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // Each node is set up with the same steps in order. Key hash, current locals
                    // and materialized modifier are read, and a node is started, created when
                    // inserting or reused otherwise. Then measure rule, locals, key hash, update
                    // block and modifier are written into it.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, minSize);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.updateSlot(composerImpl, setMeasureRule, measureRule);
                    Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.updateSlot(composerImpl, setScope, scope);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.updateSlot(composerImpl, setKeyHash, keyHashValue);
                    Function1 nodeUpdate = androidx.compose.ui.node.d.g;
                    ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.updateSlot(composerImpl, setModifier, materialized);
                    Object rememberedSize = composerImpl.rememberedValue();
                    // The size state is remembered with no key, so it is created once with a zero
                    // size and kept across recompositions; both the upper half and the controls
                    // read it.
                    if (rememberedSize == empty) {
                        rememberedSize = androidx.compose.runtime.h.f(DpSize.of(IndexChecks.createOffset(0.0F, 0.0F)));
                        composerImpl.updateRememberedValue(rememberedSize);
                    }
                    MutableState sizeState = (MutableState) rememberedSize;
                    // Density is read again here to key and feed the placement callback.
                    DensityConversions density = (DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity());

                    // Upper half: focus panels
                    Modifier upperHalf = LayoutModifiersKt.fillHeight(LayoutModifiersKt.fillWidth(modifierCompanion, 1.0F), 0.5F);
                    AlignmentValue upperAlignment = Alignments.UPPER_ALIGN;
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    Modifier alignedUpper = modifierFactory.align(upperHalf, upperAlignment);
                    boolean densityChanged = composerImpl.changed(density);
                    Object sizeBlock = composerImpl.rememberedValue();
                    // The placement callback is given the density and the size state and is
                    // rebuilt only when the density changes; onPlaced runs it after the upper half
                    // is placed.
                    if (densityChanged || sizeBlock == empty) {
                        FocusSliderPanelDrag panelDrag = new FocusSliderPanelDrag(1);
                        sizeBlock = panelDrag;
                        panelDrag.density = density;
                        panelDrag.sizeState = sizeState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(sizeBlock);
                    }
                    Modifier placedUpper = OnPlacedModifierKt.onPlaced(alignedUpper, (Function1) sizeBlock);
                    Object upperBlock = composerImpl.rememberedValue();
                    // This graphics block and the ones below are remembered without keys, so each
                    // is built once for its slot.
                    if (upperBlock == empty) {
                        upperBlock = new SettingsMapperLambda(20);
                        composerImpl.updateRememberedValue(upperBlock);
                    }
                    Modifier upperModifier = CollectionsKt.withGraphicsBlock(placedUpper, (Function1) upperBlock);
                    MeasureRule upperMeasureRule = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // Same object as sizeState under its read-only type, used for the reads below
                    // and handed to the controls.
                    ValueProvider2 sizeValue = sizeState;
                    int upperKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap upperScope = composerImpl.currentCompositionLocalScope();
                    Modifier upperMaterialized = ComposedModifierKt.materializeModifier(composerImpl, upperModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, setMeasureRule, upperMeasureRule);
                    ComposeHelpers.updateSlot(composerImpl, setScope, upperScope);
                    // Given the same key-hash setter and update block as the outer box, for this
                    // child node.
                    NodeSetters.writeBooleans(upperKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                    ComposeHelpers.updateSlot(composerImpl, setModifier, upperMaterialized);
                    // This group is ended on both branches below, so it stays balanced whether or
                    // not the panels are emitted.
                    composerImpl.startReplaceableGroup(-871176445);
                    // Panels are only shown once the measured width is known
                    if (DpChecks.isEqual(DpSize.unpackWidth(((DpSize) sizeValue.getValue()).packedValue), 0.0F)) {
                        // On the first composition the state still holds the zero size, so no
                        // panel is emitted until a later composition reads a non-zero width.
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        // Width and height come from the same packed size value and are handed to
                        // the slider panel.
                        float width = DpSize.unpackWidth(((DpSize) sizeValue.getValue()).packedValue);
                        float height = DpSize.unpackHeight(((DpSize) sizeValue.getValue()).packedValue);
                        boolean sliderVisible;
                        // At most one of the three panel flags is true: SLIDER and NONE show the
                        // slider, TRANSITION the transition panel, TIME the time panel, and any
                        // other value none of them.
                        if ((FocusSliderViewModel.FocusPanel) focusState.getValue() != FocusSliderViewModel.FocusPanel.SLIDER
                                && (FocusSliderViewModel.FocusPanel) focusState.getValue() != FocusSliderViewModel.FocusPanel.NONE) {
                            sliderVisible = false;
                        } else {
                            sliderVisible = true;
                        }
                        // Each enter and exit block is remembered once in its own slot before
                        // being passed on.
                        Object sliderEnterBlock = composerImpl.rememberedValue();
                        if (sliderEnterBlock == empty) {
                            sliderEnterBlock = new SettingsMapperLambda(21);
                            composerImpl.updateRememberedValue(sliderEnterBlock);
                        }
                        SourceHolder2 sliderEnter = androidx.compose.animation.h.n((Function1) sliderEnterBlock);
                        Object sliderExitBlock = composerImpl.rememberedValue();
                        if (sliderExitBlock == empty) {
                            sliderExitBlock = new SettingsMapperLambda(22);
                            composerImpl.updateRememberedValue(sliderExitBlock);
                        }
                        SourceWrapper sliderExit = androidx.compose.animation.h.r((Function1) sliderExitBlock);
                        // The panel content objects are built anew on every composition rather
                        // than remembered; only the enter and exit blocks are stored.
                        FocusSliderPanel sliderPanel = new FocusSliderPanel(0);
                        sliderPanel.viewModel = viewModel;
                        sliderPanel.width = width;
                        sliderPanel.height = height;
                        sliderPanel.direction = direction;
                        VarHandle.storeStoreFence();
                        // Each of the four such calls in this branch receives its visibility flag,
                        // its enter and exit values and its content wrapped by composableLambda
                        // under a fixed key, with the remaining arguments identical across all of
                        // them.
                        androidx.compose.animation.a.f(sliderVisible, null, sliderEnter, sliderExit, null,
                                CollectionsKt.composableLambda(-1152663988, sliderPanel, composerImpl), composerImpl, 200064, 18);
                        boolean transitionVisible = (FocusSliderViewModel.FocusPanel) focusState.getValue()
                                == FocusSliderViewModel.FocusPanel.TRANSITION;
                        Object transitionEnterBlock = composerImpl.rememberedValue();
                        if (transitionEnterBlock == empty) {
                            transitionEnterBlock = new SettingsMapperLambda(23);
                            composerImpl.updateRememberedValue(transitionEnterBlock);
                        }
                        SourceHolder2 transitionEnter = androidx.compose.animation.h.n((Function1) transitionEnterBlock);
                        Object transitionExitBlock = composerImpl.rememberedValue();
                        if (transitionExitBlock == empty) {
                            transitionExitBlock = new SettingsMapperLambda(24);
                            composerImpl.updateRememberedValue(transitionExitBlock);
                        }
                        SourceWrapper transitionExit = androidx.compose.animation.h.r((Function1) transitionExitBlock);
                        // The transition and time panels share one content type, told apart by the
                        // kind passed to FocusSliderInvoker, 0 for transition and 1 for time.
                        FocusSliderInvoker transitionPanel = new FocusSliderInvoker(0);
                        transitionPanel.viewModel = viewModel;
                        transitionPanel.direction = direction;
                        VarHandle.storeStoreFence();
                        androidx.compose.animation.a.f(transitionVisible, null, transitionEnter, transitionExit, null,
                                CollectionsKt.composableLambda(502860853, transitionPanel, composerImpl), composerImpl, 200064, 18);
                        boolean timeVisible = (FocusSliderViewModel.FocusPanel) focusState.getValue()
                                == FocusSliderViewModel.FocusPanel.TIME;
                        Object timeEnterBlock = composerImpl.rememberedValue();
                        if (timeEnterBlock == empty) {
                            timeEnterBlock = new SettingsMapperLambda(25);
                            composerImpl.updateRememberedValue(timeEnterBlock);
                        }
                        SourceHolder2 timeEnter = androidx.compose.animation.h.n((Function1) timeEnterBlock);
                        Object timeExitBlock = composerImpl.rememberedValue();
                        if (timeExitBlock == empty) {
                            timeExitBlock = new SettingsMapperLambda(26);
                            composerImpl.updateRememberedValue(timeExitBlock);
                        }
                        SourceWrapper timeExit = androidx.compose.animation.h.r((Function1) timeExitBlock);
                        FocusSliderInvoker timePanel = new FocusSliderInvoker(1);
                        timePanel.viewModel = viewModel;
                        timePanel.direction = direction;
                        VarHandle.storeStoreFence();
                        androidx.compose.animation.a.f(timeVisible, null, timeEnter, timeExit, null,
                                CollectionsKt.composableLambda(1432020948, timePanel, composerImpl), composerImpl, 200064, 18);
                        composerImpl.endReplaceableGroup(false);
                    }
                    // Closes the upper-half node started above.
                    composerImpl.endReplaceableGroup(true);

                    // Lower half: slider controls
                    Modifier alignedLower = modifierFactory.align(LayoutModifiersKt.fillHeight(LayoutModifiersKt.fillWidth(modifierCompanion, 1.0F), 0.5F), Alignments.LOWER_ALIGN);
                    Object lowerBlock = composerImpl.rememberedValue();
                    if (lowerBlock == empty) {
                        lowerBlock = new SettingsMapperLambda(27);
                        composerImpl.updateRememberedValue(lowerBlock);
                    }
                    Modifier lowerModifier = CollectionsKt.withGraphicsBlock(alignedLower, (Function1) lowerBlock);
                    MeasureRule lowerMeasureRule = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int lowerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap lowerScope = composerImpl.currentCompositionLocalScope();
                    Modifier lowerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, lowerModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, setMeasureRule, lowerMeasureRule);
                    ComposeHelpers.updateSlot(composerImpl, setScope, lowerScope);
                    NodeSetters.writeBooleans(lowerKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                    ComposeHelpers.updateSlot(composerImpl, setModifier, lowerMaterialized);
                    // Controls show unless the panel is NONE with a direction other than
                    // BOTTOM_TO_TOP. NONE with TOP_TO_BOTTOM hides them, NONE with BOTTOM_TO_TOP
                    // shows them, and any other panel shows them for either direction.
                    boolean controlsVisible = (FocusSliderViewModel.FocusPanel) focusState.getValue()
                            != FocusSliderViewModel.FocusPanel.NONE || direction == Direction.BOTTOM_TO_TOP;
                    Object controlsEnterBlock = composerImpl.rememberedValue();
                    if (controlsEnterBlock == empty) {
                        controlsEnterBlock = new SettingsMapperLambda(28);
                        composerImpl.updateRememberedValue(controlsEnterBlock);
                    }
                    SourceHolder2 controlsEnter = androidx.compose.animation.h.n((Function1) controlsEnterBlock);
                    Object controlsExitBlock = composerImpl.rememberedValue();
                    if (controlsExitBlock == empty) {
                        controlsExitBlock = new SettingsMapperLambda(29);
                        composerImpl.updateRememberedValue(controlsExitBlock);
                    }
                    SourceWrapper controlsExit = androidx.compose.animation.h.r((Function1) controlsExitBlock);
                    // The controls get the view model, the direction and the shared size state.
                    ComposableContent2 controls = new ComposableContent2(4);
                    controls.viewModel = viewModel;
                    controls.direction = direction;
                    controls.sizeState = sizeValue;
                    VarHandle.storeStoreFence();
                    androidx.compose.animation.a.f(controlsVisible, null, controlsEnter, controlsExit, null,
                            CollectionsKt.composableLambda(911754613, controls, composerImpl), composerImpl, 200064, 18);
                    // The first call closes the lower-half node and the second closes the outer
                    // box, matching the three startNode calls.
                    composerImpl.endReplaceableGroup(true);
                    composerImpl.endReplaceableGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
