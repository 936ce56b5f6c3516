/*
 * Builds four Jetpack Compose screens by hand against the Composer API: a message card with up to
 * three optional buttons, a section whose view model comes from the composition's
 * ViewModelStoreOwner, a row of text between drawn lines, and a box that wraps caller content in
 * stacked state, semantics, pointer and placement modifiers. The four composable functions share
 * one pattern. They fold each argument into a dirty word, then either run the body or call
 * skipToGroupEnd, emit one layout node through startReusableNode, createNode or useNode, the
 * setters and endNode, and register a restart block from endRestartGroup. Every start call must
 * meet its matching end call, and remembered values must be read in the same order on every pass.
 * The rest are thin Canvas wrappers, a thrower that formats a not-null message from an index, a
 * warning forwarder and an unchecked rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.text.MeasuredText;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.google.common.collect.ImmutableList;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

// R8 composables of ComposeHelpers2 (chat message card, view-model section, text row, sheet) that need most
// of their lines changed: to be written in Kotlin; this copy is kept out of the build.
abstract class ComposeHelpers2Uncalled {
    /**
     * Lays out a padded column: a title, a message and three optional buttons. A button appears
     * only when its text is non-null. The changed word gives each parameter three bits starting at
     * bit 1, and bit 0 forces a run; there are ten parameter slots in it. The last two callbacks
     * are tracked in a second word, dirtyExtra.
     */
    public static final void renderMessageCard(Modifier modifier, String title, String message, int messageAlign, String buttonText,
            String secondaryButtonText, String dismissText, MessageStyleMode messageType, MessageStyleMode secondaryMessageType,
            Function0 onButtonClick, Function0 onSecondaryButtonClick, Function0 onDismiss, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        // The key opens the restart group that endRestartGroup closes at the end. Every group and
        // node opened in between must be closed on each path that reaches it.
        vc.startRestartGroup(-1891752000);
        int dirty;
        // For each slot whose same/different bits the caller left at zero, the composer compares
        // the argument and writes 2 (same) or 4 (different), shifted three bits per slot. A
        // differing title, for instance, adds 32.
        if ((changed & 6) == 0) {
            dirty = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= vc.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= vc.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= vc.changed(messageAlign) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= vc.changed(buttonText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= vc.changed(secondaryButtonText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= vc.changed(dismissText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // Enums are compared by ordinal, with null mapped to -1. Two null values in a row
            // therefore count as unchanged.
            dirty |= vc.changed(messageType == null ? -1 : messageType.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= vc.changed(secondaryMessageType != null ? secondaryMessageType.ordinal() : -1) ? 67108864 : 33554432;
        }
        // onSecondaryButtonClick and onDismiss go into dirtyExtra and are always compared by
        // instance. They never consult changed, so a caller cannot mark them static.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (vc.changedInstance(onButtonClick) ? 536870912 : 268435456) : dirty;
        int dirtyExtra = (vc.changedInstance(onSecondaryButtonClick) ? 4 : 2) | (vc.changedInstance(onDismiss) ? 32 : 16);
        // Ten slots live in dirtyAll, so the "all unchanged" value is 38347922 + 268435456 =
        // 306783378. The two callbacks that do not fit are checked separately in dirtyExtra, where
        // 18 = 2+16 means both kept the same instance. Either word differing forces a full run.
        if (vc.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            // The column gets 24 of padding on every side, stacks its children from the top and
            // centres them horizontally.
            Modifier padded = CommonExtensions.paddingAll(modifier, 24.0F);
            MeasurePolicy column = Columns.policy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), vc, 54);
            // The composer's long key hash is folded to an int with Long.hashCode before it is
            // handed to the node setter.
            int currentCompositeKeyHash = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On the first composition the node is created from the factory; on later passes the
            // existing node is reused. The setters that follow run on both paths.
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdates.apply(vc, androidx.compose.ui.node.d.g);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier.Companion empty = Modifier.Companion;
            // The title fills the width with 8 above it and 16 below, and is drawn bold at 18 sp
            // in the app font family.
            Modifier titleModifier = CommonExtensions.paddingSides(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F, 0.0F, 16.0F, 5);
            long titleColor = BaseColors.titleText;
            FontFamilyRef family = Fonts.appFamily;
            // Shifting title's slot right by 3 and masking with 0xe moves it into slot 0 of the
            // text call's flags. An unchanged title, 16, becomes 2.
            TextComposables.text(title, titleModifier, titleColor, null, TextUnitKt.getSp(18), FontWeights.bold, family, 0L, TextAligns.of(3), 0L, 0, false, 0,
                    0, null, null, vc, dirtyAll >> 3 & 0xe | 0xd86180, 0, 260904);
            // The message's slot is shifted by 6 into the first flags word, and messageAlign's
            // slot is shifted by 9 and passed as the second word. Its alignment comes from
            // messageAlign rather than a constant.
            TextComposables.text(message, CommonExtensions.paddingSides(SizeKt.fillMaxWidth(empty, 1.0F), 16.0F, 0.0F, 16.0F, 24.0F, 2),
                    BaseColors.bodyText, null, TextUnitKt.getSp(15), null, family, 0L, TextAligns.of(messageAlign), 0L, 0, false, 0, 0, null, null, vc,
                    dirtyAll >> 6 & 0xe | 0xc061b0, dirtyAll >> 9 & 0xe, 260968);
            // Each optional button uses a pair of group keys differing by one, so the present and
            // absent shapes never share slots.
            if (buttonText == null) {
                vc.startReplaceGroup(1722605264);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1722605265);
                // PASSIVE buttons get a 2-wide outline border. Other types get 8 of vertical
                // padding instead.
                Modifier styled = SizeKt.fillMaxWidth(messageType == MessageStyleMode.PASSIVE
                        ? Borders.border(empty, 2.0F, AppColors.outline, Shapes.rounded(12.0F))
                        : CommonExtensions.paddingSides(empty, 0.0F, 8.0F, 0.0F, 8.0F, 5), 1.0F);
                // The button colour follows the type: INFORMATIVE gives informativeColor,
                // AGGRESSIVE gives warningColor and PASSIVE gives passiveColor.
                long buttonColor;
                // A switch on a null enum throws NullPointerException, so messageType must be
                // non-null whenever buttonText is set. The dirty-bit code above tolerates null
                // only by comparing -1.
                switch (messageType) {
                    case INFORMATIVE:
                        buttonColor = AppColors.informativeColor;
                        break;
                    case AGGRESSIVE:
                        buttonColor = AppColors.warningColor;
                        break;
                    case PASSIVE:
                        buttonColor = AppColors.passiveColor;
                        break;
                    default:
                        Failures.noWhenBranchMatched();
                        return;
                }
                Modifier backgrounded = CommonHelpers.background(styled, buttonColor, Shapes.rounded(12.0F));
                // The label object carries the button text. storeStoreFence orders that field
                // write before the object is handed to rememberLambda.
                ButtonLabel label = new ButtonLabel(3);
                label.text = buttonText;
                VarHandle.storeStoreFence();
                // onButtonClick's slot starts at bit 28. Shifting right by 27 and masking with 0xe
                // moves it to slot 0, so an unchanged callback, 268435456, becomes 2.
                androidx.compose.material3.a.b(onButtonClick, backgrounded, false, null, null, null,
                        CommonExtensions.rememberLambda(-1024989413, label, vc), vc, dirtyAll >> 27 & 0xe | 0x30000000);
                vc.endReplaceGroup();
            }
            if (secondaryButtonText == null) {
                vc.startReplaceGroup(1723766307);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1723766308);
                Modifier base;
                // The secondary button is styled like the first one, but the border-or-padding
                // choice and the colour come from secondaryMessageType.
                if (secondaryMessageType == MessageStyleMode.PASSIVE) {
                    base = Borders.border(empty, 2.0F, AppColors.outline, Shapes.rounded(12.0F));
                } else {
                    base = CommonExtensions.paddingSides(empty, 0.0F, 8.0F, 0.0F, 8.0F, 5);
                }
                Modifier styled = SizeKt.fillMaxWidth(base, 1.0F);
                long buttonColor;
                // secondaryMessageType must likewise be non-null whenever secondaryButtonText is
                // set.
                switch (secondaryMessageType) {
                    case INFORMATIVE:
                        buttonColor = AppColors.informativeColor;
                        break;
                    case AGGRESSIVE:
                        buttonColor = AppColors.warningColor;
                        break;
                    case PASSIVE:
                        buttonColor = AppColors.passiveColor;
                        break;
                    default:
                        Failures.noWhenBranchMatched();
                        return;
                }
                Modifier backgrounded = CommonHelpers.background(styled, buttonColor, Shapes.rounded(12.0F));
                ButtonLabel label = new ButtonLabel(4);
                label.text = secondaryButtonText;
                VarHandle.storeStoreFence();
                // onSecondaryButtonClick already sits in slot 0 of dirtyExtra, so its bits are
                // passed without a shift.
                androidx.compose.material3.a.b(onSecondaryButtonClick, backgrounded, false, null, null, null,
                        CommonExtensions.rememberLambda(-723601646, label, vc), vc, dirtyExtra & 0xe | 0x30000000);
                vc.endReplaceGroup();
            }
            if (dismissText == null) {
                vc.startReplaceGroup(1724894397);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1724894398);
                // The dismiss button always gets the outline border and has no colour switch. Only
                // its top padding of 8 is set.
                Modifier bordered = Borders.border(CommonExtensions.paddingSides(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        2.0F, AppColors.outline, Shapes.rounded(12.0F));
                ButtonLabel label = new ButtonLabel(5);
                label.text = dismissText;
                VarHandle.storeStoreFence();
                // onDismiss sits in slot 1 of dirtyExtra, so shifting right by 3 brings it to slot
                // 0.
                androidx.compose.material3.a.b(onDismiss, bordered, false, null, null, null,
                        CommonExtensions.rememberLambda(1220370259, label, vc), vc, dirtyExtra >> 3 & 0xe | 0x30000000);
                vc.endReplaceGroup();
            }
            // endNode comes after every child so that the title, message and buttons all become
            // children of the column.
            vc.endNode();
        } else {
            // When nothing changed, the whole group's earlier output is kept as it stands.
            vc.skipToGroupEnd();
        }
        // A non-null scope receives a block holding every argument and the caller's own changed
        // word, so that a later restart re-runs this function with the same inputs.
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            MessageCardRestart block = new MessageCardRestart();
            block.modifier = modifier;
            block.title = title;
            block.message = message;
            block.messageAlign = messageAlign;
            block.buttonText = buttonText;
            block.secondaryButtonText = secondaryButtonText;
            block.dismissText = dismissText;
            block.messageType = messageType;
            block.secondaryMessageType = secondaryMessageType;
            block.onButtonClick = onButtonClick;
            block.onSecondaryButtonClick = onSecondaryButtonClick;
            block.onDismiss = onDismiss;
            // The original changed word is stored rather than dirty, so a restart repeats the
            // comparisons instead of reusing stale results.
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Shows two headings, a spacer and two full-width buttons in a column. When defaults must be
     * computed, the view model is taken from the composition's owner rather than the argument. The
     * primary button's action captures both the view model and onResult; the secondary button's
     * action captures onResult only.
     */
    public static final void renderViewModelSection(Modifier modifier, SectionViewModel viewModel, Callback1 onResult, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1092092033);
        // Slot 0 (modifier) is always marked with 6, so it never triggers recomposition on its
        // own. When changed carries no bits for slot 1, 0x16 re-applies that 6 and also marks the
        // viewModel slot.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty = changed | 0x16;
        }
        if ((changed & 0x180) == 0) {
            // onResult is compared by instance, not by equals.
            dirty |= vc.changedInstance(onResult) ? 256 : 128;
        }
        SectionViewModel actualViewModel;
        Modifier actualModifier;
        // Worked example: with changed 0 and the same onResult, dirty is 0x16|128 = 0x96. Masked
        // with 0x93 that gives 146, so the body can be skipped. With a new onResult, dirty is
        // 0x116, the masked value is 18, and the body runs.
        if (vc.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            vc.startDefaults();
            Modifier.Companion empty = Modifier.Companion;
            int dirtyAfterDefaults;
            // A caller that sets bit 0 while the defaults are still valid keeps its own arguments.
            // Otherwise the default values are computed below.
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                actualViewModel = viewModel;
                // The viewModel slot bits are cleared because the value may come from the owner
                // rather than from the caller. Its comparison bits would then describe the wrong
                // object.
                dirtyAfterDefaults = dirty & ~0x70;
                actualModifier = modifier;
            } else {
                // The owner is looked up through the composition on this path only. A missing
                // owner ends the function before the column is emitted.
                ViewModelStoreOwner owner = ViewModelOwners.current(vc);
                // A view model can only be resolved when a ViewModelStoreOwner is provided through
                // the composition.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.factoryFor(owner, vc);
                // Owners that supply their own default creation extras use them; other owners get
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The view model is looked up by its Kotlin class from the owner's store, using
                // the factory and the extras.
                actualViewModel = (SectionViewModel) ViewModels.obtain(Reflections.factory.kotlinClass(SectionViewModel.class), owner, factory, extras, vc);
                dirtyAfterDefaults = dirty & ~0x70;
                // On this path the caller's modifier is replaced by the bare Modifier.Companion.
                actualModifier = empty;
            }
            vc.endDefaults();
            // Skipping requires bit 0 of dirty to be clear and every parameter slot to report
            // "unchanged" (2 for slot 0, 16 for slot 1, 128 for slot 2, and so on). The mask
            // 0x2492493 picks bit 0 plus the low bit of nine slots, and 38347922 is
            // 2+16+128+1024+8192+65536+524288+4194304+33554432. Any other pattern re-runs the
            // body.
            HorizontalAlignment alignment = Alignment.Companion.getCenterHorizontally();
            // Children are spaced 10 apart and centred horizontally.
            MeasurePolicy column = Columns.policy(Arrangements.spacedBy(10.0F), alignment, vc, 54);
            int currentCompositeKeyHash = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, actualModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(nodeFactory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdates.apply(vc, androidx.compose.ui.node.d.g);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Two resource strings follow, the first at 18 sp and the second at 15 sp in the hint
            // colour, then a 16-high spacer before the buttons.
            ComposeFoundations.resourceText(2131887135, TextUnitKt.getSp(18), null, null, 0L, 0, 0, 0, 0, 0L, null, null, vc, 48, 4092);
            ComposeFoundations.resourceText(2131886178, TextUnitKt.getSp(15), null, null, AppColors.hintColor, 3, 0, 0, 0, 0L, null, null, vc, 48, 4044);
            Spacers.spacer(vc, SizeModifiers.height(empty, 16.0F));
            String primaryLabel = StringResources.string(vc, 2131886115);
            Modifier primaryModifier = SizeModifiers.height(SizeKt.fillMaxWidth(empty, 1.0F), 38.0F);
            // The non-short-circuit | makes changedInstance run on every pass, so this remembered
            // comparison keeps its place in the slot order.
            boolean viewModelChanged = vc.changedInstance(actualViewModel);
            int callbackBits = dirtyAfterDefaults & 0x380;
            // The primary action is rebuilt when the resolved view model instance changes or when
            // onResult reported a change. The secondary action depends on onResult alone.
            boolean primaryInvalid = viewModelChanged | callbackBits == 256;
            // The two remembered actions are read in a fixed order, primary first. An empty slot
            // marks the first composition, which always builds a new action.
            Object primaryAction = vc.rememberedValue();
            EmptyMarker emptySlot = ComposerSlots.empty;
            if (primaryInvalid || primaryAction == emptySlot) {
                PairAction action = new PairAction(17);
                primaryAction = action;
                action.first = actualViewModel;
                action.second = onResult;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(primaryAction);
            }
            CommonExtensions.primaryButton(primaryModifier, primaryLabel, (Function0) primaryAction, false, 0, 0, 0.0F, null, vc, 6, 248);
            String secondaryLabel = StringResources.string(vc, 2131886267);
            Modifier secondaryModifier = SizeModifiers.height(SizeKt.fillMaxWidth(empty, 1.0F), 38.0F);
            // Only a reported change in onResult, 256, rebuilds the secondary action. If the
            // caller marks onResult static (0x180), callbackBits is 384 and the first action is
            // kept.
            int secondaryInvalid = callbackBits == 256 ? 1 : 0;
            Object secondaryAction = vc.rememberedValue();
            if (secondaryInvalid != 0 || secondaryAction == emptySlot) {
                ClickForwarder forwarder = new ClickForwarder(0);
                secondaryAction = forwarder;
                forwarder.callback = onResult;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(secondaryAction);
            }
            OutlineButtons.outlineButton(secondaryModifier, secondaryLabel, false, 0, 0, 0.0F, (Function0) secondaryAction, vc, 6, 60);
            vc.endNode();
        } else {
            // On the skip path the caller's own arguments are passed on to the restart block.
            vc.skipToGroupEnd();
            actualModifier = modifier;
            actualViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            TripleRestart block = new TripleRestart(5);
            block.first = actualModifier;
            // The restart block stores the resolved view model, so a restarted call reuses it
            // instead of resolving it again.
            block.second = actualViewModel;
            block.third = onResult;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Draws a row of a weighted leading line, the optional label with a trailing line, and an
     * optional warning-coloured resource string. Both lines use lineColor and are drawn by
     * remembered drawers.
     */
    public static final void renderTextRow(String label, boolean showIcon, long lineColor, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-831403476);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= vc.changed(showIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= vc.changed(lineColor) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        Modifier.Companion empty = Modifier.Companion;
        // The modifier slot always compares Modifier.Companion. It reports "different" on the
        // first pass and "same" afterwards.
        if (modifierBits == 0) {
            dirty |= vc.changed(empty) ? 2048 : 1024;
        }
        // Skipping requires 2+16+128+1024 = 1170, meaning every slot reported "unchanged".
        if (vc.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The row fills the width with padding values 15 and 5, spaces its children 10 apart
            // and centres them vertically.
            Modifier rowModifier = CommonExtensions.paddingSides(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 15.0F, 0.0F, 5.0F, 5);
            MeasurePolicy row = Rows.policy(Arrangements.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), vc, 54);
            int currentCompositeKeyHash = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdates.apply(vc, androidx.compose.ui.node.d.g);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Each line is a full-width box 1 high with weight 1. When both lines are present they
            // share the free width equally.
            Modifier leadingModifier = RowModifiers.weight(SizeModifiers.height(SizeKt.fillMaxWidth(empty, 1.0F), 1.0F), 1.0F);
            int colorBits = dirty & 0x380;
            // The line drawer is rebuilt only when lineColor reported a change, 256 in its slot.
            int leadingInvalid = colorBits == 256 ? 1 : 0;
            Object leadingLine = vc.rememberedValue();
            EmptyMarker emptySlot = ComposerSlots.empty;
            if (leadingInvalid != 0 || leadingLine == emptySlot) {
                LineDrawer drawer = new LineDrawer(3);
                leadingLine = drawer;
                drawer.color = lineColor;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(leadingLine);
            }
            ComposeFoundations.canvas(leadingModifier, (Callback1) leadingLine, vc, 0);
            // Without a label there is no text and no trailing line. The leading line then takes
            // the full weighted width.
            if (label == null) {
                vc.startReplaceGroup(1941497071);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1941497072);
                // The label is drawn at 11 sp between the two lines.
                ComposeFoundations.text(label, TextUnitKt.getSp(11), null, null, 0L, 0, 1, 0, 0, 0L, null, null, vc, 1572912, 0, 4028);
                Modifier trailingModifier = RowModifiers.weight(SizeModifiers.height(SizeKt.fillMaxWidth(empty, 1.0F), 1.0F), 1.0F);
                // The trailing drawer's remembered slot lives inside the label group. When label
                // turns null it is dropped, and it is rebuilt when a label returns.
                int trailingInvalid = colorBits == 256 ? 1 : 0;
                Object trailingLine = vc.rememberedValue();
                if (trailingInvalid != 0 || trailingLine == emptySlot) {
                    LineDrawer drawer = new LineDrawer(4);
                    trailingLine = drawer;
                    drawer.color = lineColor;
                    VarHandle.storeStoreFence();
                    vc.updateRememberedValue(trailingLine);
                }
                ComposeFoundations.canvas(trailingModifier, (Callback1) trailingLine, vc, 0);
                vc.endReplaceGroup();
            }
            if (showIcon) {
                vc.startReplaceGroup(1941856052);
                long iconSize = TextUnitKt.getSp(11);
                long iconColor = AppColors.warningColor;
                // When showIcon is true, a resource string is drawn at 11 sp in medium weight and
                // the warning colour.
                ComposeFoundations.resourceText(2131886106, iconSize, null, FontWeights.medium, iconColor, 0, 0, 0, 0, 0L, null, null, vc, 3120, 4068);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1942025498);
                vc.endReplaceGroup();
            }
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            TextRowRestart block = new TextRowRestart();
            block.label = label;
            block.showIcon = showIcon;
            block.lineColor = lineColor;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Wraps content in a box centred on its parent. The box's modifier chains two handlers, a
     * semantics element, pointer input and a placement callback, all tied to state. A remembered
     * scope is shared by the semantics block and the pointer handler.
     */
    public static final void renderSheet(TooltipStateRef state, MutableState visibleState, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot compares the constant true, since this caller always passes it.
            dirty = (vc.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets 0x40 in slot 1, state is compared by instance; otherwise it is
            // compared with equals.
            dirty |= ((changed & 0x40) == 0 ? vc.changed(state) : vc.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= vc.changed(visibleState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Slots 3 and 4 compare the constant false and Modifier.Companion. After the first
            // pass they always report "same".
            dirty |= vc.changed(false) ? 2048 : 1024;
        }
        int modifierBits = changed & 0x6000;
        Modifier.Companion empty = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= vc.changed(empty) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= vc.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, meaning all six slots are unchanged. For example, a
        // new content lambda sets 131072 instead of 65536, and the body runs.
        if (vc.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object rememberedScope = vc.rememberedValue();
            // The coroutine scope is created once on first composition and reused. Later
            // recompositions never replace it.
            if (rememberedScope == ComposerSlots.empty) {
                rememberedScope = ComposeFoundations.createScope(EmptyCoroutineContext.INSTANCE, vc);
                vc.updateRememberedValue(rememberedScope);
            }
            ScopeRef scope = (ScopeRef) rememberedScope;
            String description = StringResources.string(vc, 2131887204);
            androidx.compose.material3.internal.h firstHandler = new androidx.compose.material3.internal.h(0);
            firstHandler.b = state;
            VarHandle.storeStoreFence();
            // Modifiers are chained in this fixed order: two state handlers, then semantics,
            // pointer input and finally the placement callback. Reordering changes which element
            // wraps which.
            Modifier withFirst = SemanticsModifiers.onState(empty, state, firstHandler);
            androidx.compose.material3.internal.h secondHandler = new androidx.compose.material3.internal.h(1);
            secondHandler.b = state;
            VarHandle.storeStoreFence();
            Modifier withSecond = SemanticsModifiers.onState(withFirst, state, secondHandler);
            // The semantics block holds the resource string, the remembered scope and state. It is
            // appended after the two state handlers through then.
            TripleAction semantics = new TripleAction(2);
            semantics.first = description;
            semantics.second = scope;
            semantics.third = state;
            VarHandle.storeStoreFence();
            SemanticsElement element = new SemanticsElement();
            element.block = semantics;
            VarHandle.storeStoreFence();
            Modifier withSemantics = withSecond.then(element);
            androidx.compose.material3.internal.f pointerHandler = new androidx.compose.material3.internal.f();
            pointerHandler.c = scope;
            pointerHandler.f = state;
            VarHandle.storeStoreFence();
            Modifier withPointer = InputModifiers.pointerInput(withSemantics, pointerHandler);
            // The placement callback holds both state and visibleState and is applied last, so it
            // wraps every earlier element.
            StateToggle toggle = new StateToggle(2);
            toggle.tooltipState = state;
            toggle.visibleState = visibleState;
            VarHandle.storeStoreFence();
            Modifier anchorModifier = LayoutModifiers.onPlaced(withPointer, toggle);
            // The box centres its content and does not pass minimum constraints down to it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = ComposeFoundations.currentKeyHash(vc);
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, anchorModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Callback2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Unlike the other three functions, this one writes the key hash only when inserting
            // or when the remembered value differs from the current hash.
            if (vc.getInserting() || !CommonHelpers.areEqual(vc.rememberedValue(), currentCompositeKeyHash)) {
                GroupHelpers.updateKeyHash(currentCompositeKeyHash, vc, currentCompositeKeyHash, setKeyHash);
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);
            // content's slot sits at 0x70000 here; shifting right by 15 and masking with 0xe moves
            // it to slot 0 of the content lambda's own flags.
            content.invoke(vc, Integer.valueOf(dirty >> 15 & 0xe));
            // The node is closed after content runs, so whatever content emits becomes a child of
            // the box.
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            // Only state, visibleState and content are stored. The constant true, false and
            // Modifier.Companion arguments are supplied again by the function itself.
            TripleRestart block = new TripleRestart(3);
            block.first = state;
            block.second = visibleState;
            block.third = content;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    // From ComposeHelpers2, members no file in the build calls, as they were.
    /**
     * Each of these Canvas calls exists only from API level 29. Call them only on devices at that
     * level or higher.
     */
    public static void disableCanvasZ(Canvas canvas) {
        // Pair each enableCanvasZ call with this call on the same canvas.
        canvas.disableZ();
    }

    /**
     * The int is an ARGB colour, blended into the canvas with the given mode.
     */
    public static void drawColorInt(Canvas canvas, int i, BlendMode blendMode) {
        canvas.drawColor(i, blendMode);
    }

    /**
     * The long is a packed color long, not an ARGB int.
     */
    public static void drawColorLong(Canvas canvas, long j) {
        canvas.drawColor(j);
    }

    /**
     * Same as drawColorLong, but blended with the given mode.
     */
    public static void drawColorLongWithMode(Canvas canvas, long c, BlendMode blendMode) {
        canvas.drawColor(c, blendMode);
    }

    /**
     * The outer rect uses corner radii f and f2, the inner one uses f3 and f4, and the paint fills
     * the area between them.
     */
    public static void drawDoubleRoundRectFloats(Canvas canvas, RectF rectF, float f, float f2, RectF rectF2, float f3, float f4, Paint paint) {
        canvas.drawDoubleRoundRect(rectF, f, f2, rectF2, f3, f4, paint);
    }

    /**
     * Each radii array holds x,y pairs for the four corners, eight values in all.
     */
    public static void drawDoubleRoundRectArrays(Canvas canvas, RectF rectF, float[] outerRadii, RectF rectF2, float[] innerRadii, Paint paint) {
        canvas.drawDoubleRoundRect(rectF, outerRadii, rectF2, innerRadii, paint);
    }

    /**
     * Render nodes can only be drawn on a hardware-accelerated canvas.
     */
    public static void drawRenderNode(Canvas canvas, RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    /**
     * i and i2 bound the characters drawn, i3 and i4 the context used for shaping, f and f2 the
     * position, and z selects right-to-left.
     */
    public static void drawMeasuredText(Canvas canvas, MeasuredText measuredText, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(measuredText, i, i2, i3, i4, f, f2, z, paint);
    }

    public static void enableCanvasZ(Canvas canvas) {
        canvas.enableZ();
    }

    /**
     * Never returns: every index ends in a thrown exception whose message is built from the format
     * and up to three arguments.
     */
    public static void throwNullParameter(int parameterIndex) {
        // Index 18 reports a null return value, with two format arguments and an
        // IllegalStateException. Every other index reports a null argument, with three arguments
        // and an IllegalArgumentException.
        String format = parameterIndex != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[parameterIndex != 18 ? 3 : 2];
        // Indexes run in blocks of six: 0–5 for resolveOverridesForNonStaticMembers, 6–11 for
        // resolveOverridesForStaticMembers and 12–17 for resolveOverrides, with 19–20 for
        // getAnnotationParameterByName. Index 14, for example, gives "Argument for @NotNull
        // parameter 'membersFromCurrent' of …/DescriptorResolverUtils.resolveOverrides must not be
        // null".
        switch (parameterIndex) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            // The default branch covers 0, 6, 12 and 19, the position of name in every method.
            default:
                args[0] = "name";
                break;
        }
        // For the return-value case the second argument is the method name; for all others it is
        // the class path.
        if (parameterIndex != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        // Index 18 must break without writing: its array holds two elements, so storing into
        // args[2] would throw ArrayIndexOutOfBoundsException.
        switch (parameterIndex) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        // Index 7, for example, gives "Argument for @NotNull parameter 'membersFromSupertypes' of
        // …/DescriptorResolverUtils.resolveOverridesForStaticMembers must not be null".
        String message = String.format(format, args);
        throw parameterIndex != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * The static field is read once into a local, so the null check and the call see the same
     * sink. With no sink set, the message is dropped. Each message goes out under the fixed tag
     * "FastBle".
     */
    public static void logWarn(String str) {
        LogSink callback = logger;
        if (callback != null) {
            callback.onLogW("FastBle", str);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable passes through unwrapped. The
        // declared return type is never reached.
        throw (T) thrown;
    }
}
