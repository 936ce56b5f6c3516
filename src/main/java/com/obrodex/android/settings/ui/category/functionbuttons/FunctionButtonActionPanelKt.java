/*
 * Builds the Compose settings screens for the configurable function buttons. FunctionButtonsPanel
 * resolves LensMenuController from the host activity. It shows an enable row fed by enabledFlow
 * and headerStateFlow, then one sub-panel row per entry of buttonsFlow, with a summary chosen by
 * the entry's FunctionType. FunctionButtonActionPanel edits one button by index: a type selector,
 * an action selector filtered by that type, and for PRESET entries ActionItemContent.
 * ActionItemContent picks ValueListSection, ValuesSlider or TwoValuesSliders by the item's class,
 * and the slider paths end in ValuesSliderContent. Every function opens a restart group, tests its
 * change flags to decide whether to skip, and registers a restart lambda with the runtime.
 */
package com.obrodex.android.settings.ui.category.functionbuttons;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.utils.entity.FunctionType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ActionLabelProvider;
import androidx.compose.ui.Alignment;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.ArrangementLayout;
import unnamed.AudioDeviceDescriptor;
import unnamed.AudioLabels;
import unnamed.BaseWrapper;
import unnamed.ButtonActionSelector;
import unnamed.Checks;
import unnamed.CodecFormatUtils;
import androidx.compose.runtime.State;
import unnamed.ColorPalette;
import unnamed.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.CommonUtils;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DefaultsHolder2;
import unnamed.DependencyScope;
import unnamed.DispatchingFunction;
import unnamed.EmptyNodeHolder;
import unnamed.EnabledProvider;
import unnamed.EnumLabelProvider;
import com.obrodex.android.settings.ui.category.functionbuttons.FloatActionItem;
import kotlin.jvm.functions.Function0;
import unnamed.IndexRestartLambda;
import unnamed.IntStateValue;
import com.obrodex.android.settings.ui.category.functionbuttons.IntegerActionItem;
import com.obrodex.android.settings.ui.category.functionbuttons.IntegerActionItem2;
import unnamed.ItemRestartLambda;
import unnamed.JsonFactory;
import unnamed.LambdaDispatcher4;
import unnamed.LayoutModifiersKt;
import unnamed.LensMenuController;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.OptionLabelProvider;
import unnamed.OptionSelectHandler;
import unnamed.PanelRestartLambda;
import unnamed.ParcelableIntState;
import unnamed.Provider2;
import unnamed.RangeCallbackLambda;
import unnamed.RowAlignment;
import unnamed.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SectionTitle;
import unnamed.SelectedValueMatcher;
import unnamed.SelectorLambda;
import unnamed.SettingItemData;
import unnamed.SettingMatcher;
import unnamed.SettingsUiUtils;
import unnamed.SliderComponent;
import unnamed.SliderLabelFormatter;
import unnamed.SliderRestartLambda;
import unnamed.StringSpec;
import com.obrodex.android.settings.ui.category.functionbuttons.TextActionItem;
import unnamed.TextComponent;
import unnamed.TextStyleFactory;
import unnamed.TextUtils2;
import com.obrodex.android.settings.ui.category.functionbuttons.TwoValuesActionItem;
import unnamed.TwoValuesRestartLambda;
import unnamed.TwoValuesSpec;
import unnamed.TypeFactory;
import unnamed.UnaryFunction;
import unnamed.ValueProvider2;
import unnamed.ValueRange;
import unnamed.ValueRestartLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelOwnerActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract and holding only static methods, so it is a container for the composable functions and
 * is never instantiated.
 */
public abstract class FunctionButtonActionPanelKt {
    /**
     * Edits the button at zero-based buttonIndex. It reads the button, the input list and the
     * enabled flag from the controller's flows and builds the action list for the current type. It
     * then emits a column holding the title, the type selector and, unless the type is NONE, the
     * action selector and any preset value editor.
     */
    public static final void FunctionButtonActionPanel(final int buttonIndex, Composer composer, final int changedFlags) {
        Composer composer2 = composer;
        composer2.startRestartGroup(1638334161);
        // Bits 1 to 3 hold the change state of buttonIndex: 4 means changed, 2 means the same as
        // last time. With changedFlags 0 and an unchanged index, flags is 2, so (flags & 3) == 2
        // and the body may be skipped.
        int flags = changedFlags | (composer2.changed(buttonIndex) ? 4 : 2);

        // The body runs when the index slot differs from the unchanged value 2; bit 0 of the flags
        // is handed to the runtime as well.
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The activity comes from a composition local; the view model and its creation extras
            // are both taken from it further down.
            Activity activity = (Activity) composer2.consume(DefaultsHolder2.defaults);
            // Without an activity nothing is drawn. The restart group is closed early, but a
            // restart lambda carrying the same index is still registered so the scope can be
            // recomposed later.
            if (activity == null) {
                ScopeUpdateScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    IndexRestartLambda restartLambda = new IndexRestartLambda(3);
                    restartLambda.index = buttonIndex;
                    // The fence keeps the write of the index ahead of handing the lambda to the
                    // scope, so a reader on another thread never sees the lambda without its
                    // index.
                    VarHandle.storeStoreFence();
                    scope.updateScope(restartLambda);
                    return;
                }
                return;
            }

            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The cast needs the host activity to be a ViewModelOwnerActivity; any other activity
            // type fails here with ClassCastException.
            ViewModelOwnerActivity owner = (ViewModelOwnerActivity) activity;
            DependencyScope typeToken = CodecFormatUtils.getScope(owner, composer2);
            CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
            // The controller is looked up by its Kotlin class, with the activity as owner, the
            // scope from getScope and the activity's default creation extras.
            LensMenuController lensMenuController = (LensMenuController) Checks.resolveViewModel(
                TypeFactory.FACTORY.kotlinClass(LensMenuController.class), owner, typeToken, creationExtras, composer2
            );

            // The null argument is the defaulted coroutine context (default mask 1), so each state
            // starts from the flow's current value and then follows its emissions.
            State lensState = SnapshotStateKt.collectAsState(lensMenuController.enabledFlow, null, composer2, 0, 1);
            // The number shown to the user is one-based, so index 0 appears as 1 in the titles
            // below.
            int displayIndex = buttonIndex + 1;
            // A per-button flow, so this panel recomposes when this button's entry changes.
            State itemState = SnapshotStateKt.collectAsState(lensMenuController.buttonFlow(buttonIndex), null, composer2, 0, 1);
            State itemsState = SnapshotStateKt.collectAsState(lensMenuController.inputsFlow, null, composer2, 0, 1);

