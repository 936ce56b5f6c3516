/*
 * Builds the Compose UI for a presets popup that is driven by a PresetsViewModel. PresetsPopup
 * collects the view model's flows as state and branches on the state's ordinal. Two ordinals show
 * confirmation dialogs, two hand text-entry callbacks to an activity-scoped ActionHolder, and the
 * rest draw the popup itself: a title, a scrollable grid or an empty-list message, and a toolbar
 * of icon buttons. PresetGrid lays out the presets through provider lambdas, and InlineIconText
 * renders the empty message with an inline icon slot. Each function wraps its body in a restart
 * group and registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;
import com.obrodex.android.ui.components.MessageStyleMode;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds only static composable functions, each taking the Composer followed by packed change-flag
 * ints, so they can only be called during composition.
 */
public abstract class PresetPopupScreenViewModelKt {
    /**
     * Renders a formatted string resource with an inline icon slot; i is the change-flag int, and
     * PresetsPopup passes 0, which reports no changed parameters so the composer may skip the body
     * on recomposition.
     */
    public static final void InlineIconText(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1395569779);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            // "[icon]" is passed in as the format argument and then split back out, so part 0 is
            // the text before the marker and part 1 the text after it; with no marker in the
            // result only one part exists, and text after a second marker is never appended
            // because only parts 0 and 1 are used.
            List parts = StringsKt.split(ComposeUiUtils.getStringFormatted(2131886883, new Object[]{"[icon]"}, composerImpl), new String[]{"[icon]"}, 0, 6);
            TextSpanBuilder builder = new TextSpanBuilder();
            builder.append((String) parts.get(0));
            // Marks the "[icon]" placeholder as inline content with the id "icon"
            StringAnnotation annotation = StringAnnotation.box("icon");
            // The range starts at the current text length and is pushed before the "[icon]" append
            // and popped right after it, so the open range spans just that placeholder text.
            int start = builder.text.length();
            MutableRange range = new MutableRange(annotation, start, 0, 4);
            ArrayList styleStack = builder.styleStack;
            styleStack.add(range);
            builder.annotations.add(range);
            styleStack.size();
            builder.append("[icon]");
            builder.pop();
            // When the formatted text had no marker, nothing follows the icon slot and the string
            // ends with it.
            if (parts.size() > 1) {
                builder.append((String) parts.get(1));
            }
            AnnotatedString text = builder.build();
            // Both sides are 20 sp, so the icon occupies a 20 by 20 sp box inside text drawn at 15
            // sp with an 18 sp line height.
            long width = TextUnitKt.getSp(20);
            long height = TextUnitKt.getSp(20);
            Size placeholderSize = new Size();
            placeholderSize.width = width;
            placeholderSize.height = height;
            TextUnitType[] unitTypes = TextUnit.TYPES;
            // The unit type bits are zero when the size is unspecified
            if ((width & 0xff00000000L) == 0L) {
                ErrorHelper.throwIllegalArgument("width cannot be TextUnit.Unspecified");
            }
            if ((height & 0xff00000000L) == 0L) {
                ErrorHelper.throwIllegalArgument("height cannot be TextUnit.Unspecified");
            }
            // The fence orders the size field stores before the object is handed on; the same
            // pattern follows every object below whose fields are set after construction.
            VarHandle.storeStoreFence();
            InlineTextContent content = new InlineTextContent();
            content.placeholder = placeholderSize;
            VarHandle.storeStoreFence();
            // The map key must match the "icon" annotation on the range above, because that string
            // is what ties the placeholder text to this inline content.
            Map inlineContent = kotlin.collections.a.G(new Pair<>("icon", content));
            Modifier modifier = ComposeUtils.padding(Modifier.Companion, 20.0F);
            long color = Colors.CONTENT_COLOR;
            // Text size 15 sp, padding 20 on all sides, content color, line height 18 sp, and the
            // inline content map built above.
            MediaCodecUtils.MessageStyledText(text, TextUnitKt.getSp(15), modifier, null, color, 3, 0, 0, 0, TextUnitKt.getSp(18), inlineContent, composerImpl, 805331376);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing in the body can trigger a rerun; otherwise the
        // stored RestartLambda lets the composer redraw this text on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RestartLambda restart = new RestartLambda(16);
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Draws the presets popup or one of its dialogs. modifier applies to the popup column; i is
     * the grid column count, defaulting to 1 when the 2 bit of i3 is set; z selects the
     * highlighted background, defaulting to false when the 4 bit of i3 is set; viewModel is
     * replaced by one from the LocalViewModelStoreOwner unless earlier defaults may be reused. i2
     * carries the caller's per-parameter change flags.
     */
    public static final void PresetsPopup(Modifier modifier, int i, boolean z, PresetsViewModel viewModel, Composer composer, int i2, int i3) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-568842658);
        // Each parameter owns a 3-bit slot in dirty: modifier gets 4 when it changed and 2 when
        // not, and the same comparison yields 32 or 16 for i and 256 or 128 for z, unless the
        // caller already filled that slot in i2.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i2;
        // A set 2 bit in i3 means the caller omitted i, so its slot is filled with 0x30 instead of
        // being compared.
        int defaultColumns = i3 & 2;
        if (defaultColumns != 0) {
            dirty |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirty |= composerImpl.changed(i) ? 32 : 16;
        }
        int defaultHighlight = i3 & 4;
        if (defaultHighlight != 0) {
            dirty |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        // 0x400 fills the view model's slot without comparing it; that slot is cleared again
        // before any flags reach PresetGrid.
        int flags = dirty | 0x400;
        PresetsViewModel presetsViewModel;
        // The body may be skipped only when the masked flags equal 1170, i.e. 2 + 16 + 128 + 1024
        // with every compared slot unchanged. Example: a changed modifier with i and z unchanged
        // gives 4 | 16 | 128 | 0x400 = 1172, which masks to 1168, so the body runs.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            composerImpl.startDefaults();
            int gridFlags;
            // When bit 0 of i2 is set and the composer reports its defaults still valid, the
            // defaults block is skipped and the passed view model is kept; otherwise i, z and the
            // view model receive their defaults here.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                gridFlags = flags & ~0x1c00;
                presetsViewModel = viewModel;
            } else {
                if (defaultColumns != 0) {
                    i = 1;
                }
                if (defaultHighlight != 0) {
                    z = false;
                }
                // Without a ViewModelStoreOwner no view model can be obtained, so the function
                // raises an error instead of drawing.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
                if (owner == null) {
                    ExceptionUtils.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, composerImpl);
                // Owners that supply default creation extras pass them on to the factory; any
                // other owner falls back to the empty extras object.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                // The view model is requested by its class from the owner found above, using that
                // owner's factory and extras.
                presetsViewModel = (PresetsViewModel) ViewModels.obtain(Reflection.FACTORY.classOf(PresetsViewModel.class), owner, factory, extras, composerImpl);
                // Clearing the view model slot (0x1c00) leaves flags in which only the i slot,
                // masked with 0x70, is later forwarded to PresetGrid.
                gridFlags = flags & ~0x1c00;
            }
            composerImpl.endDefaults();
            // The activity comes from a composition local; when none is provided the function ends
            // its restart group early, registers a restarter so it can run again, and draws
            // nothing.
            Activity activity = (Activity) composerImpl.consume(DefaultsHolder2.defaults);
            if (activity == null) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    PresetsPopupRestarter restarter = new PresetsPopupRestarter(0);
                    restarter.modifier = modifier;
                    restarter.columns = i;
                    restarter.highlighted = z;
                    restarter.viewModel = presetsViewModel;
                    restarter.changed = i2;
                    restarter.defaults = i3;
                    VarHandle.storeStoreFence();
                    endRestartGroup.updateScope(restarter);
                    return;
                }
                return;
            }
            // The cast requires the activity to be a BaseComponentActivity; any other Activity
            // throws ClassCastException here.
            BaseComponentActivity componentActivity = (BaseComponentActivity) activity;
            ViewModelFactory activityFactory = ViewModelFactories.create(componentActivity, composerImpl);
            CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
            // ActionHolder is scoped to the activity rather than to the LocalViewModelStoreOwner,
            // and the branch for ordinals 3 and 4 writes its text-entry callbacks into this
            // holder's flow.
            ActionHolder actionHolder = (ActionHolder) ViewModels.obtain(Reflection.FACTORY.classOf(ActionHolder.class), componentActivity, activityFactory, defaultViewModelCreationExtras, composerImpl);
            // Each view model flow is collected as Compose state, so a new value from presets,
            // selection, state, isBusy or presetName recomposes this function.
            State presets = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) presetsViewModel.presets, null, composerImpl, 0, 1);
            State selection = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) presetsViewModel.selection, null, composerImpl, 0, 1);
            ValueProvider2 state = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) presetsViewModel.state, null, composerImpl, 0, 1);
            ValueProvider2 busy = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) presetsViewModel.isBusy, null, composerImpl, 0, 1);
            State presetName = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) presetsViewModel.presetName, null, composerImpl, 0, 1);
            // The ordinal of the current state selects the branch: 1 and 2 show dialogs, 3 and 4
            // publish text-entry callbacks, and every other ordinal draws the popup.
            PresetsViewModel.State value = (PresetsViewModel.State) state.getValue();
            int ordinal = value.ordinal();
            // empty marks a remembered slot that has never been written; each lambda below is
            // rebuilt when its slot is empty or one of its keys changed, and reused otherwise.
            ArrangementLayout empty = Composer.Companion.getEmpty();
            switch (ordinal) {
                case 1:
                    {
                        Object[] formatArgs = new Object[1];
                        composerImpl.startReplaceGroup(1550141181);
                        formatArgs[0] = (String) presetName.getValue();
                        String title = ComposeUiUtils.getStringFormatted(2131886349, formatArgs, composerImpl);
                        String message = ComposeUiUtils.getStringResource(composerImpl, 2131887175);
                        String confirmText = ComposeUiUtils.getStringResource(composerImpl, 2131886342);
                        String dismissText = ComposeUiUtils.getStringResource(composerImpl, 2131886267);
                        // The confirm action captures the presetName state as well as the view
                        // model, so it is keyed on both; the dismiss action only captures the view
                        // model and is keyed on it alone.
                        boolean confirmInvalid = composerImpl.changedInstance(presetsViewModel) | composerImpl.changed(presetName);
                        Object confirm = composerImpl.rememberedValue();
                        if (confirmInvalid || confirm == empty) {
                            PresetDialogAction action = new PresetDialogAction(1);
                            confirm = action;
                            action.viewModel = presetsViewModel;
                            action.nameState = presetName;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(confirm);
                        }
                        Function0 onConfirm = (Function0) confirm;
                        boolean dismissInvalid = composerImpl.changedInstance(presetsViewModel);
                        Object dismiss = composerImpl.rememberedValue();
                        if (dismissInvalid || dismiss == empty) {
                            PresetViewModelAction action = new PresetViewModelAction(2);
                            dismiss = action;
                            action.viewModel = presetsViewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(dismiss);
                        }
                        // Only title, message, the two button texts and the two callbacks are set
                        // for this dialog.
                        MessageStyledDialogKt.MessageStyledDialog(title, message, confirmText, null, dismissText, false, false, 0, null, null, onConfirm, null, (Function0) dismiss, composerImpl, 0, 0, 3048);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        Object[] formatArgs = new Object[1];
                        // Follows the same pattern as the first dialog, but with its own strings,
                        // the INFORMATIVE style mode and variant 0 of both action classes.
                        composerImpl.startReplaceGroup(1550873401);
                        formatArgs[0] = (String) presetName.getValue();
                        String title = ComposeUiUtils.getStringFormatted(2131887226, formatArgs, composerImpl);
                        String message = ComposeUiUtils.getStringResource(composerImpl, 2131887228);
                        String confirmText = ComposeUiUtils.getStringResource(composerImpl, 2131887222);
                        String dismissText = ComposeUiUtils.getStringResource(composerImpl, 2131886267);
                        MessageStyleMode mode = MessageStyleMode.INFORMATIVE;
                        boolean confirmInvalid = composerImpl.changedInstance(presetsViewModel) | composerImpl.changed(presetName);
                        Object confirm = composerImpl.rememberedValue();
                        if (confirmInvalid || confirm == empty) {
                            PresetDialogAction action = new PresetDialogAction(0);
                            confirm = action;
                            action.viewModel = presetsViewModel;
                            action.nameState = presetName;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(confirm);
                        }
                        Function0 onConfirm = (Function0) confirm;
                        boolean dismissInvalid = composerImpl.changedInstance(presetsViewModel);
                        Object dismiss = composerImpl.rememberedValue();
                        if (dismissInvalid || dismiss == empty) {
                            PresetViewModelAction action = new PresetViewModelAction(0);
                            dismiss = action;
                            action.viewModel = presetsViewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(dismiss);
                        }
                        MessageStyledDialogKt.MessageStyledDialog(title, message, confirmText, null, dismissText, false, false, 0, mode, null, onConfirm, null, (Function0) dismiss, composerImpl, 100663296, 0,
                                2792);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                default:
                    // The inner switch reuses the same ordinal: 3 and 4 publish the callbacks, and
                    // anything else falls through to drawing the popup.
                    switch (ordinal) {
                        case 4:
                        case 3:
                            {
                                ValueProvider2 nameValue = presetName;
                                composerImpl.startReplaceGroup(1551720445);
                                String initialText;
                                // Only the EDIT state prefills the field with the current preset
                                // name; the other state of this pair starts from an empty string.
                                if ((PresetsViewModel.State) state.getValue() == PresetsViewModel.State.EDIT) {
                                    initialText = (String) nameValue.getValue();
                                } else {
                                    initialText = "";
                                }
                                // The primary-button action captures both the activity-scoped
                                // holder and the view model, so a new instance of either rebuilds
                                // it.
                                boolean primaryInvalid = composerImpl.changedInstance(actionHolder) | composerImpl.changedInstance(presetsViewModel);
                                Object primary = composerImpl.rememberedValue();
                                if (primaryInvalid || primary == empty) {
                                    HolderViewModelLambda lambda = new HolderViewModelLambda(26);
                                    primary = lambda;
                                    lambda.holder = actionHolder;
                                    lambda.viewModel = presetsViewModel;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(primary);
                                }
                                Function0 onPrimaryButtonClicked = (Function0) primary;
                                // The text-edit callback captures the name and state objects plus
                                // the view model, so it is keyed on all three.
                                boolean editedInvalid = composerImpl.changed(nameValue) | composerImpl.changedInstance(presetsViewModel) | composerImpl.changed(state);
                                Object edited = composerImpl.rememberedValue();
                                if (editedInvalid || edited == empty) {
                                    ViewModelStateLambda lambda = new ViewModelStateLambda(24);
                                    edited = lambda;
                                    lambda.viewModel = presetsViewModel;
                                    lambda.nameState = nameValue;
                                    lambda.stateValue = state;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(edited);
                                }
                                UnaryFunction onTextEdited = (UnaryFunction) edited;
                                // A new ActionCallbacks is built on every composition of this
                                // branch, while its two callbacks come from remembered slots; it
                                // is then passed to the holder's flow.
                                ActionCallbacks callbacks = new ActionCallbacks();
                                callbacks.text = initialText;
                                callbacks.onPrimaryButtonClicked = onPrimaryButtonClicked;
                                callbacks.onTextEdited = onTextEdited;
                                VarHandle.storeStoreFence();
                                MutableStateFlow flow = actionHolder.flow;
                                flow.m(null, callbacks);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                        default:
                            {
                                composerImpl.startReplaceGroup(1552762758);
                                // The tap handler is a shared constant, so it is remembered once
                                // with no keys.
                                Object tapHandler = composerImpl.rememberedValue();
                                if (tapHandler == empty) {
                                    tapHandler = PointerInputHandlers.POPUP_TAP;
                                    composerImpl.updateRememberedValue(tapHandler);
                                }
                                // The caller's modifier gains a tap-gesture input keyed by a fixed
                                // string, then a clip to 10-radius rounded corners, then a
                                // background that uses the highlight color when z is true and the
                                // surface color at 75% alpha otherwise.
                                Modifier popupModifier = DrawModifiers.background(MediaCodecUtils.clipToShape(PointerInputTag.pointerInput(modifier, "-presets-popup-tap-gesture",
                                        (PointerInputEventHandler) tapHandler), CornerSizes.roundedCorner(10.0F)), z ? ColorPalette.highlight : Colors.withAlpha(ColorPalette.surface, 0.75F),
                                        DrawModifiers.defaultShape);
                                // The column stacks header, divider, grid area, divider and
                                // toolbar from the top, centered horizontally.
                                MeasurePolicy columnPolicy = RowColumnHelper.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
                                // Every layout node below follows the same order: capture the key
                                // hash and composition locals, materialize the modifier, create
                                // the node when inserting or reuse the existing one, then set
                                // measure policy, locals, key hash and modifier before any child
                                // is emitted.
                                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalScope localScope = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, popupModifier);
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                BinaryFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                ComposeHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
                                BinaryFunction setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                ComposeHelpers.set(composerImpl, setLocalScope, localScope);
                                Integer keyHashValue = keyHash;
                                BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                ComposeHelpers.set(composerImpl, setKeyHash, keyHashValue);
                                UnaryFunction applyDeferred = androidx.compose.ui.node.d.g;
                                ComposeHelpers.applyUpdate(composerImpl, applyDeferred);
                                BinaryFunction setModifier = ComposeUiNode.Companion.getSetModifier();
                                ComposeHelpers.set(composerImpl, setModifier, materialized);
                                Modifier.Companion companion = Modifier.Companion;
                                // The header is a full-width box 30 tall with its content
                                // centered.
                                Modifier headerModifier = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 30.0F);
                                BoxAlignment center = Alignment.Companion.getCenter();
                                LayoutMeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalScope headerScope = composerImpl.getCurrentCompositionLocalMap();
                                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeHelpers.set(composerImpl, setMeasurePolicy, headerPolicy);
                                ComposeHelpers.set(composerImpl, setLocalScope, headerScope);
                                CommonUtils.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                                ComposeHelpers.set(composerImpl, setModifier, headerMaterialized);
                                long titleSize = TextUnitKt.getSp(15);
                                int stable = Colors.STABLE;
                                long color = Colors.CONTENT_COLOR;
                                // The title is drawn at 15 sp in the content color, and endNode
                                // then closes the header box.
                                MediaCodecUtils.MessageStyledTextResource(2131886964, titleSize, null, null, color, 3, 0, 0, 0, 0L, null, null, composerImpl, 24624, 4044);
                                composerImpl.endNode();
                                long dividerColor = ColorPalette.dividerColor;
                                Dividers.Divider(null, 1.0F, Colors.withAlpha(dividerColor, 0.75F), composerImpl, 48, 1);
                                // Weight 1 with fill set gives the grid area all the height left
                                // after the 30-tall header, the 50-tall toolbar and the two
                                // dividers.
                                ComposeScopeHolder weight = new ComposeScopeHolder(true, 1.0F);
                                LayoutMeasurePolicy listPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int listKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalScope listScope = composerImpl.getCurrentCompositionLocalMap();
                                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeHelpers.set(composerImpl, setMeasurePolicy, listPolicy);
                                ComposeHelpers.set(composerImpl, setLocalScope, listScope);
                                CommonUtils.setKeyHash(listKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                                ComposeHelpers.set(composerImpl, setModifier, listMaterialized);
                                // A non-empty preset list shows the grid; an empty one shows the
                                // inline-icon message instead.
                                if (!((List) presets.getValue()).isEmpty()) {
                                    composerImpl.startReplaceGroup(448477623);
                                    // The grid reads presets, selection and name through
                                    // remembered provider lambdas, each rebuilt only when its own
                                    // state object changes, so PresetGrid's content keys stay
                                    // equal while only the values change.
                                    boolean presetsChanged = composerImpl.changed(presets);
                                    Object presetsProvider = composerImpl.rememberedValue();
                                    if (presetsChanged || presetsProvider == empty) {
                                        StateReader reader = new StateReader(17);
                                        presetsProvider = reader;
                                        reader.state = presets;
                                        VarHandle.storeStoreFence();
                                        composerImpl.updateRememberedValue(presetsProvider);
                                    }
                                    Function0 presetsFunction = (Function0) presetsProvider;
                                    boolean selectionChanged = composerImpl.changed(selection);
                                    Object selectionProvider = composerImpl.rememberedValue();
                                    if (selectionChanged || selectionProvider == empty) {
                                        StateValueReader reader = new StateValueReader(26);
                                        selectionProvider = reader;
                                        reader.state = selection;
                                        VarHandle.storeStoreFence();
                                        composerImpl.updateRememberedValue(selectionProvider);
                                    }
                                    Function0 selectionFunction = (Function0) selectionProvider;
                                    boolean nameChanged = composerImpl.changed(presetName);
                                    Object nameProvider = composerImpl.rememberedValue();
                                    if (nameChanged || nameProvider == empty) {
                                        StateValueReader reader = new StateValueReader(27);
                                        nameProvider = reader;
                                        reader.state = presetName;
                                        VarHandle.storeStoreFence();
                                        composerImpl.updateRememberedValue(nameProvider);
                                    }
                                    Function0 nameFunction = (Function0) nameProvider;
                                    boolean clickInvalid = composerImpl.changedInstance(presetsViewModel) | composerImpl.changed(presetName);
                                    Object onClick = composerImpl.rememberedValue();
                                    if (clickInvalid || onClick == empty) {
                                        PresetClickLambda clickLambda = new PresetClickLambda(25);
                                        onClick = clickLambda;
                                        clickLambda.viewModel = presetsViewModel;
                                        clickLambda.nameState = presetName;
                                        VarHandle.storeStoreFence();
                                        composerImpl.updateRememberedValue(onClick);
                                    }
                                    // Only the i slot of the flags (0x70) is forwarded, so
                                    // PresetGrid compares the four lambdas itself.
                                    PresetGrid(presetsFunction, i, selectionFunction, nameFunction, (UnaryFunction) onClick, composerImpl, gridFlags & 0x70);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(449034197);
                                    // The empty branch clears the preset name on every
                                    // composition, which makes hasName false and dims the
                                    // name-dependent toolbar icons below.
                                    presetsViewModel.setPresetName("");
                                    InlineIconText(composerImpl, 0);
                                    composerImpl.endReplaceGroup();
                                }
                                // Closes the grid box before the lower divider and the toolbar
                                // row.
                                composerImpl.endNode();
                                Dividers.Divider(null, 1.0F, Colors.withAlpha(dividerColor, 0.75F), composerImpl, 48, 1);
                                // The toolbar is a full-width row 50 tall, with icons packed from
                                // the start and centered vertically.
                                Modifier toolbarModifier = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 50.0F);
                                ArrangementLayout rowArrangement = Arrangement.INSTANCE.getStart();
                                VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                                MeasurePolicy rowPolicy = BarKt.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 54);
                                int toolbarKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalScope toolbarScope = composerImpl.getCurrentCompositionLocalMap();
                                Modifier toolbarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, toolbarModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeHelpers.set(composerImpl, setMeasurePolicy, rowPolicy);
                                ComposeHelpers.set(composerImpl, setLocalScope, toolbarScope);
                                CommonUtils.setKeyHash(toolbarKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                                ComposeHelpers.set(composerImpl, setModifier, toolbarMaterialized);
                                boolean hasName;
                                // hasName enables the name and trailing icons; canModify also
                                // needs isBusy to be false and enables the two modify icons.
                                // Example: name "A" with busy true gives hasName true and
                                // canModify false, so only the two modify icons are dimmed.
                                if (((String) presetName.getValue()).length() > 0) {
                                    hasName = true;
                                } else {
                                    hasName = false;
                                }
                                boolean canModify;
                                if (hasName && !(Boolean) busy.getValue()) {
                                    canModify = true;
                                } else {
                                    canModify = false;
                                }
                                // Disabled icons are drawn at 40% alpha
                                long baseColor = color;
                                // color is reused: from here it is the tint for the name and
                                // trailing icons, while baseColor keeps the full content color for
                                // the leading icon.
                                if (!hasName) {
                                    color = Colors.withAlpha(baseColor, 0.4F);
                                }
                                long modifyColor = canModify ? baseColor : Colors.withAlpha(baseColor, 0.4F);
                                // The leading icon is always drawn at full color, and its action
                                // is keyed only on the view model, so neither the name nor the
                                // busy state affects it.
                                Painter leadingIcon = PainterResources.painterResource(2131231279, composerImpl, 0);
                                Modifier leadingSize = SizeModifiers.size(companion, 30.0F);
                                VerticalAlignElement leadingAlign = new VerticalAlignElement();
                                leadingAlign.alignment = centerVertically;
                                VarHandle.storeStoreFence();
                                Modifier leadingAligned = leadingSize.then(leadingAlign);
                                boolean leadingInvalid = composerImpl.changedInstance(presetsViewModel);
                                Object leadingAction = composerImpl.rememberedValue();
                                if (leadingInvalid || leadingAction == empty) {
                                    PresetViewModelAction action = new PresetViewModelAction(1);
                                    leadingAction = action;
                                    action.viewModel = presetsViewModel;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(leadingAction);
                                }
                                Modifier leadingClickable = MediaCodecUtils.clickable(leadingAligned, false, null, (Function0) leadingAction, 15);
                                int painterStable = androidx.compose.ui.graphics.painter.a.$stable;
                                Icons.Icon(leadingIcon, "", leadingClickable, baseColor, composerImpl, painterStable | 0xc30, 0);
                                Painter nameIcon = PainterResources.painterResource(2131231284, composerImpl, 0);
                                Modifier nameSize = SizeModifiers.size(companion, 30.0F);
                                VerticalAlignElement nameAlign = new VerticalAlignElement();
                                nameAlign.alignment = centerVertically;
                                VarHandle.storeStoreFence();
                                Modifier nameAligned = nameSize.then(nameAlign);
                                // The name action copies hasName when it is built and also holds
                                // the selection and name states, so each of them, plus the view
                                // model, is a key that forces a rebuild.
                                boolean nameInvalid = composerImpl.changed(hasName) | composerImpl.changed(selection) | composerImpl.changed(presetName) | composerImpl.changedInstance(presetsViewModel);
                                Object nameAction = composerImpl.rememberedValue();
                                if (nameInvalid || nameAction == empty) {
                                    EditPresetAction action = new EditPresetAction();
                                    nameAction = action;
                                    action.enabled = hasName;
                                    action.viewModel = presetsViewModel;
                                    action.selectionState = selection;
                                    action.nameState = presetName;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(nameAction);
                                }
                                Modifier nameClickable = MediaCodecUtils.clickable(nameAligned, false, null, (Function0) nameAction, 15);
                                int iconFlags = painterStable | 0x30;
                                Icons.Icon(nameIcon, "", nameClickable, color, composerImpl, iconFlags, 0);
                                Painter firstModifyIcon = PainterResources.painterResource(2131231283, composerImpl, 0);
                                Modifier firstModifySize = SizeModifiers.size(companion, 30.0F);
                                VerticalAlignElement firstModifyAlign = new VerticalAlignElement();
                                firstModifyAlign.alignment = centerVertically;
                                VarHandle.storeStoreFence();
                                Modifier firstModifyAligned = firstModifySize.then(firstModifyAlign);
                                // canModify is copied into the action at build time, so a change
                                // in it must rebuild the action; the second modify icon repeats
                                // this pattern with variant 1.
                                boolean firstModifyInvalid = composerImpl.changed(canModify) | composerImpl.changedInstance(presetsViewModel);
                                Object firstModifyAction = composerImpl.rememberedValue();
                                if (firstModifyInvalid || firstModifyAction == empty) {
                                    PresetButtonAction action = new PresetButtonAction(0);
                                    firstModifyAction = action;
                                    action.enabled = canModify;
                                    action.viewModel = presetsViewModel;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(firstModifyAction);
                                }
                                Icons.Icon(firstModifyIcon, "", MediaCodecUtils.clickable(firstModifyAligned, false, null, (Function0) firstModifyAction, 15), modifyColor, composerImpl, iconFlags, 0);
                                Painter secondModifyIcon = PainterResources.painterResource(2131231281, composerImpl, 0);
                                Modifier secondModifySize = SizeModifiers.size(companion, 30.0F);
                                VerticalAlignElement secondModifyAlign = new VerticalAlignElement();
                                secondModifyAlign.alignment = centerVertically;
                                VarHandle.storeStoreFence();
                                Modifier secondModifyAligned = secondModifySize.then(secondModifyAlign);
                                boolean secondModifyInvalid = composerImpl.changed(canModify) | composerImpl.changedInstance(presetsViewModel);
                                Object secondModifyAction = composerImpl.rememberedValue();
                                if (secondModifyInvalid || secondModifyAction == empty) {
                                    PresetButtonAction action = new PresetButtonAction(1);
                                    secondModifyAction = action;
                                    action.enabled = canModify;
                                    action.viewModel = presetsViewModel;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(secondModifyAction);
                                }
                                Icons.Icon(secondModifyIcon, "", MediaCodecUtils.clickable(secondModifyAligned, false, null, (Function0) secondModifyAction, 15), modifyColor, composerImpl, iconFlags, 0);
                                Painter trailingIcon = PainterResources.painterResource(2131231280, composerImpl, 0);
                                Modifier trailingSize = SizeModifiers.size(companion, 30.0F);
                                VerticalAlignElement trailingAlign = new VerticalAlignElement();
                                trailingAlign.alignment = centerVertically;
                                VarHandle.storeStoreFence();
                                Modifier trailingAligned = trailingSize.then(trailingAlign);
                                // The trailing action is gated on hasName only, not on the busy
                                // state.
                                boolean trailingInvalid = composerImpl.changed(hasName) | composerImpl.changedInstance(presetsViewModel);
                                Object trailingAction = composerImpl.rememberedValue();
                                if (trailingInvalid || trailingAction == empty) {
                                    PresetButtonAction action = new PresetButtonAction(2);
                                    trailingAction = action;
                                    action.enabled = hasName;
                                    action.viewModel = presetsViewModel;
                                    VarHandle.storeStoreFence();
                                    composerImpl.updateRememberedValue(trailingAction);
                                }
                                Icons.Icon(trailingIcon, "", MediaCodecUtils.clickable(trailingAligned, false, null, (Function0) trailingAction, 15), color, composerImpl, iconFlags, 0);
                                CommonUtils.writeBooleans(composerImpl, true, true, false);
                                break;
                            }
                    }
                    break;
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On a skipped composition, the passed view model is the one recorded for the restart.
            presetsViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps the original i2 and i3, so a rerun applies the same default
            // rules again; i and z are stored after any defaults were filled in.
            PresetsPopupRestarter restarter = new PresetsPopupRestarter(1);
            restarter.modifier = modifier;
            restarter.columns = i;
            restarter.highlighted = z;
            restarter.viewModel = presetsViewModel;
            restarter.changed = i2;
            restarter.defaults = i3;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restarter);
        }
    }

    /**
     * Shows the presets in a lazy grid with i fixed columns. function0 supplies the list,
     * function02 the selection and function03 the current name, and unaryFunction handles an item
     * click; i2 holds the caller's change flags in the same 3-bit slot layout as PresetsPopup.
     */
    public static final void PresetGrid(Function0 function0, int i, Function0 function02, Function0 function03, UnaryFunction unaryFunction, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2094827919);
        int dirty;
        // A slot already set in i2 is kept; otherwise the argument is compared, giving 4 or 2 for
        // function0, 32 or 16 for i, and 256 or 128, 2048 or 1024, 16384 or 8192 for the other
        // three.
        if ((i2 & 6) == 0) {
            dirty = (composerImpl.changedInstance(function0) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(function02) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(function03) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(unaryFunction) ? 16384 : 8192;
        }
        // With all five slots unchanged the flags sum to 2 + 16 + 128 + 1024 + 8192 = 9362, the
        // one masked value that allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long textSize = TextUnitKt.getSp(14);
            androidx.compose.foundation.lazy.grid.b gridState = LazyGridDefaults.rememberLazyGridState(composerImpl);
            // The cells are rebuilt each time from i, so a new column count takes effect without
            // rebuilding the remembered content below.
            FixedGridCells cells = new FixedGridCells(i);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long thumbColor = ColorPalette.primaryColor;
            long trackColor = Colors.withAlpha(Colors.CONTENT_COLOR, 0.2F);
            // The scrollbar follows the grid state, with a primary-colored thumb over a track in
            // the content color at 20% alpha.
            Modifier gridModifier = ScrollbarKt.scrollbar(fillModifier, gridState, 2.0F, Colors.solid(thumbColor), Colors.solid(trackColor), -5.0F, 10.0F, 2);
            // Padding of 20, 10, 20, 10 surrounds the items, with spacings of 5 and 8 between
            // items and rows.
            Spacing contentPadding = new Spacing(20.0F, 10.0F, 20.0F, 10.0F);
            SpacedArrangement itemSpacing = Arrangements.spacedBy(5.0F);
            SpacedArrangement lineSpacing = Arrangements.spacedBy(8.0F);
            // The content is keyed on the four lambda slots reading changed (4, 256, 2048, 16384);
            // the column count is not a key because the cells carry it.
            int contentInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0))
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (contentInvalid != 0 || content == Composer.Companion.getEmpty()) {
                PresetGridContent gridContent = new PresetGridContent();
                content = gridContent;
                gridContent.presets = function0;
                gridContent.nameProvider = function03;
                gridContent.selectionProvider = function02;
                gridContent.onClick = unaryFunction;
                gridContent.textSize = textSize;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(content);
            }
            LazyGrids.LazyGrid(cells, gridModifier, gridState, contentPadding, itemSpacing, lineSpacing, null, false, null, (UnaryFunction) content, composerImpl, 1769472, 912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter records every argument and the original i2, so the grid can be redrawn
            // on its own.
            GridRestartLambda restarter = new GridRestartLambda(2);
            restarter.presets = function0;
            restarter.columns = i;
            restarter.selectionProvider = function02;
            restarter.nameProvider = function03;
            restarter.onClick = unaryFunction;
            restarter.changed = i2;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restarter);
        }
    }
}
