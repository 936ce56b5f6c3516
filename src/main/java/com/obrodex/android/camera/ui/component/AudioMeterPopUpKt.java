/*
 * Renders an audio-meter pop-up in Jetpack Compose. AudioMeterPopUp turns flows from an
 * AudioMeterViewModel into Compose state, sizes and styles a rounded panel, and hosts a horizontal
 * pager whose pages come from AudioMeterPagerContent, plus a two-colour page indicator while the
 * view model's channel-level flag is true. AudioMeterPage lays out a page: a title header, a level
 * meter and, optionally, a slider with a percentage bound to the stereo or mono flow.
 * AudioChannelList walks a flow of readings, AudioChannelRow resolves each channel's availability,
 * level and gain range, and AudioChannelMeter draws bars, scale and gain control. Every group and
 * node start must stay paired with its end, in order.
 */
package com.obrodex.android.camera.ui.component;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelAvailable;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelDescription;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelLevel;
import com.obrodex.android.utils.entity.AudioMetering;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.ui.Alignment;
import unnamed.AppColors;
import unnamed.Arrangements;
import unnamed.AudioChannelListRestart;
import unnamed.AudioChannelMeterRestart;
import unnamed.AudioChannelRowRestart;
import unnamed.AudioMeterBars;
import unnamed.AudioMeterPopUpRestart;
import unnamed.AudioMeterReading;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.ChannelGainLambda;
import unnamed.ColorUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ColumnWeights;
import unnamed.CombinedFlagLambda;
import unnamed.ComposableHelpers;
import unnamed.ComposeFunctions;
import unnamed.ComposeInlines;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ControlComposables;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DrawHelpers;
import unnamed.EmptyValue;
import unnamed.ErrorHelper;
import unnamed.FloatValueState;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FontWeight;
import unnamed.Fonts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GainChangeLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HorizontalAlignment;
import unnamed.IndicatorDrawLambda;
import unnamed.LayoutModifiersKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.LocalWindowSizeInfo;
import unnamed.LocaleHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.pager.PagerScrollPosition;
import unnamed.PagerStates;
import unnamed.Pagers;
import unnamed.PointerHandler;
import unnamed.PointerInputModifiers;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Shapes;
import unnamed.Sliders;
import unnamed.SnapshotFloatState;
import unnamed.Spacers;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateHolderLambda;
import unnamed.StringResources;
import unnamed.StringUtils;
import androidx.compose.ui.text.style.TextAlign;
import unnamed.TextComposable;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextUtils;
import unnamed.UnaryFunction;
import unnamed.Units;
import unnamed.ComposeHelpers;
import unnamed.VerticalAlignment;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryHelper;
import unnamed.ViewModelHelper;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.WindowSizeInfo;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds the composables as static methods and declares no fields, so all state lives in the view
 * model, the flows passed in and the composer's remembered slots.
 */
