/*
 * Builds the settings screens with Compose. SettingsCategoryScreen shows a bold title over a
 * scrollbar-wrapped lazy column. SettingsList and SettingSubPanelOption turn a category name into
 * a node through the SettingsCategoryViewModel obtained from the host activity, and keep that
 * selection in step through an effect keyed on both values. SettingsList then shows either a plain
 * lazy list or PortraitSettingsLayout, depending on orientation. SettingsEntryContent and
 * CategoryContent send a selected node to its panel, and entryTitle labels the rows. Each
 * composable that opens a restart group compares its arguments against change bits, skips when
 * nothing changed, and registers a restart lambda that re-runs it with the same arguments.
 */
package com.obrodex.android.settings.ui.category;

import android.app.Activity;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.d;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.BaseSettingsCategoryItem;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.category.camera.CameraPanelSections;
import com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonActionPanelKt;
import com.obrodex.android.settings.ui.category.httpapi.HttpApiPanelKt;
import com.obrodex.android.settings.ui.category.hwcam.HwAudioPanelKt;
import com.obrodex.android.settings.ui.category.media.MediaPanelKt;
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;

import unnamed.AboutPanels;
import unnamed.Alignments;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.BinaryFunction;
import unnamed.BlendModeColorFilter2;
import unnamed.BlendModes;
import unnamed.BoxLayoutPolicy;
import unnamed.Colors;
import unnamed.CameraUiUtils;
import unnamed.CategoryComposable;
import unnamed.CategoryHeader;
import unnamed.CategoryRestartLambda;
import unnamed.CategoryScreenLambda;
import unnamed.ChangeComparator;
import unnamed.Checks;
import unnamed.ClickHandlerLambda;
import unnamed.CloudPanels;
import unnamed.CodecFormatUtils;
import unnamed.CodecUtilsKt;
import unnamed.CollectionUtils;
import unnamed.ColorPalette;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnLayouts;
import com.obrodex.android.settings.ui.category.audio.AudioPanelKt;
import com.obrodex.android.settings.ui.category.luts.LutsPanelKt;
import com.obrodex.android.settings.ui.category.presets.PresetsPanelKt;
import unnamed.ComposeFunctions;
import unnamed.ComposeHelpers;
import unnamed.ComposeHelpers3;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils3;
import unnamed.ComposeUtils4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DebugPanels;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DefaultsHolder2;
import unnamed.DispatchLambda3;
import unnamed.DispatchedAction;
import unnamed.EmptyModelExtras;
import unnamed.EntryList;
import unnamed.HostActivity;
import unnamed.HwMediaPanels;
import unnamed.IdGenerator;
import unnamed.InteractionState;
import unnamed.LabelTexts;
import unnamed.LambdaDispatcher4;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutModifiersKt;
import unnamed.LazyListDefaults;
import unnamed.ListRestartLambda;
import unnamed.LocalStoreOwner;
import unnamed.MediaCodecUtils;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import unnamed.NamedSettingsNode;
import kotlin.jvm.functions.Function0;
import unnamed.Objects2;
import unnamed.PanelFallback;
import unnamed.ReflectionHelpers;
import unnamed.RemoteControllerSettingsKt;
import unnamed.RowLayoutPolicy;
import unnamed.RowLayouts;
import unnamed.RowRestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.ScreenRestartLambda;
import unnamed.ScrollModifiers;
import unnamed.SettingsCallback;
import unnamed.SettingsNode;
import unnamed.SettingsSwitchMaps;
import unnamed.SettingsUiUtils;
import unnamed.SettingsUpdater4;
import unnamed.SharedSettingsState;
import unnamed.SharedStateHolder;
import unnamed.StateHolder;
import unnamed.StateValueReader;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.text.StringsKt;
import unnamed.TextUtils2;
import unnamed.TextWeight;
import unnamed.TypeFactory;
import unnamed.UiActionLambda;
import unnamed.UiNodeDefaults;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ValueProvider2;
import unnamed.WindowSizeInfo;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composable functions and the entryTitle helper. It declares no fields, and
 * being abstract it cannot be instantiated directly.
 */
