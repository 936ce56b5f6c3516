/*
 * One three-argument composable body with four behaviors, chosen by the classId fixed at
 * construction. The captured values are placed in p1 to p4 after construction. Each call receives
 * a scope or slot, the Composer and an int of change flags, and returns Unit. Case 0 remembers an
 * item content factory, a reuse policy and an object built from it. When a prefetch state is
 * present it also attaches a per-view, frame-timed prefetch runner and an effect, then hands all
 * of this to a layout call. The other cases compose a container panel, a media info section or one
 * of three popups, or skip when the change flags and Composer allow it.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.AudioMeterPopUpKt;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;

import java.util.PriorityQueue;

import kotlin.Pair;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda9 implements Function3 {
    /**
     * These are untyped slots that the creator fills. Each case casts them to its own types, so a
     * mismatch between classId and what was stored fails with ClassCastException inside invoke.
     */
    public Object p1;
    public Object p2;
    public Object p3;
    public Object p4;
    public final int classId;

    public ComposeLambda9(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Composer's remembered slot holds this marker when nothing has been stored yet. Every
        // remember step below compares against it by identity to decide whether to build a fresh
        // value.
        EmptySlot empty = SlotDefaults.EMPTY;
        switch (this.classId) {
            case 0:
                PlayerState playerState = (PlayerState) this.p2;
                Modifier modifier2 = (Modifier) this.p3;
                TraversablePrefetchState traversablePrefetchState = (TraversablePrefetchState) this.p4;
                MutableState mutableState = (MutableState) this.p1;
                ComposableSlot composableSlot = (ComposableSlot) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                // This is remembered without keys, so the factory and the state captured in its
                // item provider are built only on the first composition of this slot and kept
                // afterwards.
                Object rememberedFactory = composerImpl.rememberedValue();
                if (rememberedFactory == empty) {
                    IndexedLambda itemProvider = new IndexedLambda(15);
                    itemProvider.target = mutableState;
                    ItemContentFactory newFactory = new ItemContentFactory();
                    rememberedFactory = newFactory;
                    newFactory.stateHolder = composableSlot;
                    newFactory.itemProvider = itemProvider;
                    long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                    newFactory.cache = new MutableCacheMap();
                    composerImpl.updateRememberedValue(rememberedFactory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                // The next remembered slot holds an object built from a reuse policy that wraps
                // the same factory plus a new empty int set. Like the factory, it is created only
                // when the slot is empty.
                Object rememberedLayoutState = composerImpl.rememberedValue();
                if (rememberedLayoutState == empty) {
                    MultiPurposeHolder reusePolicy = new MultiPurposeHolder(9, false);
                    reusePolicy.target = contentFactory;
                    MutableIntSet emptySet = IntSetDefaults.EMPTY;
                    reusePolicy.extra = new MutableIntSet();
                    rememberedLayoutState = new androidx.compose.ui.layout.k(reusePolicy);
                    composerImpl.updateRememberedValue(rememberedLayoutState);
                }
                androidx.compose.ui.layout.k layoutState = (androidx.compose.ui.layout.k) rememberedLayoutState;
                // A prefetch runner and its effect are set up only when a prefetch state is
                // supplied. The null branch still opens and closes a group with its own key, so
                // the two branches keep distinct group structures.
                if (playerState != null) {
                    composerImpl.startReplaceableGroup(1743490539);
                    composerImpl.startReplaceableGroup(887527095);
                    PrefetchRunner runner = PrefetchRunnerDefaults.runner;
                    // A globally configured runner takes precedence. Only when none is set is a
                    // runner looked up or created for the current view.
                    if (runner != null) {
                        composerImpl.startReplaceableGroup(1345554384);
                    } else {
                        composerImpl.startReplaceableGroup(1345603457);
                        View view = (View) composerImpl.consume(androidx.compose.ui.platform.g.f);
                        // The lookup reruns whenever the consumed view changes, not only on first
                        // composition.
                        boolean zChanged = composerImpl.changed(view);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            // A runner already stored on the view under this tag key is reused, so
                            // compositions on the same view share one runner.
                            Object tag = view.getTag(2131361935);
                            if (tag instanceof PrefetchRunner) {
                                objRememberedValue = (PrefetchRunner) tag;
                            } else {
                                objRememberedValue = null;
                            }
                            if (objRememberedValue == null) {
                                objRememberedValue = new FramePrefetchRunner();
                                FramePrefetchRunner frameRunner = (FramePrefetchRunner) objRememberedValue;
                                frameRunner.view = view;
                                IndexedComparator comparator = new IndexedComparator(0);
                                frameRunner.queue = new PriorityQueue(11, comparator);
                                frameRunner.choreographer = Choreographer.getInstance();
                                frameRunner.frameCallback = new PrefetchFrameCallback();
                                // The frame interval is a static shared by all runners and
                                // computed once. Zero means it has not been computed yet.
                                long j = FramePrefetchRunner.frameIntervalNanos;
                                if (j == 0) {
                                    Display display = view.getDisplay();
                                    // The rate falls back to 60 Hz in edit mode, without a
                                    // display, or when the reported rate is below 30 Hz. Example:
                                    // a 120 Hz display gives 1e9/120, about 8,333,333 ns. A
                                    // reported 24 Hz is ignored, and 60 Hz gives about 16,666,667
                                    // ns.
                                    float refreshRate = 60.0f;
                                    if (!view.isInEditMode() && display != null) {
                                        float refreshRate2 = display.getRefreshRate();
                                        if (refreshRate2 >= 30.0f) {
                                            refreshRate = refreshRate2;
                                        }
                                    }
                                    j = (long) (1.0E9f / refreshRate);
                                    FramePrefetchRunner.frameIntervalNanos = j;
                                }
                                // This registers the runner for attach and detach events. It also
                                // marks the runner attached right away when the view is already in
                                // a window, because no attach event arrives for a view that is
                                // already attached.
                                view.addOnAttachStateChangeListener(frameRunner);
                                if (view.isAttachedToWindow()) {
                                    frameRunner.attached = true;
                                }
                                // The new runner is stored on the view so later lookups on that
                                // view find it instead of creating another.
                                view.setTag(2131361935, objRememberedValue);
                            }
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        runner = (PrefetchRunner) objRememberedValue;
                    }
                    composerImpl.endReplaceableGroup(false);
                    composerImpl.endReplaceableGroup(false);
                    // The effect is rebuilt when the prefetch state, factory, layout object or
                    // runner changes. It is passed to the disposable effect with those same four
                    // values as its keys.
                    boolean zChanged2 = composerImpl.changed(playerState) | composerImpl.changedInstance(contentFactory) | composerImpl.changedInstance(layoutState) | composerImpl.changedInstance(runner);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        EffectLambda effect = new EffectLambda(1);
                        effect.prefetchState = playerState;
                        effect.contentFactory = contentFactory;
                        effect.layoutState = layoutState;
                        effect.runner = runner;
                        objRememberedValue2 = effect;
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    Effects.disposableEffect(new Object[]{playerState, contentFactory, layoutState, runner}, (UnaryFunction) objRememberedValue2, composerImpl);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1744076749);
                    composerImpl.endReplaceableGroup(false);
                }
                int i = LazyLayoutFlags.DEFAULT;
                Modifier layoutModifier;
                // With a prefetch state, its element is applied to the incoming modifier. If
                // applyOverride yields null, the original modifier is used unchanged.
                if (playerState != null) {
                    TraversablePrefetchStateElement element = new TraversablePrefetchStateElement();
                    element.prefetchState = playerState;
                    layoutModifier = modifier2.applyOverride(element);
                    if (layoutModifier == null) {
                        layoutModifier = modifier2;
                    }
                } else {
                    layoutModifier = modifier2;
                }
                // Like every remember step here, this reads the next slot in sequence, so these
                // steps must run in the same order on every composition. The policy pairs the
                // factory with the state from p4 and is rebuilt when either changes.
                boolean zChangedPolicy = composerImpl.changed(contentFactory) | composerImpl.changed(traversablePrefetchState);
                Object measurePolicy = composerImpl.rememberedValue();
                if (zChangedPolicy || measurePolicy == empty) {
                    PairLambda policy = new PairLambda(5);
                    policy.second = contentFactory;
                    policy.first = traversablePrefetchState;
                    measurePolicy = policy;
                    composerImpl.updateRememberedValue(measurePolicy);
                }
                androidx.compose.ui.layout.i.c(layoutState, layoutModifier, (BinaryFunction) measurePolicy, composerImpl, 8, 0);
                return Unit.INSTANCE;
            case 1:
                Direction direction = (Direction) this.p2;
                ContainerPlacement containerPlacement = (ContainerPlacement) this.p3;
                MutableState mutableState2 = (MutableState) this.p1;
                FocusSliderViewModel focusSliderViewModel = (FocusSliderViewModel) this.p4;
                BoxLayoutScope boxScope = (BoxLayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Skipping is possible only when bits 0 and 4 read exactly 16, meaning bit 4 is
                // set and bit 0 is clear. Example: flags 16 give false, while 17 or 0 give true.
                // The result and bit 0 both go to shouldExecute.
                boolean z2 = (iIntValue & 17) != 16;
                int i2 = iIntValue & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z2, i2)) {
                    Modifier modifierFillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The panel state is read twice. The fourth argument is true unless the panel
                    // is TRANSITION, and the eighth is true unless it is NONE.
                    FocusSliderViewModel.FocusPanel focusPanel = (FocusSliderViewModel.FocusPanel) mutableState2.getValue();
                    FocusSliderViewModel.FocusPanel focusPanel2 = FocusSliderViewModel.FocusPanel.NONE;
                    // The content lambda is remembered under a fixed key and captures the panel
                    // state, the view model and the direction.
                    ComposeUtils3.ContainerPanel(modifierFillWidth, direction, containerPlacement, focusPanel != FocusSliderViewModel.FocusPanel.TRANSITION, 0.0f, false, false, ((FocusSliderViewModel.FocusPanel) mutableState2.getValue()) != focusPanel2, 0, 0, ComposeUtils.rememberLambda(-1134080208, new FocusSliderContent3(mutableState2, focusSliderViewModel, direction), composerImpl2), composerImpl2, 6, 1762);
                } else {
                    // When composition is not required, the whole group is skipped and its
                    // previous output is kept.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ValueProvider2 valueProvider2 = (ValueProvider2) this.p2;
                SlateViewModel slateViewModel = (SlateViewModel) this.p3;
                Pair pair = (Pair) this.p4;
                CameraScreenViewModel cameraScreenViewModel = (CameraScreenViewModel) this.p1;
                BoxLayoutScope boxScope3 = (BoxLayoutScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                boolean z3 = (iIntValue2 & 17) != 16;
                int i3 = iIntValue2 & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(z3, i3)) {
                    // The graphics-layer block reads from the value provider and is rebuilt only
                    // when that provider instance changes.
                    boolean zChanged3 = composerImpl3.changed(valueProvider2);
                    Object objRememberedValue3 = composerImpl3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ValueReaderLambda(valueProvider2, 3);
                        composerImpl3.updateRememberedValue(objRememberedValue3);
                    }
                    Modifier modifier2A = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (UnaryFunction) objRememberedValue3);
                    // The chain runs graphics layer, then 21 of horizontal padding, then the fixed
                    // aspect ratio, so the ratio constrains the padded area.
                    Modifier sizedModifier = AspectRatioModifiers.aspectRatio(0.5996823f, ComposeUtils.paddingHorizontalVerticalDefaults(modifier2A, 21.0f, 0.0f, 2), false);
                    int selectionIndex = slateViewModel.selectionIndex;
                    // Both content lambdas come from the same switch class, with indices 8 and 9
                    // over the slate view model, and each has its own fixed key.
                    androidx.compose.runtime.internal.ComposableLambda firstContent = ComposeUtils.rememberLambda(-1287036499, new ComposeLambdaSwitch(slateViewModel, 8), composerImpl3);
                    androidx.compose.runtime.internal.ComposableLambda secondContent = ComposeUtils.rememberLambda(1248570926, new ComposeLambdaSwitch(slateViewModel, 9), composerImpl3);
                    // The toggle action depends on both view models and is recreated if either
                    // instance changes. The presets lambda below depends only on the slate view
                    // model.
                    boolean zChanged4 = composerImpl3.changedInstance(slateViewModel) | composerImpl3.changedInstance(cameraScreenViewModel);
                    Object objRememberedValue4 = composerImpl3.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new ViewModelToggleAction(slateViewModel, cameraScreenViewModel);
                        composerImpl3.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 function0 = (Function0) objRememberedValue4;
                    boolean zChanged5 = composerImpl3.changedInstance(slateViewModel);
                    Object objRememberedValue5 = composerImpl3.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new PresetsPopupLambda(slateViewModel);
                        composerImpl3.updateRememberedValue(objRememberedValue5);
                    }
                    AppUtils4.MediaInfoSection(sizedModifier, firstContent, secondContent, null, pair, function0, selectionIndex, (UnaryFunction) objRememberedValue5, composerImpl3, 432, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // p1, p3 and p4 hold boolean states for the three popups, and p2 holds the camera
                // view model.
                CameraScreenViewModel cameraScreenViewModel2 = (CameraScreenViewModel) this.p2;
                ValueProvider2 mutableState3 = (MutableState) this.p1;
                ValueProvider2 mutableState4 = (MutableState) this.p3;
                ValueProvider2 mutableState5 = (MutableState) this.p4;
                BoxLayoutScope boxScope4 = (BoxLayoutScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                AlignmentValue alignment = AlignmentPresets.popupAlignment;
                // When the caller has not recorded whether the scope changed (bits 1 and 2 both
                // clear), the body checks it itself. It sets 4 if the scope changed and 2 if not.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((Composer) composer4).changed(boxScope4) ? 4 : 2;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Skipping needs bits 0, 1 and 4 to read exactly 18. Example: incoming 16 with an
                // unchanged scope becomes 18, giving false. A changed scope gives 20, and 20 & 19
                // is 16, giving true.
                boolean z4 = (iIntValue3 & 19) != 18;
                int i4 = iIntValue3 & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(z4, i4)) {
                    // Only the first true state is shown, in this order: the slide-in panel, the
                    // audio meter, then presets. Each branch uses its own group key so the
                    // composer can tell the branches apart.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composerImpl4.startReplaceableGroup(1130876457);
                        // Both of the first two popups fill the box, take padding of 10 and a 1.6
                        // aspect ratio, then align by the shared popup alignment.
                        ControlLayoutsKt.slideInFromTop(0, composerImpl4, boxScope4.align(AspectRatioModifiers.aspectRatio(1.6f, ComposeUtils.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 10.0f), false), alignment), cameraScreenViewModel2);
                        composerImpl4.endReplaceableGroup(false);
                    } else if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        composerImpl4.startReplaceableGroup(1131266251);
                        AudioMeterPopUpKt.AudioMeterPopUp(boxScope4.align(AspectRatioModifiers.aspectRatio(1.6f, ComposeUtils.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 10.0f), false), alignment), true, null, composerImpl4, 48, 4);
                        composerImpl4.endReplaceableGroup(false);
                    } else if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        composerImpl4.startReplaceableGroup(1131652015);
                        // Presets uses 30 horizontal and 10 vertical padding and a 1.3 ratio
                        // instead.
                        PresetsPopupKt.PresetsPopup(boxScope4.align(AspectRatioModifiers.aspectRatio(1.3f, ComposeUtils.paddingHorizontalVertical(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 30.0f, 10.0f), false), alignment), 0, true, null, composerImpl4, 384, 10);
                        composerImpl4.endReplaceableGroup(false);
                    } else {
                        // With no popup requested, an empty group with its own key is still
                        // emitted, keeping the group sequence consistent.
                        composerImpl4.startReplaceableGroup(1132020078);
                        composerImpl4.endReplaceableGroup(false);
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