public abstract class AudioMeterPopUpKt {
    /**
     * modifier is chained after the landscape width constraint, and solidBackground picks an
     * opaque surface colour instead of 40% black. viewModel is replaced by one looked up from the
     * current ViewModelStoreOwner whenever defaults are evaluated. changed carries Compose's
     * per-parameter change flags (a force bit, then three bits per parameter), and defaults has
     * the value 2 set when solidBackground was omitted.
     */
    public static final void AudioMeterPopUp(Modifier modifier, boolean solidBackground, AudioMeterViewModel viewModel,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-758337520);
        // The modifier slot is always compared here, even if the caller already supplied a flag
        // for it: 4 records a change, 2 records no change.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        // Nonzero when the caller omitted solidBackground; its slot is then filled with 0x30, so
        // the omitted value never counts as a change on its own.
        int solidBackgroundDefault = defaults & 2;
        if (solidBackgroundDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(solidBackground) ? 32 : 16;
        }
        // The viewModel slot is forced to 0x80, the unchanged value, so only the modifier and
        // solidBackground slots and the force bit decide whether the body runs.
        int dirtyWithViewModel = dirty | 0x80;
        AudioMeterViewModel resolvedViewModel;
        // The body is skipped when the three slots under 0x93 read exactly 146 (0x92, each low bit
        // meaning unchanged) and no forced recomposition is requested; otherwise the whole panel
        // is emitted again.
        if (composerImpl.shouldExecute((dirtyWithViewModel & 0x93) != 146, dirtyWithViewModel & 1)) {
            composerImpl.startDefaults();
            // When the caller says defaults were already applied and they are still valid, the
            // defaults group is skipped and the passed view model is kept; otherwise omitted
            // values are filled in below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                if (solidBackgroundDefault != 0) {
                    solidBackground = false;
                }
                // Without a ViewModelStoreOwner there is nowhere to keep the view model, so the
                // helper is asked to raise an illegal-state error and nothing is emitted.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (owner == null) {
                    ErrorHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner: an owner that provides
                // default extras supplies them, and any other owner gets CreationExtras.Empty.
                ViewModelFactory factory = ViewModelFactoryHelper.createDefaultFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The lookup uses AudioMeterViewModel's Kotlin class together with the owner,
                // factory and extras resolved just above.
                resolvedViewModel = (AudioMeterViewModel) ViewModelHelper.getViewModel(
                        Reflection.FACTORY.getOrCreateKotlinClass(AudioMeterViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            // endDefaults closes the group opened by startDefaults on both branches, and it must
            // do so before any state is collected.
            composerImpl.endDefaults();
            // Each collectAsState subscribes to a view-model flow and recomposes this function
            // when that flow emits. clipStateB is later read as a List whose size feeds the
            // landscape width, and clipStateE is the source text that becomes the stereo title.
            State channelsState = SnapshotStateKt.collectAsState(resolvedViewModel.clipStateB, null, composerImpl, 0, 1);
            State sourceState = SnapshotStateKt.collectAsState(resolvedViewModel.clipStateE, null, composerImpl, 0, 1);
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // The source text is localised with the Context from LocalContext and with that
            // context's current language.
            String stereoTitle = resolvedViewModel.localize((Context) composerImpl.consume(localContext),
                    (String) sourceState.getValue(),
                    LocaleHelper.currentLanguage((Context) composerImpl.consume(localContext)));
            State channelLevelState = SnapshotStateKt.collectAsState(resolvedViewModel.channelLevelState, null, composerImpl, 0, 1);
            // While the channel-level flag is true, the stereo title gains a resource label and a
            // colon, so a source "X" becomes "<label>: X". The two replace groups use distinct
            // keys, so flipping the flag swaps groups instead of reusing the wrong slot contents.
            if ((Boolean) channelLevelState.getValue()) {
                composerImpl.startReplaceGroup(1382104782);
                stereoTitle = StringResources.get(composerImpl, 2131886196) + ": " + stereoTitle;
            } else {
                composerImpl.startReplaceGroup(1382106906);
            }
            composerImpl.endReplaceGroup();
            State deviceNameState = SnapshotStateKt.collectAsState(resolvedViewModel.clipStateA, null, composerImpl, 0, 1);
            // Mono title: a resource label, ": ", and the device name with the text "USB-Audio - "
            // replaced by an empty string, so a device "USB-Audio - Mic" reads "<label>: Mic".
            String monoTitle = StringUtils.join(StringResources.get(composerImpl, 2131886779), ": ",
                    TextUtils.replace((String) deviceNameState.getValue(), "USB-Audio - ", true, ""));
            // The page-count provider is rebuilt whenever the channel-level State object changes
            // and is reused from the slot otherwise. It holds that State, so the flag is read when
            // the pager asks for the count, not when the provider is built.
            boolean pageCountChanged = composerImpl.changed(channelLevelState);
            Object pageCount = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (pageCountChanged || pageCount == empty) {
                StateHolderLambda pageCountLambda = new StateHolderLambda(3);
                pageCount = pageCountLambda;
                pageCountLambda.state = channelLevelState;
                // The store-store fence makes the field writes above visible before the lambda is
                // stored in the slot table and handed to other code.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(pageCount);
            }
            // Pager state starts on page 0. pagerState.d carries the scroll position whose current
            // page selects the indicator colours below.
            androidx.compose.foundation.pager.d pagerState = PagerStates.remember(0, (Function0) pageCount,
                    composerImpl, 6, 2);
            PagerScrollPosition scrollPosition = pagerState.d;
            // Page indicator colours follow the currently selected page
            long firstDotColor = scrollPosition.currentPage.getIntValue() == 0 ? AppColors.SELECTED
                    : AppColors.UNSELECTED;
            long secondDotColor = scrollPosition.currentPage.getIntValue() == 1 ? AppColors.SELECTED
                    : AppColors.UNSELECTED;
            // These two states feed the derived flag below and are also handed to each pager page.
            State clipStateC = SnapshotStateKt.collectAsState(resolvedViewModel.clipStateC, null, composerImpl, 0, 1);
            State clipStateD = SnapshotStateKt.collectAsState(resolvedViewModel.clipStateD, null, composerImpl, 0, 1);
            // derivedStateOf is created once, with no keys, and combines the two collected states
            // through CombinedFlagLambda. Readers recompose only when the combined Boolean result
            // changes, not on every emission of either input.
            Object combined = composerImpl.rememberedValue();
            if (combined == empty) {
                CombinedFlagLambda flagLambda = new CombinedFlagLambda(0);
                flagLambda.first = clipStateC;
                flagLambda.second = clipStateD;
                VarHandle.storeStoreFence();
                combined = SnapshotStateKt.derivedStateOf(flagLambda);
                composerImpl.updateRememberedValue(combined);
            }
            State showLevelsState = (State) combined;
            // Orientation comes from LocalWindowSizeInfo; in portrait no width is imposed and only
            // the caller's modifier applies.
            boolean landscape = ((WindowSizeInfo) composerImpl.consume(LocalWindowSizeInfo.CURRENT)).isLandscape;
            Modifier base = Modifier.Companion;
            // Landscape width is 222 for a generic USB connection; otherwise it is 216 when more
            // than two channels are listed and the derived flag is true, and 190 in every other
            // case. For example, three channels with the flag false give 190. The caller's
            // modifier is chained after this width.
            Modifier sizedModifier = (landscape
                    ? LayoutModifiersKt.fixedWidth(base,
                    resolvedViewModel.usbConnection.isGenericUsb() ? 222.0F
                    : ((List) channelsState.getValue()).size() > 2
                            && ((Boolean) showLevelsState.getValue()).booleanValue() ? 216.0F : 190.0F)
                    : base).then(modifier);
            // The tap handler is a shared constant remembered once, so the pointerInput key and
            // handler stay identical across recompositions and the gesture detection is not
            // restarted.
            Object tapHandler = composerImpl.rememberedValue();
            if (tapHandler == empty) {
                tapHandler = PointerHandler.TAP_HANDLER;
                composerImpl.updateRememberedValue(tapHandler);
            }
            // Pointer input is attached before clipping to a rounded shape of radius 10, and the
            // background is added after the clip, so the background follows the rounded corners.
            Modifier clippedModifier = ComposableHelpers.clip(PointerInputModifiers.pointerInput(sizedModifier,
                    "-audiometer-popup-tap-gesture", (PointerInputEventHandler) tapHandler), Shapes.rounded(10.0F));
            long backgroundColor;
            // When solidBackground is false, black at 0.4 alpha is used, so content behind the
            // pop-up shows through.
            if (solidBackground) {
                backgroundColor = AppColors.SURFACE;
            } else {
                backgroundColor = ColorUtils.withAlpha(ColorUtils.BLACK, 0.4F);
            }
            Modifier backgroundModifier = DrawHelpers.background(clippedModifier, backgroundColor,
                    DrawHelpers.RECTANGLE);
            // The outer column centres its children in both directions; the calls that follow
            // build its layout node by hand.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            // The composite key hash, the current composition locals and the materialised modifier
            // are captured before the node starts, because the node setters below need them.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new node is created while the composer is inserting and the existing one is reused
            // otherwise; each startReusableNode in this file is matched by an endNode after its
            // children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These four setters configure the node just started and must run before its first
            // child is emitted.
            ComposeHelpers.updateSlot(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.updateSlot(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateSlot(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.updateSlot(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // The page content is a composable lambda object that carries the view model, both
            // titles and the two collected states, and each page builds itself from these fields.
            AudioMeterPagerContent pageContent = new AudioMeterPagerContent();
            pageContent.viewModel = resolvedViewModel;
            pageContent.stereoTitle = stereoTitle;
            pageContent.clipStateC = clipStateC;
            pageContent.clipStateD = clipStateD;
            pageContent.monoTitle = monoTitle;
            VarHandle.storeStoreFence();
            // Only the pager state and the page content are supplied; every other pager argument
            // is passed as a placeholder so that its default applies.
            Pagers.horizontalPager(pagerState, null, null, null, 0, null, null, false, null, null, null, null,
                    ComposeFunctions.composableLambda(-2034551943, pageContent, composerImpl), composerImpl, 0, 16382);
            // The indicator exists only while the channel-level flag is true; the empty else group
            // keeps the slot layout stable when the flag flips.
            if ((Boolean) channelLevelState.getValue()) {
                composerImpl.startReplaceGroup(373432480);
                Modifier indicatorModifier = LayoutModifiersKt.height(base, 20.0F);
                // The two colours are compared with | rather than ||, so both changed calls run
                // and both values are recorded every time; short-circuiting would skip the second
                // record and shift later comparisons.
                boolean colorsChanged = composerImpl.changed(firstDotColor)
                        | composerImpl.changed(secondDotColor);
                Object drawIndicator = composerImpl.rememberedValue();
                if (colorsChanged || drawIndicator == empty) {
                    IndicatorDrawLambda indicatorLambda = new IndicatorDrawLambda();
                    drawIndicator = indicatorLambda;
                    indicatorLambda.firstColor = firstDotColor;
                    indicatorLambda.secondColor = secondDotColor;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(drawIndicator);
                }
                // The canvas is 20 high and is drawn by the remembered lambda with the two colours
                // picked from the current page. For example, with page 1 current the first colour
                // is UNSELECTED and the second is SELECTED.
                ComposableHelpers.canvas(indicatorModifier, (UnaryFunction) drawIndicator, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(374147464);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column node, after the pager and the optional indicator.
            composerImpl.endNode();
        } else {
            // When the body is skipped, the passed view model is carried forward so the restart
            // object below replays with it.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // A non-null scope means this group can be recomposed on its own; the restart object
        // replays the call with the same arguments and flag words, plus the resolved view model.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            AudioMeterPopUpRestart restart = new AudioMeterPopUpRestart(0);
            restart.modifier = modifier;
            restart.solidBackground = solidBackground;
            restart.viewModel = resolvedViewModel;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Lays out one page. stereo chooses the title, the level label and which view-model flow,
     * stereo or mono, backs the slider; showLevel adds the divider, label and slider row below the
     * meter. The function opens no restart group, so it recomposes only as part of its caller.
     */
    public static final void AudioMeterPage(String stereoTitle, String monoTitle, AudioMeterViewModel viewModel,
            boolean stereo, boolean showLevel, Composer composerImpl) {
        String title = stereo ? stereoTitle : monoTitle;
        int groupKey;
        int labelRes;
        if (stereo) {
            groupKey = 586615123;
            labelRes = 2131886190;
        } else {
            groupKey = 586616601;
            labelRes = 2131886780;
        }
        // The label string is fetched inside a group keyed per mode, so the stereo and mono
        // lookups occupy different groups.
        String levelLabel = StringUtils.groupedStringResource(composerImpl, groupKey, labelRes, composerImpl, false);
        MutableStateFlow levelFlow;
        // The flow is collected inside a replace group keyed by mode, so switching stereo replaces
        // the subscription instead of reusing the other mode's slot.
        if (stereo) {
            composerImpl.startReplaceGroup(586620155);
            levelFlow = viewModel.stereo;
        } else {
            composerImpl.startReplaceGroup(586621819);
            levelFlow = viewModel.mono;
        }
        State levelState = SnapshotStateKt.collectAsState(levelFlow, null, composerImpl, 0, 1);
        composerImpl.endReplaceGroup();
        Object rememberedEditing = composerImpl.rememberedValue();
        EmptyValue empty = Composer.Companion.getEmpty();
        // editingState starts false and is remembered once; the sync effect, the change callback
        // and the finish callback all share this one instance.
        if (rememberedEditing == empty) {
            rememberedEditing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedEditing);
        }
        MutableState editingState = (MutableState) rememberedEditing;
        Object rememberedSlider = composerImpl.rememberedValue();
        // On first composition the slider value is a float state seeded from the current level, so
        // a level of 0.5 starts it at 0.5; afterwards the value stored in the slot is reused.
        FloatValueState sliderState = (FloatValueState) (rememberedSlider == empty
                ? ComposeInlines.createFloatState(((Number) levelState.getValue()).floatValue(), composerImpl)
                : rememberedSlider);
        Float currentLevel = ((Number) levelState.getValue()).floatValue();
        boolean levelChanged = composerImpl.changed(levelState);
        Object syncEffect = composerImpl.rememberedValue();
        // The effect body is rebuilt when the level State object changes, and the effect is
        // launched keyed on the current level value, so each new level restarts it with the
        // editing flag, the level state and the slider state.
        if (levelChanged || syncEffect == empty) {
            syncEffect = new AudioMeterPopUpKt$AudioMeterPopUp$page$1$1(editingState, levelState, sliderState, null);
            composerImpl.updateRememberedValue(syncEffect);
        }
        ComposableHelpers.launchedEffect(composerImpl, (Function2) syncEffect, currentLevel);
        // The page column centres its children; it and the nested header box, label box and row
        // each follow the same sequence: start the node, run the four setters, emit the children,
        // then endNode.
        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier.Companion base = Modifier.Companion;
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
        ComposeUiNode.COMPANION.getClass();
        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposeHelpers.updateSlot(composerImpl, setKeyHash, keyHashValue);
        UnaryFunction initNode = androidx.compose.ui.node.d.g;
        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        ComposeHelpers.updateSlot(composerImpl, setModifier, columnModifier);
        // The header box is 37 high and centres the title, drawn in white at 16 sp with medium
        // weight.
        Modifier headerModifier = LayoutModifiersKt.height(base, 37.0F);
        MeasurePolicy headerPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier headerBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, headerPolicy);
        ComposeHelpers.updateSlot(composerImpl, setLocalMap, headerLocalMap);
        ComposeInlines.setCompositeKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
        ComposeHelpers.updateSlot(composerImpl, setModifier, headerBoxModifier);
        long textColor = ColorUtils.WHITE;
        long titleSize = Units.sp(16);
        FontFamily fontFamily = Fonts.DEFAULT;
        FontWeight medium = FontWeight.MEDIUM;
        TextComposable.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                new TextStyle(textColor, titleSize, medium, fontFamily, 0L, null, null, 0, 0L, null, 16777176),
                composerImpl, 0, 0, 131070);
        composerImpl.endNode();
        long dividerColor = ColorUtils.BLACK;
        // A 0.4-thick divider in 50% black separates the header from the meter, which takes all
        // remaining column height through weight 1 and has horizontal padding of 20.
        ControlComposables.divider(null, 0.4F, ColorUtils.withAlpha(dividerColor, 0.5F), composerImpl, 432, 1);
        DrawHelpers.levelMeter(StringUtils.weight(1.0F, ComposeFunctions.symmetricPadding(base, 20.0F, 0.0F, 2), true),
                1.4F, null, true, composerImpl, 3120);
        // The slider section is emitted only when showLevel is true; the empty else group keeps
        // the group layout stable when showLevel changes.
        if (showLevel) {
            composerImpl.startReplaceGroup(340092344);
            ControlComposables.divider(null, 0.4F, ColorUtils.withAlpha(dividerColor, 0.5F), composerImpl, 432, 1);
            // The label box fills the width and is 10 high, with horizontal padding of 28 and
            // extra top padding of 8, and the label inside is aligned to its start.
            Modifier labelBoxModifier = LayoutModifiersKt.height(SizeKt.fillMaxWidth(
                    ComposeFunctions.padding(ComposeFunctions.symmetricPadding(base, 28.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F,
                            0.0F, 13),
                    1.0F), 10.0F);
            MeasurePolicy labelPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int labelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelBoxNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, labelBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, labelPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, labelLocalMap);
            ComposeInlines.setCompositeKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers.updateSlot(composerImpl, setModifier, labelBoxNodeModifier);
            Modifier labelModifier = SizeKt.fillMaxWidth(
                    ComposeFunctions.padding(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), 1.0F);
            TextAlign labelAlign = TextAlign.of(5);
            long labelSize = Units.sp(9);
            FontWeight bold = FontWeight.BOLD;
            TextComposable.text(levelLabel, labelModifier, 0L, null, 0L, null, null, 0L, labelAlign, 0L, 0, false, 0,
                    0, null, new TextStyle(textColor, labelSize, bold, fontFamily, 0L, null, null, 0, 0L, null, 16777176),
                    composerImpl, 48, 0, 130044);
            composerImpl.endNode();
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            // This row holds the slider and the percentage, centred vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl,
                    48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, rowLocalMap);
            ComposeInlines.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers.updateSlot(composerImpl, setModifier, rowModifier);
            // After a start padding of 20, the slider takes all width the fixed-width percentage
            // leaves.
            Modifier sliderModifier = StringUtils.weight(1.0F,
                    ComposeFunctions.padding(base, 20.0F, 0.0F, 0.0F, 0.0F, 14), true);
            SnapshotFloatState sliderValue = (SnapshotFloatState) sliderState;
            float sliderPosition = sliderValue.getFloatValue();
            // The change callback is rebuilt only when the view model instance changes; it
            // captures stereo, the view model, editingState and sliderState.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onValueChange = composerImpl.rememberedValue();
            if (viewModelChanged || onValueChange == empty) {
                GainChangeLambda gainLambda = new GainChangeLambda(1);
                onValueChange = gainLambda;
                gainLambda.stereo = stereo;
                gainLambda.viewModel = viewModel;
                gainLambda.editingState = editingState;
                gainLambda.sliderState = sliderState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onValueChange);
            }
            UnaryFunction onValueChangeFunction = (UnaryFunction) onValueChange;
            Object onValueChangeFinished = composerImpl.rememberedValue();
            // The finish callback is created once and holds only editingState.
            if (onValueChangeFinished == empty) {
                StateHolderLambda finishLambda = new StateHolderLambda(4);
                onValueChangeFinished = finishLambda;
                finishLambda.state = editingState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onValueChangeFinished);
            }
            // The slider position comes from the remembered float state rather than directly from
            // the collected level.
            Sliders.slider(sliderPosition, onValueChangeFunction, sliderModifier, false, null, 0,
                    (Function0) onValueChangeFinished, null, null, composerImpl, 1572864, 440);
            // The percentage truncates toward zero: a value of 0.756 gives (int) 75.6 = 75 and
            // "75%", and 1.0 gives "100%".
            String percentText = StringUtils.append((int) (sliderValue.getFloatValue() * 100.0F), "%");
            // A fixed width of 43 with end padding of 28 keeps the readout the same size as its
            // text changes, so the weighted slider width does not shift.
            Modifier percentModifier = LayoutModifiersKt.width(
                    ComposeFunctions.padding(base, 0.0F, 0.0F, 28.0F, 0.0F, 11), 43.0F);
            TextAlign percentAlign = TextAlign.of(6);
            long percentSize = Units.sp(14);
            TextComposable.text(percentText, percentModifier, 0L, null, 0L, null, null, 0L, percentAlign, 0L, 0, false,
                    0, 0, null,
                    new TextStyle(textColor, percentSize, medium, fontFamily, 0L, null, null, 0, 0L, null, 16777176),
                    composerImpl, 48, 0, 130044);
            // Closes the slider row; the replace group that follows closes the showLevel section.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(342449677);
            composerImpl.endReplaceGroup();
        }
        // Closes the page column that holds the header, the meter and the optional slider section.
        composerImpl.endNode();
    }

    /**
     * Draws one channel: a header row with the channel number and the metering mode, then meter
     * bars, a scale and a gain control. channelIndex is zero-based and shown plus one. enabled,
     * gain, minGain, maxGain and onGainChange are passed straight to the gain control.
     */
    public static final void AudioChannelMeter(Modifier modifier, int channelIndex, AudioMeterReading reading,
            boolean enabled, float gain, float minGain, float maxGain, UnaryFunction onGainChange, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1539975704);
        int dirty;
        // Each parameter is compared only when the caller left its three-bit slot empty, and the
        // caller's flag is used as given otherwise. Primitives go through changed, and the reading
        // and the callback go through changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(channelIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(reading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(gain) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(minGain) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(maxGain) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onGainChange) ? 8388608 : 4194304;
        }
        // 0x492493 selects the low bit of all eight slots plus the force bit. 4793490 (0x492492)
        // means every slot reported unchanged and recomposition is not forced, so the body is
        // skipped.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setKeyHash, keyHashValue);
            UnaryFunction initNode = androidx.compose.ui.node.d.g;
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, columnModifier);
            Modifier.Companion base = Modifier.Companion;
            Modifier headerModifier = ComposeFunctions.symmetricPadding(SizeKt.fillMaxWidth(base, 1.0F),
                    10.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.SpaceBetween, Alignment.Companion.getTop(),
                    composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, rowLocalMap);
            ComposeInlines.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers.updateSlot(composerImpl, setModifier, rowModifier);
            // The channel label uses the one-based number: index 0 formats as 1, and index 3 as 4.
            String channelLabel = StringResources.format(2131886278, new Object[]{channelIndex + 1}, composerImpl);
            long labelSize = Units.sp(9);
            FontWeight bold = FontWeight.BOLD;
            ComposableHelpers.label(channelLabel, labelSize, null, bold, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl,
                    3120, 0, 4084);
            AudioMetering metering = reading.metering;
            int meteringRes;
            // Each of the four metering modes maps to its own label string; any other value ends
            // composition through the no-branch-matched error.
            switch (metering) {
                case VU_18DBFS:
                    meteringRes = 2131887257;
                    break;
                case VU_20DBFS:
                    meteringRes = 2131887258;
                    break;
                case PPM_18DBFS:
                    meteringRes = 2131886954;
                    break;
                case PPM_20DBFS:
                    meteringRes = 2131886955;
                    break;
                default:
                    ErrorHelper.throwNoWhenBranchMatched();
                    return;
            }
            ComposableHelpers.label(StringResources.get(composerImpl, meteringRes), Units.sp(9), null, bold,
                    AppColors.MUTED, 0, 0, 0, 0, 0L, null, null, composerImpl, 3120, 0, 4068);
            composerImpl.endNode();
            Spacers.spacer(composerImpl, LayoutModifiersKt.size(base, 5.0F));
            Modifier meterModifier = ComposeFunctions.symmetricPadding(
                    LayoutModifiersKt.height(SizeKt.fillMaxWidth(base, 1.0F), 12.0F), 10.0F, 0.0F, 2);
            // Shifting by 6 moves the reading's slot from bits 7-9 to bits 1-3, the
            // first-parameter slot of the meter call, so its change flag is forwarded instead of
            // computed again.
            int shiftedDirty = dirty >> 6;
            AudioMeterBars.meter(reading, meterModifier, 0.0F, composerImpl, shiftedDirty & 0xe | 0x30, 4);
            Modifier scaleModifier = ComposeFunctions.symmetricPadding(SizeKt.fillMaxWidth(base, 1.0F),
                    10.0F, 0.0F, 2);
            // The scale is given the reading's metering mode, the same value that picked the
            // header label.
            AudioMeterBars.scale(reading.metering, scaleModifier, 0L, false, false, 0.0F, composerImpl, 48, 252);
            Spacers.spacer(composerImpl, LayoutModifiersKt.size(base, 8.0F));
            // The flags forward the slots of enabled, gain, minGain, maxGain and onGainChange,
            // shifted from bits 10-24 down to bits 4-18, which are their positions after the
            // padding modifier in this call.
            ControlComposables.gainControl(
                    ComposeFunctions.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 10.0F, 0.0F, 11),
                    enabled, gain, minGain, maxGain, onGainChange, composerImpl,
                    shiftedDirty & 0x70 | 6 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | 0xe000 & shiftedDirty
                            | 0x70000 & shiftedDirty);
            // Closes the channel column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object stores all eight arguments and the flag word, so this meter can be
        // recomposed alone with the same inputs.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            AudioChannelMeterRestart restart = new AudioChannelMeterRestart();
            restart.modifier = modifier;
            restart.channelIndex = channelIndex;
            restart.reading = reading;
            restart.enabled = enabled;
            restart.gain = gain;
            restart.minGain = minGain;
            restart.maxGain = maxGain;
            restart.onGainChange = onGainChange;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Resolves one channel from a StateFlow that may hold null and, when a channel is present,
     * feeds its availability, level and gain range into AudioChannelMeter. isEnabled decides
     * enablement from the channel object, and onGainChange passes through unchanged.
     */
    public static final void AudioChannelRow(StateFlow channelFlow, AudioMeterReading reading, UnaryFunction isEnabled,
            UnaryFunction onGainChange, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1128461203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(channelFlow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(reading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(isEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onGainChange) ? 2048 : 1024;
        }
        // The body is skipped when the four slots under 0x493 all read unchanged (1170 is 0x492)
        // and recomposition is not forced.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AudioChannel channel = (AudioChannel) SnapshotStateKt.collectAsState(channelFlow, null, composerImpl, dirty & 0xe, 1)
                    .getValue();
            // A null channel renders nothing; the empty group with its own key keeps the slot
            // table consistent when a channel later appears.
            if (channel == null) {
                composerImpl.startReplaceGroup(-1278405498);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1278405497);
                // These flows come from the channel object itself, so collectAsState subscribes
                // anew if the outer flow emits a different channel.
                State availableState = SnapshotStateKt.collectAsState(channel.getAvailable(), null, composerImpl, 0, 1);
                State levelState = SnapshotStateKt.collectAsState(channel.getLevel(), null, composerImpl, 0, 1);
                State descriptionState = SnapshotStateKt.collectAsState(channel.getInputDescription(), null, composerImpl, 0, 1);
                Modifier meterModifier = ComposeFunctions.symmetricPadding(
                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 20.0F, 0.0F, 2);
                // In the call below, dirty << 3 moves the reading's slot from bits 4-6 to bits
                // 7-9, and dirty << 12 moves onGainChange's slot from bits 10-12 to bits 22-24:
                // the slots those arguments occupy in AudioChannelMeter.
                int channelNumber = channel.getChannel();
                boolean enabled = (Boolean) isEnabled.invoke(channel);
                // A null availability value also yields a gain of 0.0; the gain-range bounds are
                // read from the description whatever the availability.
                AudioChannelAvailable available = (AudioChannelAvailable) availableState.getValue();
                // An unavailable channel shows zero gain
                AudioChannelMeter(meterModifier, channelNumber, reading, enabled,
                        available != null && available.getAvailable()
                                ? ((AudioChannelLevel) levelState.getValue()).getGain() : 0.0F,
                        ((AudioChannelDescription) descriptionState.getValue()).getDescription().getGainRange()
                                .getMin(),
                        ((AudioChannelDescription) descriptionState.getValue()).getDescription().getGainRange()
                                .getMax(),
                        onGainChange, composerImpl, dirty << 3 & 0x380 | 6 | dirty << 12 & 0x1c00000);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            AudioChannelRowRestart restart = new AudioChannelRowRestart(0);
            restart.channelFlow = channelFlow;
            restart.reading = reading;
            restart.isEnabled = isEnabled;
            restart.onGainChange = onGainChange;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Shows a titled column with one channel row per entry in readings. channelAt maps an index to
     * that row's channel flow, and onGainChange takes the index plus the row's value, with the
     * index bound once per row below.
     */
    public static final void AudioChannelList(Modifier modifier, String title, StateFlow readings,
            UnaryFunction channelAt, UnaryFunction isEnabled, Function2 onGainChange, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1347487868);
        // All six parameters are compared on every call.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(readings) ? 256 : 128)
                | (composerImpl.changedInstance(channelAt) ? 2048 : 1024)
                | (composerImpl.changedInstance(isEnabled) ? 16384 : 8192)
                | (composerImpl.changedInstance(onGainChange) ? 131072 : 65536);
        Modifier resolvedModifier;
        // 0x12493 covers the low bit of the six compared slots plus the force bit. 74898
        // (0x12492) means none changed.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setKeyHash, keyHashValue);
            UnaryFunction initNode = androidx.compose.ui.node.d.g;
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, columnModifier);
            // The header box is 37 high and centres the title at 16 sp, the same header size the
            // page layout uses.
            Modifier headerModifier = LayoutModifiersKt.height(base, 37.0F);
            MeasurePolicy headerPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, headerLocalMap);
            ComposeInlines.setCompositeKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers.updateSlot(composerImpl, setModifier, headerBoxModifier);
            // dirty >> 3 & 0xe forwards the title's slot (bits 4-6) into the label's first slot,
            // so an unchanged title is recognised there.
            ComposableHelpers.label(title, Units.sp(16), null, null, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl,
                    dirty >> 3 & 0xe | 0x30, 0, 4092);
            composerImpl.endNode();
            ControlComposables.divider(null, 0.4F, ColorUtils.withAlpha(ColorUtils.BLACK, 0.5F), composerImpl, 432, 1);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            resolvedModifier = base;
            // Weighted spacers before and after the rows split the leftover height equally, which
            // centres the rows vertically.
            Spacers.spacer(composerImpl, ColumnWeights.weight(columnScope, resolvedModifier, 1.0F));
            int shiftedDirty = dirty >> 6;
            // Shifting by 6 moves the readings slot from bits 7-9 to bits 1-3, the first slot for
            // collectAsState.
            State readingsState = SnapshotStateKt.collectAsState(readings, null, composerImpl, shiftedDirty & 0xe, 1);
            composerImpl.startReplaceGroup(344166140);
            List readingList = (List) readingsState.getValue();
            int size = readingList.size();
            // The loop bound comes from one snapshot of the list, and each iteration pairs reading
            // i with channelAt(i).
            for (int index = 0; index < size; index++) {
                AudioMeterReading reading = (AudioMeterReading) readingList.get(index);
                StateFlow channelFlow = (StateFlow) channelAt.invoke(index);
                // The per-row callback is rebuilt when onGainChange's slot reads exactly 131072
                // (0x20000, its changed value) or when this slot last saw a different index; the |
                // keeps both comparisons recorded.
                boolean callbackChanged = (dirty & 0x70000) == 131072 | composerImpl.changed(index);
                Object onChannelGainChange = composerImpl.rememberedValue();
                if (callbackChanged || onChannelGainChange == Composer.Companion.getEmpty()) {
                    // ChannelGainLambda binds the loop index to the two-argument callback, so each
                    // row receives a one-argument UnaryFunction.
                    ChannelGainLambda gainLambda = new ChannelGainLambda(0);
                    onChannelGainChange = gainLambda;
                    gainLambda.callback = onGainChange;
                    gainLambda.index = index;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(onChannelGainChange);
                }
                // shiftedDirty & 0x380 forwards isEnabled's slot from bits 13-15 to bits 7-9,
                // AudioChannelRow's third slot; the other row slots are left empty, so the row
                // compares those itself.
                AudioChannelRow(channelFlow, reading, isEnabled, (UnaryFunction) onChannelGainChange, composerImpl,
                        shiftedDirty & 0x380);
                // Spacing between channels, not after the last one
                if (index < ((List) readingsState.getValue()).size() - 1) {
                    // With three readings, spacers of 20 follow rows 0 and 1 only; the list is
                    // read again here rather than reusing the size taken before the loop.
                    composerImpl.startReplaceGroup(-2005138990);
                    Spacers.spacer(composerImpl, LayoutModifiersKt.size(resolvedModifier, 20.0F));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2005070759);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            // The closing weighted spacer matches the one above the rows.
            Spacers.spacer(composerImpl, ColumnWeights.weight(columnScope, resolvedModifier, 1.0F));
            // Closes the list column after the title header, the rows and both spacers.
            composerImpl.endNode();
        } else {
            // When the body is skipped, resolvedModifier falls back to the caller's modifier.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restart object replays the call with the same six arguments when this list is
        // recomposed on its own.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            AudioChannelListRestart restart = new AudioChannelListRestart(0);
            restart.modifier = modifier;
            restart.title = title;
            restart.readings = readings;
            restart.channelAt = channelAt;
            restart.isEnabled = isEnabled;
            restart.onGainChange = onGainChange;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }
}
