/*
 * Lays out a full-screen box that is painted with the background color and padded by window
 * insets, and whose column shows a header above a sidebar container. The container keeps a width
 * in a MutableState and aims it at 280 when the scope reports visible and at 0 when not. While a
 * horizontal drag is under way it aims at the dragged width instead, and the returned width State
 * goes to SidebarTrack in landscape or to SidebarPanel otherwise. SidebarTrack puts the closeable
 * lambda in a box of exactly that width, followed by the body lambda in a row. SidebarPanel draws
 * the body lambda and, on top of it, a clickable full-size overlay holding the closeable aligned
 * to the end. Every composable computes per-parameter dirty bits, skips when all inputs are
 * unchanged, emits its nodes, and registers a restart lambda holding its arguments.
 */
package com.obrodex.android.ui.components.sidebarcontainer;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.g;
import androidx.compose.runtime.h;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.BiasAlignment;
import unnamed.CloudUtils;
import unnamed.ColorPalette;
import unnamed.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContainerRestartLambda;
import unnamed.DensityConversions;
import unnamed.Dp;
import unnamed.DragDeltaLambda;
import unnamed.EmptyMarker;
import unnamed.FloatLayerLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MediaCodecUtils;
import unnamed.Model;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFactory;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.NodeHashUpdater;
import unnamed.NodeUpdater;
import unnamed.Objects2;
import unnamed.PanelClickLambda;
import unnamed.PanelRestartLambda;
import unnamed.PriorityMutator;
import unnamed.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.ScopeClickLambda;
import unnamed.ScopeUpdateScope;
import unnamed.ScreenRestartLambda;
import unnamed.SidebarContainerScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import unnamed.WidthAnimationListener;
import unnamed.WindowSizeInfo;
import unnamed.WindowSizeLocals;
import unnamed.fe4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static composables and declares no fields, so shared data moves through parameters
 * and remembered slots.
 */