public abstract class SettingsComposablesKt {
    /**
     * Draws the category list: a bold title, then a lazy column whose items come from
     * CategoryScreenLambda. remoteViewModelArg is replaced by a view model fetched from the local
     * ViewModelStoreOwner whenever defaults are computed, so callers normally pass null with bit 0
     * of changed clear. onBack is forwarded into the item content.
     */
    public static final void SettingsCategoryScreen(RemoteViewModel remoteViewModelArg, UnaryFunction onBack, Composer composer, int changed) {
        RemoteViewModel remoteViewModel;
        // Dereferences onBack first, so a null callback fails with NullPointerException before any
        // group is opened on the composer.
        onBack.getClass();
        Composer impl = composer;
        // Opens the restart group. Every path below, including the early return when no activity
        // is found, must reach endRestartGroup or the group structure is left unbalanced.
        impl.startRestartGroup(-1786644760);
        // Bit flags describing which arguments changed since the last composition
        int bits = changed | 2 | (impl.changedInstance(onBack) ? 0x20 : 0x10);
        // The remote view model slot is always marked unchanged (2), so skipping depends only on
        // onBack and the force bit. Example: onBack unchanged gives 0x12, and 0x12 & 0x13 is 18,
        // so with bit 0 clear the body is skipped. onBack changed gives 0x22, which masks to 0x02,
        // so the body runs.
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            // Defaults are resolved between startDefaults and endDefaults so that the composer can
            // treat this section separately from the rest of the body.
            impl.startDefaults();
            // Fetches a fresh RemoteViewModel when bit 0 of changed is clear or the composer
            // reports invalid defaults. Otherwise the defaults section is skipped and the caller's
            // argument is used as is.
            if ((changed & 1) == 0 || impl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                // With no ViewModelStoreOwner in composition there is no store to hold the view
                // model, so an IllegalStateException is raised with this message.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.defaultFactory(owner, impl);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory. Any other owner gets
                // EmptyModelExtras.INSTANCE.
                ModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                remoteViewModel = (RemoteViewModel) Checks.obtainViewModel(TypeFactory.FACTORY.typeOf(RemoteViewModel.class), owner, factory, extras, impl);
                // Clears bits 1 to 3, the change slot of the first parameter, because its value
                // now comes from the defaults section and not from the caller. Example: 0x12
                // becomes 0x10.
                bits &= 0xFFFFFFF1;
            } else {
                impl.skipToGroupEnd();
                remoteViewModel = remoteViewModelArg;
                bits &= 0xFFFFFFF1;
            }
            impl.endDefaults();
            // The host activity is read from the DefaultsHolder2.defaults composition local. When
            // it is null, the group is closed at once and a restart lambda is still registered.
            // Nothing is drawn now, but a later recomposition retries with the same arguments.
            Activity activity = (Activity) impl.consume(DefaultsHolder2.defaults);
            if (activity == null) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope == null) {
                    return;
                } else {
                    // Restart lambda tagged 0 for this early exit, carrying the resolved view
                    // model and onBack. The store-store fence orders those field writes before the
                    // lambda is handed to the scope.
                    ScreenRestartLambda restart = new ScreenRestartLambda(0);
                    restart.viewModel = remoteViewModel;
                    restart.onBack = onBack;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
            }
            // The cast requires the activity to be a HostActivity. Any other Activity subclass
            // fails here with ClassCastException.
            HostActivity ev = (HostActivity) activity;
            ModelFactory factory = CodecFormatUtils.defaultFactory(ev, impl);
            ModelExtras extras = ev.getDefaultViewModelCreationExtras();
            // SettingsCategoryViewModel is obtained with the activity as owner, as in SettingsList
            // and SettingSubPanelOption, not with the local store owner used for RemoteViewModel
            // above.
            SettingsCategoryViewModel viewModel = (SettingsCategoryViewModel) Checks.obtainViewModel(TypeFactory.FACTORY.typeOf(SettingsCategoryViewModel.class), ev, factory, extras, impl);
            // List state starting at item 0 with offset 0. The same object drives the scrollbar
            // modifier and the lazy column, and it is also a key for the effect and the content
            // lambda.
            androidx.compose.foundation.lazy.b listState = LazyListDefaults.rememberLazyListState(0, 0, impl, 3);
            // Three view-model flows are collected into State objects. The lambdas below capture
            // these State delegates rather than their current values, so the reads happen whenever
            // those lambdas run.
            State categoriesState$delegate = SnapshotStateKt.collectAsState(viewModel.categoriesState, null, impl, 0, 1);
            State selectedCategory$delegate = SnapshotStateKt.collectAsState(viewModel.selectedCategory, null, impl, 0, 1);
            State pendingSelection$delegate = SnapshotStateKt.collectAsState(viewModel.pendingSelection, null, impl, 0, 1);
            // A Boolean state starting at true. It is created on first composition only and kept
            // across recompositions, and only the effect lambda below receives it.
            Object initialize = impl.rememberedValue();
            if (initialize == Composer.Companion.getEmpty()) {
                initialize = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(initialize);
            }
            StateHolder captureVisible$delegate = (StateHolder) initialize;
            // The effect lambda is rebuilt when the categories state, the selection state or the
            // list state object changes, or on first composition. It captures the visibility flag,
            // the list state and both states, with null as the trailing argument.
            boolean changedKeys = impl.changed(categoriesState$delegate) | impl.changed(selectedCategory$delegate) | impl.changed(listState);
            Object effectArg = impl.rememberedValue();
            if (changedKeys || effectArg == Composer.Companion.getEmpty()) {
                effectArg = new SettingsCategoryScreenKt$SettingsCategoryScreen$1$1(captureVisible$delegate, listState, categoriesState$delegate, selectedCategory$delegate, null);
                impl.updateRememberedValue(effectArg);
            }
            Unit unitKey = Unit.INSTANCE;
            // The effect is keyed on Unit.INSTANCE rather than on the captured inputs, so its key
            // is the same value on every composition.
            Mp3Tables.launchedEffect(impl, (BinaryFunction) effectArg, unitKey);
            // ChangeComparator tag 1 captures the category view model. It is rebuilt when a
            // different view model instance arrives, and is then passed to WithLifecycleOwner with
            // Unit as the key.
            boolean observerChanged = impl.changedInstance(viewModel);
            Object lifecycleObserver = impl.rememberedValue();
            if (observerChanged || lifecycleObserver == Composer.Companion.getEmpty()) {
                ChangeComparator observer = new ChangeComparator(1);
                lifecycleObserver = observer;
                observer.target = viewModel;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lifecycleObserver);
            }
            ComposeUiUtils2.WithLifecycleOwner(unitKey, null, (UnaryFunction) lifecycleObserver, impl, 6);
            long titleSize = TextUnitKt.getSp(21);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Title text from a string resource at 21sp in bold. It is emitted before the list, so
            // it sits above the list in the same parent.
            Mp3Tables.textResource(2131887088, titleSize, ComposeUtils.paddingEdgesDefaults(modifierCompanion, 19.0f, 25.0f, 0.0f, 10.0f, 4), TextWeight.BOLD, 0L, 0, 0, 0, 0, 0L, null, null, impl, 3120, 4080);
            // The scrollbar reads listState, and fillHeight with fraction 1.0 is applied on top of
            // it before the modifier reaches the column.
            Modifier weightedModifier = LayoutModifiersKt.fillHeight(ScrollModifiers.scrollbar(modifierCompanion, listState, 126), 1.0f);
            // The content lambda is rebuilt when any captured state or view model changes. (bits &
            // 112) == 32 tests the onBack slot, bits 4 to 6, for the changed value. Example: a
            // changed onBack sets 0x20, and 0x20 & 0x70 is 32, so the lambda is rebuilt around the
            // new callback.
            boolean changedState = 
                    impl.changed(categoriesState$delegate) | impl.changedInstance(remoteViewModel) | 
                    impl.changed(selectedCategory$delegate) | ((bits & 112) == 32);
            changedState = changedState | 
                    impl.changed(pendingSelection$delegate);
            changedState = changedState | impl.changedInstance(viewModel);
            boolean shouldUpdate = changedState;
            Object content = impl.rememberedValue();
            if (shouldUpdate || content == Composer.Companion.getEmpty()) {
                // CategoryScreenLambda tag 1 captures all six inputs. The fence orders those
                // writes before the lambda is stored in the slot table.
                CategoryScreenLambda provider = new CategoryScreenLambda(1);
                content = provider;
                provider.categories = categoriesState$delegate;
                provider.remoteViewModel = remoteViewModel;
                provider.selected = selectedCategory$delegate;
                provider.onBack = onBack;
                provider.pending = pendingSelection$delegate;
                provider.viewModel = viewModel;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(content);
            }
            // The lazy column receives the remembered content, the scrollbar and height modifier,
            // and the shared listState.
            ComposeFunctions.lazyColumn(0, 508, null, null, impl, null, (UnaryFunction) content, weightedModifier, null, null, listState, false, false);
        } else {
            // Skipped path: nothing is emitted again, and the caller's view model is kept so the
            // restart lambda can carry it.
            impl.skipToGroupEnd();
            remoteViewModel = remoteViewModelArg;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        } else {
            // Normal exit registers restart tag 1, so a later recomposition re-invokes the screen
            // with the same view model and onBack.
            ScreenRestartLambda restart = new ScreenRestartLambda(1);
            restart.viewModel = remoteViewModel;
            restart.onBack = onBack;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Resolves selectedCategoryName to a node through the activity's SettingsCategoryViewModel and
     * keeps the selection in step through an effect. It then shows SettingsLazyList for that node
     * in landscape, or PortraitSettingsLayout in portrait.
     */
    public static final void SettingsList(String selectedCategoryName, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(376830176);
        int bits = changed | (impl.changed(selectedCategoryName) ? 4 : 2);
        // One argument: bits 1 to 3 hold 4 when the name changed and 2 otherwise. Example: an
        // unchanged name gives 2, and 2 & 3 equals 2, so with bit 0 clear the body is skipped.
        if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
            // Same missing-activity exit as SettingsCategoryScreen: the group closes and restart
            // tag 1 is registered with the name.
            Activity activity = (Activity) impl.consume(DefaultsHolder2.defaults);
            if (activity == null) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope == null) {
                    return;
                } else {
                    ListRestartLambda restart = new ListRestartLambda(1);
                    restart.category = selectedCategoryName;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
            }
            HostActivity ev = (HostActivity) activity;
            ModelFactory factory = CodecFormatUtils.defaultFactory(ev, impl);
            ModelExtras extras = ev.getDefaultViewModelCreationExtras();
            SettingsCategoryViewModel viewModel = (SettingsCategoryViewModel) Checks.obtainViewModel(TypeFactory.FACTORY.typeOf(SettingsCategoryViewModel.class), ev, factory, extras, impl);
            State selectedState = SnapshotStateKt.collectAsState(viewModel.selectedCategory, null, impl, 0, 1);
            // The current selection value is read here only to serve as a key for the remembered
            // lookup below.
            SettingsNode selected = (SettingsNode) selectedState.getValue();
            // The lookup by name reruns when the current selection value changes or when the name
            // slot reports changed (bits & 14 equals 4). Otherwise the remembered node is reused,
            // and selectCategoryByName is not called again.
            boolean selectedChanged = impl.changed(selected) | ((bits & 14) == 4);
            Object software = impl.rememberedValue();
            if (selectedChanged || software == Composer.Companion.getEmpty()) {
                software = viewModel.selectCategoryByName(selectedCategoryName);
                impl.updateRememberedValue(software);
            }
            SettingsNode selectedCategory = (SettingsNode) software;
            // The shared settings state comes from a composition local. It is a key of the sync
            // lambda, so a different instance rebuilds that lambda.
            SharedSettingsState sharedState = (SharedSettingsState) impl.consume(SharedStateHolder.sharedState);
            SettingsNode currentSelection = (SettingsNode) selectedState.getValue();
            // The sync lambda is rebuilt when the resolved node, the name or the shared state
            // instance changes. It captures all three, plus null.
            boolean needsSync = impl.changed(selectedCategory) | ((bits & 14) == 4) | impl.changedInstance(sharedState);
            Object syncEffect = impl.rememberedValue();
            if (needsSync || syncEffect == Composer.Companion.getEmpty()) {
                syncEffect = new SettingsListKt$SettingsList$1$1(selectedCategory, selectedCategoryName, sharedState, null);
                impl.updateRememberedValue(syncEffect);
            }
            // The effect is keyed on two values: the selection the view model currently holds, and
            // the node resolved from the name.
            Mp3Tables.launchedEffectPair(currentSelection, selectedCategory, (BinaryFunction) syncEffect, impl);
            // Orientation comes from WindowSizeInfo. Each branch sits in its own replace group
            // with a distinct key, so switching orientation replaces the content instead of
            // reusing the other branch's slots.
            boolean isLandscape = ((WindowSizeInfo) impl.consume(ScreenDefaults.loadingSpec)).isLandscape;
            if (isLandscape) {
                impl.startReplaceGroup(-895988791);
                // SettingsLazyList receives the remembered node resolved from the name, not the
                // view model's live selection.
                SettingsLazyList(selectedCategory, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-895926295);
                // Passing changed 0 leaves bit 0 clear, so PortraitSettingsLayout fetches its own
                // RemoteSettingsViewModel instead of using the null passed here.
                PortraitSettingsLayout(viewModel, null, impl, 0);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        } else {
            // Normal exit restarts with tag 2, carrying the same category name.
            ListRestartLambda restart = new ListRestartLambda(2);
            restart.category = selectedCategoryName;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Portrait layout: a column holding a bold title box and then a lazy column of categories. It
     * also runs two effects built around the list state and the view model, plus a lifecycle
     * observer that receives both view models and the derived options. remoteSettings is replaced
     * from the local ViewModelStoreOwner whenever defaults are computed.
     */
    public static final void PortraitSettingsLayout(SettingsCategoryViewModel viewModel, RemoteSettingsViewModel remoteSettings, Composer composer, int changed) {
        RemoteSettingsViewModel remoteSettings2;
        Composer impl = composer;
        impl.startRestartGroup(-689117706);
        // remoteSettings is always marked unchanged (0x10), so skipping depends on viewModel
        // alone. Example: an unchanged viewModel gives 2 | 0x10 = 0x12, which equals 18 under the
        // 0x13 mask, so the body is skipped unless bit 0 is set.
        int bits = changed | (impl.changedInstance(viewModel) ? 4 : 2) | 0x10;
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            impl.startDefaults();
            // Same defaults rule as SettingsCategoryScreen. Here no change bits are cleared
            // afterwards.
            if ((changed & 1) == 0 || impl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = CodecFormatUtils.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                remoteSettings2 = (RemoteSettingsViewModel) Checks.obtainViewModel(TypeFactory.FACTORY.typeOf(RemoteSettingsViewModel.class), owner, factory, extras, impl);
            } else {
                impl.skipToGroupEnd();
                remoteSettings2 = remoteSettings;
            }
            impl.endDefaults();
            State categoriesState$delegate = SnapshotStateKt.collectAsState(viewModel.categoriesState, null, impl, 0, 1);
            // The derived options state is created on first composition only, and reads the
            // categories State object through StateValueReader tag 0. Because it is never rebuilt,
            // it keeps the State delegate it captured first and sees later values through that
            // object.
            Object initialize = impl.rememberedValue();
            if (initialize == Composer.Companion.getEmpty()) {
                StateValueReader reader = new StateValueReader(0);
                reader.source = categoriesState$delegate;
                VarHandle.storeStoreFence();
                initialize = SnapshotStateKt.derivedStateOf(reader);
                impl.updateRememberedValue(initialize);
            }
            ValueProvider2 options = (ValueProvider2) initialize;
            State selectedOptionState$delegate = SnapshotStateKt.collectAsState(viewModel.lastSelection, null, impl, 0, 1);
            // The list state is seeded from the view model's selectedIndex and lastIndex.
            androidx.compose.foundation.lazy.b lazyState = LazyListDefaults.rememberLazyListState(viewModel.selectedIndex, viewModel.lastIndex, impl, 0);
            // First effect: keyed on lazyState. Its lambda is rebuilt when the list state or the
            // view model instance changes.
            boolean syncChanged = impl.changed(lazyState) | impl.changedInstance(viewModel);
            Object syncEffect2 = impl.rememberedValue();
            if (syncChanged || syncEffect2 == Composer.Companion.getEmpty()) {
                syncEffect2 = new SettingsListKt$PortraitSettingsLayout$1$1(lazyState, viewModel, null);
                impl.updateRememberedValue(syncEffect2);
            }
            Mp3Tables.launchedEffect(impl, (BinaryFunction) syncEffect2, lazyState);
            // Second effect: keyed on Unit and capturing the view model, the list state and the
            // categories state. Its lambda is rebuilt when any of those three changes.
            boolean triggerChanged = impl.changedInstance(viewModel) | impl.changed(categoriesState$delegate) | impl.changed(lazyState);
            Object trigger = impl.rememberedValue();
            if (triggerChanged || trigger == Composer.Companion.getEmpty()) {
                trigger = new SettingsListKt$PortraitSettingsLayout$2$1(viewModel, lazyState, categoriesState$delegate, null);
                impl.updateRememberedValue(trigger);
            }
            Unit unitKey = Unit.INSTANCE;
            Mp3Tables.launchedEffect(impl, (BinaryFunction) trigger, unitKey);
            // LambdaDispatcher4 tag 29 captures the category view model, the remote settings view
            // model and options. It is rebuilt when either view model instance changes. options is
            // not a key because it is created only once.
            boolean captureChanged = impl.changedInstance(viewModel) | impl.changedInstance(remoteSettings2);
            Object lifecycleObserver = impl.rememberedValue();
            if (captureChanged || lifecycleObserver == Composer.Companion.getEmpty()) {
                LambdaDispatcher4 observer = new LambdaDispatcher4(29);
                lifecycleObserver = observer;
                observer.captureA = viewModel;
                observer.captureB = remoteSettings2;
                observer.captureC = options;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lifecycleObserver);
            }
            ComposeUiUtils2.WithLifecycleOwner(unitKey, null, (UnaryFunction) lifecycleObserver, impl, 6);
            // The title string is read once and reused both by the lambda attached to the title
            // box and by the title text itself.
            String title = ComposeUiUtils.getStringResource(impl, 2131887088);
            // Column policy with top arrangement and start alignment. The node-emitting code below
            // builds the column directly, without a wrapper call.
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rootComputeScope = impl.getCurrentCompositionLocalMap();
            Modifier.Companion rootModifier = Modifier.Companion;
            Modifier columnLayoutModifier = ComposedModifierKt.materializeModifier(impl, rootModifier);
            UiNodeDefaults.companion.getClass();
            Function0 rootFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused afterwards. Its measure policy,
            // composition locals, compound key hash and modifier are then written into it in that
            // order. The column stays open until the final endGroup(true) after the lazy column.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rootComputeScope);
            Integer hashValue = hash;
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeHelpers.applyUpdate(impl, d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), columnLayoutModifier);
            Modifier paddedModifier = ComposeUtils.paddingEdgesDefaults(rootModifier, 0.0f, 20.0f, 0.0f, 0.0f, 13);
            Modifier sizedModifier = LayoutModifiersKt.fillWidth(paddedModifier, 1.0f);
            // The lambda holding the title (SettingsUpdater4 tag 2) is rebuilt only when the title
            // string changes. It is attached to the padded full-width modifier through
            // IdGenerator.withOptions.
            boolean titleChanged = impl.changed(title);
            Object sizeModifier = impl.rememberedValue();
            if (titleChanged || sizeModifier == Composer.Companion.getEmpty()) {
                SettingsUpdater4 semanticsModifier = new SettingsUpdater4(2);
                sizeModifier = semanticsModifier;
                semanticsModifier.value = title;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(sizeModifier);
            }
            Modifier semanticsModifier2 = IdGenerator.withOptions(sizedModifier, false, (UnaryFunction) sizeModifier);
            // The title box uses a top-start box policy and the same node constructor as the
            // column. It opens as a child node of the column.
            BoxLayoutPolicy titleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int titleHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap titleComputeScope = impl.getCurrentCompositionLocalMap();
            Modifier titleLayoutModifier = ComposedModifierKt.materializeModifier(impl, semanticsModifier2);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), titleBoxPolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), titleComputeScope);
            ComposeUtils2.applyTwoStages(titleHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl, d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), titleLayoutModifier);
            // Title text in bold at 21sp with start padding 16, drawn inside the title box.
            Mp3Tables.text(title, TextUnitKt.getSp(21), ComposeUtils.paddingEdgesDefaults(rootModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), TextWeight.BOLD, 0L, 0, 0, 0, 0, 0L, null, null, impl, 3504, 0, 4080);
            // Closes the title box node. The column stays open, so the lazy column below becomes
            // its second child.
            impl.endGroup(true);
            // The item content lambda is rebuilt when the categories state, the last-selection
            // state or the view model changes. DispatchLambda3 tag 0 holds them in that order.
            boolean contentChanged = impl.changed(categoriesState$delegate) | impl.changed(selectedOptionState$delegate) | impl.changedInstance(viewModel);
            Object content = impl.rememberedValue();
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                DispatchLambda3 provider = new DispatchLambda3(0);
                content = provider;
                provider.first = categoriesState$delegate;
                provider.second = selectedOptionState$delegate;
                provider.third = viewModel;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(content);
            }
            ComposeFunctions.lazyColumn(0, 509, null, null, impl, null, (UnaryFunction) content, null, null, null, lazyState, false, false);
            // Closes the column node opened above.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            remoteSettings2 = remoteSettings;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restart tag 12 passes the resolved remote settings view model, so a restart reuses it
        // together with the same category view model.
        UiActionLambda restart = new UiActionLambda(12);
        restart.first = viewModel;
        restart.second = remoteSettings2;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * One category row, clickable as a whole: a background, a leading icon, a title and subtitle
     * label, and a tinted arrow. headerInfo may be null, in which case fallback strings and a
     * third icon are used.
     */
    public static final void SettingsCategoryItem(CategoryHeader headerInfo, boolean isSelected, UnaryFunction onClick, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(247648601);
        // Three argument slots: headerInfo in bits 1 to 3, isSelected in bits 4 to 6, onClick in
        // bits 7 to 9. Example: none changed gives 2 | 0x10 | 0x80 = 0x92 = 146, which matches
        // under the 0x93 mask, so with bit 0 clear the row is skipped.
        int bits = changed | (impl.changedInstance(headerInfo) ? 4 : 2) | (impl.changedFlag(isSelected) ? 0x20 : 0x10) | (impl.changedInstance(onClick) ? 0x100 : 0x80);
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            // Selected rows get the selection background. Other rows use Colors.clearColor.
            long backgroundColor = isSelected ? ColorPalette.selectionBackground : Colors.clearColor;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = Objects2.background(modifierCompanion, backgroundColor, RectangleShapeKt.getRectangleShape());
            // Outer box with centred content that carries the background modifier. It encloses the
            // clickable row and is closed by the last endGroup(true).
            BoxLayoutPolicy rowBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int rowHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowComputeScope = impl.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = ComposedModifierKt.materializeModifier(impl, rowModifier);
            UiNodeDefaults.companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(rowFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowBoxPolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowComputeScope);
            Integer rowHashValue = rowHash;
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashValue);
            ComposeHelpers.applyUpdate(impl, d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), rowContentModifier);
            Modifier rowModifier2 = LayoutModifiersKt.fillWidth(LayoutModifiersKt.minSize(modifierCompanion, 63.0f), 1.0f);
            // The interaction source is created on first composition and then kept for as long as
            // this row's slot lives.
            Object interaction = impl.rememberedValue();
            if (interaction == Composer.Companion.getEmpty()) {
                interaction = CodecFormatUtils.newInteractionSource();
                impl.updateRememberedValue(interaction);
            }
            InteractionState interactionSource = (InteractionState) interaction;
            // (bits & 0x380) == 256 holds only when onClick reported changed. ClickHandlerLambda
            // tag 4 is then rebuilt around the new callback, or created on first composition.
            boolean clickChanged = (bits & 0x380) == 256;
            Object clickHandler = impl.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                ClickHandlerLambda clickLambda = new ClickHandlerLambda(4);
                clickHandler = clickLambda;
                clickLambda.handler = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = Mp3Tables.clickable(rowModifier2, interactionSource, null, true, null, (Function0) clickHandler, 24);
            // The inner row uses MediaCodecUtils.FIRST_SINGLETON as its arrangement and centres
            // its children vertically.
            RowLayoutPolicy clickableRowPolicy = RowLayouts.rowPolicy(MediaCodecUtils.FIRST_SINGLETON, Alignment.Companion.getCenterVertically(), impl, 48);
            int clickableHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap clickableComputeScope = impl.getCurrentCompositionLocalMap();
            Modifier clickableLayoutModifier = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(rowFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), clickableRowPolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), clickableComputeScope);
            ComposeUtils2.applyTwoStages(clickableHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl, d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), clickableLayoutModifier);
            // Icon choice has three outcomes. A present header that is selected picks one
            // drawable, a present header that is not selected picks another, and a null header
            // picks the third regardless of isSelected. Example: headerInfo null with isSelected
            // true picks 2131230919 only if a header exists, so here it picks 2131230920.
            int iconId = (headerInfo != null && isSelected) ? 2131230919 : (headerInfo != null && !isSelected) ? 2131230918 : 2131230920;
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, impl, 0);
            Modifier iconModifier = LayoutModifiersKt.size(ComposeUtils.paddingEdgesDefaults(modifierCompanion, 19.0f, 0.0f, 8.0f, 0.0f, 10), 32.0f);
            // The image flags combine the painter's stability bits with 0x1b0, and the arrow image
            // below reuses them.
            int imageFlags = androidx.compose.ui.graphics.painter.a.$stable | 0x1b0;
            androidx.compose.foundation.ImageKt.Image(painter, null, iconModifier, null, null, 0.0f, null, impl, imageFlags, 120);
            ComposeScopeHolder labelWeight = new ComposeScopeHolder(true, 1.0f);
            // A missing header or a null title falls back to a string read through
            // TextUtils2.readString. The other branch opens and closes an empty replace group with
            // its own key, so each outcome occupies a distinct group.
            String headerTitle = headerInfo != null ? headerInfo.title : null;
            if (headerTitle == null) {
                headerTitle = TextUtils2.readString(impl, -1128277449, 2131887180, impl, false);
            } else {
                impl.startReplaceGroup(-1128278379);
                impl.endReplaceGroup();
            }
            String headerSubtitle = headerInfo != null ? headerInfo.subtitle : null;
            if (headerSubtitle == null) {
                headerSubtitle = TextUtils2.readString(impl, -1128273922, 2131886330, impl, false);
            } else {
                impl.startReplaceGroup(-1128275007);
                impl.endReplaceGroup();
            }
            // The label colour follows selection: selectedText when selected, secondaryText
            // otherwise.
            LabelTexts.LabeledValue(labelWeight, headerTitle, headerSubtitle, isSelected ? ColorPalette.selectedText : ColorPalette.secondaryText, impl, 0, 0);
            Painter arrowPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231310, impl, 0);
            Modifier arrowModifier = ComposeUtils.paddingEdgesDefaults(modifierCompanion, 5.0f, 0.0f, 8.0f, 0.0f, 10);
            // The arrow tint uses selectedIcon when selected and secondaryText otherwise. The
            // colour is converted to ARGB for the platform BlendModeColorFilter, and the wrapper
            // stores the packed colour and mode value 5 alongside that filter.
            long tintValue = isSelected ? ColorPalette.selectedIcon : ColorPalette.secondaryText;
            int tintColorInt = Mp3Tables.toArgb(tintValue);
            BlendMode tintMode = BlendModes.toBlendMode(5);
            BlendModeColorFilter filter = new BlendModeColorFilter(tintColorInt, tintMode);
            BlendModeColorFilter2 tint = new BlendModeColorFilter2();
            tint.platformFilter = filter;
            tint.color = tintValue;
            tint.blendMode = 5;
            VarHandle.storeStoreFence();
            androidx.compose.foundation.ImageKt.Image(arrowPainter, null, arrowModifier, null, null, 0.0f, tint, impl, imageFlags, 56);
            // These two calls close the clickable row and then the outer box, the reverse of the
            // order in which they were opened.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restart tag 7 re-invokes the row with the same header, flag and callback.
        RowRestartLambda restart = new RowRestartLambda(7);
        restart.item = headerInfo;
        restart.selected = isSelected;
        restart.onClick = onClick;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * A plain entry row, at least 42 high and full width, showing entryTitle for the node. It is
     * clickable through an action that holds both the callback and the node.
     */
    public static final void SettingsEntryRow(SettingsNode node, boolean isSelected, UnaryFunction onClick, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(-1089341906);
        int bits = changed | (impl.changed(node) ? 4 : 2) | (impl.changedFlag(isSelected) ? 0x20 : 0x10) | (impl.changedInstance(onClick) ? 0x100 : 0x80);
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            Modifier.Companion rowModifier = Modifier.Companion;
            Modifier sizedModifier = LayoutModifiersKt.fillWidth(LayoutModifiersKt.minSize(rowModifier, 42.0f), 1.0f);
            // Background precedence is selected, then highlighted, then transparent. Example:
            // isSelected false with node.isHighlighted() true gives highlightBackground. node must
            // be non-null, since isHighlighted is called on it.
            long bgColor = isSelected ? ColorPalette.selectionBackground : node.isHighlighted() ? ColorPalette.highlightBackground : Colors.clearColor;
            Modifier bgModifier = Objects2.background(sizedModifier, bgColor, RectangleShapeKt.getRectangleShape());
            Object interaction = impl.rememberedValue();
            if (interaction == Composer.Companion.getEmpty()) {
                interaction = CodecFormatUtils.newInteractionSource();
                impl.updateRememberedValue(interaction);
            }
            InteractionState interactionSource = (InteractionState) interaction;
            // The click action is rebuilt when the node slot (bits 1 to 3 equal 4) or the onClick
            // slot (bits 7 to 9 equal 0x100) reports changed. DispatchedAction tag 11 holds both
            // the callback and the node.
            boolean clickChanged = ((bits & 0xe) == 4) | ((bits & 0x380) == 256);
            Object clickHandler = impl.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                DispatchedAction action = new DispatchedAction(11);
                clickHandler = action;
                action.action = onClick;
                action.node = node;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = Mp3Tables.clickable(bgModifier, interactionSource, null, false, null, (Function0) clickHandler, 28);
            // Content is aligned centre-start inside a box that carries the size, background and
            // click modifiers. The endGroup(true) after the text closes that box.
            BoxLayoutPolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.centerStart, false);
            int hash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            UiNodeDefaults.companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rootPolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
            Integer hashValue = hash;
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeHelpers.applyUpdate(impl, d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            // The label comes from entryTitle, which accepts only BaseSettingsCategoryItem and
            // NamedSettingsNode and throws for any other node type.
            String entryLabel = entryTitle(node, impl);
            Mp3Tables.text(entryLabel, TextUnitKt.getSp(15), ComposeUtils.paddingEdgesDefaults(rowModifier, 19.0f, 0.0f, 0.0f, 0.0f, 14), null, 0L, 0, 2, 0, 2, 0L, null, null, impl, 102236592, 0, 3768);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restart tag 8 re-invokes the row with the same node, flag and callback.
        RowRestartLambda restart = new RowRestartLambda(8);
        restart.item = node;
        restart.selected = isSelected;
        restart.onClick = onClick;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * Landscape list for one category: a lazy column with its own list state, whose items come
     * from ChangeComparator tag 2 capturing the category.
     */
    public static final void SettingsLazyList(SettingsNode selectedCategory, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(-276320283);
        int bits = changed | (impl.changed(selectedCategory) ? 4 : 2);
        if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
            // This list state starts at item 0 and belongs to this slot alone. It is not shared
            // with the other lists in this class.
            androidx.compose.foundation.lazy.b listState = LazyListDefaults.rememberLazyListState(0, 0, impl, 3);
            // (bits & 14) == 4 means the category argument changed. Only then, or on first
            // composition, is the content lambda rebuilt.
            boolean categoryChanged = (bits & 14) == 4;
            Object content = impl.rememberedValue();
            if (categoryChanged || content == Composer.Companion.getEmpty()) {
                ChangeComparator provider = new ChangeComparator(2);
                content = provider;
                provider.target = selectedCategory;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(content);
            }
            ComposeFunctions.lazyColumn(0, 509, null, null, impl, null, (UnaryFunction) content, null, null, null, listState, false, false);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // SettingsCallback tag 0 restarts with the same category.
        SettingsCallback restart = new SettingsCallback(0);
        restart.node = selectedCategory;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * Content area for a selected node: a full-size padded box that routes a
     * BaseSettingsCategoryItem to CategoryContent, and a NamedSettingsNode to
     * RemoteControllerSettingsKt.show with the node's name.
     */
    public static final void SettingsEntryContent(SettingsNode node, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(384909973);
        int bits = changed | (impl.changed(node) ? 4 : 2);
        if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
            Modifier paddedModifier = ComposeUtils.paddingEdgesDefaults(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
            BoxLayoutPolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            UiNodeDefaults.companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rootPolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
            Integer hashValue = hash;
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeHelpers.applyUpdate(impl, d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            // The type checks run in this order. Any node that is neither type throws through
            // throwNoWhenBranch, so a new SettingsNode subtype needs a branch here and in
            // entryTitle.
            if (node instanceof BaseSettingsCategoryItem) {
                impl.startReplaceGroup(1783202427);
                CategoryContent(((BaseSettingsCategoryItem) node).category, impl, 0);
                impl.endReplaceGroup();
            } else {
                if (!(node instanceof NamedSettingsNode)) {
                    throw ComposeUtils2.throwNoWhenBranch(impl, 1783200736, false);
                }
                impl.startReplaceGroup(1783204849);
                RemoteControllerSettingsKt.show(null, ((NamedSettingsNode) node).name, impl, 0, 1);
                impl.endReplaceGroup();
            }
            // Closes the box node after whichever panel was emitted.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = impl.endRestartGroup();
        if (scope2 == null) {
            return;
        }
        // SettingsCallback tag 1 restarts with the same node.
        SettingsCallback restart = new SettingsCallback(1);
        restart.node = node;
        VarHandle.storeStoreFence();
        scope2.updateScope(restart);
    }

    /**
     * Maps each listed BaseSettingsCategory constant to its panel composable. Each case runs
     * inside a replace group with its own key, so switching category discards the previous panel's
     * slots instead of reusing them.
     */
    public static final void CategoryContent(BaseSettingsCategory category, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(2028270109);
        // Change detection compares the ordinal, so category must be non-null. Example: calling
        // twice with CAMERA gives 2 in bits 1 to 3, and the panel is skipped when bit 0 is clear.
        int bits = changed | (impl.changed(category.ordinal()) ? 4 : 2);
        if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
            // Constants without a case fall to default, which throws through throwNoWhenBranch. A
            // new category constant needs its own case here.
            switch (category) {
                case RECORD:
                    impl.startReplaceGroup(-747571286);
                    ReflectionHelpers.recordPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case CAMERA:
                    impl.startReplaceGroup(-747569590);
                    CameraPanelSections.cameraPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case AUDIO:
                    impl.startReplaceGroup(-747567927);
                    AudioPanelKt.audioPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case MONITOR:
                    impl.startReplaceGroup(-747566229);
                    SettingsUiUtils.monitorPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case LIVE_STREAM:
                    impl.startReplaceGroup(-747564338);
                    ComposeUtils4.liveStreamPanel(impl, 0);
                    impl.endReplaceGroup();
                    break;
                case MEDIA:
                    impl.startReplaceGroup(-747562551);
                    MediaPanelKt.mediaPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case LUTS:
                    impl.startReplaceGroup(-747560952);
                    LutsPanelKt.lutsPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case PRESETS:
                    impl.startReplaceGroup(-747559285);
                    PresetsPanelKt.presetsPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case ACCESSORIES:
                    impl.startReplaceGroup(-747557393);
                    CodecUtilsKt.accessoriesPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case REMOTE_CAMERA_CONTROL:
                    impl.startReplaceGroup(-747555049);
                    AppUtils3.remoteControlPanel(impl, 0);
                    impl.endReplaceGroup();
                    break;
                case BLACKMAGIC_CLOUD:
                    impl.startReplaceGroup(-747552621);
                    CloudPanels.cloudPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case RESET:
                    impl.startReplaceGroup(-747550679);
                    ComposeUtils3.resetPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case ABOUT:
                    impl.startReplaceGroup(-747549047);
                    AboutPanels.aboutPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case HW_RECORD:
                    impl.startReplaceGroup(-747547284);
                    ComposeUtils4.hwRecordPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case HW_AUDIO:
                    impl.startReplaceGroup(-747545461);
                    HwAudioPanelKt.hwAudioPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case HW_MEDIA:
                    impl.startReplaceGroup(-747543669);
                    HwMediaPanels.hwMediaPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case HW_PRESETS:
                    impl.startReplaceGroup(-747541811);
                    AppHelpers.hwPresetsPanel(null, null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case DEBUG:
                    impl.startReplaceGroup(-747540055);
                    DebugPanels.debugPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case FN_BUTTONS:
                    impl.startReplaceGroup(-747538253);
                    FunctionButtonActionPanelKt.functionButtonsPanel(impl, 0);
                    impl.endReplaceGroup();
                    break;
                case NETWORK_ACCESS:
                    impl.startReplaceGroup(-747536015);
                    HttpApiPanelKt.networkAccessPanel(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                case REMOTE_CAMERA_SELECTION:
                    // REMOTE_CAMERA_SELECTION renders ComposeHelpers3.LiveStreamScreen, which is a
                    // different composable from the remoteControlPanel used for
                    // REMOTE_CAMERA_CONTROL.
                    impl.startReplaceGroup(-747573447);
                    ComposeHelpers3.LiveStreamScreen(null, impl, 0);
                    impl.endReplaceGroup();
                    break;
                default:
                    throw ComposeUtils2.throwNoWhenBranch(impl, -747574573, false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // CategoryRestartLambda tag 2 restarts with the same category.
        CategoryRestartLambda restart = new CategoryRestartLambda(2);
        restart.category = category;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * One sub-panel row within a category. It resolves the category and the sub-panel by name,
     * chooses a title and subtitle from the panel and the orientation, and shows them through
     * CaptionText with an action built from the panel and panelInfo. An unknown category name goes
     * to PanelFallback, and an unknown panel name within a known category draws nothing.
     */
    public static final void SettingSubPanelOption(String categoryName, String panelName, String panelInfo, Composer composer, int changed) {
        String descriptionText;
        // panelName is dereferenced first, so a null name fails before any group opens.
        // categoryName and panelInfo are not checked here.
        panelName.getClass();
        Composer impl = composer;
        impl.startRestartGroup(-1657209964);
        // Three string slots laid out as in SettingsCategoryItem. When all are unchanged the bits
        // give 0x92, and the row is skipped unless bit 0 is set.
        int bits = changed | (impl.changed(categoryName) ? 4 : 2) | (impl.changed(panelName) ? 0x20 : 0x10) | (impl.changed(panelInfo) ? 0x100 : 0x80);
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            // Missing-activity exit as in SettingsList: the group closes and CategoryComposable
            // tag 1 is registered with all three strings.
            Activity activity = (Activity) impl.consume(DefaultsHolder2.defaults);
            if (activity == null) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope == null) {
                    return;
                } else {
                    CategoryComposable restart = new CategoryComposable(1);
                    restart.category = categoryName;
                    restart.panel = panelName;
                    restart.info = panelInfo;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
            }
            HostActivity ev = (HostActivity) activity;
            ModelFactory factory = CodecFormatUtils.defaultFactory(ev, impl);
            ModelExtras extras = ev.getDefaultViewModelCreationExtras();
            SettingsCategoryViewModel viewModel = (SettingsCategoryViewModel) Checks.obtainViewModel(TypeFactory.FACTORY.typeOf(SettingsCategoryViewModel.class), ev, factory, extras, impl);
            State selectedState = SnapshotStateKt.collectAsState(viewModel.selectedCategory, null, impl, 0, 1);
            SettingsNode selected = (SettingsNode) selectedState.getValue();
            // Same selection lookup and sync effect as SettingsList, keyed on the current
            // selection value and on the category name slot.
            boolean selectedChanged = impl.changed(selected) | ((bits & 14) == 4);
            Object software = impl.rememberedValue();
            if (selectedChanged || software == Composer.Companion.getEmpty()) {
                software = viewModel.selectCategoryByName(categoryName);
                impl.updateRememberedValue(software);
            }
            SettingsNode selectedCategory = (SettingsNode) software;
            SharedSettingsState sharedState = (SharedSettingsState) impl.consume(SharedStateHolder.sharedState);
            SettingsNode currentSelection = (SettingsNode) selectedState.getValue();
            boolean needsSync = ((bits & 14) == 4) | impl.changed(selectedCategory) | impl.changedInstance(sharedState);
            Object syncEffect = impl.rememberedValue();
            if (needsSync || syncEffect == Composer.Companion.getEmpty()) {
                syncEffect = new SettingsListKt$SettingSubPanelOption$1$1(selectedCategory, categoryName, sharedState, null);
                impl.updateRememberedValue(syncEffect);
            }
            Mp3Tables.launchedEffectPair(currentSelection, selectedCategory, (BinaryFunction) syncEffect, impl);
            BaseSettingsCategory category = null;
            BaseSettingsCategory.Companion companion = BaseSettingsCategory.Companion;
            companion.getClass();
            // Linear scan of all categories for the first whose name() equals categoryName
            // exactly. The comparison is case-sensitive, and a null categoryName matches nothing.
            EntryList allCategories = BaseSettingsCategory.getEntries();
            Iterator it = allCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object match = it.next();
                if (Intrinsics.areEqual(((BaseSettingsCategory) match).name(), categoryName)) {
                    category = (BaseSettingsCategory) match;
                    break;
                }
            }
            BaseSettingsCategory category2 = category;
            if (category2 == null) {
                // Unknown category name: fall back to the generic panel
                impl.startReplaceGroup(713531411);
                // (bits << 3) & 1008 moves the categoryName and panelName change slots up one
                // position to match the callee, whose first parameter is the null passed here.
                // Example: a changed categoryName (4 in bits 1 to 3) becomes 32 in bits 4 to 6,
                // and a changed panelName (0x20) becomes 0x100 in bits 7 to 9. 1008, which is
                // 0x3F0, keeps just those two slots.
                PanelFallback.show(null, categoryName, panelName, impl, (bits << 3) & 1008);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(708033220);
                SettingsSubPanel.Companion companion2 = SettingsSubPanel.Companion;
                companion2.getClass();
                // The sub-panel lookup requires both the panel's name() and its category's name()
                // to match, so a panel of the same name under another category is not picked.
                Iterator it3 = SettingsSubPanel.getEntries().iterator();
                Object panelObj = null;
                while (true) {
                    if (it3.hasNext()) {
                        Object match2 = it3.next();
                        SettingsSubPanel panel = (SettingsSubPanel) match2;
                        if (Intrinsics.areEqual(panel.name(), panelName) && Intrinsics.areEqual(panel.getCategory().name(), categoryName)) {
                            panelObj = match2;
                            break;
                        } else {
                            continue;
                        }
                    } else {
                        break;
                    }
                }
                SettingsSubPanel panelEnum = (SettingsSubPanel) panelObj;
                // No matching sub-panel: an empty group is emitted and no row is drawn.
                if (panelEnum == null) {
                    impl.startReplaceGroup(708033219);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(708033220);
                    // Row title
                    switch (SettingsSwitchMaps.$SwitchMap$com$obrodex$android$settings$entity$SettingsSubPanel[panelEnum.ordinal()]) {
                        case 8:
                            impl.startReplaceGroup(-1990913646);
                            descriptionText = ComposeUiUtils.getStringResource(impl, SettingsSubPanel.PRESET_SELECTION.getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                        case 17:
                            impl.startReplaceGroup(-1990933287);
                            descriptionText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                        case 18:
                            impl.startReplaceGroup(-1990928007);
                            descriptionText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                        // Case 40 uses panelInfo as the title when it is present, and falls back
                        // to the panel's own description only when it is null.
                        case 40:
                            impl.startReplaceGroup(-1589143456);
                            if (panelInfo == null) {
                                impl.startReplaceGroup(-1990925063);
                                descriptionText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-1990925342);
                                descriptionText = panelInfo;
                                impl.endReplaceGroup();
                            }
                            impl.endReplaceGroup();
                            break;
                        case 37:
                            impl.startReplaceGroup(-1990930535);
                            descriptionText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                        case 43:
                            impl.startReplaceGroup(-1990916359);
                            descriptionText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                        case 63:
                            impl.startReplaceGroup(-1589048472);
                            if (panelInfo != null) {
                                // Case 63 parses panelInfo as an int and shows it one-based after
                                // a resource label. Example: panelInfo "0" gives the label
                                // followed by ": F1". A non-numeric value throws
                                // NumberFormatException, and a null one throws
                                // IllegalStateException.
                                int fdId = Integer.parseInt(panelInfo) + 1;
                                String fdLabel = ComposeUiUtils.getStringResource(impl, 2131886528);
                                descriptionText = fdLabel + ": F" + fdId;
                                impl.endReplaceGroup();
                            } else {
                                Intrinsics.throwIllegalState("Required value was null.");
                                return;
                            }
                            break;
                        // Panels without a case here take their category's description as the
                        // title, not their own.
                        default:
                            impl.startReplaceGroup(-1990911102);
                            descriptionText = ComposeUiUtils.getStringResource(impl, panelEnum.getCategory().getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                    }
                    // Row subtitle; empty unless a case below fills it
                    String subtitleText = "";
                    // Cases 8, 11, 37, 43, 17, 18 and 63 fill the subtitle only in landscape,
                    // reading WindowSizeInfo each time, and leave it empty in portrait. Example:
                    // case 17 in landscape shows its panel description as both title and subtitle.
                    switch (SettingsSwitchMaps.$SwitchMap$com$obrodex$android$settings$entity$SettingsSubPanel[panelEnum.ordinal()]) {
                        case 8:
                            impl.startReplaceGroup(-213820853);
                            if (((WindowSizeInfo) impl.consume(ScreenDefaults.loadingSpec)).isLandscape) {
                                impl.startReplaceGroup(2071314690);
                                subtitleText = ComposeUiUtils.getStringResource(impl, SettingsSubPanel.PRESET_SELECTION.getDescriptionId());
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-213659717);
                                impl.endReplaceGroup();
                            }
                            impl.endReplaceGroup();
                            break;
                        case 11:
                        case 37:
                        case 43:
                            impl.startReplaceGroup(-214022012);
                            if (((WindowSizeInfo) impl.consume(ScreenDefaults.loadingSpec)).isLandscape) {
                                impl.startReplaceGroup(2071308201);
                                subtitleText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-213884901);
                                impl.endReplaceGroup();
                            }
                            impl.endReplaceGroup();
                            break;
                        case 17:
                            impl.startReplaceGroup(-214763036);
                            if (((WindowSizeInfo) impl.consume(ScreenDefaults.loadingSpec)).isLandscape) {
                                impl.startReplaceGroup(2071284297);
                                subtitleText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-214625925);
                                impl.endReplaceGroup();
                            }
                            impl.endReplaceGroup();
                            break;
                        case 18:
                            impl.startReplaceGroup(-214567612);
                            if (((WindowSizeInfo) impl.consume(ScreenDefaults.loadingSpec)).isLandscape) {
                                impl.startReplaceGroup(2071290601);
                                subtitleText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-214430501);
                                impl.endReplaceGroup();
                            }
                            impl.endReplaceGroup();
                            break;
                        case 49:
                        case 50:
                            impl.startReplaceGroup(-215132370);
                            // Cases 49 and 50 require panelInfo to parse as an int. The panel
                            // description is used as a format string that receives the value plus
                            // one. Example: panelInfo "2" formats with 3. A null or non-numeric
                            // panelInfo throws IllegalStateException.
                            Object parsedIndex = panelInfo != null ? StringsKt.toIntOrNull(panelInfo) : null;
                            if (parsedIndex != null) {
                                String formatString = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                                // parseInt yields the same value that toIntOrNull has just
                                // produced, shifted to one-based before formatting.
                                Object[] args = {Integer.valueOf(Integer.parseInt(panelInfo) + 1)};
                                subtitleText = String.format(formatString, Arrays.copyOf(args, 1));
                                impl.endReplaceGroup();
                            } else {
                                Intrinsics.throwIllegalState("Required value was null.");
                                return;
                            }
                            break;
                        case 51:
                            // Case 51 closes its replace group before the string work, because
                            // that part calls no composables. Null panelInfo throws
                            // IllegalStateException.
                            impl.startReplaceGroup(-214915246);
                            impl.endReplaceGroup();
                            if (panelInfo != null) {
                                String listLabel = panelInfo;
                                String[] split = {"|"};
                                // panelInfo is split on "|" with no limit, and the subtitle is
                                // whichever piece CollectionUtils.pickItem returns from that list.
                                String pickedItem = (String) CollectionUtils.pickItem(StringsKt.split(listLabel, split, 0, 6));
                                subtitleText = pickedItem;
                            } else {
                                Intrinsics.throwIllegalState("Required value was null.");
                                return;
                            }
                            break;
                        case 63:
                            impl.startReplaceGroup(-214364965);
                            if (panelInfo != null) {
                                int fdId3 = Integer.parseInt(panelInfo) + 1;
                                // Case 63 reads the landscape flag into fdChanged. Only in
                                // landscape is the subtitle set to the label with the one-based
                                // number, the same text as the title.
                                boolean fdChanged = ((WindowSizeInfo) impl.consume(ScreenDefaults.loadingSpec)).isLandscape;
                                if (fdChanged) {
                                    impl.startReplaceGroup(2071298874);
                                    String fdPrefix = ComposeUiUtils.getStringResource(impl, 2131886528);
                                    subtitleText = fdPrefix + ": F" + fdId3;
                                    impl.endReplaceGroup();
                                } else {
                                    impl.startReplaceGroup(-214157701);
                                    impl.endReplaceGroup();
                                }
                                impl.endReplaceGroup();
                            } else {
                                Intrinsics.throwIllegalState("Required value was null.");
                                return;
                            }
                            break;
                        default:
                            // All other panels show their own description as the subtitle in both
                            // orientations. Combined with the default title rule, such a row pairs
                            // the category description with the panel description.
                            impl.startReplaceGroup(-213628095);
                            subtitleText = ComposeUiUtils.getStringResource(impl, panelEnum.getDescriptionId());
                            impl.endReplaceGroup();
                            break;
                    }
                    // The action lambda (UiActionLambda tag 11, holding panelEnum and panelInfo)
                    // is built anew on every run rather than remembered. It is wrapped by
                    // composableLambda with a fixed key before CaptionText receives it.
                    UiActionLambda rowAction = new UiActionLambda(11);
                    rowAction.first = panelEnum;
                    rowAction.second = panelInfo;
                    VarHandle.storeStoreFence();
                    SettingsUiUtils.CaptionText(
                            descriptionText, subtitleText, ComposeUtils.composableLambda(2105723816, 
                                    rowAction, impl), 
                            impl, 0x180);
                    impl.endReplaceGroup();
                }
                // Closes the outer group opened for a known category.
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = impl.endRestartGroup();
        if (scope2 == null) {
            return;
        }
        // Normal exit restarts with CategoryComposable tag 2 and the same three strings.
        CategoryComposable restart = new CategoryComposable(2);
        restart.category = categoryName;
        restart.panel = panelName;
        restart.info = panelInfo;
        VarHandle.storeStoreFence();
        scope2.updateScope(restart);
    }

    /**
     * Returns the display label for a node. A BaseSettingsCategoryItem gives its category's
     * description string resource, a NamedSettingsNode gives its name unchanged, and any other
     * type throws. node must be non-null. Both branches open and close a replace group with their
     * own key, so the two outcomes keep distinct groups.
     */
    public static final String entryTitle(SettingsNode node, Composer composer) {
        node.getClass();
        if (node instanceof BaseSettingsCategoryItem) {
            Composer impl = composer;
            impl.startReplaceGroup(-1743054654);
            String categoryLabel = ComposeUiUtils.getStringResource(impl, ((BaseSettingsCategoryItem) node).category.getDescriptionId());
            impl.endReplaceGroup();
            return categoryLabel;
        }
        if (!(node instanceof NamedSettingsNode)) {
            throw ComposeUtils2.throwNoWhenBranch(composer, -1743056143, false);
        }
        Composer impl = composer;
        impl.startReplaceGroup(-1743051902);
        impl.endReplaceGroup();
        return ((NamedSettingsNode) node).name;
    }
}
