/*
 * Groups static helpers for a camera screen's Compose UI with a set of standalone utilities. The
 * composables (white-balance controls and sliders, an EFT option row and panel, a lock button)
 * share one pattern: open a restart group, fold a changed or unchanged value per parameter into
 * flags words, run the body only when shouldExecute allows, and register a scope lambda holding
 * the arguments so the same call can be replayed on recomposition. Several emit a box layout node
 * by hand, setting its measure policy, composition locals, key hash and modifier in a fixed order.
 * The other helpers work on packed float pairs, durations, rotations, lookup codes, shapes,
 * bitmaps and coroutine resumption; getRotationFlags builds on computeRotation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.view.View;
import androidx.media3.common.ParserException;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.VerticalEftOptionsContent;
import com.obrodex.android.camera.ui.entity.WhiteBalanceState;
import com.obrodex.android.ui.entity.EftOption;
import com.obrodex.android.utils.entity.WhiteBalancePreset;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationUnit;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Members of WhiteBalanceUiKt that nothing calls, moved here unchanged; this file stays out of the build.
abstract class WhiteBalanceUiKtUncalled {
    /**
     * Turns the device rotation and orientation into a delta, runs it through computeRotation with
     * keepRotation false and returns only the two mirror flags, as (mirrorUpright, mirrorRotated);
     * locked makes both false.
     */
    public static final Pair getRotationFlags(
            int orientation,
            boolean locked,
            int rotation,
            boolean flip,
            boolean mirror) {

        FlipFlags flags = (FlipFlags) computeRotation(
                PermissionStatusUtils.rotationDelta(rotation, orientation, locked), locked, flip, mirror, false)
                .component1();
        return new Pair<>(flags.mirrorUpright, flags.mirrorRotated);
    }

    /**
     * Reduces a rotation to four layout flags plus the adjusted rotation. Example: rotation 0 with
     * keepRotation false becomes 270, and flip turns it to 450 % 360 = 90, which is sideways, so
     * an unlocked call sets rotated and, with mirror, mirrorRotated.
     */
    public static final Pair computeRotation(
            int rotation,
            boolean locked,
            boolean flip,
            boolean mirror,
            boolean keepRotation) {
        // mapped stays 0 for any input other than 0 or 180, so 90 and 270 both become 0 when
        // keepRotation is false.
        int mapped = 0;
        switch (rotation) {
            case 0:
                mapped = 270;
                break;
            case 180:
                mapped = 90;
                break;
        }

        rotation = keepRotation ? rotation : mapped;

        if (flip) rotation = (rotation + 180) % 360;

        // Math.abs keeps a negative rotation such as -90 sideways, since Java's % keeps the sign
        // of the left operand.
        boolean sideways = Math.abs(rotation % 180.0F) == 90.0F;

        FlipFlags flags = new FlipFlags();
        // locked clears all four flags; when unlocked, exactly one of rotated and upright is true,
        // and each mirror flag is that choice combined with mirror.
        flags.rotated = !locked && sideways;
        flags.upright = !locked && !sideways;
        flags.mirrorRotated = !locked && sideways && mirror;
        flags.mirrorUpright = !locked && !sideways && mirror;
        // The fence orders the four field stores before the flags object is published through the
        // Pair.
        VarHandle.storeStoreFence();

        // Returns the flags first and the adjusted rotation second; getRotationFlags reads only
        // the first.
        return new Pair<>(flags, rotation);
    }

    /**
     * Lays out the options for the EFT option currently returned by getOptionLabel in one
     * weighted, full-size tile, whose content EftOptionRowContent draws from the list, the two
     * states, the direction, that option, onSelect and the view model.
     */
    public static final void EftOptionRow(
            final Modifier style,
            final List options,
            final StateStream contentState,
            final StateStream labelState,
            final Function0 getOptionLabel,
            final Direction direction,
            final UnaryFunction onSelect,
            final PanelViewModel viewModel,
            Composer composer,
            int flags) {
        int flags1 = flags;
        Composer composer2 = (Composer) composer;
        // The integer keys given to startRestartGroup, the replace groups and the composable
        // lambdas identify each group in the slot table and must stay the same between
        // compositions.
        composer2.startRestartGroup(-611144739);

        // Each parameter owns a three-bit slot starting at bit 1, and the higher value is OR-ed in
        // when the composer reports a change, the lower one otherwise: style adds 4 or 2, options
        // 32 or 16.
        flags1 |= (composer2.changed(style) ? 4 : 2);
        flags1 |= (composer2.changedInstance(options) ? 32 : 16);
        flags1 |= (composer2.changedInstance(contentState) ? 256 : 128);
        flags1 |= (composer2.changedInstance(labelState) ? 2048 : 1024);
        flags1 |= (composer2.changedInstance(getOptionLabel) ? 16384 : 8192);
        flags1 |= (composer2.changed(direction.ordinal()) ? 131072 : 65536);
        flags1 |= (composer2.changedInstance(onSelect) ? 8388608 : 4194304);
        flags1 |= (composer2.changedInstance(viewModel) ? 67108864 : 33554432);

        // The second argument is true when any checked slot is not in the unchanged pattern
        // 0x2492492; shouldExecute, given that and bit 0, chooses between running the body and
        // skipToGroupEnd.
        if (composer2.shouldExecute(flags1 & 1, (flags1 & 0x2492493) != 38347922)) {
            // getOptionLabel is invoked on every run of the body, so the tile always gets the
            // currently chosen option.
            final EftOption eftOption = (EftOption) getOptionLabel.invoke();

            float weight = 1.0F;
            // weight is the constant 1.0, so WeightModifier always receives 1.0, and fillMaxSize
            // fills the row's share of the parent.
            Modifier filled = SizeKt.fillMaxSize(style, 1.0F);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }

            // flags1 >> 9 & 0x380 moves direction's bits from slot 5 into slot 2, where
            // tileContainer's direction argument sits: a changed direction's 131072 >> 9 = 256 =
            // 0x100.
            ComposeUiHelpers.tileContainer(
                    filled.then(new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight)),
                    null,
                    direction,
                    false,
                    0L,
                    null,
                    false,
                    false,
                    false,
                    ComposeUtils.androidx_compose_runtime_internal_ComposableLambda(
                            -1948197400,
                            new EftOptionRowContent(options, contentState, labelState, direction, eftOption, onSelect, viewModel, 0),
                            composer2),
                    composer2,
                    flags1 >> 9 & 0x380 | 0x30000030,
                    504);

        } else {
            // When skipped, the previously emitted tile stays in place untouched.
            composer2.skipToGroupEnd();
        }

        // endRestartGroup returns null when no recomposition scope is needed; otherwise
        // EftOptionRowScope replays the call with the caller's flags, so the change bits are
        // worked out afresh on restart.
        ScopeUpdateScope scopeupdate = composer2.endRestartGroup();
        if (scopeupdate != null) {
            scopeupdate.updateScope(new EftOptionRowScope(style, options, contentState, labelState, getOptionLabel, direction, onSelect, viewModel, flags));
        }
    }

    /**
     * Draws the white-balance control inside a draggable container: each state stream is
     * collected, the selected, auto, locked and manual flags and the label are derived, and all of
     * it goes with the callbacks to ContainerLambda, which draws the content. Bit 0x20 of flags2
     * marks whiteBalanceEnabled as defaulted, and the label then comes from labelState.
     */
    public static final void WhiteBalanceControls(
            StateStream whiteBalanceState,
            StateStream contentState,
            StateStream iconState,
            StateStream labelState,
            StateStream labelEnabled,
            StateStream whiteBalanceEnabled,
            StateStream labelState2,
            UnaryFunction onSelect,
            UnaryFunction onDismiss,
            Modifier modifier,
            boolean overlay,
            ContainerPlacement placement,
            Function0 onMenu,
            Function0 onReset,
            Direction direction,
            StateStream whiteBalanceOn,
            Composer com2,
            int flags,
            int flags2) {

        // Each getClass call throws NullPointerException for a null argument; whiteBalanceEnabled,
        // modifier and placement are not among them.
        whiteBalanceState.getClass();
        contentState.getClass();
        iconState.getClass();
        labelState.getClass();
        labelEnabled.getClass();
        labelState2.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        onMenu.getClass();
        onReset.getClass();
        direction.getClass();
        whiteBalanceOn.getClass();

        Composer com = (Composer) com2;
        com.startRestartGroup(1427128634);

        int flags3 = flags;
        flags3 |= (com.changedInstance(whiteBalanceState) ? 0x4 : 0x2);
        flags3 |= (com.changedInstance(contentState) ? 0x20 : 0x10);
        flags3 |= (com.changedInstance(iconState) ? 0x100 : 0x80);
        flags3 |= (com.changedInstance(labelState) ? 0x800 : 0x400);
        flags3 |= (com.changedInstance(labelEnabled) ? 0x4000 : 0x2000);
        // A defaulted whiteBalanceEnabled gets 0x30000, both bits of its slot, instead of a
        // changed check, so it never matches the unchanged pattern.
        flags3 |= (flags2 & 0x20) != 0 ? 0x30000 : (com.changedInstance(whiteBalanceEnabled) ? 0x20000 : 0x10000);
        flags3 |= (com.changedInstance(labelState2) ? 0x100000 : 0x80000);
        flags3 |= (com.changedInstance(onSelect) ? 0x800000 : 0x400000);
        flags3 |= (com.changedInstance(onDismiss) ? 0x4000000 : 0x2000000);
        // modifier's slot is filled only when the caller left bits 0x30000000 clear, so a caller
        // that supplied them keeps its own bits.
        if ((flags & 0x30000000) == 0) {
            flags3 |= (com.changed(modifier) ? 0x20000000 : 0x10000000);
        }

        // Second flags word for the parameters that do not fit into the first one.
        int flags4 = 0x6000;
        // The second word starts with 0x6000 in slot 4, direction's slot, which gets no changed
        // check of its own; overlay, placement, onMenu, onReset and whiteBalanceOn fill their
        // slots as in the first word.
        flags4 |= (!com.changed(overlay) ? 0x2 : 0x4);
        flags4 |= (com.changed(placement.ordinal()) ? 0x20 : 0x10);
        flags4 |= (com.changedInstance(onMenu) ? 0x100 : 0x80);
        flags4 |= (com.changedInstance(onReset) ? 0x800 : 0x400);
        flags4 |= (com.changedInstance(whiteBalanceOn) ? 0x20000 : 0x10000);

        StateStream state;
        // The body runs when either word has a slot outside the unchanged pattern, tested through
        // masks 0x12492493 and 0x12493, or when bit 0 asks for it.
        if (com.shouldExecute(flags3 & 1, (flags3 & 0x12492493) != 0x12492492 || (flags4 & 0x12493) != 0x12492)) {
            // state is null only for a defaulted whiteBalanceEnabled; the same state goes to the
            // scope lambda below.
            if ((flags2 & 0x20) != 0) {
                state = null;
            } else {
                state = whiteBalanceEnabled;
            }

            // The last argument moves the parameter's change bits down to slot 0, e.g.
            // labelState's 0x800 >> 9 = 0x4; each stream below uses the shift that matches its own
            // slot.
            State state5 = androidx.compose.runtime.h.b(labelState, com, (flags3 >> 9) & 0x0E);
            // str, the plain labelState text, becomes the content description even when label
            // comes from whiteBalanceEnabled.
            String str = ((TextLabel) state5.getValue()).text;

            TextLabel label;
            if (state != null) {
                // Distinct replace-group keys keep the two branches apart in the slot table, so
                // switching branches replaces the group instead of reusing it.
                com.startReplaceGroup(-291199096);
                label = (TextLabel) androidx.compose.runtime.h.b(state, com, (flags3 >> 15) & 0x0E).getValue();
                com.endReplaceGroup();
            } else {
                com.startReplaceGroup(-291100144);
                com.endReplaceGroup();
                label = (TextLabel) state5.getValue();
            }

            MutableState contentColor = androidx.compose.runtime.h.b(contentState, com, (flags3 >> 3) & 0x0E);
            MutableState iconColor = androidx.compose.runtime.h.b(iconState, com, (flags3 >> 6) & 0x0E);
            State titleStyle = androidx.compose.runtime.h.b(whiteBalanceState, com, flags3 & 0x0E);
            MutableState backgroundColor = androidx.compose.runtime.h.b(labelState2, com, (flags3 >> 18) & 0x0E);

            MutableState state10 = androidx.compose.runtime.h.b(whiteBalanceOn, com, (flags4 >> 15) & 0x0E);
            State state11 = androidx.compose.runtime.h.b(labelEnabled, com, (flags3 >> 12) & 0x0E);

            // selected needs both whiteBalanceOn and labelEnabled to be true; expanded, state15
            // and state16 test the mode for AUTO, LOCKED, and MANUAL with white balance on.
            boolean selected = ((Boolean) state10.getValue()) && ((Boolean) state11.getValue());
            boolean expanded = ((WhiteBalanceState) titleStyle.getValue()) == WhiteBalanceState.AUTO;
            boolean state15 = ((WhiteBalanceState) titleStyle.getValue()) == WhiteBalanceState.LOCKED;
            boolean state16 = ((WhiteBalanceState) titleStyle.getValue()) == WhiteBalanceState.MANUAL && ((Boolean) state10.getValue());

            // The target is 1.0 only in manual mode with white balance on and 0.6 otherwise; the
            // resulting state, labelled "wb-slider-alpha", goes to the content as titleStyle.
            State marker = androidx.compose.animation.core.b.b(
                    state16 ? 1.0F : 0.6F,
                    null,
                    "wb-slider-alpha",
                    null,
                    com,
                    0xC00,
                    0x16);

            // Two pixels are converted with the current density and passed to the content as its
            // offset.
            float strokeWidth = ((DensityConversions) com.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0F);
            // rememberedValue returns the Empty marker on first composition; the value built from
            // Boolean false is stored then, and the same instance is read back as a MutableState
            // on later compositions, so its value survives recomposition.
            Object com4 = com.rememberedValue();

            EmptyMarker marker2 = Composer.Companion.getEmpty();
            if (com4 == marker2) {
                com4 = androidx.compose.runtime.h.f(Boolean.valueOf(false));
                com.updateRememberedValue(com4);
            }

            MutableState state18 = (MutableState) com4;

            Object com5 = com.rememberedValue();
            if (com5 == marker2) {
                // The coroutine scope is remembered the same way, so one scope instance serves
                // every recomposition.
                com5 = Mp3Tables.createCoroutineScope(EmptyCoroutineContext.INSTANCE, com);
                com.updateRememberedValue(com5);
            }

            CoroutineScope coroutineScope = (CoroutineScope) com5;

            // isFirst receives the manual flag and isLast the locked flag; content holds onDismiss
            // and onDismiss holds onMenu. ContainerLambda reads them through these fields.
            ContainerLambda callback = new ContainerLambda();
            callback.direction = direction;
            callback.placement = placement;
            callback.isFirst = state16;
            callback.isLast = state15;
            callback.isSelected = selected;
            callback.offset = strokeWidth;
            callback.onClick = onReset;
            callback.scope = coroutineScope;
            callback.content = onDismiss;
            callback.contentDescription = str;
            callback.isExpanded = expanded;
            callback.state = label;
            callback.onDismiss = onMenu;
            callback.leadingIcon = onSelect;
            callback.trailingIcon = iconColor;
            callback.titleStyle = marker;
            callback.subtitleStyle = backgroundColor;
            callback.backgroundColor = state18;
            callback.contentColor = state10;
            callback.textColor = contentColor;
            // The fence orders all the field stores before the callback is wrapped in the
            // composable lambda.
            VarHandle.storeStoreFence();

            // The flags pass overlay's bits as slot 0 and move modifier's bits from slot 9 to slot
            // 1, e.g. a changed modifier's 0x20000000 >> 24 = 0x20.
            PermissionStatusUtils.drawDraggableContainer(
                    overlay,
                    modifier,
                    direction,
                    null,
                    false,
                    ComposeUtils.androidx_compose_runtime_internal_ComposableLambda(
                            -2069375820,
                            callback,
                            com),
                    com,
                    flags4 & 0x0E | 0x30000 | (flags3 >> 24) & 0x70 | 0x180,
                    24);

        } else {
            // In the skipped branch state takes the raw argument, so here a defaulted
            // whiteBalanceEnabled reaches the scope lambda as passed, not as null.
            com.skipToGroupEnd();
            state = whiteBalanceEnabled;
        }

        ScopeUpdateScope scopeupdate = com.endRestartGroup();
        if (scopeupdate != null) {
            // The scope lambda stores flags and flags2 as the caller gave them, not flags3 or
            // flags4, so a restart repeats the change checks; resolvedLabelState takes state,
            // which may be null.
            WhiteBalanceControlsScope lambda = new WhiteBalanceControlsScope();
            lambda.whiteBalanceState = whiteBalanceState;
            lambda.contentState = contentState;
            lambda.iconState = iconState;
            lambda.labelState = labelState;
            lambda.enabledState = labelEnabled;
            lambda.resolvedLabelState = state;
            lambda.titleStyleState = labelState2;
            lambda.onSelect = onSelect;
            lambda.content = onDismiss;
            lambda.modifier = modifier;
            lambda.enabled = overlay;
            lambda.placement = placement;
            lambda.onDismiss = onMenu;
            lambda.onClick = onReset;
            lambda.direction = direction;
            lambda.backgroundState = whiteBalanceOn;
            lambda.changed = flags;
            lambda.defaultFlags = flags2;

            VarHandle.storeStoreFence();
            scopeupdate.updateScope(lambda);
        }
    }

    /**
     * Stores value through setValue, boxed to Boolean.
     */
    public static final void setBooleanValue(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Emits a box node holding the EFT picker for EftOption.LIGHT and, when hasTitleDecoration is
     * set and state.items is not empty, a small badge text built from state.label.
     */
    public static final void EftPanel(
            final boolean selected,
            final boolean showDecoration,
            final boolean hasTitleDecoration,
            final Modifier modifier,
            final UnaryFunction onSelect,
            final boolean expanded,
            final ComposeModifierState state,
            Composer composer,
            final int flags) {
        // Only modifier and onSelect are null-checked here.
        modifier.getClass();
        onSelect.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(337144678);

        int flags2 = flags;
        flags2 |= composer2.changed(selected) ? 4 : 2;
        flags2 |= composer2.changed(showDecoration) ? 32 : 0x10;
        flags2 |= composer2.changed(hasTitleDecoration) ? 0x100 : 0x80;
        flags2 |= composer2.changedInstance(onSelect) ? 0x4000 : 0x2000;

        // expanded's slot is filled only when the caller left bits 0x30000 clear.
        if ((flags & 0x30000) == 0) {
            flags2 |= composer2.changed(expanded) ? 0x20000 : 0x10000;
        }

        flags2 |= composer2.changedInstance(state) ? 0x100000 : 0x80000;

        // Runs the body unless bit 0 is clear and every checked slot holds its unchanged value.
        if (composer2.shouldExecute((flags2 & 0x1) == 0 ? 0 : 1, (flags2 & 0x92493) != 599186)) {
            // The measure policy built from CONTENT_ALIGNMENT is set on the node below.
            Density density = LayoutHelper.rememberBoxMeasurePolicy(LayoutDefaults.CONTENT_ALIGNMENT, false);

            // The compound key hash, the current composition locals and the modifier materialized
            // from the empty Modifier are read before the node is opened, so they belong to this
            // position in the tree.
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap composeHelper = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion companion = ModifierCompanion._instance;
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, companion);

            EmptyNodeHolder marker = EmptyNodeHolder.EMPTY_NODE;
            marker.getClass();

            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting, the first time this position is composed; on
            // later compositions useNode takes the existing node.
            composer2.startReusableNode();

            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            // Measure policy, composition locals, key hash, update hook and modifier are set on
            // the current node, all before its children are emitted.
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeHelper);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeHelpers.setNodeUpdate(composer2, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);

            // Each flags2 slot is shifted left by 3 so it sits one slot later, because
            // EftOption.LIGHT takes slot 0 with the constant 0x6: selected's 0x4 becomes 0x20 in
            // slot 1, and slot 4 gets the constant 0x6000.
            EftOptionPicker.render(
                    EftOption.LIGHT,
                    selected,
                    showDecoration,
                    hasTitleDecoration,
                    modifier,
                    onSelect,
                    expanded,
                    composer2,
                    (flags2 << 3) & 0x70 | 0x6
                            | (flags2 << 3) & 0x380
                            | (flags2 << 3) & 0x1C00
                            | 0x6000
                            | (flags2 << 3) & 0x70000
                            | (flags2 << 3) & 0x380000,
                    0);

            // Every branch opens its own replace group with a distinct key, even the empty ones,
            // so the slot table keeps its shape as hasTitleDecoration or the item list changes.
            if (hasTitleDecoration) {
                composer2.startReplaceGroup(-1204557631);

                // The badge appears only while state.items holds at least one element.
                if (!((List) androidx.compose.runtime.h.b(state.items, composer2, 0).getValue()).isEmpty()) {
                    composer2.startReplaceGroup(-1204450309);

                    // replaceDelimiter receives the label text, "%", false and ""; its result is
                    // shown at 8 sp, extra bold, padded by 3 and aligned to BADGE_ALIGNMENT in the
                    // box.
                    String text = StringMatcher.replaceDelimiter(
                            ((TextLabel) androidx.compose.runtime.h.b(state.label, composer2, 0).getValue()).text,
                            "%",
                            false,
                            "");

                    long fontSize = TextUnitKt.getSp(8);
                    FontWeight weight = FontWeight.ExtraBold;
                    BoxAlignment alignment = LayoutDefaults.BADGE_ALIGNMENT;

                    Mp3Tables.renderText(
                            text,
                            fontSize,
                            ComposeUtils.padding(BoxScopeImpl.INSTANCE.align(companion, alignment), 3.0F),
                            weight,
                            0L,
                            0,
                            0,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            composer2,
                            0xC30,
                            0,
                            0xFF0);

                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1204074558);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1204064638);
                composer2.endReplaceGroup();
            }
            // endGroup(true) closes the node opened by startReusableNode.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeupdate = composer2.endRestartGroup();
        if (scopeupdate != null) {
            scopeupdate.updateScope(new EftPanelScope(selected, showDecoration, hasTitleDecoration, modifier, onSelect, expanded, state, flags));
        }
    }

    /**
     * Emits a box node whose only child is a full-width tile aligned to SLIDER_ALIGNMENT;
     * LockContent draws it from min, max, currentValue, stepInterval, the option list, the
     * selected preset and the callbacks, with a target of 0.6 instead of 1.0 when showAll is
     * false.
     */
    public static final void WhiteBalanceLockButton(
            final Modifier modifier,
            final float min,
            final float max,
            final Direction orientation,
            final boolean readOnly,
            final boolean showDensity,
            final boolean showAll,
            final float currentValue,
            final List options,
            final float stepInterval,
            final WhiteBalancePreset selected,
            final Function0 action,
            final UnaryFunction onSelect,
            Composer composer,
            int flags) {

        int flags1 = flags;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1764291218);

        int param1 = flags1 | (composer2.changed(modifier) ? 4 : 2);

        param1 |= (composer2.changed(min) ? 32 : 16);
        param1 |= (composer2.changed(max) ? 0x100 : 0x80);
        param1 |= (composer2.changed(orientation.ordinal()) ? 0x800 : 0x400);
        param1 |= (composer2.changed(readOnly) ? 0x4000 : 0x2000);
        param1 |= (composer2.changed(showDensity) ? 0x20000 : 0x10000);
        param1 |= (composer2.changed(showAll) ? 0x100000 : 0x80000);
        param1 |= (composer2.changed(currentValue) ? 0x800000 : 0x400000);
        param1 |= (composer2.changedInstance(options) ? 0x4000000 : 0x2000000);
        param1 |= (composer2.changed(stepInterval) ? 0x20000000 : 0x10000000);

        // selected, action and onSelect go into a second word, allOptions, which is tested against
        // 0x93 and 0x92 below.
        int selMask = (composer2.changed(selected.ordinal()) ? 4 : 2);
        int doneOptions = (composer2.changedInstance(action) ? 32 : 16);
        int allOptions = selMask | doneOptions;
        allOptions |= (composer2.changedInstance(onSelect) ? 0x100 : 0x80);

        if (composer2.shouldExecute(param1 & 1, (param1 & 0x12492493) != 0x12492492 || (allOptions & 0x93) != 0x92)) {

            // The target is 1.0 when showAll is true and 0.6 otherwise; LockContent receives the
            // State object rather than its value and reads it there.
            State opacity = AnimateAsStateKt.animateFloatAsState(
                    showAll ? 1.0F : 0.6F,
                    null,
                    "wb-lock-alpha",
                    null,
                    composer2,
                    0xC00,
                    0x16);

            Density density = LayoutHelper.rememberBoxMeasurePolicy(LayoutDefaults.CONTENT_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap composeHelper = composer2.getCurrentCompositionLocalMap();
            // Here the caller's modifier, not the empty one, is materialized onto the node, so the
            // box itself takes the caller's size and placement.
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);

            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeHelper);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeHelpers.setNodeUpdate(composer2, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);

            Modifier mModifier = BoxScopeImpl.INSTANCE.align(
                    SizeKt.fillMaxWidth(ModifierCompanion._instance, 1.0F),
                    LayoutDefaults.SLIDER_ALIGNMENT);

            LockContent lockContent = new LockContent(
                    max,
                    stepInterval,
                    showDensity,
                    min,
                    currentValue,
                    opacity,
                    showAll,
                    action,
                    options,
                    selected,
                    readOnly,
                    onSelect);

            // (param1 >> 3) & 0x380 moves orientation's bits from slot 3 into slot 2,
            // tileContainer's direction slot: a changed orientation's 0x800 >> 3 = 0x100.
            ComposeUiHelpers.tileContainer(
                    mModifier,
                    null,
                    orientation,
                    false,
                    0L,
                    null,
                    false,
                    false,
                    false,
                    ComposeUtils.androidx_compose_runtime_internal_ComposableLambda(1950938103, lockContent, composer2),
                    composer2,
                    (param1 >> 3) & 0x380 | 0x30000030,
                    504);

            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeupdate = composer2.endRestartGroup();
        if (scopeupdate != null) {
            // The scope lambda receives flags as the caller gave them, so a restart repeats every
            // change check.
            scopeupdate.updateScope(new WhiteBalanceSliderLambda(modifier, min, max, orientation, readOnly, showDensity, showAll, currentValue, options, stepInterval, selected, action, onSelect, flags));
        }
    }

    /**
     * Requires a holder for node.layoutNode, reads its F field and calls getInteropView on it; a
     * null field or null view ends in IllegalStateException with "Could not fetch interop view".
     */
    public static final View getInteropView(InteropNode node) {
        androidx.compose.ui.node.a nodeHolder = StepBuffer.requireHolder(node.layoutNode);

        androidx.compose.ui.viewinterop.c viewFactory = nodeHolder.F;
        View view = viewFactory != null ? viewFactory.getInteropView() : null;

        if (view != null) return view;

        Intrinsics.throwIllegalState("Could not fetch interop view");
        return null;
    }

    /**
     * With a parent, returns parent.boundsIn for these coordinates with true as the second
     * argument; a root layout, with no parent, gets the rectangle from (0, 0) to its own size.
     */
    public static final Rect2 getBoundingBox(LayoutCoordinates layoutCoordinates) {

        LayoutCoordinates parent = layoutCoordinates.getParentCoordinates();
        if (parent != null) {
            return parent.boundsIn(layoutCoordinates, true);
        }

        // size packs the width in the high 32 bits and the height in the low 32: (100L << 32) | 50
        // gives width 100 and height 50.
        int width = (int) (layoutCoordinates.size() >> 32);
        int height = (int) (layoutCoordinates.size() & 0xFFFFFFFFL);

        return new Rect2(0.0F, 0.0F, width, height);
    }

    /**
     * When value is false, throws a malformed-container ParserException carrying condition; when
     * it is true, returns at once.
     */
    public static void checkContainer(String condition, boolean value) throws ParserException {
        if (value) {
            return;
        }
        throw ParserException.createForMalformedContainer(condition, null);
    }

    /**
     * Accepts 1 and above; 0 or a negative level fails through illegalArgument with the value in
     * the message.
     */
    public static final void requireParallelism(int i) {
        if (i >= 1) return;

        ArgumentErrors.illegalArgument(StringHelpers.concat(i, "Expected positive parallelism level, but got "));
    }

    /**
     * Converts value in unit to milliseconds and returns 0x3FFFFFFFFFFFFFFF whenever the product
     * would exceed it, so the result never overflows a long.
     */
    public static final long convertDurationToMillis(long value, DurationUnit unit) {

        long multiplier;

        switch (unit) {
            case DAYS -> multiplier = 0x5265C00L;
            case HOURS -> multiplier = 0x36EE80L;
            case MINUTES -> multiplier = 0xEA60L;
            case SECONDS -> multiplier = 0x3E8;
            case MILLISECONDS -> multiplier = 0x1L;
            default -> {
                // MICROSECONDS and NANOSECONDS reach this branch, and illegalArgument reports the
                // unit.
                ThrowHelpers.illegalArgument(unit, "Wrong unit for millisMultiplier: ");
                return 0;
            }
        }

        // Zero needs no multiply, and a value of 1 or a multiplier of 1 returns the other factor
        // directly if it is within the cap.
        if (value == 0) return 0;
        if (value == 1) {
            if (multiplier <= 0x3FFFFFFFFFFFFFFFL) return multiplier;
        } else if (multiplier == 1) {
            if (value <= 0x3FFFFFFFFFFFFFFFL) return value;
        } else {
            // Significant bits of the product decide whether it can overflow.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) return value * multiplier;
            if (bits <= 63 && value * multiplier <= 0x3FFFFFFFFFFFFFFFL) return value * multiplier;
        }

        return 0x3FFFFFFFFFFFFFFFL;
    }

    /**
     * Fills the shape at alpha 1 with FillStyle, passing size unchanged as the first argument of
     * each draw call: a rectangle through drawRect, a rounded rectangle through its path when it
     * has one or drawRoundRect otherwise, and a path shape through drawPath; any other subtype
     * ends in noWhenBranchMatched.
     */
    public static void drawPainterInRect(
            CanvasDrawScope2 scope,
            ComposeUiUtils2 surface,
            long size)
    {
        boolean z = surface instanceof RectShape;
        FillStyle fill = FillStyle.INSTANCE;

        if (z) {
            Rect2 r = ((RectShape) surface).bounds;

            // Positions and sizes are packed as two float bit patterns, x or width in the high 32
            // bits and y or height in the low 32; left 10, top 20, right 110, bottom 70 gives
            // top-left (10, 20) and size (100, 50).
            long topLeftBits = ((long) Float.floatToRawIntBits(r.left) << 32)
                    | Float.floatToRawIntBits(r.top) & 0xFFFFFFFFL;

            long sizeBits = ((long) Float.floatToRawIntBits(r.right - r.left) << 32)
                    | Float.floatToRawIntBits(r.bottom - r.top) & 0xFFFFFFFFL;

            scope.drawRect(size, topLeftBits, sizeBits, 1.0F, fill, null, 3);
            return;
        }

        if (surface instanceof RoundRectShape) {
            RoundRectShape roundShape = (RoundRectShape) surface;
            PathWrapper path = roundShape.path;

            if (path != null) {
                scope.drawPath(path, size, 1.0F, fill);
                return;
            }

            RoundRect rr = roundShape.roundRect;

            // Only the x radius of the top-left corner is read, and it is used for both axes of
            // the one corner radius given to drawRoundRect.
            float cornerRadius = Float.intBitsToFloat((int) (rr.topLeftRadius >> 32));

            long topLeftBits = ((long) Float.floatToRawIntBits(rr.left) << 32)
                    | Float.floatToRawIntBits(rr.top) & 0xFFFFFFFFL;

            long sizeBits = ((long) Float.floatToRawIntBits(rr.right - rr.left) << 32)
                    | Float.floatToRawIntBits(rr.bottom - rr.top) & 0xFFFFFFFFL;

            long ellipseBits = ((long) Float.floatToRawIntBits(cornerRadius) << 32)
                    | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL;

            scope.drawRoundRect(size, topLeftBits, sizeBits, ellipseBits, fill, 1.0F, 3);
            return;
        }

        if (surface instanceof PathShape) {
            scope.drawPath(((PathShape) surface).path, size, 1.0F, fill);
            return;
        }

        ThrowHelpers.noWhenBranchMatched();
    }

    /**
     * Keeps fallback when key is null, the provider is empty, or fallback is in range and already
     * holds key; otherwise it searches for key and still returns fallback when indexOf gives -1.
     * With 5 items and fallback 7, the key is searched for because 7 is out of range.
     */
    public static final int findKeyIndex(LazyItemProvider provider, Object key, int fallback) {
        if (key != null) {
            int count = provider.getItemCount();
            if (count != 0 && (fallback >= count || !key.equals(provider.getKey(fallback)))) {
                int index = provider.indexOf(key);
                if (index != -1) return index;
            }
        }
        return fallback;
    }

    /**
     * Maps a code to a fixed bitrate: 6 and 18 give 768000, 8 and 30 give 2250000, and codes with
     * no entry, such as 13 or 19, fall through both defaults to 0x80000001.
     */
    public static int getAudioBitrate(int i) {
        if (i == 20) {
            return 63750;
        }

        if (i == 30) {
            return 2250000;
        }

        switch (i) {
            case 5:
                return 80000;
            case 6:
                // Case 6 leaves the switch and reaches the final return, so it shares 768000 with
                // code 18.
                break;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            default:
                switch (i) {
                    default:
                        return 0x80000001;
                    case 14:
                        return 3062500;
                    case 15:
                        return 8000;
                    case 16:
                        return 256000;
                    case 17:
                        return 336000;
                    case 18:
                        return 768000;
                }
        }
        return 768000;
    }

    /**
     * Looks the clock up under MONOTONIC_CLOCK_KEY in context and throws IllegalStateException
     * with the message below when none is present.
     */
    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext context) {

        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(LayoutDefaults.MONOTONIC_CLOCK_KEY);

        if (clock != null) {
            return clock;
        }

        String message =
                "A MonotonicFrameClock is not available in this CoroutineContext. " +
                        "Callers should supply an appropriate MonotonicFrameClock using " +
                        "withContext.";

        Intrinsics.throwIllegalState(message);
        return null;
    }

    /**
     * True when at least one of the seven flags is true; all seven are already evaluated, so their
     * order changes only where the test stops.
     */
    public static final boolean anyTrue(
            boolean first,
            boolean second,
            boolean third,
            boolean fourth,
            boolean fifth,
            boolean sixth,
            boolean seventh
    ) {
        return sixth
                || third
                || fifth
                || seventh
                || fourth
                || first
                || second;
    }

    /**
     * Unpacks left as two floats, x from the high 32 bits and y from the low, adds right's halves
     * to them as plain int values and repacks the float bits the same way: right = (3L << 32) | 4
     * adds 3 to x and 4 to y.
     */
    public static final long addOffsets(long left, long right) {
        int xLeft = (int) (left >> 32);
        int xRight = (int) (right >> 32);
        float x = Float.intBitsToFloat(xLeft) + xRight;

        int yLeft = (int) (left & 0xFFFFFFFFL);
        int yRight = (int) (right & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yLeft) + yRight;

        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);

        return (xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    /**
     * Restores or creates a CameraEditorState keyed by scopes, through a saver built from
     * ElementCollector and a LambdaDispatcher holding the Context; after the lookup each call
     * appends every scope to value.host.scopes.
     */
    public static final CameraEditorState rememberEditorState(Scope2[] scopes, Composer com2) {
        ValueWrapperFactory contextKey = AndroidCompositionLocals_androidKt.getLocalContext();

        Composer com = (Composer) com2;

        Context context = (Context) com.consume(contextKey);

        // The array is copied, so the keys held by rememberSaveableWithKey are not affected by
        // later writes to the caller's array.
        Object[] copied = Arrays.copyOf(scopes, scopes.length);

        ElementCollector elementCollector = new ElementCollector(12);

        LambdaDispatcher dispatcher = new LambdaDispatcher(25);
        dispatcher.state = context;
        VarHandle.storeStoreFence();
        CameraValueHelper cameraValueHelper = SaverKt.Saver(elementCollector, dispatcher);
        boolean equalsCheck = com.changedInstance(context);
        Object com4 = com.rememberedValue();

        // A new PreferencesSupplier holding the context replaces the remembered one when the
        // Context instance changed or nothing is remembered yet.
        if (equalsCheck || com4 == Composer.Companion.getEmpty()) {
            PreferencesSupplier preferencesSupplier = new PreferencesSupplier(2);
            com4 = preferencesSupplier;
            preferencesSupplier.context = context;
            VarHandle.storeStoreFence();
            com.updateRememberedValue(com4);
        }

        CameraEditorState value = (CameraEditorState) CameraComposeUtils.rememberSaveableWithKey(copied, cameraValueHelper, null, (Function0) com4, com, 0, 4);

        for (Scope2 scope : scopes) {
            value.host.scopes.add(scope);
        }

        return value;
    }

    /**
     * Turns the state taken from obj into a Result, a failure when an exceptional result is
     * present and a success otherwise, and resumes cont with it. With bln true, cont must be a
     * DispatchedContinuation, and its delegate is resumed inside the thread context given by
     * countOrElement.
     */
    public static final void resumeWithResult(CoroutineContinuation obj,
                                              Continuation cont, boolean bln) {
        Object state = obj.takeState();
        Throwable ex = obj.getExceptionalResult(state);

        Object value = (ex != null)
                ? ResultUtils.createFailure(ex)
                : Result.constructor_impl(obj.getSuccessfulResult(state));

        if (!bln) {
            cont.resumeWith(value);
            return;
        }

        // Resume the delegate inside its own thread context
        DispatchedContinuation dc = (DispatchedContinuation) cont;
        Continuation delegate = dc.continuation;
        Object state2 = dc.countOrElement;

        CoroutineContext ctx = delegate.getContext();
        // updateThreadContext returns the previous thread-context value, which the finally block
        // puts back.
        Object oldValue = ComposeUtils.updateThreadContext(ctx, state2);

        UndispatchedCoroutine uc =
                (oldValue != ComposeUtils.NO_THREAD_ELEMENTS)
                        ? CoroutineContextUtils.updateUndispatchedCompletion(delegate, ctx, oldValue)
                        : null;

        try {
            delegate.resumeWith(value);
        } finally {
            // The context is restored unless an undispatched completion took over and
            // clearThreadContext returns false; being in finally, this also runs when resumeWith
            // throws.
            if (uc == null || uc.clearThreadContext()) {
                ComposeUtils.restoreThreadContext(ctx, oldValue);
            }
        }
    }


    // The white balance slider composables (their only callers, ContainerPlacementLambda and ScreenContentLambda, are named only by this class) and two helpers whose callers nothing names.


    public static final void WhiteBalanceSliders(
            final List options,
            final StateStream state1,
            final StateStream state2,
            final StateStream state3,
            final UnaryFunction onSelect,
            final UnaryFunction onDismiss,
            final PanelViewModel theme,
            final Modifier style,
            final boolean enabled,
            final ContainerPlacement placement,
            final Direction direction,
            Composer composer,
            int flags) {
        // Draws the white-balance sliders in a draggable container: state3 is collected and
        // handed, with the option list, state1, state2, onSelect, onDismiss, the view model,
        // direction and placement, to VerticalEftOptionsContent, which draws the content. A null
        // among the first seven arguments or direction throws at the getClass checks.
        int flags1 = flags;
        options.getClass();
        state1.getClass();
        state2.getClass();
        state3.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        theme.getClass();
        direction.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-821619163);

        flags1 |= (composer2.changedInstance(options) ? 4 : 2);
        flags1 |= (composer2.changedInstance(state1) ? 32 : 16);
        flags1 |= (composer2.changedInstance(state2) ? 256 : 128);
        flags1 |= (composer2.changedInstance(state3) ? 2048 : 1024);
        flags1 |= (composer2.changedInstance(onSelect) ? 16384 : 8192);
        flags1 |= (composer2.changedInstance(onDismiss) ? 131072 : 65536);
        flags1 |= (composer2.changedInstance(theme) ? 1048576 : 524288);

        // style's slot, bits 0xC00000, is filled only when the caller left it zero.
        if ((flags & 12582912) == 0) {
            flags1 |= (composer2.changed(style) ? 8388608 : 4194304);
        }

        flags1 |= (composer2.changed(enabled) ? 67108864 : 33554432);
        flags1 |= (composer2.changed(placement.ordinal()) ? 536870912 : 268435456);

        if (composer2.shouldExecute(flags1 & 1, (flags1 & 0x12492493) != 306783378)) {
            // (flags1 >> 9) & 0xE brings state3's slot down to slot 0: a changed state3's 2048 >>
            // 9 = 4.
            final MutableState state = androidx.compose.runtime.h.b(state3, composer2, flags1 >> 9 & 0xe);

            VerticalEftOptionsContent callback = new VerticalEftOptionsContent();
            callback.eftState = state;
            callback.viewModel = theme;
            callback.direction = direction;
            callback.placement = placement;
            callback.options = options;
            callback.startState = state1;
            callback.endState = state2;
            callback.startLambda = onSelect;
            callback.endLambda = onDismiss;
            VarHandle.storeStoreFence();

            // The flags move enabled's bits from slot 8 to slot 0 with >> 24 and style's from slot
            // 7 to slot 1 with >> 18, e.g. 0x4000000 >> 24 = 4 and 0x800000 >> 18 = 0x20.
            PermissionStatusUtils.drawDraggableContainer(enabled, style, direction, null, false, ComposeUtils.androidx_compose_runtime_internal_ComposableLambda(-1057127701, callback, composer2), composer2, ((flags1 >> 18) & 0x70) | (((flags1 >> 24) & 0x0E) | 0x30000) | 0x180, 24);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeupdate = composer2.endRestartGroup();
        if (scopeupdate != null) {
            // The scope lambda keeps flags as the caller gave them, so change checks repeat on
            // restart.
            ContainerPlacementLambda lambda = new ContainerPlacementLambda();
            lambda.items = options;
            lambda.state1 = state1;
            lambda.state2 = state2;
            lambda.state3 = state3;
            lambda.onSelect = onSelect;
            lambda.onDismiss = onDismiss;
            lambda.theme = theme;
            lambda.style = style;
            lambda.enabled = enabled;
            lambda.placement = placement;
            lambda.direction = direction;
            lambda.flags = flags;
            VarHandle.storeStoreFence();
            scopeupdate.updateScope(lambda);
        }
    }

    /**
     * Emits a box holding two full-height tiles: the first is aligned to SLIDER_ALIGNMENT, gets
     * formatter and draws ValueSliderContent; the second is aligned to TRACK_ALIGNMENT and draws
     * SliderTrackContent from stepSize, highContrast, showMarkers and onUpdate.
     */
    public static final void WhiteBalanceSliderRow(
            final Modifier modifier,
            final float minVal,
            final float maxVal,
            final String formatter,
            final Direction step,
            final boolean showTitle,
            final boolean highContrast,
            final boolean showMarkers,
            final TextLabel centerText,
            final float stepSize,
            final List values,
            final WhiteBalancePreset snapMode,
            final Function0 onUpdate,
            final UnaryFunction onStepChange,
            final UnaryFunction onValueChange,
            final Function0 onSnap,
            Composer composer,
            int flags) {

        int flags1 = flags;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-92556644);

        int param2 = flags1 | (composer2.changed(modifier) ? 4 : 2);
        param2 |= (composer2.changed(minVal) ? 32 : 16);
        param2 |= (composer2.changed(maxVal) ? 0x100 : 0x80);
        param2 |= (composer2.changed(formatter) ? 0x800 : 0x400);
        param2 |= (composer2.changed(step.ordinal()) ? 0x4000 : 0x2000);
        param2 |= (composer2.changed(showTitle) ? 0x20000 : 0x10000);
        param2 |= (composer2.changed(highContrast) ? 0x100000 : 0x80000);
        param2 |= (composer2.changed(showMarkers) ? 0x800000 : 0x400000);
        param2 |= (composer2.changed(centerText) ? 0x4000000 : 0x2000000);
        param2 |= (composer2.changed(stepSize) ? 0x20000000 : 0x10000000);

        // The second word starts with 0x30000 in slot 5, onSnap's slot, which gets no changed
        // check; values, snapMode and the three other callbacks fill slots 0 to 4.
        int param1 = 0x30000;
        param1 |= (composer2.changedInstance(values) ? 4 : 2);
        param1 |= (composer2.changed(snapMode.ordinal()) ? 32 : 16);
        param1 |= (composer2.changedInstance(onUpdate) ? 0x100 : 0x80);
        param1 |= (composer2.changedInstance(onStepChange) ? 0x800 : 0x400);
        param1 |= (composer2.changedInstance(onValueChange) ? 0x4000 : 0x2000);

        if (composer2.shouldExecute(param2 & 0x1, (param2 & 0x12492493) != 0x12492492 || (param1 & 0x12493) != 0x12492)) {

            Density density = LayoutHelper.rememberBoxMeasurePolicy(LayoutDefaults.CONTENT_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap composeHelper = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);

            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeHelper);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeHelpers.setNodeUpdate(composer2, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);

            Modifier.Companion innerModifier = ModifierCompanion._instance;

            // maxVal sets the width of this first tile and minVal that of the second, so the two
            // floats act here as widths.
            Modifier mModifier = SizeModifiers.width(SizeKt.fillMaxHeight(innerModifier, 1.0F), maxVal);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            mModifier = boxScope.align(mModifier, LayoutDefaults.SLIDER_ALIGNMENT);

            ValueSliderContent valueSliderContent = new ValueSliderContent(
                    centerText,
                    onValueChange,
                    values,
                    showTitle,
                    onStepChange,
                    snapMode,
                    onSnap);

            androidx.compose.runtime.internal.ComposableLambda sliderContentComposable =
                    ComposeUtils.androidx_compose_runtime_internal_ComposableLambda(-11979483, valueSliderContent, composer2);

            // (param2 >> 6) & 0x380 moves step's bits from slot 4 to slot 2, and (param2 >> 6) &
            // 0x70 moves formatter's from slot 3 to slot 1, matching tileContainer's argument
            // order: a changed step's 0x4000 >> 6 = 0x100.
            int paddingFlags = (param2 >> 6) & 0x380;

            ComposeUiHelpers.tileContainer(
                    mModifier,
                    formatter,
                    step,
                    true,
                    0L,
                    null,
                    false,
                    false,
                    false,
                    sliderContentComposable,
                    composer2,
                    ((param2 >> 6) & 0x70) | 0x30000C00 | paddingFlags,
                    496);

            Modifier mModifier2 = boxScope.align(
                    SizeModifiers.width(SizeKt.fillMaxHeight(innerModifier, 1.0F), minVal),
                    LayoutDefaults.TRACK_ALIGNMENT);

            SliderTrackContent trackContent = new SliderTrackContent(
                    stepSize,
                    highContrast,
                    showMarkers,
                    onUpdate);

            ComposeUiHelpers.tileContainer(
                    mModifier2,
                    null,
                    step,
                    false,
                    0L,
                    null,
                    false,
                    false,
                    false,
                    ComposeUtils.androidx_compose_runtime_internal_ComposableLambda(-1530198002, trackContent, composer2),
                    composer2,
                    paddingFlags | 0x30000030,
                    504);

            composer2.endGroup(true);

        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeupdate = composer2.endRestartGroup();
        if (scopeupdate != null) {
            scopeupdate.updateScope(new ScreenContentLambda(modifier, minVal, maxVal, formatter, step, showTitle, highContrast, showMarkers, centerText, stepSize, values, snapMode, onUpdate, onStepChange, onValueChange, onSnap, flags1));
        }
    }

    /**
     * Walks a chain of ComponentHolder objects, recursing on each getComponent result until it
     * meets a Marker3, which Class.cast converts to caller, throwing ClassCastException on a
     * mismatch; an object that is neither ends the walk with IllegalStateException naming its
     * class.
     */
    public static Object getComponent(Object current, Class caller) {
        if (current instanceof Marker3) {
            return caller.cast(current);
        }

        if (!(current instanceof ComponentHolder)) {
            throw new IllegalStateException(
                    "Given component holder " + String.valueOf(current.getClass())
                            + " does not implement " + String.valueOf(Marker3.class)
                            + " or " + String.valueOf(ComponentHolder.class)
            );
        }

        Object next = ((ComponentHolder) current).getComponent();

        return getComponent(next, caller);
    }

    /**
     * Ten int constants, each 0.
     */
    public static final int ZERO_FLAG_A = 0;
    public static final int ZERO_FLAG_B = 0;
    public static final int ZERO_FLAG_C = 0;
    public static final int ZERO_FLAG_D = 0;
    public static final int ZERO_FLAG_E = 0;
    public static final int ZERO_FLAG_F = 0;
    public static final int ZERO_FLAG_G = 0;
    public static final int ZERO_FLAG_H = 0;
    public static final int ZERO_FLAG_I = 0;
    public static final int ZERO_FLAG_J = 0;
    /**
     * Rounds each packed float half to the nearest int and packs the ints, not float bits, with x
     * high and y low: (1.6, -2.4) gives x 2 and y -2, stored as 0xFFFFFFFE; the mask keeps a
     * negative y from filling the high half.
     */
    public static final long roundOffset(long a) {
        long x = Math.round(Float.intBitsToFloat((int) (a >> 32)));
        long y = Math.round(Float.intBitsToFloat((int) (a))) & 0xFFFFFFFFL;
        a = (x << 32) | y;
        return a;
    }
    /**
     * Creates a bitmap with an alpha channel, in a colour space chosen from the source colour
     * space, and wraps it in BitmapHolder; bit 0x04 of flags resets config to 0 before configFor
     * turns it into a Bitmap.Config.
     */
    public static BitmapHolder createBitmap(
            int width, int height,
            int config,
            int flags) {

        if ((flags & 0x04) != 0) {
            config = 0;
        }

        androidx.compose.ui.graphics.colorspace.a srgb = ColorSpaces.SRGB;

        Mp3Tables.configFor(config);
        Bitmap.Config cfg = Mp3Tables.configFor(config);

        ColorSpace colorSpace;

        // The source space is compared with each named colour space in turn, and on a match the
        // platform space of the same name is used.
        if (Equality.areEqual(srgb, srgb))
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        else if (Equality.areEqual(srgb, ColorSpaces.ACES))
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        else if (Equality.areEqual(srgb, ColorSpaces.ACESCG))
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        else if (Equality.areEqual(srgb, ColorSpaces.ADOBE_RGB))
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        else if (Equality.areEqual(srgb, ColorSpaces.BT2020))
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        else if (Equality.areEqual(srgb, ColorSpaces.BT709))
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        else if (Equality.areEqual(srgb, ColorSpaces.CIE_LAB))
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        else if (Equality.areEqual(srgb, ColorSpaces.CIE_XYZ))
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        else if (Equality.areEqual(srgb, ColorSpaces.DCI_P3))
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        else if (Equality.areEqual(srgb, ColorSpaces.DISPLAY_P3))
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        else if (Equality.areEqual(srgb, ColorSpaces.EXTENDED_SRGB))
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        else if (Equality.areEqual(srgb, ColorSpaces.LINEAR_EXTENDED_SRGB))
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        else if (Equality.areEqual(srgb, ColorSpaces.LINEAR_SRGB))
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        else if (Equality.areEqual(srgb, ColorSpaces.NTSC_1953))
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        else if (Equality.areEqual(srgb, ColorSpaces.PRO_PHOTO_RGB))
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        else if (Equality.areEqual(srgb, ColorSpaces.SMPTE_C))
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        else if (Build.VERSION.SDK_INT < 34 || (colorSpace = ComposeUiHelpers.getHdrColorSpace(srgb)) == null) {
            // Only when no named space matches, and either the SDK is below 34 or getHdrColorSpace
            // returns null, is an Rgb space built from the source space's fields; a null source
            // gives sRGB.
            if (srgb != null) {

                String name = srgb.a;

                float[] primaries = srgb.d.a();

                ColorSpaceParams params = srgb.g;
                ColorSpace.Rgb.TransferParameters transfer = (params != null) ? new ColorSpace.Rgb.TransferParameters(params.b, params.c, params.d, params.e, params.f, params.g, params.a) : null;

                float[] whitePoint = srgb.i;

                // With transfer parameters, the Rgb built from the primaries is kept when the
                // first white-point value is NaN or its transform equals the white-point array;
                // otherwise an Rgb made from the white point and the same parameters replaces it.
                if (transfer != null) {
                    ColorSpace.Rgb primary = new ColorSpace.Rgb(name, srgb.h, primaries, transfer);

                    float x = whitePoint[0];

                    boolean z5 = Float.isNaN(x);
                    colorSpace = (z5 || Arrays.equals(primary.getTransform(), whitePoint))
                            ? primary
                            : new ColorSpace.Rgb(name, whitePoint, transfer);
                } else {
                    ColorSpaceTransferFunction endLambda = new ColorSpaceTransferFunction(0);
                    endLambda.function = srgb.l;
                    VarHandle.storeStoreFence();

                    ColorSpaceTransferFunction returnValue = new ColorSpaceTransferFunction(1);
                    returnValue.function = srgb.o;
                    VarHandle.storeStoreFence();

                    colorSpace = new ColorSpace.Rgb(name, srgb.h, primaries, endLambda, returnValue, srgb.e, srgb.f);
                }
            } else {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
        }

        // Passes null display metrics and hasAlpha true with the chosen config and colour space.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, cfg, true, colorSpace);
        return new BitmapHolder(bitmap);
    }
}
