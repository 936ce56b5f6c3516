/*
 * Renders one of several Compose UI fragments, picked by an integer case index, from three
 * captured values held in fields plus the three call arguments (a layout scope, the Composer and
 * an int of change flags). Most branches follow the same order. They test the change flags, skip
 * the group when nothing changed, and otherwise read snapshot state. They create callbacks through
 * remember (rebuilt only when their key changes) and pass everything to a shared composable. The
 * fields must be set to the types the chosen index expects before invoke runs, or the casts fail.
 * The separate case11 method follows the same pattern with the Composer and flags in its second
 * and third arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.graphics.Bitmap;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.IrisSliderContent;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraViewKt;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;
import com.obrodex.android.camera.ui.viewmodel.PreviewViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreenKt;
import com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel;
import com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelKt;
import com.obrodex.android.media.ui.media.components.toptoolbar.MediaTopToolbarKt;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The branches of ComposableContent2.invoke for the cases that nothing in the build constructs (or only
 * files that nothing names: HorizontalFooterContent, FocusSliderContent3, MediaSidebarContent), moved here
 * as they were. Out of the build.
 */
final class ComposableContent2Uncalled {
    /**
     * The three captured values shared by every branch; each case casts them to its own types
     * (strings, view models, states, modifiers), so a wrong pairing of index and field contents
     * throws ClassCastException at the first cast.
     */
    public Object first, second, third;
    /**
     * Dispatches on caseIndex. Here obj1 is the receiver scope, obj2 the Composer and obj3 the
     * boxed change-flag int, though some branches ignore obj3. Every branch returns Unit.INSTANCE
     * so the result fits a Kotlin function type. Indexes with no case of their own, including 7, 9
     * and 11, fall through to the default branch.
     */
    public final Object invoke(int caseIndex, Object obj1, Object obj2, Object obj3) {
        // Shared empty Modifier that each branch extends with size, padding or click behaviour.
        Modifier.Companion companion = Modifier.Companion;
        switch (caseIndex) {
            case 0: {
                String title = (String) first;
                String value = (String) second;
                Function0 function0 = (Function0) third;
                WeightModifier scope = (WeightModifier) obj1;
                Composer f = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Keeps the low force bit and bit 4 of the flags. The body is skipped only when
                // the result is exactly 16: with flags 16 the group is skipped, with 17 or 0 it
                // runs.
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass = (Composer) f;
                // shouldExecute also gets the low force bit on its own, so a forced recomposition
                // runs the body even when the masked test says nothing changed.
                if (innerClass.shouldExecute(changed, iIntValue & 1)) {
                    Mp3Tables.text(title, TextUnitKt.getSp(15), null, null, ColorPalette.LABEL, 3, 0, 0, 0,
                            Preconditions.textUnit(8589934592L, 1.4f), null, null, innerClass, 805330992, 0, 3532);
                    // A fixed minimum-size spacer separates the title text from the switch row
                    // below it.
                    GraphicsUtils.emitNodeLayout(innerClass, LayoutModifiersKt.minSize(companion, 30.0f));
                    // The switch row fills the full width and reports toggles through the captured
                    // Function0.
                    ComposeUtils.drawLabeledSwitch(LayoutModifiersKt.fillWidth(companion, 1.0f), value, function0,
                            false, 0, 0, 0.0f, null, innerClass, 6, 248);
                } else {
                    // Nothing changed, so the composer reuses the previously emitted group instead
                    // of re-running it.
                    innerClass.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object obj4 = first;
                kotlinx.coroutines.channels.a aVar = (kotlinx.coroutines.channels.a) second;
                SelectInstance selectInstance = (SelectInstance) third;
                Throwable th = (Throwable) obj1;
                CoroutineContext scopeContext = (CoroutineContext) obj3;
                // A NONE sentinel means no element was held, so there is nothing to report. Any
                // other value is handed back for undelivered-element handling together with the
                // select's context.
                if (obj4 != ChannelSymbols.NONE) {
                    AppUtils4.reportUndeliveredElement(aVar.f, obj4, ((kotlinx.coroutines.selects.b) selectInstance).c);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0Impl2 = (Function0) third;
                Function0 onClick = (Function0) first;
                ValueProvider2 mutableState = (MutableState) second;
                SplitPanelScope splitPanelScope = (SplitPanelScope) obj1;
                Composer f2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass2 = (Composer) f2;
                if (innerClass2.shouldExecute(changed, iIntValue & 1)) {
                    // The avatar row is drawn only when other users are listed. An empty list
                    // still opens and closes a group so the composition keeps the same structure.
                    if (((ChatTopToolbarUiState) mutableState.getValue()).otherUsersAvatars.isEmpty()) {
                        // Each branch uses its own replace-group key, which lets the composer tell
                        // the empty and non-empty layouts apart and discard the slots of the one
                        // not taken.
                        innerClass2.startReplaceGroup(375315437);
                        innerClass2.endReplaceGroup();
                    } else {
                        innerClass2.startReplaceGroup(375105939);
                        // Passes the avatars, the extra-user count and the click callback from the
                        // current state snapshot to the stacked-bitmap drawer.
                        ComposeUiHelpers.drawBitmapStack(((ChatTopToolbarUiState) mutableState.getValue()).otherUsersAvatars, ((ChatTopToolbarUiState) mutableState.getValue()).additionalUsersCount, null, function0Impl2, innerClass2, 0);
                        innerClass2.endReplaceGroup();
                    }
                    Bitmap bitmap = ((ChatTopToolbarUiState) mutableState.getValue()).userAvatar;
                    // When the user has no avatar, a generated 31 by 31 bitmap is used instead, so
                    // BitmapPreview always receives a non-null image.
                    Bitmap bitmap2 = bitmap == null ? Mp3Tables.toBitmap(WhiteBalanceUiKt.createBitmap(31, 31, 0, 28)) : bitmap;
                    CloudProfile cloudProfile = ((ChatTopToolbarUiState) mutableState.getValue()).profile;
                    // The preview is made clickable with the captured onClick handler and shows
                    // the chosen bitmap next to the cloud profile.
                    CodecUtilsKt.BitmapPreview(Mp3Tables.clickable(companion, false, null, onClick, 15), bitmap2,
                            cloudProfile, 0.0f, 0.0f, 0L, innerClass2, 512, 56);
                } else {
                    innerClass2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CloudProfilesViewModel cloudProfilesViewModel = (CloudProfilesViewModel) first;
                ValueProvider2 mutableState2 = (MutableState) second;
                ValueProvider2 mutableState3 = (MutableState) third;
                ChatLabelScope chatLabelScope = (ChatLabelScope) obj1;
                Composer f3 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass3 = (Composer) f3;
                if (innerClass3.shouldExecute(changed, iIntValue & 1)) {
                    // Builds a placeholder profile with an empty id, a label read from string
                    // resources, and the bitmap held in the first state.
                    CloudProfile profile = new CloudProfile("", ComposeUiUtils.getStringResource(innerClass3, 2131886944), (Bitmap) mutableState2.getValue());
                    String value = (String) mutableState3.getValue();
                    // Treats both null and the empty string as empty; this flag drives
                    // ProfileCard's empty-state behaviour.
                    boolean isEmpty = value == null || value.length() == 0;
                    // The remembered callback depends only on the view model instance, so
                    // changedInstance decides whether a new one must be built.
                    boolean zH = innerClass3.changedInstance(cloudProfilesViewModel);
                    Object instance = innerClass3.rememberedValue();
                    // The callback is rebuilt when the instance changed or on first composition,
                    // when the slot still holds the Empty marker. Otherwise the same object is
                    // reused, so ProfileCard sees a stable lambda.
                    if (zH || instance == Composer.Companion.getEmpty()) {
                        ProfileCallback callback = new ProfileCallback(0);
                        instance = callback;
                        callback.captured = cloudProfilesViewModel;
                        // The store-store fence keeps the write of the captured field from moving
                        // after the store that publishes the callback, so a reader of the
                        // remembered value sees it filled in.
                        VarHandle.storeStoreFence();
                        innerClass3.updateRememberedValue(instance);
                    }
                    CloudLoginProfilesScreenKt.ProfileCard(profile, isEmpty, (kotlin.jvm.functions.Function1) instance, innerClass3, 0);
                } else {
                    innerClass3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FocusSliderViewModel focusSliderViewModel = (FocusSliderViewModel) first;
                Direction direction = (Direction) second;
                ValueProvider2 sizeState = (MutableState) third;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj1;
                Composer f4 = (Composer) obj2;
                // Runs with no flag check, so the focus slider is recomposed every time this
                // branch is invoked. The size is rebuilt from the packed value held in the state.
                FocusSliderComposables.focusSlider(LayoutModifiersKt.fillSize(companion, 1.0f), focusSliderViewModel,
                        direction, DpSize.of(((DpSize) sizeState.getValue()).packedValue), f4, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier2D = (Modifier) first;
                Modifier modifier2 = (Modifier) second;
                Modifier modifier22 = (Modifier) third;
                ConstraintsScope constraintsScope2 = (ConstraintsScope) obj1;
                Composer f5 = (Composer) obj2;
                // Chains the three captured modifiers in field order, so the first field's
                // modifiers apply outermost. Swapping fields changes layout.
                RemoteMultiCameraViewKt.multiCameraView(modifier2D.then(modifier2).then(modifier22), null, 0.0f, f5, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Direction direction2 = (Direction) first;
                IrisViewModel irisViewModel = (IrisViewModel) second;
                ValueProvider2 mutableState4 = (ValueProvider2) third;
                ModifierFunction modifierFunction = (ModifierFunction) obj1;
                Composer f6 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                boolean changed = (iIntValue2 & 0x11) != 16;
                Composer innerClass4 = (Composer) f6;
                if (innerClass4.shouldExecute(changed, iIntValue2 & 1)) {
                    // Converts 2 pixels to dp with the current LocalDensity, giving the same
                    // physical inset on every screen. This value is used for two of the padding
                    // edges below.
                    float pxToDp = ((DensityConversions) innerClass4.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0f);
                    boolean zBooleanValue = (Boolean) mutableState4.getValue();
                    Modifier modifierVar19 = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // Keys the remembered placement callback on the direction's ordinal, so a new
                    // callback is built only when the direction value changes.
                    boolean zD = innerClass4.changed(direction2.ordinal());
                    Object instance2 = innerClass4.rememberedValue();
                    if (zD || instance2 == Composer.Companion.getEmpty()) {
                        DirectionCallback directionCallback = new DirectionCallback(4);
                        instance2 = directionCallback;
                        directionCallback.captured = direction2;
                        VarHandle.storeStoreFence();
                        innerClass4.updateRememberedValue(instance2);
                    }
                    // Applies the placement callback once via onPlacedOnce, then pads the first
                    // and fourth edge arguments by the 2-pixel inset and leaves the other two at
                    // zero.
                    Modifier modifierVarPaddingEdgesDefaults = ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(modifierVar19, (UnaryFunction) instance2), pxToDp, 0.0f, 0.0f, pxToDp, 6);
                    // The click action is remembered separately, keyed on the iris view model
                    // instance, so changing the direction does not rebuild it.
                    boolean zH = innerClass4.changedInstance(irisViewModel);
                    Object instance3 = innerClass4.rememberedValue();
                    if (zH || instance3 == Composer.Companion.getEmpty()) {
                        ViewModelAction2 viewModelAction2 = new ViewModelAction2(0);
                        instance3 = viewModelAction2;
                        viewModelAction2.viewModel = irisViewModel;
                        VarHandle.storeStoreFence();
                        innerClass4.updateRememberedValue(instance3);
                    }
                    // The boolean state selects the card's checked or active appearance; the two
                    // integer arguments are resource ids for its icon and text.
                    ComposeUtils3.IconCard(zBooleanValue, modifierVarPaddingEdgesDefaults, false, 2131230888, 2131886285, 0.0f, (Function0) instance3, innerClass4, 0, 36);
                } else {
                    innerClass4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Direction direction4 = (Direction) first;
                ContainerPlacement containerPlacement = (ContainerPlacement) second;
                NdFilterViewModel ndFilterViewModel = (NdFilterViewModel) third;
                ModifierFunction modifierFunction3 = (ModifierFunction) obj1;
                Composer f8 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass = (Composer) f8;
                if (innerClass.shouldExecute(changed, iIntValue & 1)) {
                    float spacing = SliderDimens.SPACING;
                    Modifier modifierVarFillSize2 = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The panel content captures the direction and the ND filter view model. A new
                    // holder is made on each run, but rememberLambda keyed by the constant group
                    // key keeps the composable lambda stable across recompositions.
                    ComposeContentLambda3 content = new ComposeContentLambda3(6);
                    content.firstCapture = direction4;
                    content.secondCapture = ndFilterViewModel;
                    VarHandle.storeStoreFence();
                    // The panel fills its parent and is placed according to the captured direction
                    // and container placement.
                    ComposeUtils3.ContainerPanel(modifierVarFillSize2, direction4, containerPlacement, false, 0.0f, false, false, false, 0, 0, ComposeUtils.rememberLambda(-1799816073, content, innerClass), innerClass, 24582, 2018);
                } else {
                    innerClass.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                MediaSidebarViewModel mediaSidebarViewModel = (MediaSidebarViewModel) first;
                ValueProvider2 countState = (MutableState) second;
                ValueProvider2 positionState = (MutableState) third;
                ChatLabelScope chatLabelScope2 = (ChatLabelScope) obj1;
                Composer f10 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass7 = (Composer) f10;
                if (innerClass7.shouldExecute(changed, iIntValue & 1)) {
                    // Builds a header entry whose count comes from the first state. The other
                    // fields are empty or default, and the label is a string resource.
                    PointerPosition lqVar = new PointerPosition("", "", ComposeUiUtils.getStringResource(innerClass7, 2131886164), null, 0, 0, ((Number) countState.getValue()).intValue(), false, false, null, false, 952);
                    // The header receives true when no position is selected yet, meaning the
                    // second state holds null.
                    boolean isNull = (PointerPosition) positionState.getValue() == null;
                    boolean zH7 = innerClass7.changedInstance(mediaSidebarViewModel);
                    Object instance9 = innerClass7.rememberedValue();
                    if (zH7 || instance9 == Composer.Companion.getEmpty()) {
                        SidebarAction sidebarAction = new SidebarAction(1);
                        instance9 = sidebarAction;
                        sidebarAction.payload = mediaSidebarViewModel;
                        VarHandle.storeStoreFence();
                        innerClass7.updateRememberedValue(instance9);
                    }
                    // The remembered action, keyed on the sidebar view model instance, becomes the
                    // header's click handler.
                    ComposeUtils4.headerRow(null, lqVar, isNull, (Function0) instance9, innerClass7, 0);
                } else {
                    innerClass7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 function0 = (Function0) third;
                UnaryFunction unaryFunction = (UnaryFunction) first;
                ValueProvider2 mutableState6 = (MutableState) second;
                WeightModifier weightModifier = (WeightModifier) obj1;
                Composer f12 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass9 = (Composer) f12;
                if (innerClass9.shouldExecute(changed, iIntValue & 1)) {
                    // An empty device list shows the no-devices message, and a non-empty one shows
                    // the list with the captured item callback. The two distinct replace-group
                    // keys keep their slots separate.
                    if (((List) mutableState6.getValue()).isEmpty()) {
                        innerClass9.startReplaceGroup(1674843266);
                        RemoteConnectionDialogsKt.noDevicesMessage(null, innerClass9, 6);
                        // The captured Function0 is invoked directly during composition each time
                        // the empty branch is composed, not deferred to an effect.
                        function0.invoke();
                        innerClass9.endReplaceGroup();
                    } else {
                        innerClass9.startReplaceGroup(1674976349);
                        RemoteConnectionDialogsKt.deviceList(null, unaryFunction, innerClass9, 0);
                        innerClass9.endReplaceGroup();
                    }
                } else {
                    innerClass9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ContainerPlacement containerPlacement2 = (ContainerPlacement) first;
                MutableState iubVar2 = (MutableState) second;
                FocusSliderViewModel focusSliderViewModel2 = (FocusSliderViewModel) third;
                ModifierFunction modifierFunction4 = (ModifierFunction) obj1;
                Composer f13 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass = (Composer) f13;
                if (innerClass.shouldExecute(changed, iIntValue & 1)) {
                    Modifier modifier2FillSize2 = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The panel is passed whether the focus panel state is anything other than
                    // TRANSITION, and separately whether it is anything other than NONE. In the
                    // TRANSITION state this yields false and true.
                    boolean zBooleanValue3 = (FocusSliderViewModel.FocusPanel) iubVar2.getValue()
                            != FocusSliderViewModel.FocusPanel.TRANSITION;
                    boolean zCompareTo = (FocusSliderViewModel.FocusPanel) iubVar2.getValue()
                            != FocusSliderViewModel.FocusPanel.NONE;

                    // The slider content holds the panel state and view model. Its composable
                    // lambda is kept stable by rememberLambda with a fixed key.
                    FocusSliderContent2 focusSliderContent2 = new FocusSliderContent2(3);
                    focusSliderContent2.panelState = iubVar2;
                    focusSliderContent2.viewModel = focusSliderViewModel2;
                    VarHandle.storeStoreFence();

                    // The panel fills its parent and is placed by the captured placement. The two
                    // flags computed above are passed to it.
                    SliderPanels.panel(modifier2FillSize2, null, containerPlacement2, zBooleanValue3, 0.0f, false, false, zCompareTo, 0, 0, ComposeUtils.rememberLambda(496263320, focusSliderContent2, innerClass), innerClass, 6, 882);
                } else {
                    innerClass.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                IrisViewModel irisViewModel2 = (IrisViewModel) first;
                MutableState mutableState7 = (MutableState) second;
                MutableState modifierVarMulti = (MutableState) third;
                ModifierFunction modifierFunction5 = (ModifierFunction) obj1;
                Composer f14 = (Composer) obj2;
                int iIntValue6 = (Integer) obj3;
                boolean changed = (iIntValue6 & 0x11) != 16;
                Composer innerClass10 = (Composer) f14;
                if (innerClass10.shouldExecute(changed, iIntValue6 & 1)) {
                    Modifier modifierVarPaddingHorizontal = LayoutModifiersKt.paddingHorizontal(companion, 50.0f);
                    // Builds a Box node by hand: a top-start box measure policy over a 50-unit
                    // horizontal padding, which then contains a Column.
                    DensityMeasurePolicy densityMeasurePolicyD = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composite key hash, folded to an int, is stored on the node so saved
                    // state can be matched to this position in the tree.
                    int hashCode = Long.hashCode(innerClass10.getCompositeKeyHashCode());
                    CompositionLocalMap computeScopeL = innerClass10.getCurrentCompositionLocalMap();
                    Modifier ra = androidx.compose.ui.b.c(innerClass10, modifierVarPaddingHorizontal);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 function010 = ComposeUiNode.Companion.getConstructor();
                    // A reusable node is created only while the composer is inserting new content;
                    // on recomposition useNode adopts the existing node instead of creating a
                    // duplicate.
                    innerClass10.startReusableNode();
                    if (innerClass10.getInserting()) {
                        innerClass10.createNode(function010);
                    } else {
                        innerClass10.useNode();
                    }
                    // The node's measure policy, composition locals, key hash and modifier are
                    // written through the ComposeUiNode setters in this order. The same setter
                    // functions are reused for the inner Column.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.setValue(innerClass10, setPolicy, densityMeasurePolicyD);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.setValue(innerClass10, setLocals, computeScopeL);
                    Integer intVarValueOf = hashCode;
                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.setValue(innerClass10, function2, intVarValueOf);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.setValue(innerClass10, setModifier, ra);
                    // Collects the iris value, iris options and AE-lock flows as state inside the
                    // box, so new emissions recompose this branch.
                    MutableState iubVarB = androidx.compose.runtime.SnapshotStateKt.collectAsState(irisViewModel2.irisValueFlow, null, innerClass10, 0, 1);
                    MutableState iubVarB2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(irisViewModel2.irisOptionsFlow, null, innerClass10, 0, 1);
                    MutableState iubVarB3 = androidx.compose.runtime.SnapshotStateKt.collectAsState(irisViewModel2.aeLockFlow, null, innerClass10, 0, 1);
                    Modifier modifierVarFillSize3 = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The inner Column uses top arrangement and the shared column alignment, and
                    // it fills the box.
                    ColumnMeasurePolicy vtMeasurePolicy = ColumnMeasure.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.COLUMN_ALIGNMENT, innerClass10, 0);
                    int hashCode2 = Long.hashCode(innerClass10.getCompositeKeyHashCode());
                    CompositionLocalMap computeScopeL2 = innerClass10.getCurrentCompositionLocalMap();
                    Modifier modifier2D = androidx.compose.ui.b.c(innerClass10, modifierVarFillSize3);
                    innerClass10.startReusableNode();
                    if (innerClass10.getInserting()) {
                        innerClass10.createNode(function010);
                    } else {
                        innerClass10.useNode();
                    }
                    ComposeHelpers.setValue(innerClass10, setPolicy, vtMeasurePolicy);
                    ComposeHelpers.setValue(innerClass10, setLocals, computeScopeL2);
                    // The key hash for the Column is applied through a helper, while the other
                    // three properties use direct setter calls.
                    CommonUtils.applyKeyHash(hashCode2, innerClass10, function2, innerClass10, null);
                    ComposeHelpers.setValue(innerClass10, setModifier, modifier2D);
                    // The upper container fills the width with a 1.2 width-to-height ratio: a
                    // 300-wide box is 250 tall.
                    Modifier ra2 = AspectRatioKt.aspectRatio(1.2f, LayoutModifiersKt.fillWidth(companion, 1.0f), false);
                    Direction direction5 = Direction.RIGHT_TO_LEFT;

                    // Captures the view model, the AF-lock state, the second captured state and
                    // the AE-lock state for the upper container's content.
                    ComposeContentLambda2 dynamicIslandScope3 = new ComposeContentLambda2(10);
                    dynamicIslandScope3.capturedFirst = irisViewModel2;
                    dynamicIslandScope3.capturedSecond = mutableState7;
                    dynamicIslandScope3.capturedThird = modifierVarMulti;
                    dynamicIslandScope3.capturedFourth = iubVarB3;
                    VarHandle.storeStoreFence();

                    // Draws the upper container with no label, laid out right to left.
                    ComposeUiHelpers.labeledContainer(ra2, null, direction5, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-735608157, dynamicIslandScope3, innerClass10), innerClass10, 805306806, 504);
                    Modifier modifierVarFillSize4 = LayoutModifiersKt.fillSize(companion, 1.0f);

                    // The lower container's label is hidden (null) while the second captured state
                    // is true. Otherwise it shows the collected iris value's text.
                    String text = ((Boolean) modifierVarMulti.getValue()).booleanValue() ? null : ((TextLabel) iubVarB.getValue()).text;

                    // The slider content receives every state it reads, so the lambda itself
                    // captures nothing else.
                    IrisSliderContent irisSliderContent = new IrisSliderContent();
                    irisSliderContent.viewModel = irisViewModel2;
                    irisSliderContent.autoExposureState = modifierVarMulti;
                    irisSliderContent.aeLockState = iubVarB3;
                    irisSliderContent.afLockState = mutableState7;
                    irisSliderContent.irisValueState = iubVarB;
                    irisSliderContent.irisOptionsState = iubVarB2;
                    VarHandle.storeStoreFence();

                    // The lower container fills the rest of the Column and shows the label
                    // computed above.
                    ComposeUiHelpers.labeledContainer(modifierVarFillSize4, text, direction5, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(1799411610, irisSliderContent, innerClass10), innerClass10, 805306758, 504);
                    // Two endNode calls close the nodes in reverse order of creation, first the
                    // Column and then the Box. Removing one would leave the tree unbalanced.
                    innerClass10.endNode();
                    innerClass10.endNode();
                } else {
                    innerClass10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ZoomSliderViewModel zoomSliderViewModel2 = (ZoomSliderViewModel) first;
                ValueProvider2 labelState = (MutableState) second;
                ValueProvider2 enabledState = (MutableState) third;
                ModifierFunction modifierFunction6 = (ModifierFunction) obj1;
                Composer f15 = (Composer) obj2;
                int iIntValue7 = (Integer) obj3;
                // When the caller left the scope argument's change bits (bits 1 and 2) unset, they
                // are filled in here: 4 if the scope changed, 2 if not.
                if ((iIntValue7 & 6) == 0) {
                    iIntValue7 |= ((Composer) f15).changed(modifierFunction6) ? 4 : 2;
                }
                // Adds bit 1 to the skip test. Incoming flags 16 with an unchanged scope become 18
                // and the group is skipped; with a changed scope they become 20, masked to 16, and
                // the body runs.
                boolean changed = (iIntValue7 & 0x13) != 18;
                Composer innerClass11 = (Composer) f15;
                if (innerClass11.shouldExecute(changed, iIntValue7 & 1)) {
                    TextLabel textLabel2 = (TextLabel) labelState.getValue();
                    List list2 = zoomSliderViewModel2.zoomOptions;
                    boolean booleanValue2 = (Boolean) enabledState.getValue();
                    Modifier modifier2FillSize3 = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The zoom callback is remembered and keyed on the view model instance, so a
                    // stable lambda reaches scaleSlider.
                    boolean zH9 = innerClass11.changedInstance(zoomSliderViewModel2);
                    Object instance12 = innerClass11.rememberedValue();
                    if (zH9 || instance12 == Composer.Companion.getEmpty()) {
                        ZoomCallback zoomCallback2 = new ZoomCallback(2);
                        instance12 = zoomCallback2;
                        zoomCallback2.captured = zoomSliderViewModel2;
                        VarHandle.storeStoreFence();
                        innerClass11.updateRememberedValue(instance12);
                    }
                    // Passes the scope's own change bits through (mask 0xe) and sets bits 4 and 5,
                    // so scaleSlider knows the state of its first two parameters without comparing
                    // them again.
                    ControlOverlays.scaleSlider(modifierFunction6, modifier2FillSize3, null, textLabel2, (UnaryFunction) instance12, list2, null, null, null, null, 0L, null, false, 0, booleanValue2, false, false, 1, 0.0f, null, null, null, null, innerClass11, iIntValue7 & 0xe | 0x30, 12779520, 4104162);
                } else {
                    innerClass11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every index with no explicit case, so any unrecognised value renders the
            // camera preview rather than failing.
            default: {
                ValueProvider2 layerState = (ValueProvider2) first;
                Modifier modifier = (Modifier) second;
                PreviewViewModel previewViewModel = (PreviewViewModel) third;
                ConstraintsScope constraintsScope3 = (ConstraintsScope) obj1;
                Composer f16 = (Composer) obj2;
                // The preview is a fixed 50 by 50 square; the graphics-layer block and the
                // captured modifier are added after that size.
                Modifier sized = LayoutModifiersKt.fixedSize(companion, 50.0f);
                Composer innerClass12 = (Composer) f16;
                // The layer block is keyed on the state object itself, so it is rebuilt only when
                // a different state instance is supplied, not when its value changes.
                boolean zF = innerClass12.changed(layerState);
                Object instance13 = innerClass12.rememberedValue();
                if (zF || instance13 == Composer.Companion.getEmpty()) {
                    LayerCallback layerCallback = new LayerCallback(21);
                    instance13 = layerCallback;
                    layerCallback.captured = layerState;
                    VarHandle.storeStoreFence();
                    innerClass12.updateRememberedValue(instance13);
                }
                // The remembered block configures the graphics layer from the captured state, and
                // the captured modifier is chained after it.
                PreviewComposables.preview(0, innerClass12, GraphicsLayerModifierKt.graphicsLayer(sized, (UnaryFunction) instance13).then(modifier), previewViewModel);
                return Unit.INSTANCE;
            }
        }
    }

    /* ComposableContent2 invoke, case 11, as it was. */
    public final void case11(Object obj1, Object obj2, Object obj3) {
        switch (0) {
            case 11: {
                // The first list's state, the second list's state and the sync view model come
                // from the shared fields.
                ValueProvider2 firstList = (ValueProvider2) first;
                ValueProvider2 secondList = (MutableState) second;
                MediaSyncViewModel mediaSyncViewModel = (MediaSyncViewModel) third;
                ChatLabelScope chatLabelScope3 = (ChatLabelScope) obj1;
                Composer f11 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Same skip rule as in invoke: only masked flags of exactly 16 skip the group.
                boolean changed = (iIntValue & 0x11) != 16;
                Composer innerClass8 = (Composer) f11;
                if (innerClass8.shouldExecute(changed, iIntValue & 1)) {
                    // Picks between two string resources depending on whether the two lists differ
                    // in size. Equal sizes, for example both empty, choose the second id.
                    int i6 = ((List) firstList.getValue()).size() != ((List) secondList.getValue()).size() ? 2131887013 : 2131887002;
                    LabelContent labelSupplier = new LabelContent(1);
                    labelSupplier.captured = mediaSyncViewModel;
                    VarHandle.storeStoreFence();
                    // The label content captures the sync view model and is kept stable by
                    // rememberLambda with a fixed key before it is handed to the button label.
                    SyncPanelKt.buttonLabel(i6, ComposeUtils.rememberLambda(241929963, labelSupplier, innerClass8), innerClass8, 48);
                } else {
                    innerClass8.skipToGroupEnd();
                }
                return;
            }
        }
    }
}
