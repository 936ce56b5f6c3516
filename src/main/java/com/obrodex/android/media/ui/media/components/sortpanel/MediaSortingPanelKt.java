/*
 * Builds a sort panel with Jetpack Compose. MediaSortPanel resolves a MediaBrowserViewModel and
 * collects its loading, error and sorting flows. It then lays out a clickable column holding a
 * SortPanelTextField, a SortPanelDivider and a lazy list whose content lambda reads the view model
 * and the error state. SortOptionRow draws one clickable option row with an optional icon, a label
 * and a check mark when selected. Each function computes dirty flags from its arguments, skips its
 * body when they report no change, and ends by registering a restart lambda that holds its
 * arguments so the runtime can call it again.
 */
package com.obrodex.android.media.ui.media.components.sortpanel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.n;

import java.lang.invoke.VarHandle;

import unnamed.AlignmentValues;
import unnamed.BackgroundModifiers;
import unnamed.BinaryFunction;
import unnamed.BorderModifiers;
import unnamed.CallbackLambda;
import unnamed.Checks;
import unnamed.CodecFormatUtils;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeLocalValue;
import androidx.compose.runtime.State;
import unnamed.ComposeUtils;
import unnamed.CornerShapes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CreationExtrasDefaults;
import unnamed.DecorationLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DispatchLambda2;
import unnamed.EmptyMarker;
import unnamed.ExtrasBundle;
import unnamed.FieldRestartLambda;
import unnamed.FieldText;
import unnamed.FieldValue;
import unnamed.FocusHandle;
import unnamed.FocusModifiers;
import unnamed.FocusStateLambda;
import unnamed.FocusViewModelLambda;
import unnamed.FontFamilies;
import unnamed.FunctionRef;
import unnamed.IconViews;
import unnamed.KeyModifiers;
import unnamed.LayoutModifiersKt;
import unnamed.LazyLists;
import unnamed.ListContentLambda;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.MediaBrowserViewModel;
import androidx.compose.ui.Modifier;
import unnamed.ModifierExtensions;
import unnamed.Mp3Tables;
import unnamed.NodeUpdater;
import kotlin.jvm.functions.Function0;
import unnamed.Painters;
import unnamed.PanelColors;
import unnamed.PanelRestartLambda;
import unnamed.PointerHandler;
import unnamed.PointerModifiers;
import unnamed.QueryLambda;
import unnamed.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RowLayout;
import unnamed.RowRestartLambda;
import unnamed.SaveableStates;
import unnamed.SolidBrush;
import unnamed.SortLambda;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.Spacing;
import unnamed.StateSaver;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.StringResources;
import unnamed.TextAppearance;
import unnamed.TextFields;
import unnamed.TextStyle2;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.TextViews;
import unnamed.TextWeight;
import unnamed.ThemeColors;
import unnamed.TypeFactory;
import unnamed.TypeFamily;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.Util;
import unnamed.ValueChangeLambda;
import unnamed.VerticalAlignment;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLambda;
import unnamed.ViewModelLocals;
import unnamed.WeightModifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds the panel's composables as static methods; the class itself is never instantiated here.
 */