            BaseWrapper currentItem = (BaseWrapper) itemState.getValue();
            // Only the size of the input list is used, to decide whether inputs exist beyond the
            // built-in ones.
            int itemCount = ((List)itemsState.getValue()).size();
            SettingsModel settings = lensMenuController.settings;
            int maxDefaultCount = lensMenuController.builtInCount;

            // With builtInCount 3 and five inputs this is true and the extra-input branch below is
            // taken; with exactly three inputs it is false.
            boolean hasExtraInputs = itemCount > maxDefaultCount;
            ArrayList actionList;

            // The action list depends on the current type. PRESET keeps only the PRESET entries of
            // Provider2.ALL. Other types take the TOGGLE entries without EXTRA_TEMPLATE, and when
            // extra inputs exist they also get one generated toggle per extra device.
            if (currentItem.action.type == FunctionType.PRESET) {
                Iterable all = Provider2.ALL;
                actionList = new ArrayList();
                for (Object element : all) {
                    if (((Provider2)element).type == FunctionType.PRESET) {
                        actionList.add(element);
                    }
                }
            } else if (hasExtraInputs) {
                Iterable all = Provider2.ALL;
                ArrayList tempList = new ArrayList();
                for (Object element : all) {
                    Provider2 action = (Provider2) element;
                    // EXTRA_TEMPLATE is left out because it only serves as the source of the id
                    // for the generated per-device toggles.
                    if (action.type == FunctionType.TOGGLE && !action.equals(Provider2.EXTRA_TEMPLATE)) {
                        tempList.add(element);
                    }
                }
                // A separate list is built so the generated entries can be inserted by position
                // without touching the filtered list.
                actionList = new ArrayList(tempList);
                // One extra toggle per input beyond the built-in ones, placed after the anchor action
                int insertIndex = actionList.indexOf(Provider2.EXTRA_ANCHOR) + 1;
                // The count comes from the audio level values rather than inputsFlow. With five
                // values and builtInCount 3, extraCount is 2 and devices 3 and 4 get entries; a
                // count of zero or less runs no iterations.
                int extraCount = ((List)settings.audioLevelFlow.values.getValue()).size()
                        - maxDefaultCount;
                for (int i = 0; i < extraCount; i++) {
                    AudioDeviceDescriptor desc = (AudioDeviceDescriptor)((List)settings.audioLevelFlow.values.getValue())
                            .get(maxDefaultCount + i);
                    // Each generated entry reuses the template's id and type TOGGLE and takes its
                    // text from the device descriptor, so the entries differ only by label.
                    Provider2 newAction = new Provider2(
                        Provider2.EXTRA_TEMPLATE.id, FunctionType.TOGGLE,
                        AudioLabels.labelOf(desc, 0)
                    );
                    // Inserting at insertIndex + i keeps the devices in list order, each directly
                    // after the previous one.
                    actionList.add(insertIndex + i, newAction);
                }
            } else {
                Iterable all = Provider2.ALL;
                actionList = new ArrayList();
                for (Object element : all) {
                    Provider2 action = (Provider2) element;
                    if (action.type == FunctionType.TOGGLE && !action.equals(Provider2.EXTRA_TEMPLATE)) {
                        actionList.add(element);
                    }
                }
            }

            // The column stacks its children from the top and aligns them at the start edge.
            ColumnMeasurePolicy layoutPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are written into the layout node below.
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap provider = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMod = ComposedModifierKt.materializeModifier(composer2, companion);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();

