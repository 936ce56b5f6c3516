package com.obrodex.android.ui.components.sidebarcontainer;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.g;
import androidx.compose.runtime.h;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.n;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.BiasAlignment;
import unnamed.CloudUtils;
import unnamed.ColorMenuHolder;
import unnamed.ColorPalette;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.ContainerRestartLambda;
import unnamed.DensityConversions;
import unnamed.Dp;
import unnamed.DragDeltaLambda;
import unnamed.EmptyMarker;
import unnamed.FloatLayerLambda;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.LayoutHelper;
import unnamed.LayoutModifiersKt;
import unnamed.MeasurePolicy;
import unnamed.MediaCodecUtils;
import unnamed.Model;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.Mp3Tables;
import unnamed.MutableState;
import unnamed.NodeHashUpdater;
import unnamed.NodeUpdater;
import unnamed.Objects2;
import unnamed.PanelClickLambda;
import unnamed.PanelRestartLambda;
import unnamed.PriorityMutator;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeClickLambda;
import unnamed.ScopeUpdateScope;
import unnamed.ScreenRestartLambda;
import unnamed.SidebarContainerScope;
import unnamed.State;
import unnamed.TriFunction;
import unnamed.UnaryFunction;
import unnamed.WidthAnimationListener;
import unnamed.WindowSizeInfo;
import unnamed.WindowSizeLocals;
import unnamed.fe4;