public abstract class MediaSortingPanelKt {
    /**
     * Draws a thin divider in the content colour at 10% alpha. Bit 0 of defaults marks the
     * modifier as omitted, and then a 20-wide symmetric padding on Modifier.Companion replaces it.
     * MediaSortPanel relies on this by passing defaults 1 with a null modifier.
     */
    public static final void SortPanelDivider(int changed, int defaults, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-807385472);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier gets slot value 6, whose low two bits are 2, so it counts as
        // unchanged. Otherwise the slot is 4 when the composer reports a change and 2 when it does
        // not, unless the caller already set bits 1-2 of changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, changed 0 with the same modifier gives dirty 2, and 2 & 3 == 2, so the
        // divider is not redrawn unless shouldExecute still asks for it.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = ComposeUtils.paddingSymmetric(Modifier.Companion, 20.0F, 0.0F, 2);
            }
            // The modifier's change bits (dirty & 0xe) are forwarded to the divider, with 0x180
            // ORed into its flags.
            Util.divider(modifier, 0.0F, PanelColors.withAlpha(PanelColors.CONTENT, 0.1F), composerImpl, dirty & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(2);
            restart.first = modifier;
            restart.second = changed;
            restart.third = defaults;
            // The fence keeps the writes of the captured arguments ahead of handing the lambda to
            // the scope, so whichever thread runs the restart sees them filled in.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Renders the whole panel. The view model argument is used only when bit 0 of changed is set
     * and defaults are still valid. Otherwise it is replaced by one resolved from the current
     * ViewModelStoreOwner, and that resolved instance is what every callback and the restart
     * lambda capture.
     */
    public static final void MediaSortPanel(Modifier modifier, MediaBrowserViewModel viewModel, UnaryFunction onSortChanged, Composer composer, int changed) {
        // Throws a NullPointerException for a null onSortChanged before any group is started.
        onSortChanged.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1505503480);
        // The view model's slot is always the unchanged value 0x10, so only the modifier and
        // onSortChanged decide skipping.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSortChanged) ? 256 : 128;
        }
        MediaBrowserViewModel resolvedViewModel;
        // With both unchanged, dirty is 2 | 0x10 | 128 = 146, the mask 0x93 leaves 146, and the
        // body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyResolved;
            // When defaults were already computed on an earlier pass, the defaults block is
            // skipped and the passed view model is kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyResolved = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Default view model comes from the current store owner
                ViewModelStoreOwner owner = ViewModelLocals.current(composerImpl);
                // With no owner in scope there is nothing to resolve from, so composition stops
                // with an IllegalStateException.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultFactory(owner, composerImpl);
                // Owners that provide default creation extras supply them; any other owner falls
                // back to CreationExtrasDefaults.EMPTY.
                ExtrasBundle extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                resolvedViewModel = (MediaBrowserViewModel) Checks.resolveViewModel(TypeFactory.FACTORY.kotlinClass(MediaBrowserViewModel.class), owner, factory, extras, composerImpl);
                // Both branches clear bits 4-6, so the view model's slot no longer counts as a
                // changed parameter further down.
                dirtyResolved = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            // Each flow becomes a State, so reading getValue later subscribes this scope and a new
            // emission recomposes the panel.
            State loadingValue = SnapshotStateKt.collectAsState(resolvedViewModel.loadingState, null, composerImpl, 0, 1);
            State errorValue = SnapshotStateKt.collectAsState(resolvedViewModel.errorState, null, composerImpl, 0, 1);
            ComposeLocalValue localValue = (ComposeLocalValue) composerImpl.consume(n.i);
            // The FocusHandle is created on first composition and reused afterwards. The same
            // instance goes to the launched effect and to the text field's focusRequester, which
            // links the two.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new FocusHandle();
                composerImpl.updateRememberedValue(remembered);
            }
            FocusHandle focusHandle = (FocusHandle) remembered;
            State sortingValue = SnapshotStateKt.collectAsState(resolvedViewModel.sortingState, null, composerImpl, 0, 1);
            // The effect block is rebuilt when the sorting State object differs. Because
            // LaunchedEffect is keyed on null, a running effect is not relaunched by that.
            boolean sortingChanged = composerImpl.changed(sortingValue);
            Object effect = composerImpl.rememberedValue();
            if (sortingChanged || effect == empty) {
                effect = new MediaSortingPanelKt$MediaSortPanel$1$1(focusHandle, sortingValue, null);
                composerImpl.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(null, (BinaryFunction) effect, composerImpl, 0);
            Modifier filled = LayoutModifiersKt.fillSize(modifier, 1.0F);
            Object sortLambda = composerImpl.rememberedValue();
            if (sortLambda == empty) {
                sortLambda = new SortLambda(20);
                composerImpl.updateRememberedValue(sortLambda);
            }
            Modifier padded = ComposeUtils.paddingSides(ComposeUtils.withBlock(filled, (UnaryFunction) sortLambda), 0.0F, 15.0F, 0.0F, 0.0F, 13);
            // The interaction source is remembered once, so the column's clickable keeps the same
            // source across recompositions.
            Object source = composerImpl.rememberedValue();
            if (source == empty) {
                source = CodecFormatUtils.newInteractionSource();
                composerImpl.updateRememberedValue(source);
            }
            TextStyle2 interactionSource = (TextStyle2) source;
            // The click callback captures the view model and the consumed local value. It is
            // rebuilt whenever either instance changes; otherwise the cached one is reused.
            boolean clickChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(localValue);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == empty) {
                DispatchLambda2 clickLambda = new DispatchLambda2(18);
                onClick = clickLambda;
                clickLambda.first = resolvedViewModel;
                clickLambda.second = localValue;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier clickable = Mp3Tables.clickable(padded, interactionSource, null, false, null, (Function0) onClick, 28);
            // The handler is a singleton and the pointerInput key is Unit, so recomposition never
            // supplies a new key or handler.
            Object handlerValue = composerImpl.rememberedValue();
            if (handlerValue == empty) {
                handlerValue = PointerHandler.INSTANCE;
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            Modifier columnModifier = PointerModifiers.pointerInput(clickable, Unit.INSTANCE, handler);
            // The column places its children with 15 spacing; every child emitted before endNode
            // belongs to it.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(15.0F), AlignmentValues.COLUMN_ALIGNMENT, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A layout node is created only while inserting. On recomposition the existing node is
            // reused and only the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The field's text is the current value of the view model's loadingState flow, cast to
            // FieldText.
            FieldText text = (FieldText) loadingValue.getValue();
            boolean textChanged = composerImpl.changedInstance(resolvedViewModel);
            Object onTextChange = composerImpl.rememberedValue();
            if (textChanged || onTextChange == empty) {
                // A function reference bound to the resolved view model; it is replaced only when
                // that instance changes.
                onTextChange = new MediaSortingPanelKt$MediaSortPanel$6$1$1(resolvedViewModel);
                composerImpl.updateRememberedValue(onTextChange);
            }
            BinaryFunction textCallback = (BinaryFunction) (FunctionRef) onTextChange;
            Modifier.Companion companion = Modifier.Companion;
            // Full width with 15 horizontal padding, and tied to focusHandle, the handle the
            // launched effect also holds.
            Modifier fieldModifier = FocusModifiers.focusRequester(ComposeUtils.paddingSymmetric(LayoutModifiersKt.fillWidth(companion, 1.0F), 15.0F, 0.0F, 2), focusHandle);
            boolean focusChanged = composerImpl.changedInstance(resolvedViewModel);
            Object onFocus = composerImpl.rememberedValue();
            // The focus callback holds only the view model, so it is rebuilt just when the view
            // model instance changes.
            if (focusChanged || onFocus == empty) {
                ViewModelLambda focusLambda = new ViewModelLambda(5);
                onFocus = focusLambda;
                focusLambda.firstObject = resolvedViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onFocus);
            }
            Modifier focusModifier = Util.onFocusChanged(fieldModifier, (UnaryFunction) onFocus);
            // Key events go to a lambda holding the local value and the view model; it is rebuilt
            // if either instance changes.
            boolean keyChanged = composerImpl.changedInstance(localValue) | composerImpl.changedInstance(resolvedViewModel);
            Object onKey = composerImpl.rememberedValue();
            if (keyChanged || onKey == empty) {
                FocusViewModelLambda keyLambda = new FocusViewModelLambda(16);
                onKey = keyLambda;
                keyLambda.first = localValue;
                keyLambda.second = resolvedViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onKey);
            }
            Modifier keyModifier = KeyModifiers.onKeyEvent(focusModifier, (UnaryFunction) onKey);
            // Bits 7-9 equal to 256 mean onSortChanged was reported changed, so the cached event
            // lambda is replaced by one holding the new callback. For example, a slot of 0x100
            // yields 1 and a slot of 0x80 yields 0.
            int callbackChanged = (dirtyResolved & 0x380) == 256 ? 1 : 0;
            Object onEvent = composerImpl.rememberedValue();
            if (callbackChanged != 0 || onEvent == empty) {
                CallbackLambda eventLambda = new CallbackLambda(20);
                onEvent = eventLambda;
                eventLambda.first = onSortChanged;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onEvent);
            }
            // The modifiers reach the field chained in this order: padding, focus requester, focus
            // change, key handler, event handler.
            SortPanelTextField(text, textCallback, ModifierExtensions.onEvent(keyModifier, (UnaryFunction) onEvent), composerImpl, 0);
            // Defaults bit 1 with a null modifier makes the divider fall back to its own padded
            // default.
            SortPanelDivider(0, 1, composerImpl, null);
            Modifier listModifier = ComposeUtils.paddingSides(companion, 15.0F, 0.0F, 15.0F, 0.0F, 10);
            SpacedArrangement listSpacing = Spacing.spacedBy(10.0F);
            // The list content is rebuilt when the view model instance or the error State changes,
            // so the list always reads through the current ones.
            boolean contentChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changed(errorValue);
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                ListContentLambda contentLambda = new ListContentLambda(14);
                content = contentLambda;
                contentLambda.firstObject = resolvedViewModel;
                contentLambda.second = errorValue;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(content);
            }
            LazyLists.lazyColumn(24582, 494, null, listSpacing, composerImpl, null, (UnaryFunction) content, listModifier, null, null, null, false, false);
            // Closes the column node opened by startReusableNode; the field, divider and list
            // emitted above are its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the passed view model is kept so the restart below still has one to
            // pass back.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PanelRestartLambda restart = new PanelRestartLambda(15);
            restart.secondObject = modifier;
            // The restart stores the resolved view model rather than the original argument, so a
            // restart hands back the already resolved instance.
            restart.third = resolvedViewModel;
            restart.fourth = onSortChanged;
            restart.first = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a bordered text field with its own focus flag and a saveable field value seeded from
     * text. Edits pass through ValueChangeLambda, which holds both onTextChange and the
     * field-value state. The decoration lambda receives the same pair plus text and the focus
     * flag.
     */
    public static final void SortPanelTextField(FieldText text, BinaryFunction onTextChange, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(592597394);
        // Every slot here is asked of the composer, whatever bits the caller set. With changed 0
        // and all three unchanged, dirty is 2 + 16 + 128 = 146, which the next check treats as
        // skippable.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onTextChange) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // A Boolean state starting false and remembered once; the focus callback below
                // receives it, and the border colour reads it.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            State focused = (State) remembered;
            Object[] inputs = new Object[0];
            StateSaver saver = FieldValue.SAVER;
            // A text slot of 4 means text changed, so the seeding lambda is rebuilt to capture the
            // new text.
            int textChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object init = composerImpl.rememberedValue();
            if (textChanged != 0 || init == empty) {
                QueryLambda initLambda = new QueryLambda(4);
                init = initLambda;
                initLambda.first = text;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(init);
            }
            // The field value is kept through FieldValue.SAVER and, when first created, built by
            // the init lambda from text. No inputs are given to reset it.
            State fieldValue = SaveableStates.rememberSaveable(inputs, saver, (Function0) init, composerImpl);
            // Border is highlighted while the field has focus
            Modifier bordered = BorderModifiers.border(BackgroundModifiers.background(modifier, ThemeColors.FIELD_BACKGROUND, CornerShapes.rounded(10.0F)), 2.0F,
                    ((Boolean) focused.getValue()).booleanValue() ? ThemeColors.FOCUSED_BORDER : PanelColors.BORDER, CornerShapes.rounded(10.0F));
            // Created only once, because its sole capture is the remembered focused state, whose
            // identity stays the same.
            Object onFocus = composerImpl.rememberedValue();
            if (onFocus == empty) {
                FocusStateLambda focusLambda = new FocusStateLambda(25);
                onFocus = focusLambda;
                focusLambda.first = focused;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onFocus);
            }
            Modifier fieldModifier = Util.onFocusChanged(bordered, (UnaryFunction) onFocus);
            // The text is drawn at 13sp in the content colour with the default family and weight;
            // the cursor uses the theme cursor colour.
            FieldValue value = (FieldValue) fieldValue.getValue();
            TypeFamily family = FontFamilies.DEFAULT;
            TextWeight weight = TextWeight.DEFAULT_WEIGHT;
            long fontSize = TextUnitKt.getSp(13);
            long color = PanelColors.CONTENT;
            TextAppearance style = new TextAppearance(color, fontSize, weight, family, 0L, null, null, 0, 0L, null, 16777176);
            SolidBrush cursor = new SolidBrush(ThemeColors.CURSOR);
            // Rebuilt when onTextChange's slot reads 32 (changed) or when the field-value State
            // object differs.
            boolean callbackChanged = (dirty & 0x70) == 32 | composerImpl.changed(fieldValue);
            Object onValueChange = composerImpl.rememberedValue();
            if (callbackChanged || onValueChange == empty) {
                ValueChangeLambda changeLambda = new ValueChangeLambda(4);
                onValueChange = changeLambda;
                changeLambda.first = onTextChange;
                changeLambda.second = fieldValue;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onValueChange);
            }
            UnaryFunction valueCallback = (UnaryFunction) onValueChange;
            // The decoration lambda is not cached, so on each run it captures the current text,
            // state, callback and focus flag. composableLambda wraps it under a fixed key.
            DecorationLambda decoration = new DecorationLambda(7);
            decoration.second = text;
            decoration.thirdObject = fieldValue;
            decoration.first = onTextChange;
            decoration.fourth = focused;
            VarHandle.storeStoreFence();
            TextFields.basicTextField(value, valueCallback, fieldModifier, false, style, null, null, true, 1, 0, null, null, null, cursor,
                    ComposeUtils.composableLambda(2046524623, decoration, composerImpl), composerImpl, 905969664, 15576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            FieldRestartLambda restart = new FieldRestartLambda(18);
            restart.first = text;
            restart.second = onTextChange;
            restart.third = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws one option row: an optional icon, a label from a string resource id, a weighted
     * spacer, and a check mark only when selected. Because clickableSimple wraps the caller's
     * modifier before padding and height are added, the padded area is also clickable.
     */
    public static final void SortOptionRow(Integer icon, int label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(974216871);
        // The icon slot comes from the caller when bits 1-2 of changed are set; the other four
        // slots are always asked of the composer. All five unchanged give 2 + 16 + 128 + 1024 +
        // 8192 = 9362, which is the value the 0x2493 mask must leave for the body to be skipped.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(icon) ? 4 : 2) : changed) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        Modifier restartModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The row is built from the modifier argument with a fixed 38 height.
            Modifier rowModifier = LayoutModifiersKt.height(ComposeUtils.paddingSymmetric(Mp3Tables.clickableSimple(modifier, false, null, onClick, 15), 15.0F, 0.0F, 2), 38.0F);
            VerticalAlignment alignment = AlignmentValues.ROW_ALIGNMENT;
            // The row places its children with 10 spacing and the row alignment value.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(10.0F), alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Distinct replace-group keys for the null and non-null icon keep the composition's
            // slots consistent when icon switches between null and a resource id.
            if (icon == null) {
                composerImpl.startReplaceGroup(-826238393);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-826238392);
                // The leading icon has an empty content description and is tinted with the content
                // colour.
                IconViews.icon(Painters.fromResource(icon.intValue(), composerImpl, 0), "", null, PanelColors.CONTENT, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0xc30, 4);
                composerImpl.endReplaceGroup();
            }
            // The label is resolved from its resource id on each run and drawn at 13sp with the
            // same style values as the text field.
            String labelText = StringResources.get(composerImpl, label);
            TypeFamily family = FontFamilies.DEFAULT;
            TextWeight weight = TextWeight.DEFAULT_WEIGHT;
            long fontSize = TextUnitKt.getSp(13);
            long color = PanelColors.CONTENT;
            TextViews.text(labelText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextAppearance(color, fontSize, weight, family, 0L, null, null, 0, 0L, null, 16777176), composerImpl, 0, 0, 131070);
            // A spacer with weight 1.0 sits between the label and the check mark.
            Spacers.spacer(composerImpl, new WeightModifier(true, 1.0F));
            // Check mark for the selected option
            if (selected) {
                composerImpl.startReplaceGroup(-825708416);
                // Unlike the leading icon, the check mark carries a content description from a
                // string resource and extra padding, tinted with the same content colour.
                IconViews.icon(Painters.fromResource(2131231352, composerImpl, 0), StringResources.get(composerImpl, 2131886397),
                        ComposeUtils.paddingSides(companion, 0.0F, 0.0F, 5.0F, 0.0F, 11), color, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0xd80, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-825461129);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // After running, the restart receives the modifier argument, in line with the layout
            // above.
            restartModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores all five arguments plus changed, so the row can be
            // recomposed on its own with the same inputs.
            RowRestartLambda restart = new RowRestartLambda(1);
            restart.sixth = icon;
            restart.first = label;
            restart.second = selected;
            restart.third = onClick;
            restart.fourth = restartModifier;
            restart.fifth = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