            // A reusable node is opened: while inserting, a new node is created from the factory;
            // on recomposition, the existing node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            // These updates only touch the node when the value differs from the one stored in the
            // slot, so recomposition with equal values does no node work.
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), provider);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeHelpers.setNodeUpdate(composer2, d.g);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), fillMod);

            // Section title formatted with the one-based button number and dimmed or not by the
            // enabled flag from lensState.
            SectionTitle.title(
                ComposeUtils.paddingEdgesDefaults(
                    companion, 0.0F, 15.0F, 0.0F, 6.0F, 5
                ),
                ComposeUiUtils.getStringFormatted(
                    2131886502, new Object[]{displayIndex}, composer2
                ),
                (Boolean)lensState.getValue(),
                composer2, 6, 0
            );

            Modifier dividerModifier = TextStyleFactory.itemModifier;
            // This sentinel is what rememberedValue returns for a slot that has never been filled;
            // each remember block below compares against it to detect first composition.
            ArrangementLayout empty = Composer.Companion.getEmpty();

            // Property selector
            {
                // The first selector offers every FunctionType entry, so the user picks the
                // button's type here.
                List values = FunctionType.getEntries();
                EnumLabelProvider labelProvider = new EnumLabelProvider(13);
                labelProvider.context = context;
                VarHandle.storeStoreFence();

                boolean changed1 = composer2.changed(itemState);
                // Remembered values are read from the slot table in call order, so the order of
                // these remember blocks must stay fixed across compositions or values would be
                // handed to the wrong block.
                Object cachedValue = composer2.rememberedValue();
                // The title matcher is rebuilt when the item state object changes or on first
                // composition; otherwise the cached one is reused.
                if (changed1 || cachedValue == empty) {
                    SettingMatcher matcher = new SettingMatcher(5);
                    matcher.state = itemState;
                    VarHandle.storeStoreFence();
                    cachedValue = matcher;
                    composer2.updateRememberedValue((Object)matcher);
                }
                SelectorLambda titleProvider = (SelectorLambda)cachedValue;

                // (flags & 14) == 4 is true only when the index slot recorded a change. The
                // selector depends on the state, the controller and the index, so a change in any
                // of them replaces it.
                boolean changed3 = composer2.changed(itemState) | composer2.changedInstance(lensMenuController) | (flags & 14) == 4;
                Object cached3 = composer2.rememberedValue();
                if (changed3 || cached3 == empty) {
                    ButtonActionSelector lambda = new ButtonActionSelector(0);
                    lambda.viewModel = lensMenuController;
                    lambda.index = buttonIndex;
                    lambda.actionState = itemState;
                    VarHandle.storeStoreFence();
                    cached3 = lambda;
                    composer2.updateRememberedValue((Object)lambda);
                }
                SelectorLambda onSelect = (SelectorLambda)cached3;

                // The enabled matcher reads lensState, so it is rebuilt only when that state
                // object changes.
                boolean changed4 = composer2.changed(lensState);
                Object cached4 = composer2.rememberedValue();
                if (changed4 || cached4 == empty) {
                    SettingMatcher enabledMatcher = new SettingMatcher(6);
                    enabledMatcher.state = lensState;
                    VarHandle.storeStoreFence();
                    cached4 = enabledMatcher;
                    composer2.updateRememberedValue((Object)enabledMatcher);
                }
                SelectorLambda isEnabled = (SelectorLambda)cached4;

                // Renders the type choices as a selection list, with the cached matcher, handler
                // and enabled check supplying title, selection and enablement.
                JsonFactory.selectionList(
                    dividerModifier,
                    values,
                    labelProvider,
                    titleProvider,
                    onSelect,
                    isEnabled,
                    null, null,
                    composer2, 6, 192
                );
            }

            // Only a type other than NONE gets the action section. Each branch opens a replace
            // group with its own key, and the else branch opens an empty one, so the slot table
            // keeps a distinct structure per branch.
            if (((BaseWrapper) itemState.getValue()).action.type != FunctionType.NONE) {
                composer2.startReplaceGroup(259473393);

                // Second title, padded further from the item above than the first (22 instead of
                // 15) and again formatted with the one-based number.
                SectionTitle.title(
                    ComposeUtils.paddingEdgesDefaults(
                        companion, 0.0F, 22.0F, 0.0F, 6.0F, 5
                    ),
                    ComposeUiUtils.getStringFormatted(
                        2131886503, new Object[]{displayIndex}, composer2
                    ),
                    (Boolean)lensState.getValue(),
                    composer2, 6, 0
                );

                // Sub-property selector
                {
                    // Action labels need both the controller and the context, so the provider
                    // holds both.
                    ActionLabelProvider subLabelProvider = new ActionLabelProvider(1);
                    subLabelProvider.viewModel = lensMenuController;
                    subLabelProvider.context = context;
                    VarHandle.storeStoreFence();

                    boolean subChanged1 = composer2.changed(itemState);
                    Object subCached1 = composer2.rememberedValue();
                    if (subChanged1 || subCached1 == empty) {
                        SettingMatcher subMatcher = new SettingMatcher(7);
                        subMatcher.state = itemState;
                        VarHandle.storeStoreFence();
                        subCached1 = subMatcher;
                        composer2.updateRememberedValue((Object)subMatcher);
                    }
                    SelectorLambda subTitleProvider = (SelectorLambda)subCached1;

                    // Like the type selector, the action selector is replaced when the item state,
                    // the controller or the button index changes.
                    boolean subChanged2 = composer2.changed(itemState)
                            | composer2.changedInstance(lensMenuController)
                            | ((flags & 14) == 4);
                    Object subCached2 = composer2.rememberedValue();
                    if (subChanged2 || subCached2 == empty) {
                        ButtonActionSelector subSelectAction = new ButtonActionSelector(1);
                        subSelectAction.viewModel = lensMenuController;
                        subSelectAction.index = buttonIndex;
                        subSelectAction.actionState = itemState;
                        VarHandle.storeStoreFence();
                        subCached2 = subSelectAction;
                        composer2.updateRememberedValue((Object)subSelectAction);
                    }
                    SelectorLambda subOnSelect = (SelectorLambda)subCached2;

                    boolean subChanged3 = composer2.changed(lensState);
                    Object subCached3 = composer2.rememberedValue();
                    if (subChanged3 || subCached3 == empty) {
                        SettingMatcher subEnabledMatcher = new SettingMatcher(8);
                        subEnabledMatcher.state = lensState;
                        VarHandle.storeStoreFence();
                        subCached3 = subEnabledMatcher;
                        composer2.updateRememberedValue((Object)subEnabledMatcher);
                    }
                    SelectorLambda subIsEnabled = (SelectorLambda)subCached3;

                    // The list passed here is the actionList built earlier in this composition, so
                    // its contents follow the current type and device count.
                    JsonFactory.selectionList(
                        dividerModifier,
                        actionList,
                        subLabelProvider,
                        subTitleProvider,
                        subOnSelect,
                        subIsEnabled,
                        null, null,
                        composer2, 6, 192
                    );
                }

                // Only PRESET actions carry a value to edit, so only they get the value editor
                // below.
                if (((BaseWrapper) itemState.getValue()).action.type == FunctionType.PRESET) {
                    composer2.startReplaceGroup(260531144);

                    BaseWrapper itemValue = (BaseWrapper)itemState.getValue();
                    boolean isEnabled = (Boolean)lensState.getValue();

                    boolean actionChanged = composer2.changed(itemState)
                            | composer2.changedInstance(lensMenuController)
                            | ((flags & 14) == 4);
                    Object actionCached = composer2.rememberedValue();
                    // The callback is rebuilt when the state, the controller or the index changes;
                    // it captures all three and is handed to the editor as its value callback.
                    if (actionChanged || actionCached == empty) {
                        ActionCallback actionSelect = new ActionCallback(0);
                        actionSelect.viewModel = lensMenuController;
                        actionSelect.index = buttonIndex;
                        actionSelect.actionState = itemState;
                        VarHandle.storeStoreFence();
                        actionCached = actionSelect;
                        composer2.updateRememberedValue((Object)actionSelect);
                    }

                    // Passing 0 as changed flags makes ActionItemContent compare each argument
                    // itself.
                    ActionItemContent(itemValue, isEnabled, (UnaryFunction)actionCached, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    // Empty group so the non-PRESET path still occupies a group with its own key.
                    composer2.startReplaceGroup(260745447);
                    composer2.endReplaceGroup();
                }

                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(260755367);
                composer2.endReplaceGroup();
            }

            // Closes the column opened above; every child emitted since then belongs to it.
            composer2.endNode();
        } else {
            // When nothing changed, the previous output of the group is kept as is.
            composer2.skipToGroupEnd();
        }

        // The scope is null when the runtime has nothing to restart here; otherwise the lambda
        // lets it re-run this function with the same index.
        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater == null) return;
        IndexRestartLambda restartLambda = new IndexRestartLambda(4);
        restartLambda.index = buttonIndex;
        VarHandle.storeStoreFence();
        updater.updateScope(restartLambda);
    }

    /**
     * Top-level list of function buttons. It shows an enable row bound to the controller, a
     * spacer, then one sub-panel row per button with a spacer between neighbours.
     */
    public static final void FunctionButtonsPanel(Composer composer, final int changedFlags) {
        ScopeUpdateScope updater;
        PanelRestartLambda restartLambda;
        Composer composer2 = composer;
        composer2.startRestartGroup(-1272151200);
        // With no parameters, any nonzero changedFlags requests execution; with 0 the runtime may
        // skip.
        if (composer2.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            Activity activity = (Activity) composer2.consume(DefaultsHolder2.defaults);
            // Same early exit as in FunctionButtonActionPanel: no activity means no content, but
            // the restart lambda is still registered.
            if (activity == null) {
                updater = composer2.endRestartGroup();
                if (updater != null) {
                    restartLambda = new PanelRestartLambda(8);
                    VarHandle.storeStoreFence();
                    updater.updateScope(restartLambda);
                    return;
                }
                return;
            } else {
                ViewModelOwnerActivity owner = (ViewModelOwnerActivity) activity;
                DependencyScope typeToken = CodecFormatUtils.getScope(owner, composer2);
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                LensMenuController lensMenuController = (LensMenuController) Checks.resolveViewModel(
                        TypeFactory.FACTORY.kotlinClass(LensMenuController.class), owner, typeToken, extras, composer2
                );

                Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                State lensState = SnapshotStateKt.collectAsState(lensMenuController.enabledFlow, null, composer2, 0, 1);
                // The header state is read as a Boolean and passed to SettingRow as its filled
                // flag.
                State matchState = SnapshotStateKt.collectAsState(lensMenuController.headerStateFlow, null, composer2, 0, 1);

                Modifier fillMod = TextStyleFactory.panelModifier;
                ColumnMeasurePolicy layoutPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int keyHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionLocalMap provider = composer2.getCurrentCompositionLocalMap();
                Modifier finalModifier = ComposedModifierKt.materializeModifier(composer2, fillMod);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();

                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }

                ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
                ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), provider);
                ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                ComposeHelpers.setNodeUpdate(composer2, d.g);
                ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), finalModifier);

                boolean isEnabled = (Boolean)lensState.getValue();
                Integer titleResId = 2131886528;
                boolean isFilled = (Boolean)matchState.getValue();

                // The row's action only depends on the controller, so it is recreated only when a
                // different controller instance arrives.
                boolean actionChanged = composer2.changedInstance(lensMenuController);
                Object actionCached = composer2.rememberedValue();
                if (actionChanged || actionCached == Composer.Companion.getEmpty()) {
                    // The action object keeps the controller and is passed to the row as a
                    // no-argument function.
                    actionCached = new FunctionButtonsPanelKt$FunctionButtonsPanel$1$1$1(lensMenuController);
                    composer2.updateRememberedValue(actionCached);
                }

                // The row receives the enabled flag, a title resource, the filled flag and the
                // cached action; the trailing flags tell it which arguments were left at their
                // defaults.
                AppHelpers.SettingRow(
                    isEnabled,
                    titleResId,
                    null, null, null,
                    0,
                    isFilled,
                    (Function0)actionCached,
                    composer2, 0, 124
                );

                SettingsUiUtils.SpacerSection(0, 3, composer2, null);

                // The button list is collected inside the column, so changes to it recompose only
                // from here on.
                State buttonsList = SnapshotStateKt.collectAsState(lensMenuController.buttonsFlow, null, composer2, 0, 1);
                // The loop runs inside one replace group, and each iteration opens inner groups
                // with fixed keys per branch, so a change in list length or types does not confuse
                // the slots.
                composer2.startReplaceGroup(1513402094);

                // idx is the zero-based position of the current button and i the one-based number
                // shown in its label.
                Iterator iter = ((List)buttonsList.getValue()).iterator();
                int idx = 0;
                while (iter.hasNext()) {
                    Object element = iter.next();
                    int i = idx + 1;
                    // A negative counter means the int index wrapped past its maximum, and the
                    // helper is called to throw instead of using a bad index.
                    if (idx < 0) {
                        ComposeUtils.throwIndexOverflow();
                        throw null;
                    }
                    BaseWrapper item = (BaseWrapper)element;
                    // The label text for the button's action comes from the controller, using the
                    // context for resources.
                    String label = lensMenuController.actionLabel(context, item.action, 0, true);

                    boolean isDisplayable = (Boolean)lensState.getValue();
                    SettingsSubPanel panel = SettingsSubPanel.FN_BUTTON_ACTION;
                    // The row gets the zero-based index as a string together with the
                    // FN_BUTTON_ACTION sub-panel kind, and a caption built from the one-based
                    // number and the letter F.
                    String labelStr = String.valueOf(idx);
                    String formattedLabel = CommonUtils.concat(i, "F");

                    Object formatResource;
                    // TOGGLE formats the action label into one string resource. PRESET joins the
                    // label, a space and the item's detail, so label "X" with detail "Y" gives "X
                    // Y" before formatting. NONE takes a fixed string. Any other type throws.
                    switch (item.action.type) {
                        case TOGGLE:
                            composer2.startReplaceGroup(1465179611);
                            String formatted = ComposeUiUtils.getStringFormatted(2131887201, new Object[]{label}, composer2);
                            formatResource = formatted;
                            composer2.endReplaceGroup();
                            break;
                        case PRESET:
                            composer2.startReplaceGroup(1465176309);
                            String formattedLabel2 = TextUtils2.concat(label, " ", item.detail());
                            formatted = ComposeUiUtils.getStringFormatted(2131886963, new Object[]{formattedLabel2}, composer2);
                            formatResource = formatted;
                            composer2.endReplaceGroup();
                            break;
                        case NONE:
                            // NONE reads a fixed string through a helper that also handles the
                            // group for this branch.
                            formatResource = TextUtils2.groupString(
                                composer2, 1465174314, 2131886889, composer2, false
                            );
                            break;
                        default:
                            throw CommonUtils.noBranchException(composer2, 1465172704, false);
                    }

                    // One row per button. The summary chosen above becomes its last text, and the
                    // row is enabled by the shared lensState flag.
                    AppUtils3.subPanelRow(
                        isDisplayable, panel, labelStr,
                        formattedLabel, null,
                        null, null, (String)formatResource, composer2, 48, 112
                    );

                    // Spacers go only between rows: with three buttons lastIndex is 2, so spacers
                    // follow rows 0 and 1 but not row 2.
                    if (idx < ComposeUtils.lastIndex((List)buttonsList.getValue())) {
                        composer2.startReplaceGroup(-1314399152);
                        SettingsUiUtils.SpacerSection(0, 3, composer2, null);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1314348219);
                        composer2.endReplaceGroup();
                    }

                    idx = i;
                }

                composer2.endReplaceGroup();
                composer2.endNode();
            }
        } else {
            composer2.skipToGroupEnd();
        }

        updater = composer2.endRestartGroup();
        if (updater == null) return;

        restartLambda = new PanelRestartLambda(9);
        VarHandle.storeStoreFence();
        updater.updateScope(restartLambda);
    }

    /**
     * Draws two sliders, one for each value of a two-value preset. Both get their option lists and
     * formatters from TwoValuesActionItem and share one enabled flag.
     */
    public static final void TwoValuesSliders(
        Integer labelValue,
        Integer categoryValue,
        UnaryFunction labelStatus,
        UnaryFunction categoryStatus,
        boolean enabled,
        Composer composer,
        int changedFlags
    ) {
        // SPEC is read from a static field, yet it occupies the third slot of the change mask
        // (bits 7 to 9) as if it were an argument.
        TwoValuesSpec height = TwoValuesActionItem.SPEC;
        Composer composer2 = composer;
        int flags = changedFlags;
        composer2.startRestartGroup(-1552311682);

        // Each argument has three bits starting at bit 1: values 0b110 mean the caller gave no
        // state, 8 asks for comparison by instance, and the result sets 4 for changed or 2 for
        // unchanged. Slot 1 uses 48/64/32/16, slot 2 uses 384/512/256/128, and so on by shifts of
        // three.
        if ((changedFlags & 6) == 0) {
            flags |= (((changedFlags & 8) == 0 ? composer2.changed(labelValue) : composer2.changedInstance(labelValue)) ? 4 : 2);
        }
        if ((changedFlags & 48) == 0) {
            flags |= (((changedFlags & 64) == 0 ? composer2.changed(categoryValue) : composer2.changedInstance(categoryValue)) ? 32 : 16);
        }
        if ((changedFlags & 384) == 0) {
            flags |= (((changedFlags & 512) == 0 ? composer2.changed(height) : composer2.changedInstance(height)) ? 256 : 128);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= (composer2.changedInstance(labelStatus) ? 2048 : 1024);
        }
        if ((changedFlags & 24576) == 0) {
            flags |= (composer2.changedInstance(categoryStatus) ? 16384 : 8192);
        }
        if ((changedFlags & 196608) == 0) {
            flags |= (composer2.changed(enabled) ? 131072 : 65536);
        }

        // 74899 is bit 0 plus the low bit of all six slots, and 74898 equals
        // 2+16+128+1024+8192+65536, the value when every slot reports unchanged and bit 0 is
        // clear; only then is the body skipped.
        if (composer2.shouldExecute((flags & 74899) != 74898, flags & 1)) {
            Integer labelResId = 2131887268;
            List allOptions = TwoValuesActionItem.FIRST_OPTIONS;
            // Bits 7 to 9 hold the SPEC slot; a value of 256 means the caller reported it changed.
            int specFlags = flags & 0x380;

            // Rebuilt when the SPEC slot reports a change, or when its instance bit 0x200 is set
            // and the instance differs.
            boolean changed = specFlags == 256 || ((flags & 0x200) != 0 && composer2.changedInstance(height));

            Object cachedValue = composer2.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (changed || cachedValue == empty) {
                // The first slider's label function is built around SPEC and cached until SPEC
                // changes.
                cachedValue = new FunctionButtonActionPanelKt$TwoValuesSliders$1$1(height);
                composer2.updateRememberedValue(cachedValue);
            }
            UnaryFunction heightLabelSelector = (UnaryFunction)cachedValue;

            int enabledFlags = flags & 0x70000;
            // The mask maps this function's slots onto ValuesSliderContent's. The labelValue bits
            // stay in slot 0. labelStatus moves from 0x1C00 by three bits to 0xE000, the
            // statusFormatter slot. The enabled bits stay at 0x70000.
            ValuesSliderContent(
                labelValue, labelResId, allOptions,
                heightLabelSelector, labelStatus,
                enabled, composer2,
                flags & 0xe | flags << 3 & 0xe000 | enabledFlags
            );

            Integer categoryLabelResId = 2131887195;
            List mixedOptions = TwoValuesActionItem.SECOND_OPTIONS;

            // Same rebuild rule as the first selector, since both depend only on SPEC.
            boolean mixedChanged = specFlags == 256 || ((flags & 0x200) != 0 && composer2.changedInstance(height));

            Object mixedCached = composer2.rememberedValue();
            if (mixedChanged || mixedCached == empty) {
                mixedCached = new FunctionButtonActionPanelKt$TwoValuesSliders$2$1(height);
                composer2.updateRememberedValue(mixedCached);
            }
            UnaryFunction categorySelector = (UnaryFunction)mixedCached;

            // categoryValue moves from slot 1 (0x70) down three bits into slot 0. categoryStatus
            // already sits in slot 4 (0xE000), matching statusFormatter, and enabled stays in slot
            // 5.
            ValuesSliderContent(
                categoryValue, categoryLabelResId, mixedOptions,
                categorySelector, categoryStatus,
                enabled, composer2,
                flags >> 3 & 0xe | flags & 0xe000 | enabledFlags
            );
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            // The restart lambda keeps every argument and the original changedFlags so a restart
            // repeats the same call.
            TwoValuesRestartLambda lambdaToSet = new TwoValuesRestartLambda(2);
            lambdaToSet.first = labelValue;
            lambdaToSet.second = categoryValue;
            lambdaToSet.onFirst = labelStatus;
            lambdaToSet.onSecond = categoryStatus;
            lambdaToSet.enabled = enabled;
            lambdaToSet.changed = changedFlags;
            VarHandle.storeStoreFence();
            updater.updateScope(lambdaToSet);
        }
    }

    /**
     * Shows a title and a selection list of the options in optionData, marks selectedValue as the
     * selected one and reports picks through callback.
     */
    public static final void ValueListSection(
        Object selectedValue,
        SettingItemData optionData,
        UnaryFunction callback,
        boolean enabled,
        Composer composer,
        int changedFlags
    ) {
        Composer composer2 = composer;
        composer2.startRestartGroup(915816140);

        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= (((changedFlags & 8) == 0 ? composer2.changed(selectedValue) : composer2.changedInstance(selectedValue)) ? 4 : 2);
        }
        if ((changedFlags & 48) == 0) {
            flags |= (((changedFlags & 64) == 0 ? composer2.changed(optionData) : composer2.changedInstance(optionData)) ? 32 : 16);
        }
        if ((changedFlags & 384) == 0) {
            flags |= (composer2.changedInstance(callback) ? 256 : 128);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= (composer2.changed(enabled) ? 2048 : 1024);
        }

        // 1171 is bit 0 plus the low bits of the four slots; it equals 1170 (2+16+128+1024) only
        // when all four arguments are unchanged.
        if (composer2.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            Modifier titleModifier = ComposeUtils.paddingEdgesDefaults(
                Modifier.Companion, 0.0F, 22.0F, 0.0F, 6.0F, 5
            );

            String typeName = ComposeUiUtils.getString(composer2, optionData.titleRes());
            // Shifting the enabled slot (0x1C00) right by three puts it at 896 (0x380),
            // SectionTitle's third slot, which holds its enabled argument.
            SectionTitle.title(titleModifier, typeName, enabled, composer2, ((flags >> 3) & 896) | 6, 0);

            Modifier dividerModifier = TextStyleFactory.itemModifier;
            List options = optionData.options();

            // Option labels are produced from the spec, so the provider holds optionData.
            OptionLabelProvider factory_createAction = new OptionLabelProvider(2);
            factory_createAction.spec = optionData;
            VarHandle.storeStoreFence();

            // Rebuilt when the selected value's slot reports a change, or, with the instance bit 8
            // set, when a different instance arrives.
            boolean changed = (flags & 14) == 4 || ((flags & 8) != 0 && composer2.changedInstance(selectedValue));

            Object cachedSelector = composer2.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (changed || cachedSelector == empty) {
                cachedSelector = new SelectedValueMatcher();
                ((SelectedValueMatcher)cachedSelector).selected = selectedValue;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(cachedSelector);
            }
            SelectorLambda selectedProvider = (SelectorLambda)cachedSelector;

            // Slot 2 (mask 896) equal to 256 means the callback changed, so the handler wrapping
            // it is replaced.
            changed = (flags & 896) == 256;
            Object cachedCallback = composer2.rememberedValue();
            if (changed || cachedCallback == empty) {
                OptionSelectHandler callbackLambda = new OptionSelectHandler(1);
                callbackLambda.callback = callback;
                VarHandle.storeStoreFence();
                cachedCallback = callbackLambda;
                composer2.updateRememberedValue(cachedCallback);
            }
            SelectorLambda callbackProvider = (SelectorLambda)cachedCallback;

            // Slot 3 (mask 7168) equal to 2048 means enabled changed, so the provider capturing it
            // is rebuilt.
            changed = (flags & 7168) == 2048;
            Object cachedEnabled = composer2.rememberedValue();
            if (changed || cachedEnabled == empty) {
                cachedEnabled = new EnabledProvider(2);
                ((EnabledProvider)cachedEnabled).enabled = enabled;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(cachedEnabled);
            }
            SelectorLambda enabledProvider = (SelectorLambda)cachedEnabled;

            JsonFactory.selectionList(
                dividerModifier, options, factory_createAction,
                selectedProvider, callbackProvider,
                enabledProvider, null, null,
                composer2, 6, 192
            );
        } else {
            composer2.skipToGroupEnd();
        }

        // Same restart pattern as the other functions, keeping the arguments and the original
        // flags.
        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            ValueRestartLambda lambdaToSet = new ValueRestartLambda(5);
            lambdaToSet.value = selectedValue;
            lambdaToSet.spec = optionData;
            lambdaToSet.callback = callback;
            lambdaToSet.enabled = enabled;
            lambdaToSet.changed = changedFlags;
            VarHandle.storeStoreFence();
            updater.updateScope(lambdaToSet);
        }
    }

    /**
     * Slider form of an option list. The spec's title resource becomes the title, and a label
     * function built from the spec formats each option; the slider itself is drawn by
     * ValuesSliderContent.
     */
    public static final void ValuesSlider(
        Integer selectedValue,
        SettingItemData optionData,
        UnaryFunction callback,
        boolean enabled,
        Composer composer,
        int changedFlags
    ) {
        Composer composer2 = composer;
        composer2.startRestartGroup(-1525459249);
        int flags = changedFlags;

        if ((changedFlags & 6) == 0) {
            flags |= ((changedFlags & 8) == 0 ? composer2.changed(selectedValue) : composer2.changedInstance(selectedValue)) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            flags |= (((changedFlags & 64) == 0 ? composer2.changed(optionData) : composer2.changedInstance(optionData)) ? 32 : 16);
        }
        if ((changedFlags & 384) == 0) {
            flags |= (composer2.changedInstance(callback) ? 256 : 128);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= (composer2.changed(enabled) ? 2048 : 1024);
        }

        // The same 1171/1170 test as ValueListSection, since this function has the same
        // four-argument layout.
        if (composer2.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            Integer defaultSelected = optionData.titleRes();
            List options = optionData.options();

            // Slot 1 (mask 112) equal to 32 means optionData changed; with the instance bit 64
            // set, a new instance also counts.
            boolean changed = (flags & 112) == 32 || ((flags & 64) != 0 && composer2.changedInstance(optionData));

            Object cachedSelector = composer2.rememberedValue();
            if (changed || cachedSelector == Composer.Companion.getEmpty()) {
                cachedSelector = new FunctionButtonActionPanelKt$ValuesSlider$1$1(optionData);
                composer2.updateRememberedValue(cachedSelector);
            }
            UnaryFunction displayLabel = (UnaryFunction)cachedSelector;

            // Shifting by six moves callback from 0x380 to 0xE000, the statusFormatter slot, and
            // enabled from 0x1C00 to 0x70000, the enabled slot, while selectedValue stays in bits
            // 1 to 3.
            int shiftedFlags = flags << 6;
            ValuesSliderContent(
                selectedValue,
                defaultSelected,
                options,
                displayLabel,
                callback,
                enabled,
                composer2,
                (flags & 14) |
                (shiftedFlags & 57344) |
                (shiftedFlags & 0x70000)
            );
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            ValueRestartLambda lambdaToSet = new ValueRestartLambda(4);
            lambdaToSet.value = selectedValue;
            lambdaToSet.spec = optionData;
            lambdaToSet.callback = callback;
            lambdaToSet.enabled = enabled;
            lambdaToSet.changed = changedFlags;
            VarHandle.storeStoreFence();
            updater.updateScope(lambdaToSet);
        }
    }

    /**
     * Draws a title and a row holding a slider over option positions and a fixed-width text label
     * for the current option. The slider works on indexes 0 to lastIndex of options, and moves go
     * through the cached change callback.
     */
    public static final void ValuesSliderContent(
        Integer selectedValue,
        Integer defaultSelected,
        List options,
        UnaryFunction displayLabel,
        UnaryFunction statusFormatter,
        boolean enabled,
        Composer composer,
        int changedFlags
    ) {
        Composer composer2 = composer;
        int flags = changedFlags;
        composer2.startRestartGroup(-1506932336);

        if ((changedFlags & 6) == 0) {
            flags |= (((changedFlags & 8) == 0 ? composer2.changed(selectedValue) : composer2.changedInstance(selectedValue)) ? 4 : 2);
        }
        if ((changedFlags & 48) == 0) {
            // Compared by value: a different resource id means a different title.
            flags |= (composer2.changed(defaultSelected) ? 32 : 16);
        }
        if ((changedFlags & 384) == 0) {
            flags |= (composer2.changedInstance(options) ? 256 : 128);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= (composer2.changedInstance(displayLabel) ? 2048 : 1024);
        }
        if ((changedFlags & 24576) == 0) {
            flags |= (composer2.changedInstance(statusFormatter) ? 16384 : 8192);
        }
        if ((changedFlags & 196608) == 0) {
            flags |= (composer2.changed(enabled) ? 131072 : 65536);
        }

        if (composer2.shouldExecute((flags & 74899) != 74898, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier labelModifier = ComposeUtils.paddingEdgesDefaults(
                companion, 0.0F, 22.0F, 0.0F, 6.0F, 5
            );

            // A null title resource falls back to a fixed resource id.
            int labelResId = (defaultSelected != null) ? defaultSelected : 2131886926;
            String statusLabel = ComposeUiUtils.getString(composer2, labelResId);

            // Shifting the enabled slot (0x70000) right by nine gives 896, SectionTitle's enabled
            // slot.
            SectionTitle.title(labelModifier, statusLabel, enabled, composer2, ((flags >> 9) & 896) | 6, 0);

            Object stateHolder = composer2.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            // The index state is created only when the slot is empty, seeded with the position of
            // selectedValue in options; indexOf gives -1 when the value is not in the list. After
            // that the slider position lives in this state, and a new selectedValue argument does
            // not reset it.
            if (stateHolder == empty) {
                int optionIndex = options.indexOf(selectedValue);
                ParcelableIntState selectorState = new ParcelableIntState(optionIndex);
                composer2.updateRememberedValue(selectorState);
                stateHolder = selectorState;
            }
            IntStateValue stateOut = (IntStateValue)stateHolder;

            Modifier rowModifier = TextStyleFactory.itemModifier;
            RowAlignment factory_createRow = Alignment.Companion.getTop();
            // The row uses the arrangement object from MediaCodecUtils.FIRST_SINGLETON and aligns
            // its children to the top.
            RowMeasurePolicy rowScope = RowLayout.measurePolicy(
                MediaCodecUtils.FIRST_SINGLETON, factory_createRow, composer2, 48
            );

            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap provider = composer2.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowScope);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), provider);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeHelpers.setNodeUpdate(composer2, d.g);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);

            ParcelableIntState intState = (ParcelableIntState)stateOut;
            // The slider works in float index space, so the stored int index is converted for it.
            float value = intState.intValue();
            int maxValue = ComposeUtils.lastIndex(options);
            // The range runs from 0 to lastIndex. With five options the range is 0 to 4 and steps
            // is 3, the stops between the two ends.
            ValueRange range = new ValueRange(0.0F, (float)maxValue);
            // With a single option lastIndex is 0 and maxValue - 1 is -1, so max clamps steps to
            // 0.
            int steps = Math.max(0, maxValue - 1);
            // Weight 1 with fill lets the slider take all width left over beside the fixed 66-wide
            // label.
            androidx.compose.foundation.layout.LayoutWeightElement slider = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);

            // 0xE000 == 0x4000 tests whether the statusFormatter slot changed; a new options
            // instance also forces a rebuild, because the callback holds the options list.
            boolean onChangeChanged = (flags & 0xE000) == 0x4000 | composer2.changedInstance(options);
            Object onChangeCached = composer2.rememberedValue();
            if (onChangeChanged || onChangeCached == empty) {
                // The callback holds the status formatter, the options and the index state it
                // updates.
                LambdaDispatcher4 callback = new LambdaDispatcher4(10);
                onChangeCached = callback;
                callback.onChange = statusFormatter;
                callback.options = options;
                callback.indexState = stateOut;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(onChangeCached);
            }
            UnaryFunction changedCallback = (UnaryFunction)onChangeCached;

            // Shifting the enabled slot (0x70000) right by six gives 0x1C00, the slider's fourth
            // slot, which holds enabled.
            SliderComponent.slider(
                value,
                changedCallback,
                slider,
                enabled,
                range,
                steps,
                null, null, null,
                composer2,
                (flags >> 6) & 0x1c00,
                448
            );

            // Reading the state again here makes the label follow the slider. Index 2 shows the
            // formatted text of options.get(2).
            Integer optionValue = intState.intValue();
            String formattedLabel = (String)displayLabel.invoke(options.get(optionValue));
            long labelColor = ColorPalette.textColor;
            // A fixed 66 width keeps the slider from resizing as label lengths change.
            Modifier sliderLabelModifier = LayoutModifiersKt.width(companion, 66.0F);

            TextComponent.text(
                formattedLabel,
                TextUnitKt.getSp(15),
                sliderLabelModifier, null, labelColor,
                6, 0, 0, 0, 0L, null, null,
                composer2, 432, 0, 4040
            );

            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            SliderRestartLambda lambdaToSet = new SliderRestartLambda(3);
            lambdaToSet.value = selectedValue;
            lambdaToSet.titleRes = defaultSelected;
            lambdaToSet.options = options;
            lambdaToSet.formatter = displayLabel;
            lambdaToSet.onChange = statusFormatter;
            lambdaToSet.enabled = enabled;
            lambdaToSet.changed = changedFlags;
            VarHandle.storeStoreFence();
            updater.updateScope(lambdaToSet);
        }
    }

    /**
     * Picks the editor for a preset item by its concrete class. Text and float items go to
     * ValueListSection, both integer kinds to ValuesSlider and two-value items to
     * TwoValuesSliders, each with callback wrapped for that kind. Any other class draws nothing.
     */
    public static final void ActionItemContent(
        BaseWrapper itemWrapper,
        boolean enabled,
        UnaryFunction callback,
        Composer composer,
        int changedFlags
    ) {
        Composer composer2 = composer;
        composer2.startRestartGroup(1070366963);

        // Unlike the other functions, all three arguments are compared here whatever the caller
        // sent, since the caller passes 0.
        int flags = changedFlags | (composer2.changedInstance(itemWrapper) ? 4 : 2);
        flags |= (composer2.changed(enabled) ? 32 : 16);
        flags |= (composer2.changedInstance(callback) ? 256 : 128);

        // 0x93 (147) is bit 0 plus the low bits of the three slots; 146 = 2+16+128 means all three
        // arguments are unchanged.
        if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (itemWrapper instanceof TextActionItem) {
                composer2.startReplaceGroup(2125473496);
                String textValue = ((TextActionItem)itemWrapper).value;
                StringSpec factory_textAction = TextActionItem.SPEC;

                // Slot 2 (0x380) equal to 256 means the callback changed, so the wrapper that
                // captures it is rebuilt.
                boolean changed = (flags & 0x380) == 256;
                Object cachedAction = composer2.rememberedValue();
                ArrangementLayout empty = Composer.Companion.getEmpty();
                if (changed || cachedAction == empty) {
                    cachedAction = new DispatchingFunction(7);
                    ((DispatchingFunction)cachedAction).callback = callback;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(cachedAction);
                }
                UnaryFunction textCallback = (UnaryFunction)cachedAction;

                // 0x30 fills bits 4 and 5 of the spec slot, so ValueListSection skips comparing
                // the spec itself and treats it as unchanged. Shifting enabled from slot 1 (0x70)
                // left by six lands it at 0x1C00, the callee's enabled slot.
                ValueListSection(
                    textValue,
                    factory_textAction,
                    textCallback,
                    enabled,
                    composer2,
                    0x30 | ((flags << 6) & 0x1C00)
                );
                composer2.endReplaceGroup();
            } else if (itemWrapper instanceof FloatActionItem) {
                composer2.startReplaceGroup(2125480918);
                Float floatValue = ((FloatActionItem)itemWrapper).value;
                SliderLabelFormatter factory_floatAction = FloatActionItem.SPEC;

                boolean changed = (flags & 0x380) == 256;
                Object cachedAction = composer2.rememberedValue();
                ArrangementLayout empty = Composer.Companion.getEmpty();
                if (changed || cachedAction == empty) {
                    cachedAction = new DispatchingFunction(8);
                    ((DispatchingFunction)cachedAction).callback = callback;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(cachedAction);
                }
                UnaryFunction floatCallback = (UnaryFunction)cachedAction;

                // Float items reuse the list editor with their own spec, so a float value is
                // chosen from a list rather than a slider.
                ValueListSection(
                    floatValue,
                    factory_floatAction,
                    floatCallback,
                    enabled,
                    composer2,
                    0x30 | ((flags << 6) & 0x1C00)
                );
                composer2.endReplaceGroup();
            } else if (itemWrapper instanceof IntegerActionItem) {
                composer2.startReplaceGroup(2125488280);
                Integer intValue = ((IntegerActionItem)itemWrapper).value;
                SliderLabelFormatter factory_intAction = IntegerActionItem.SPEC;

                boolean changed = (flags & 0x380) == 256;
                Object cachedAction = composer2.rememberedValue();
                ArrangementLayout empty = Composer.Companion.getEmpty();
                if (changed || cachedAction == empty) {
                    cachedAction = new DispatchingFunction(9);
                    ((DispatchingFunction)cachedAction).callback = callback;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(cachedAction);
                }
                UnaryFunction intCallback = (UnaryFunction)cachedAction;

                // Integer items go to the slider editor with the same flag mapping as the list
                // editor, because ValuesSlider has the same argument layout.
                ValuesSlider(
                    intValue,
                    factory_intAction,
                    intCallback,
                    enabled,
                    composer2,
                    0x30 | ((flags << 6) & 0x1C00)
                );
                composer2.endReplaceGroup();
            } else if (itemWrapper instanceof TwoValuesActionItem) {
                composer2.startReplaceGroup(2125495821);
                TwoValuesActionItem twoValues = (TwoValuesActionItem)itemWrapper;
                Integer primary = twoValues.first;
                Integer secondary = twoValues.second;
                TwoValuesSpec factory_twoValues = TwoValuesActionItem.SPEC;

                // Both two-value callbacks capture the item as well as the callback, so a new item
                // instance also rebuilds them.
                boolean firstChanged = (flags & 0x380) == 256 | composer2.changedInstance(itemWrapper);
                Object firstCached = composer2.rememberedValue();
                ArrangementLayout empty = Composer.Companion.getEmpty();
                if (firstChanged || firstCached == empty) {
                    // Separate wrappers for the first and second value, each holding the outer
                    // callback and the item.
                    firstCached = new RangeCallbackLambda(0);
                    ((RangeCallbackLambda)firstCached).callback = callback;
                    ((RangeCallbackLambda)firstCached).item = itemWrapper;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(firstCached);
                }
                UnaryFunction onPrimary = (UnaryFunction)firstCached;

                boolean secondChanged = (flags & 0x380) == 256 | composer2.changedInstance(itemWrapper);
                Object secondCached = composer2.rememberedValue();
                if (secondChanged || secondCached == empty) {
                    secondCached = new RangeCallbackLambda(1);
                    ((RangeCallbackLambda)secondCached).callback = callback;
                    ((RangeCallbackLambda)secondCached).item = itemWrapper;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(secondCached);
                }
                UnaryFunction onSecondary = (UnaryFunction)secondCached;

                // 0x180 fills bits 7 and 8 of the SPEC slot, so TwoValuesSliders skips its own
                // SPEC comparison. Shifting enabled from 0x70 left by twelve lands it at 0x70000,
                // that function's enabled slot.
                TwoValuesSliders(primary, secondary, onPrimary, onSecondary, enabled,
                    composer2, 0x180 | (flags << 12 & 0x7_0000));
                composer2.endReplaceGroup();
            } else if (itemWrapper instanceof IntegerActionItem2) {
                composer2.startReplaceGroup(2125508000);
                Integer intValue = ((IntegerActionItem2)itemWrapper).value;
                SliderLabelFormatter factory_intAction2 = IntegerActionItem2.SPEC;

                boolean changed = (flags & 0x380) == 256;
                Object cachedAction = composer2.rememberedValue();
                ArrangementLayout empty = Composer.Companion.getEmpty();
                if (changed || cachedAction == empty) {
                    cachedAction = new DispatchingFunction(10);
                    ((DispatchingFunction)cachedAction).callback = callback;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(cachedAction);
                }
                UnaryFunction intCallback = (UnaryFunction)cachedAction;

                // IntegerActionItem2 takes the same slider path as IntegerActionItem but with its
                // own spec and callback wrapper.
                ValuesSlider(
                    intValue,
                    factory_intAction2,
                    intCallback,
                    enabled,
                    composer2,
                    0x30 | ((flags << 6) & 0x1C00)
                );
                composer2.endReplaceGroup();
            } else {
                // Empty group for any other item class, so this branch still occupies its own
                // group.
                composer2.startReplaceGroup(1466453485);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope updater = composer2.endRestartGroup();
        if (updater != null) {
            // The restart lambda keeps the item, the enabled flag and the callback for re-running
            // this function.
            ItemRestartLambda lambdaToSet = new ItemRestartLambda(2);
            lambdaToSet.item = itemWrapper;
            lambdaToSet.enabled = enabled;
            lambdaToSet.callback = callback;
            VarHandle.storeStoreFence();
            updater.updateScope(lambdaToSet);
        }
    }
}