public abstract class SidebarContainerScreenKt {
    /**
     * Entry composable: scope supplies visibility, and header, body and footer are the caller's
     * content lambdas, which end up in the header row and the sidebar container.
     */
    public static final void SidebarContainerScreen(SidebarContainerScope scope, ComposableLambda header,
            ComposableLambda body, ComposableLambda footer, Modifier modifier,
            Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1341615587);
        int dirty;
        // Each parameter owns a three-bit slot after force bit 0: scope at bits 1-3, the 280
        // constant at 4-6, header 7-9, body 10-12, footer 13-15 and modifier 16-18. A slot the
        // caller left zero is filled here with 4 when the value changed and with 2 when it
        // matched. The 8 bit on input selects an instance comparison for scope instead of an
        // equality one.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The 280 constant takes slot 1 although it is not a parameter, so its check runs
            // against the same literal on every composition.
            dirty |= composer.changed(280.0F) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(header) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(body) ? 2048 : 1024;
        }
        // Footer's slot is filled inline, and 0x30000 writes the static pattern 0b11 into the
        // modifier slot so that no comparison is made for it.
        int dirtyAll = (($changed & 0x6000) == 0 ? dirty | (composer.changedInstance(footer) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        // 0x12493 keeps bit 0 and the low bit of each slot, and 74898 (0x12492) is that same set
        // without bit 0. The body therefore runs unless every slot has its low bit set and no
        // force bit is set. Example: all inputs report 2 (same), so the masked value equals 74898
        // and the function skips. If body reports 4 (changed), bit 10 is clear, the values differ,
        // and the function executes.
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            // The landscape flag comes from a composition local, so a change in the window size
            // info reaches this function as a recomposition.
            boolean isLandscape = ((WindowSizeInfo) composer.consume(WindowSizeLocals.LOCAL_WINDOW_SIZE_INFO)).isLandscape;
            Boolean landscapeKey = isLandscape;
            boolean landscapeChanged = composer.changed(isLandscape);
            // The remembered effect block is rebuilt when scope's slot reads 4, when the 8 bit is
            // set and the scope instance differs, or when the landscape flag differs from the last
            // composition.
            boolean effectInvalid = ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(scope)) | landscapeChanged;
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == Composer.Companion.getEmpty()) {
                effect = new BmdSidebarContainerScreenKt$BmdSidebarContainerScreen$1$1(isLandscape, scope, null);
                composer.updateRememberedValue(effect);
            }
            // The effect runs with the landscape flag as its key, the same value that was captured
            // inside the block.
            Mp3Tables.runEffect(composer, (Function2) effect, landscapeKey);
            usedModifier = Modifier.Companion;
            // Modifier order matters here. Size fills the parent first, the background is painted
            // over that full area, and inset padding comes last, so only the content is pushed
            // inward while the background still covers the insets.
            Modifier rootModifier = Mp3Tables.windowInsetsPadding(Objects2.background(
                    LayoutModifiersKt.fillSize(usedModifier, 1.0F), ColorPalette.BACKGROUND, RectangleShapeKt.getRectangleShape()));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Each emitted node gets the composer's current composite key hash and
            // composition-local map before its modifier is materialized. The column below repeats
            // this sequence as a child of this box.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Depending on the composer's state, a fresh node is built from the constructor or the
            // existing node at this position is reused.
            if (composer.S) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyNode = d.g;
            NodeUpdater.init(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, boxModifier);
            // The column also fills the box and stacks children from the top at start alignment,
            // so the header comes first and the sidebar container follows it.
            Modifier columnModifier = LayoutModifiersKt.fillSize(usedModifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            // For the column, NodeHashUpdater.setKeyHash takes both the key-hash setter and the
            // node init in one call, where the box above used two separate calls.
            NodeHashUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // Header's own slot (bits 7-9) is shifted right by 3 into the lambda's slot 1, and 6
            // marks the modifier argument in slot 0 as static.
            header.invoke(CloudUtils.applyFloat(usedModifier, 1.0F), composer, Integer.valueOf(dirtyAll >> 3 & 0x70 | 6));
            // Footer is handed over as the container's body and body as its closeable, and the
            // mask is remapped to match. 0x7e keeps scope and the constant, footer's slot 4
            // (0xe000) shifts right by 6 into 0x380, and body's slot 3 (0x1c00) stays where it is.
            // A new ComposeScopeHolder(true, 1.0F) is built each time this branch runs.
            SidebarContainer(scope, footer, body, new ComposeScopeHolder(true, 1.0F), composer,
                    dirtyAll & 0x7e | dirtyAll >> 6 & 0x380 | dirtyAll & 0x1c00);
            // Nodes close innermost first: the column, then the box.
            composer.endNode();
            composer.endNode();
        } else {
            // On skip no nodes are emitted, and the caller's modifier is what the restart lambda
            // will carry.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null restart scope receives a lambda holding every argument plus the original
        // changed mask, so this function can be re-invoked on its own during recomposition.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ScreenRestartLambda restart = new ScreenRestartLambda(1);
            restart.scope = scope;
            restart.header = header;
            restart.body = body;
            restart.footer = footer;
            restart.modifier = usedModifier;
            restart.changed = $changed;
            // The fence orders the lambda's field writes before the lambda is published to the
            // restart scope, so no reader can see it half filled.
            VarHandle.storeStoreFence();
            restartScope.d = restart;
        }
    }

    /**
     * Landscape layout. A row carrying the caller's modifier (the drag modifier from
     * SidebarContainer) holds a box sized exactly to panelWidth for the closeable lambda, followed
     * by the body lambda. Slots are scope 0, panelWidth 1, the 280 constant 2, body 3, closeable 4
     * and modifier 5.
     */
    public static final void SidebarTrack(SidebarContainerScope scope, float panelWidth,
            ComposableLambda body, ComposableLambda closeable, Modifier modifier,
            Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1870374279);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // SidebarContainer's mask leaves slot 1 at 0, so for that caller this comparison is
            // what decides whether the width changed.
            dirty |= composer.changed(panelWidth) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(280.0F) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(body) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(closeable) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // The modifier slot is also checked here, by equality, since the drag modifier is
            // rebuilt by the caller.
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // With six slots the same 0x12493 mask applies: the body is skipped only when scope,
        // width, constant, body, closeable and modifier all read unchanged and no force bit is
        // set.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // visible wraps scope.isVisible() in a State, and its value decides below whether the
            // closeable is composed.
            State visible = h.b(scope.isVisible(), composer, 0);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(MediaCodecUtils.ROW_ARRANGEMENT, Alignment.Companion.getTop(),
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyNode = d.g;
            NodeUpdater.init(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, rowModifier);
            Modifier.Companion companion = Modifier.Companion;
            // requiredWidth forces the box to panelWidth regardless of the row's constraints. At
            // 280 the closeable gets its full width, at 140 it gets half, and at 0 the box takes
            // no space, leaving the rest of the row to the body.
            Modifier trackModifier = LayoutModifiersKt.requiredWidth(companion, panelWidth);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocalMap);
            NodeHashUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, setModifier, boxModifier);
            // The panel stays composed while visible or while it still has width left to animate out.
            if (!(Boolean) visible.getValue() && Dp.compare(panelWidth, 0.0F) <= 0) {
                // The empty and filled branches use different replace-group keys, so the composer
                // never mixes their slots, and leaving the filled branch drops whatever the
                // closeable had remembered.
                composer.startReplaceGroup(445522533);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(445154470);
                Modifier panelModifier = LayoutModifiersKt.paddingHorizontal(companion, 280.0F);
                // The layer block is rebuilt when panelWidth's slot reads changed (32) or the 280
                // slot reads changed (256). Otherwise the remembered block, with the width it
                // captured, is reused.
                int layerInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object layerBlock = composer.rememberedValue();
                if (layerInvalid != 0 || layerBlock == Composer.Companion.getEmpty()) {
                    FloatLayerLambda lambda = new FloatLayerLambda(2);
                    layerBlock = lambda;
                    lambda.value = panelWidth;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(layerBlock);
                }
                // Closeable's own slot 4 (0xe000) shifted right by 9 lands in slot 1 (0x70). The
                // modifier slot stays 0, so the lambda makes that comparison itself.
                closeable.invoke(GraphicsLayerModifierKt.graphicsLayer(panelModifier, (UnaryFunction) layerBlock), composer,
                        Integer.valueOf(dirty >> 9 & 0x70));
                composer.endReplaceGroup();
            }
            // Closing the box here makes the body the row's second child, after the sized track.
            composer.endNode();
            androidx.compose.ui.unit.Dp width = Dp.of(panelWidth);
            int shifted = dirty >> 3;
            // shifted moves panelWidth's slot into slot 0 (0xe) and body's slot 3 into slot 2
            // (0x380), while 0x30 marks Modifier.Companion in slot 1 as static.
            body.invoke(width, companion, composer, Integer.valueOf(shifted & 0x380 | (shifted & 0xe | 0x30)));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            PanelRestartLambda restart = new PanelRestartLambda(1);
            restart.scope = scope;
            restart.width = panelWidth;
            restart.body = body;
            restart.closeable = closeable;
            restart.modifier = modifier;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            restartScope.d = restart;
        }
    }

    /**
     * Overlay layout. One box carrying the caller's modifier holds the body lambda and, above it,
     * a full-size clickable overlay that aligns the closeable to the end edge. The dirty-bit slots
     * match SidebarTrack.
     */
    public static final void SidebarPanel(SidebarContainerScope scope, float panelWidth,
            ComposableLambda body, ComposableLambda closeable, Modifier modifier,
            Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(219389323);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(panelWidth) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(280.0F) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(body) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(closeable) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            State visible = h.b(scope.isVisible(), composer, 0);
            // This is the fraction of the full 280 width currently shown: 280 gives 1.0, 140 gives
            // 0.5 and 0 gives 0. Only the overlay's layer block uses it.
            float widthFraction = panelWidth / 280.0F;
            BiasAlignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyNode = d.g;
            NodeUpdater.init(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, boxModifier);
            androidx.compose.ui.unit.Dp width = Dp.of(panelWidth);
            // changedWidth is kept so that both the body layer and the panel layer can test slot 1
            // against 32 (changed) without masking again.
            int changedWidth = dirty & 0x70;
            int widthInvalid = changedWidth == 32 ? 1 : 0;
            Object bodyLayer = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The body's layer block captures panelWidth and is rebuilt only when that slot reads
            // changed. The Dp form of the same width is passed to the body separately.
            if (widthInvalid != 0 || bodyLayer == empty) {
                FloatLayerLambda lambda = new FloatLayerLambda(3);
                bodyLayer = lambda;
                lambda.value = panelWidth;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(bodyLayer);
            }
            UnaryFunction bodyLayerBlock = (UnaryFunction) bodyLayer;
            Modifier.Companion companion = Modifier.Companion;
            // The body is emitted first, and a box draws later children over earlier ones, so the
            // overlay below covers it. dirty >> 3 & 0x38e moves panelWidth's slot into slot 0 and
            // body's slot into slot 2, leaving the modifier slot at 0.
            body.invoke(width, GraphicsLayerModifierKt.graphicsLayer(companion, bodyLayerBlock), composer,
                    Integer.valueOf(dirty >> 3 & 0x38e));
            // The overlay stays composed while visible or while it still has width left to animate out.
            if (!(Boolean) visible.getValue() && Dp.compare(panelWidth, 0.0F) <= 0) {
                composer.startReplaceGroup(825511665);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(824498771);
                // The overlay fills the box, so its click area spans the whole body beneath it.
                Modifier scrimBase = LayoutModifiersKt.fillSize(companion, 1.0F);
                // The overlay's block captures widthFraction and is rebuilt when that float
                // changes. For example, moving from 280 to 210 changes the fraction from 1.0 to
                // 0.75, and a new block is remembered.
                boolean fractionChanged = composer.changed(widthFraction);
                Object scrimLayer = composer.rememberedValue();
                if (fractionChanged || scrimLayer == empty) {
                    FloatLayerLambda lambda = new FloatLayerLambda(4);
                    scrimLayer = lambda;
                    lambda.value = widthFraction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(scrimLayer);
                }
                Modifier scrimModifier = ComposeUtils.onPlacedOnce(scrimBase, (UnaryFunction) scrimLayer);
                Object scrimSource = composer.rememberedValue();
                // This interaction source is remembered once with no keys and lasts as long as
                // this group. The panel further down gets a separate source of its own.
                if (scrimSource == empty) {
                    scrimSource = Model.createInteractionSource();
                    composer.updateRememberedValue(scrimSource);
                }
                fe4 scrimInteraction = (fe4) scrimSource;
                // The overlay click handler is rebuilt when scope's slot reads 4, or when the 8
                // bit is set and the scope instance differs, so it holds the scope of the latest
                // composition.
                int scopeInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(scope)) ? 0 : 1;
                Object scrimClick = composer.rememberedValue();
                if (scopeInvalid != 0 || scrimClick == empty) {
                    ScopeClickLambda lambda = new ScopeClickLambda(0);
                    scrimClick = lambda;
                    lambda.scope = scope;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(scrimClick);
                }
                Modifier clickableScrim = Mp3Tables.clickable(scrimModifier, scrimInteraction, null, false, null,
                        (Function0) scrimClick, 28);
                MeasurePolicy scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int scrimKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap scrimLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier scrimMaterialized = ComposedModifierKt.materializeModifier(composer, clickableScrim);
                composer.startReusableNode();
                if (composer.S) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, scrimPolicy);
                NodeUpdater.set(composer, setLocalMap, scrimLocalMap);
                NodeHashUpdater.setKeyHash(scrimKeyHash, composer, setKeyHash, composer, applyNode);
                NodeUpdater.set(composer, setModifier, scrimMaterialized);
                // Inside the overlay box the closeable is aligned to the end edge, and
                // paddingHorizontal is given the 280 constant before the panel gets a clickable of
                // its own.
                BiasAlignment end = Alignments.END;
                Modifier panelModifier = LayoutModifiersKt.paddingHorizontal(ModifierFactory.INSTANCE.align(companion, end),
                        280.0F);
                Object panelSource = composer.rememberedValue();
                if (panelSource == empty) {
                    panelSource = Model.createInteractionSource();
                    composer.updateRememberedValue(panelSource);
                }
                fe4 panelInteraction = (fe4) panelSource;
                Object panelClick = composer.rememberedValue();
                // This handler captures nothing from the surrounding code, so it is built once and
                // never rebuilt.
                if (panelClick == empty) {
                    panelClick = new PanelClickLambda(15);
                    composer.updateRememberedValue(panelClick);
                }
                Modifier clickablePanel = Mp3Tables.clickable(panelModifier, panelInteraction, null, false, null,
                        (Function0) panelClick, 28);
                // The panel's layer block is rebuilt when panelWidth's slot or the 280 slot reads
                // changed, the same test the track layer uses in SidebarTrack.
                int panelInvalid = (changedWidth == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object panelLayer = composer.rememberedValue();
                if (panelInvalid != 0 || panelLayer == empty) {
                    FloatLayerLambda lambda = new FloatLayerLambda(5);
                    panelLayer = lambda;
                    lambda.value = panelWidth;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(panelLayer);
                }
                // This uses the same mask shift as SidebarTrack: closeable's slot 4 moves into
                // slot 1.
                closeable.invoke(GraphicsLayerModifierKt.graphicsLayer(clickablePanel, (UnaryFunction) panelLayer), composer,
                        Integer.valueOf(dirty >> 9 & 0x70));
                // The first endNode closes the overlay box inside the replace group, and the outer
                // box closes after the group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            PanelRestartLambda restart = new PanelRestartLambda(0);
            restart.scope = scope;
            restart.width = panelWidth;
            restart.body = body;
            restart.closeable = closeable;
            restart.modifier = modifier;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            restartScope.d = restart;
        }
    }

    /**
     * Chooses the target width, owns the width and drag flags, builds the drag modifier, and hands
     * the value of the returned width State to SidebarTrack in landscape or to SidebarPanel
     * otherwise. Slots are scope 0, the 280 constant 1, body 2, closeable 3 and draggableState 4.
     */
    public static final void SidebarContainer(SidebarContainerScope scope, ComposableLambda body,
            ComposableLambda closeable, ComposeScopeHolder draggableState, Composer $composer,
            int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-664008940);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(280.0F) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(body) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(closeable) ? 2048 : 1024;
        }
        // draggableState is compared with changed (equality), not changedInstance, before slot 4
        // is filled.
        int dirtyAll = ($changed & 0x6000) == 0 ? dirty | (composer.changed(draggableState) ? 16384 : 8192) : dirty;
        // With five slots the skip mask shrinks to 0x2493 (bits 0, 1, 4, 7, 10 and 13), and the
        // all-unchanged pattern becomes 9362.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // Density is read here and captured by the drag delta handler, which is rebuilt
            // whenever density changes.
            DensityConversions density = (DensityConversions) composer.consume(CompositionLocalsKt.getLocalDensity());
            boolean isLandscape = ((WindowSizeInfo) composer.consume(WindowSizeLocals.LOCAL_WINDOW_SIZE_INFO)).isLandscape;
            State visible = h.b(scope.isVisible(), composer, 0);
            float targetWidth;
            // Visible maps to the full 280 width and hidden to 0. This value is the animation
            // target unless a drag is in progress.
            if ((Boolean) visible.getValue()) {
                targetWidth = 280.0F;
            } else {
                targetWidth = 0.0F;
            }
            Object widthSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // widthState is seeded with targetWidth only on the first composition. Later
            // visibility changes reach it only through the callbacks and effect that receive the
            // state, not through this initializer.
            if (widthSlot == empty) {
                widthSlot = h.f(Dp.of(targetWidth));
                composer.updateRememberedValue(widthSlot);
            }
            MutableState widthState = (MutableState) widthSlot;
            Object draggingSlot = composer.rememberedValue();
            // isDragging and isReleased both start false. They are shared by the drag callbacks
            // and by the finish listener below.
            if (draggingSlot == empty) {
                draggingSlot = h.f(Boolean.FALSE);
                composer.updateRememberedValue(draggingSlot);
            }
            MutableState isDragging = (MutableState) draggingSlot;
            Object releasedSlot = composer.rememberedValue();
            if (releasedSlot == empty) {
                releasedSlot = h.f(Boolean.FALSE);
                composer.updateRememberedValue(releasedSlot);
            }
            MutableState isReleased = (MutableState) releasedSlot;
            // While dragging, the animation follows the dragged width instead of the visibility target.
            float animationTarget = ((Boolean) isDragging.getValue()).booleanValue() ? getSidebarWidth(widthState)
                    : targetWidth;
            // changedScope holds scope's raw slot bits. It is reused to rebuild the listener, in
            // the stop callback's validity test, and as slot 0 of the children's masks.
            int changedScope = dirtyAll & 0xe;
            int scopeInvalid = changedScope != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(scope)) ? 0 : 1;
            int changedMaxWidth = dirtyAll & 0x70;
            // The finish listener captures scope and all three states. It is rebuilt when scope or
            // the 280 slot reads changed.
            int listenerInvalid = scopeInvalid | (changedMaxWidth == 32 ? 1 : 0);
            Object listenerSlot = composer.rememberedValue();
            if (listenerInvalid != 0 || listenerSlot == empty) {
                WidthAnimationListener listener = new WidthAnimationListener(1);
                listenerSlot = listener;
                listener.scope = scope;
                listener.releasedState = isReleased;
                listener.draggingState = isDragging;
                listener.widthState = widthState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(listenerSlot);
            }
            UnaryFunction finishedListener = (UnaryFunction) listenerSlot;
            // This call receives animationTarget, a label and the finish listener. Its returned
            // State is read as a Dp below to give the children their width.
            State animatedWidth = androidx.compose.animation.core.b.a(animationTarget, null,
                    "chat-landscape-sidebar-width", finishedListener, composer, 384, 2);
            Boolean visibleKey = (Boolean) visible.getValue();
            // The sync effect receives targetWidth and widthState. It is rebuilt when targetWidth
            // differs from the last composition and runs keyed on the visibility value.
            boolean targetChanged = composer.changed(targetWidth);
            Object syncEffect = composer.rememberedValue();
            if (targetChanged || syncEffect == empty) {
                syncEffect = new BmdSidebarContainerScreenKt$SidebarContainer$1$1(targetWidth, widthState, null);
                composer.updateRememberedValue(syncEffect);
            }
            Mp3Tables.runEffect(composer, (Function2) syncEffect, visibleKey);
            Orientation orientation = Orientation.Horizontal;
            // The delta handler captures density and widthState. A change in density, or in the
            // 280 slot, rebuilds it so that later deltas use the new values.
            boolean deltaInvalid = composer.changed(density) | (changedMaxWidth == 32);
            Object deltaSlot = composer.rememberedValue();
            if (deltaInvalid || deltaSlot == empty) {
                DragDeltaLambda onDelta = new DragDeltaLambda(0);
                deltaSlot = onDelta;
                onDelta.density = density;
                onDelta.widthState = widthState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(deltaSlot);
            }
            PriorityMutator dragState = g.b((UnaryFunction) deltaSlot, composer, 0);
            Object dragStartSlot = composer.rememberedValue();
            // The drag-start callback captures only isDragging, so it is built once.
            if (dragStartSlot == empty) {
                dragStartSlot = new BmdSidebarContainerScreenKt$SidebarContainer$draggableModifier$2$1(isDragging, null);
                composer.updateRememberedValue(dragStartSlot);
            }
            Function3 onDragStarted = (Function3) dragStartSlot;
            // The stop callback captures visible, the constants 126, 154 and 280, scope,
            // targetWidth, widthState, isReleased and isDragging. Any checked input reading
            // changed rebuilds it with the current values.
            boolean stopInvalid = composer.changed(visible) | composer.changed(126.0F)
                    | (changedScope == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(scope)) | composer.changed(154.0F)
                    | (changedMaxWidth == 32) | composer.changed(targetWidth);
            Object dragStopSlot = composer.rememberedValue();
            if (stopInvalid || dragStopSlot == empty) {
                BmdSidebarContainerScreenKt$SidebarContainer$draggableModifier$3$1 onDragStopped = new BmdSidebarContainerScreenKt$SidebarContainer$draggableModifier$3$1(126.0F,
                        scope, 154.0F, 280.0F, targetWidth, visible, widthState, isReleased, isDragging, null);
                composer.updateRememberedValue(onDragStopped);
                dragStopSlot = onDragStopped;
            }
            // The horizontal drag combines draggableState, the state built from the delta handler
            // and both callbacks. The resulting modifier is the one the row or the outer overlay
            // box receives.
            Modifier draggable = g.a(draggableState, dragState, orientation, false, null, false, onDragStarted,
                    (Function3) dragStopSlot, false, 156);
            // Landscape lays the sidebar beside the content; otherwise it overlays the content.
            if (isLandscape) {
                composer.startReplaceGroup(1131831557);
                // Children get the current value of the returned width State, not widthState
                // directly.
                float width = ((androidx.compose.ui.unit.Dp) animatedWidth.getValue()).c;
                // dirtyAll << 3 realigns the slots for the child signature, which has panelWidth
                // inserted at slot 1. The 280 slot moves from 0x70 to 0x380, body from 0x380 to
                // 0x1c00 and closeable from 0x1c00 to 0xe000, while scope stays in slot 0 and the
                // panelWidth and modifier slots stay 0.
                int shifted = dirtyAll << 3;
                SidebarTrack(scope, width, body, closeable, draggable, composer,
                        shifted & 0x380 | changedScope | shifted & 0x1c00 | 0xe000 & shifted);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1132163846);
                float width = ((androidx.compose.ui.unit.Dp) animatedWidth.getValue()).c;
                // This is the same remapping as the landscape branch; only the layout being called
                // differs.
                int shifted = dirtyAll << 3;
                SidebarPanel(scope, width, body, closeable, draggable, composer,
                        shifted & 0x380 | changedScope | shifted & 0x1c00 | 0xe000 & shifted);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda's modifier field is filled with draggableState, the fourth
            // argument of this function.
            ContainerRestartLambda restart = new ContainerRestartLambda(3);
            restart.scope = scope;
            restart.body = body;
            restart.closeable = closeable;
            restart.modifier = draggableState;
            restart.changed = $changed;
            VarHandle.storeStoreFence();
            restartScope.d = restart;
        }
    }

    /**
     * Returns the float of the Dp currently held by the state. It serves as the animation target
     * while a drag is in progress.
     */
    public static final float getSidebarWidth(MutableState mutableWidth$delegate) {
        return ((androidx.compose.ui.unit.Dp) mutableWidth$delegate.getValue()).c;
    }

    /**
     * Wraps the float in a Dp with Dp.of before storing it, so the state keeps the Dp type that
     * getSidebarWidth casts to.
     */
    public static final void setSidebarWidth(MutableState mutableWidth$delegate, float value) {
        mutableWidth$delegate.setValue(Dp.of(value));
    }
}