public abstract class SidebarContainerScreenKt {
    public static final void SidebarContainerScreen(SidebarContainerScope scope, androidx.compose.runtime.internal.a header,
            androidx.compose.runtime.internal.a body, androidx.compose.runtime.internal.a footer, Modifier modifier,
            Composer $composer, int $changed) {
        // Each parameter owns three bits of $changed, starting at bit 1: scope at 1-3, max width
        // at 4-6, header at 7-9, body at 10-12, footer at 13-15 and modifier at 16-18. A slot
        // reading 4 counts as changed and 2 as unchanged; a slot the caller already filled is not
        // checked again here.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.d0(-1341615587);
        int dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of the scope slot decides which of the two checks is used for scope. The same
            // test is repeated wherever a cached value depends on scope.
            dirty = ((($changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // 280 is the full sidebar width and is constant here. It still goes through the check
            // so the max-width slot follows the same rule as a real parameter.
            dirty |= composer.c(280.0F) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(header) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(body) ? 2048 : 1024;
        }
        // The modifier slot is forced to 0x30000, so the modifier is never compared.
        int dirtyAll = (($changed & 0x6000) == 0 ? dirty | (composer.h(footer) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        // The second argument is false only when every slot reads 2 and bit 0 is clear. For six
        // slots, 0x12493 & mask then equals 0x12492 (74898).
        if (composer.S(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            boolean isLandscape = ((WindowSizeInfo) composer.j(WindowSizeLocals.LOCAL_WINDOW_SIZE_INFO)).isLandscape;
            Boolean landscapeKey = isLandscape;
            boolean landscapeChanged = composer.g(isLandscape);
            // The cached effect block is rebuilt when the scope slot reads 4, or when the identity
            // check on scope reports a change, or when isLandscape differs from the last
            // composition.
            boolean effectInvalid = ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(scope)) | landscapeChanged;
            Object effect = composer.P();
            if (effectInvalid || effect == ColorMenuHolder.EMPTY) {
                effect = new BmdSidebarContainerScreenKt$BmdSidebarContainerScreen$1$1(isLandscape, scope, null);
                composer.m0(effect);
            }
            // The effect is keyed on isLandscape, so it restarts on every orientation flip even
            // when the block itself was reused.
            Mp3Tables.runEffect(composer, (Function2) effect, landscapeKey);
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier rootModifier = Mp3Tables.windowInsetsPadding(Objects2.background(
                    LayoutModifiersKt.fillSize(usedModifier, 1.0F), ColorPalette.BACKGROUND, Objects2.DEFAULT_SHAPE));
            MeasurePolicy boxPolicy = LayoutHelper.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier boxModifier = b.c(composer, rootModifier);
            Function0 constructor = d.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = d.e;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = d.d;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.f;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyNode = d.g;
            NodeUpdater.update(composer, applyNode);
            Function2 setModifier = d.c;
            NodeUpdater.set(composer, setModifier, boxModifier);
            Modifier columnModifier = LayoutModifiersKt.fillSize(usedModifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(MediaCodecUtils.FIRST_GL_HOLDER,
                    Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocalMap = composer.l();
            Modifier columnMaterialized = b.c(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            NodeHashUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // Bits 7-9 (header) shift down to 4-6, the lambda's second slot. The 6 fills slot 1-3
            // with both bits, marking the fixed modifier as static.
            header.invoke(CloudUtils.applyFloat(usedModifier, 1.0F), composer, Integer.valueOf(dirtyAll >> 3 & 0x70 | 6));
            // The footer goes in as the container's body and the body as its closeable content.
            // The flags are moved to match: scope and max width stay at 1-6, footer bits 13-15
            // move to 7-9, and body stays at 10-12.
            SidebarContainer(scope, footer, body, new ComposeScopeHolder(true, 1.0F), composer,
                    dirtyAll & 0x7e | dirtyAll >> 6 & 0x380 | dirtyAll & 0x1c00);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            ScreenRestartLambda restart = new ScreenRestartLambda(1);
            restart.scope = scope;
            restart.header = header;
            restart.body = body;
            restart.footer = footer;
            restart.modifier = usedModifier;
            restart.changed = $changed;
            // The fence orders the writes to the restart object's fields before the write that
            // publishes it through restartScope.d.
            VarHandle.storeStoreFence();
            restartScope.d = restart;
        }
    }

    /**
     * Lays the sidebar beside the body in a row. The closeable panel gets a box with exactly
     * panelWidth, and the body receives that width so it can size itself to the rest.
     */
    public static final void SidebarTrack(SidebarContainerScope scope, float panelWidth,
            androidx.compose.runtime.internal.a body, androidx.compose.runtime.internal.a closeable, Modifier modifier,
            Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.d0(1870374279);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.c(panelWidth) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The max-width slot sits at bits 7-9 here, one slot after panelWidth.
            dirty |= composer.c(280.0F) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(body) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.h(closeable) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        // Six slots are compared, as in SidebarContainerScreen: 0x12493 & dirty == 0x12492 means
        // nothing changed.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            State visible = h.b(scope.isVisible(), composer, 0);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(MediaCodecUtils.ROW_ARRANGEMENT, Alignments.TOP,
                    composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier rowModifier = b.c(composer, modifier);
            Function0 constructor = d.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = d.e;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = d.d;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.f;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyNode = d.g;
            NodeUpdater.update(composer, applyNode);
            Function2 setModifier = d.c;
            NodeUpdater.set(composer, setModifier, rowModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier trackModifier = LayoutModifiersKt.requiredWidth(companion, panelWidth);
            MeasurePolicy boxPolicy = LayoutHelper.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocalMap = composer.l();
            Modifier boxModifier = b.c(composer, trackModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocalMap);
            NodeHashUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, setModifier, boxModifier);
            // The panel stays composed while visible or while it still has width left to animate out.
            if (!(Boolean) visible.getValue() && Dp.b(panelWidth, 0.0F) <= 0) {
                composer.b0(445522533);
                composer.p(false);
            } else {
                composer.b0(445154470);
                Modifier panelModifier = LayoutModifiersKt.paddingHorizontal(companion, 280.0F);
                // The layer block captures panelWidth. It is rebuilt when the width slot (0x70) or
                // the max-width slot (0x380) reads as changed.
                int layerInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object layerBlock = composer.P();
                if (layerInvalid != 0 || layerBlock == ColorMenuHolder.EMPTY) {
                    FloatLayerLambda lambda = new FloatLayerLambda(2);
                    layerBlock = lambda;
                    lambda.value = panelWidth;
                    VarHandle.storeStoreFence();
                    composer.m0(layerBlock);
                }
                // Bits 13-15 (closeable) shift down to 4-6. The modifier slot is left at 0 because
                // the modifier is built here on every pass.
                closeable.invoke(androidx.compose.ui.graphics.d.a(panelModifier, (UnaryFunction) layerBlock), composer,
                        Integer.valueOf(dirty >> 9 & 0x70));
                composer.p(false);
            }
            composer.p(true);
            Dp width = Dp.a(panelWidth);
            int shifted = dirty >> 3;
            // shifted & 0xe moves the panelWidth bits from 4-6 to 1-3 for the width argument. 0x30
            // marks the companion modifier as static, and shifted & 0x380 moves bits 10-12 down to
            // 7-9.
            body.invoke(width, companion, composer, Integer.valueOf(shifted & 0x380 | (shifted & 0xe | 0x30)));
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope restartScope = composer.t();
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
     * Overlay variant. The body fills the box, and while the sidebar is open or closing, a
     * full-size clickable scrim covers it with the panel aligned to the end.
     */
    public static final void SidebarPanel(SidebarContainerScope scope, float panelWidth,
            androidx.compose.runtime.internal.a body, androidx.compose.runtime.internal.a closeable, Modifier modifier,
            Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.d0(219389323);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.c(panelWidth) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.c(280.0F) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(body) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.h(closeable) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            State visible = h.b(scope.isVisible(), composer, 0);
            // This is the share of the full width currently shown. For example, 140 / 280 gives
            // 0.5, 280 gives 1 and 0 gives 0.
            float widthFraction = panelWidth / 280.0F;
            BiasAlignment topStart = Alignments.TOP_START;
            MeasurePolicy boxPolicy = LayoutHelper.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier boxModifier = b.c(composer, modifier);
            Function0 constructor = d.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = d.e;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = d.d;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.f;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyNode = d.g;
            NodeUpdater.update(composer, applyNode);
            Function2 setModifier = d.c;
            NodeUpdater.set(composer, setModifier, boxModifier);
            Dp width = Dp.a(panelWidth);
            int changedWidth = dirty & 0x70;
            int widthInvalid = changedWidth == 32 ? 1 : 0;
            Object bodyLayer = composer.P();
            EmptyMarker empty = ColorMenuHolder.EMPTY;
            // The body's layer block captures panelWidth and is rebuilt only when the width slot
            // reads 4 in its bits. The max width plays no part here.
            if (widthInvalid != 0 || bodyLayer == empty) {
                FloatLayerLambda lambda = new FloatLayerLambda(3);
                bodyLayer = lambda;
                lambda.value = panelWidth;
                VarHandle.storeStoreFence();
                composer.m0(bodyLayer);
            }
            UnaryFunction bodyLayerBlock = (UnaryFunction) bodyLayer;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // 0x38e keeps the panelWidth slot (moved to 1-3) and the body slot (moved to 7-9). The
            // modifier slot stays 0 because it is rebuilt here.
            body.invoke(width, androidx.compose.ui.graphics.d.a(companion, bodyLayerBlock), composer,
                    Integer.valueOf(dirty >> 3 & 0x38e));
            // The overlay stays composed while visible or while it still has width left to animate out.
            if (!(Boolean) visible.getValue() && Dp.b(panelWidth, 0.0F) <= 0) {
                composer.b0(825511665);
                composer.p(false);
            } else {
                composer.b0(824498771);
                Modifier scrimBase = LayoutModifiersKt.fillSize(companion, 1.0F);
                // widthFraction is derived and has no parameter slot, so it is fed to the change
                // check directly to decide whether the scrim's block is rebuilt.
                boolean fractionChanged = composer.c(widthFraction);
                Object scrimLayer = composer.P();
                if (fractionChanged || scrimLayer == empty) {
                    FloatLayerLambda lambda = new FloatLayerLambda(4);
                    scrimLayer = lambda;
                    lambda.value = widthFraction;
                    VarHandle.storeStoreFence();
                    composer.m0(scrimLayer);
                }
                Modifier scrimModifier = ComposeUtils.onPlacedOnce(scrimBase, (UnaryFunction) scrimLayer);
                Object scrimSource = composer.P();
                // Both interaction sources are created once and kept for the life of this
                // composition. They are never rebuilt when other inputs change.
                if (scrimSource == empty) {
                    scrimSource = Model.createInteractionSource();
                    composer.m0(scrimSource);
                }
                fe4 scrimInteraction = (fe4) scrimSource;
                // The scrim's click block captures scope. It is rebuilt by the same scope test
                // used in SidebarContainerScreen.
                int scopeInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(scope)) ? 0 : 1;
                Object scrimClick = composer.P();
                if (scopeInvalid != 0 || scrimClick == empty) {
                    ScopeClickLambda lambda = new ScopeClickLambda(0);
                    scrimClick = lambda;
                    lambda.scope = scope;
                    VarHandle.storeStoreFence();
                    composer.m0(scrimClick);
                }
                Modifier clickableScrim = Mp3Tables.clickable(scrimModifier, scrimInteraction, null, false, null,
                        (Function0) scrimClick, 28);
                MeasurePolicy scrimPolicy = LayoutHelper.boxMeasurePolicy(topStart, false);
                int scrimKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap scrimLocalMap = composer.l();
                Modifier scrimMaterialized = b.c(composer, clickableScrim);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                NodeUpdater.set(composer, setMeasurePolicy, scrimPolicy);
                NodeUpdater.set(composer, setLocalMap, scrimLocalMap);
                NodeHashUpdater.setKeyHash(scrimKeyHash, composer, setKeyHash, composer, applyNode);
                NodeUpdater.set(composer, setModifier, scrimMaterialized);
                BiasAlignment end = Alignments.END;
                Modifier panelModifier = LayoutModifiersKt.paddingHorizontal(ModifierFactory.INSTANCE.align(companion, end),
                        280.0F);
                Object panelSource = composer.P();
                if (panelSource == empty) {
                    panelSource = Model.createInteractionSource();
                    composer.m0(panelSource);
                }
                fe4 panelInteraction = (fe4) panelSource;
                Object panelClick = composer.P();
                if (panelClick == empty) {
                    // The panel's click block captures nothing, so it is created once and reused.
                    panelClick = new PanelClickLambda(15);
                    composer.m0(panelClick);
                }
                Modifier clickablePanel = Mp3Tables.clickable(panelModifier, panelInteraction, null, false, null,
                        (Function0) panelClick, 28);
                // The panel layer captures panelWidth. As in SidebarTrack, it is rebuilt on a
                // change to either the width slot or the max-width slot.
                int panelInvalid = (changedWidth == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object panelLayer = composer.P();
                if (panelInvalid != 0 || panelLayer == empty) {
                    FloatLayerLambda lambda = new FloatLayerLambda(5);
                    panelLayer = lambda;
                    lambda.value = panelWidth;
                    VarHandle.storeStoreFence();
                    composer.m0(panelLayer);
                }
                closeable.invoke(androidx.compose.ui.graphics.d.a(clickablePanel, (UnaryFunction) panelLayer), composer,
                        Integer.valueOf(dirty >> 9 & 0x70));
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope restartScope = composer.t();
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
     * Owns the sidebar width. It animates between 0 and 280 from scope visibility, lets a
     * horizontal drag drive the width directly, and picks the row layout in landscape or the
     * overlay otherwise.
     */
    public static final void SidebarContainer(SidebarContainerScope scope, androidx.compose.runtime.internal.a body,
            androidx.compose.runtime.internal.a closeable, ComposeScopeHolder draggableState, Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.d0(-664008940);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.c(280.0F) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(body) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(closeable) ? 2048 : 1024;
        }
        int dirtyAll = ($changed & 0x6000) == 0 ? dirty | (composer.f(draggableState) ? 16384 : 8192) : dirty;
        // Only five parameter slots exist here, so the unchanged mask is 0x2492 (9362) under
        // 0x2493.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            DensityConversions density = (DensityConversions) composer.j(n.h);
            boolean isLandscape = ((WindowSizeInfo) composer.j(WindowSizeLocals.LOCAL_WINDOW_SIZE_INFO)).isLandscape;
            State visible = h.b(scope.isVisible(), composer, 0);
            float targetWidth;
            if ((Boolean) visible.getValue()) {
                targetWidth = 280.0F;
            } else {
                targetWidth = 0.0F;
            }
            Object widthSlot = composer.P();
            EmptyMarker empty = ColorMenuHolder.EMPTY;
            if (widthSlot == empty) {
                // widthState, isDragging and isReleased are created once with the first target.
                // Later target changes reach widthState only through the effect keyed on
                // visibility below.
                widthSlot = h.f(Dp.a(targetWidth));
                composer.m0(widthSlot);
            }
            MutableState widthState = (MutableState) widthSlot;
            Object draggingSlot = composer.P();
            if (draggingSlot == empty) {
                draggingSlot = h.f(Boolean.FALSE);
                composer.m0(draggingSlot);
            }
            MutableState isDragging = (MutableState) draggingSlot;
            Object releasedSlot = composer.P();
            if (releasedSlot == empty) {
                releasedSlot = h.f(Boolean.FALSE);
                composer.m0(releasedSlot);
            }
            MutableState isReleased = (MutableState) releasedSlot;
            // While dragging, the animation follows the dragged width instead of the visibility target.
            float animationTarget = ((Boolean) isDragging.getValue()).booleanValue() ? getSidebarWidth(widthState)
                    : targetWidth;
            int changedScope = dirtyAll & 0xe;
            int scopeInvalid = changedScope != 4 && ((dirtyAll & 8) == 0 || !composer.h(scope)) ? 0 : 1;
            int changedMaxWidth = dirtyAll & 0x70;
            // The finished-animation listener holds scope and all three states. It is rebuilt only
            // when the scope or max-width slot reads as changed.
            int listenerInvalid = scopeInvalid | (changedMaxWidth == 32 ? 1 : 0);
            Object listenerSlot = composer.P();
            if (listenerInvalid != 0 || listenerSlot == empty) {
                WidthAnimationListener listener = new WidthAnimationListener(1);
                listenerSlot = listener;
                listener.scope = scope;
                listener.releasedState = isReleased;
                listener.draggingState = isDragging;
                listener.widthState = widthState;
                VarHandle.storeStoreFence();
                composer.m0(listenerSlot);
            }
            UnaryFunction finishedListener = (UnaryFunction) listenerSlot;
            State animatedWidth = androidx.compose.animation.core.b.a(animationTarget, null,
                    "chat-landscape-sidebar-width", finishedListener, composer, 384, 2);
            Boolean visibleKey = (Boolean) visible.getValue();
            boolean targetChanged = composer.c(targetWidth);
            Object syncEffect = composer.P();
            // The sync block captures targetWidth, so it is rebuilt when the target flips. It runs
            // again each time visibility changes.
            if (targetChanged || syncEffect == empty) {
                syncEffect = new BmdSidebarContainerScreenKt$SidebarContainer$1$1(targetWidth, widthState, null);
                composer.m0(syncEffect);
            }
            Mp3Tables.runEffect(composer, (Function2) syncEffect, visibleKey);
            Orientation orientation = Orientation.Horizontal;
            // The drag-delta block holds density and widthState, so a density change replaces it
            // with one that uses the new density.
            boolean deltaInvalid = composer.f(density) | (changedMaxWidth == 32);
            Object deltaSlot = composer.P();
            if (deltaInvalid || deltaSlot == empty) {
                DragDeltaLambda onDelta = new DragDeltaLambda(0);
                deltaSlot = onDelta;
                onDelta.density = density;
                onDelta.widthState = widthState;
                VarHandle.storeStoreFence();
                composer.m0(deltaSlot);
            }
            PriorityMutator dragState = g.b((UnaryFunction) deltaSlot, composer, 0);
            Object dragStartSlot = composer.P();
            if (dragStartSlot == empty) {
                // The drag-start block only holds isDragging and is created once.
                dragStartSlot = new BmdSidebarContainerScreenKt$SidebarContainer$draggableModifier$2$1(isDragging, null);
                composer.m0(dragStartSlot);
            }
            TriFunction onDragStarted = (TriFunction) dragStartSlot;
            // The stop block captures every value listed in this check, including the constants
            // 126 and 154 and the current target. Any change to one of them rebuilds it, so it
            // never runs with a stale target.
            boolean stopInvalid = composer.f(visible) | composer.c(126.0F)
                    | (changedScope == 4 || (dirtyAll & 8) != 0 && composer.h(scope)) | composer.c(154.0F)
                    | (changedMaxWidth == 32) | composer.c(targetWidth);
            Object dragStopSlot = composer.P();
            if (stopInvalid || dragStopSlot == empty) {
                BmdSidebarContainerScreenKt$SidebarContainer$draggableModifier$3$1 onDragStopped = new BmdSidebarContainerScreenKt$SidebarContainer$draggableModifier$3$1(126.0F,
                        scope, 154.0F, 280.0F, targetWidth, visible, widthState, isReleased, isDragging, null);
                composer.m0(onDragStopped);
                dragStopSlot = onDragStopped;
            }
            Modifier draggable = g.a(draggableState, dragState, orientation, false, null, false, onDragStarted,
                    (TriFunction) dragStopSlot, false, 156);
            // Landscape lays the sidebar beside the content; otherwise it overlays the content.
            if (isLandscape) {
                composer.b0(1131831557);
                float width = ((Dp) animatedWidth.getValue()).c;
                // The container slots shift up one slot to fit the child's layout: max width 4-6
                // moves to 7-9, body 7-9 to 10-12 and closeable 10-12 to 13-15. Scope stays at
                // 1-3. The width and modifier slots stay 0 because the width is animated and the
                // modifier is rebuilt.
                int shifted = dirtyAll << 3;
                SidebarTrack(scope, width, body, closeable, draggable, composer,
                        shifted & 0x380 | changedScope | shifted & 0x1c00 | 0xe000 & shifted);
                composer.p(false);
            } else {
                composer.b0(1132163846);
                float width = ((Dp) animatedWidth.getValue()).c;
                int shifted = dirtyAll << 3;
                SidebarPanel(scope, width, body, closeable, draggable, composer,
                        shifted & 0x380 | changedScope | shifted & 0x1c00 | 0xe000 & shifted);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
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
     * Reads the float held in the state that SidebarContainer creates for the width.
     */
    public static final float getSidebarWidth(MutableState mutableWidth$delegate) {
        return ((Dp) mutableWidth$delegate.getValue()).c;
    }

    public static final void setSidebarWidth(MutableState mutableWidth$delegate, float value) {
        mutableWidth$delegate.setValue(Dp.a(value));
    }
}
