/*
 * Composable content of a width-constrained box. It reports the available width, lays out a
 * clipped full-width row of images, and then draws a center line. The row shows the collected
 * thumbnails and pads them with copies of the last one until their summed width reaches the box
 * width. When thumbnails are disabled or none exist yet, it instead repeats a placeholder bitmap
 * scaled into a strip 40 high across the width. The width effect, the row node and the center line
 * are produced in that order on each composition.
 */
package com.obrodex.android.media.ui.player.components;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.media3.ui.compose.state.g;

import com.obrodex.android.utils.FileUtils;

import java.util.Collection;
import java.util.List;

import unnamed.BoxWithConstraintsScope;
import unnamed.CollectionsUtils;
import unnamed.ColorMenuHolder;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdas;
import androidx.compose.runtime.State;
import unnamed.ComposeUiUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Dp;
import unnamed.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.Matrix2;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.Mp3Tables;
import unnamed.PlayerLambdas;
import unnamed.RowLayoutPolicy;
import unnamed.ScreenDensity;
import unnamed.SizeModifiers;
import unnamed.StateSource;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class PlayerBottomBarContent implements Function3 {
    public Function2 onWidthChanged;
    public g playerState;
    public Function0 onTap;
    public Function1 drawModifier;
    public Function1 bitmapModifier;
    public StateSource bitmapsState;
    public boolean hasThumbnails;
    public Bitmap cachedBitmap;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope)o;
        Composer composer = (Composer)o1;
        int $changed = (Integer)o2;
        if (($changed & 6) == 0) {
            $changed |= ((Composer)composer).changed($this$BoxWithConstraints) ? 4 : 2;
        }

        Composer $composer = (Composer)composer;
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            // The constraint's max width is used both as the effect key, wrapped by Dp.of, and as
            // the width the images must fill.
            float containerWidthPx = $this$BoxWithConstraints.getMaxWidth();
            androidx.compose.ui.unit.Dp widthKey = Dp.of(containerWidthPx);
            // The effect is rebuilt when the callback or the width changes, and it restarts when
            // the width key changes, so onWidthChanged sees each new width.
            boolean widthChanged = $composer.changed(this.onWidthChanged) | $composer.changed(containerWidthPx);
            Object rememberedEffect = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (widthChanged || rememberedEffect == empty) {
                rememberedEffect = new PlayerBottomBarKt$PlayerBottomBar$1$1$1$2$1$1(this.onWidthChanged, containerWidthPx, null);
                $composer.updateRememberedValue(rememberedEffect);
            }

            androidx.compose.runtime.EffectsKt.LaunchedEffect(widthKey, (Function2)rememberedEffect, $composer, 0);
            Matrix2 baseModifier = Matrix2.INSTANCE;
            Modifier fillModifier = SizeModifiers.fillFraction(baseModifier, 1.0f);
            Object rememberedCallback = $composer.rememberedValue();
            // This callback has no keys, so it is created once for its slot and reused on every
            // later composition.
            if (rememberedCallback == empty) {
                rememberedCallback = new PlayerLambdas(22);
                $composer.updateRememberedValue(rememberedCallback);
            }

            Modifier modifier = ComposeLambdas.withAction(fillModifier, (Function1)rememberedCallback);
            Modifier rowModifier = Mp3Tables.clipToBounds(modifier);
            RowLayoutPolicy measurePolicy = ColorMenuHolder.rowMeasurePolicy(MediaCodecUtils.horizontalArrangement, ModifierCompanion.verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Manual node emission: a row node is created only while inserting, and the existing
            // node is reused otherwise. The four setters run before any child is emitted, and
            // endNode below closes the node after either image branch.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            }
            else {
                $composer.useNode();
            }

            ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            ScreenDensity density = (ScreenDensity)$composer.consume(CompositionLocalsKt.getLocalDensity());
            State thumbnails$delegate = SnapshotStateKt.collectAsState(this.bitmapsState, null, $composer, 0, 1);
            // The placeholder branch also runs when thumbnails exist but hasThumbnails is false.
            if (!this.hasThumbnails || ((Collection)thumbnails$delegate.getValue()).isEmpty()) {
                $composer.startReplaceGroup(-515618830);
                Size placeholderSize = new Size((int)containerWidthPx, 40);
                Bitmap cached = this.cachedBitmap;
                // A missing or recycled cached bitmap is replaced by a blank ARGB_8888 bitmap of
                // the strip size, because a recycled bitmap can no longer be drawn or scaled.
                Bitmap current = cached != null ? (cached.isRecycled() ? Bitmap.createBitmap(placeholderSize.getWidth(), placeholderSize.getHeight(), Bitmap.Config.ARGB_8888) : cached) : null;
                Bitmap finalBitmap = current == null ? Bitmap.createBitmap(placeholderSize.getWidth(), placeholderSize.getHeight(), Bitmap.Config.ARGB_8888) : current;
                Size scaledSize = FileUtils.fitSize(new Size(finalBitmap.getWidth(), finalBitmap.getHeight()), placeholderSize);
                // The scaled copy uses the size fitSize returns for the bitmap within the strip,
                // with filtering turned on.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(finalBitmap, scaledSize.getWidth(), scaledSize.getHeight(), true);
                // The tile count rounds down and adds one, and the loop draws tileCount + 1 tiles.
                // With a width of 300 and a tile 100 wide, tileCount is 4 and five tiles are
                // drawn; the row's clip cuts off the overflow.
                int tileCount = (int)(containerWidthPx / scaledSize.getWidth()) + 1;
                int tileIndex = 0;
                // repeat the placeholder tile until it covers the full width
                if (tileIndex <= tileCount) {
                    while (true) {
                        // The graphics-layer lambda is remembered once and shared by every tile.
                        Object rememberedLayer = $composer.rememberedValue();
                        if (rememberedLayer == empty) {
                            rememberedLayer = new PlayerLambdas(23);
                            $composer.updateRememberedValue(rememberedLayer);
                        }

                        ComposeUiUtils.bitmapImage(scaledBitmap, GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function1)rememberedLayer), $composer, 48, 0);
                        if (tileIndex == tileCount) {
                            break;
                        }

                        ++tileIndex;
                    }
                }

                $composer.endReplaceGroup();
            }
            else {
                $composer.startReplaceGroup(-516502888);
                float totalWidthUsed = 0.0f;
                $composer.startReplaceGroup(1645907492);
                for (Bitmap thumbnail : (Iterable<Bitmap>)thumbnails$delegate.getValue()) {
                    ComposeUiUtils.bitmapImage(thumbnail, null, $composer, 0, 2);
                    // Widths are summed through the density conversion, and the total is then
                    // compared with the container width.
                    totalWidthUsed = totalWidthUsed + density.toDp(thumbnail.getWidth());
                }

                $composer.endReplaceGroup();
                // Example: a width of 300 with two thumbnails of 80 sums to 160, so the last
                // thumbnail is repeated until the total reaches 320 and the loop stops.
                if (Dp.compare(totalWidthUsed, containerWidthPx) < 0 && !((Collection)thumbnails$delegate.getValue()).isEmpty()) {
                    $composer.startReplaceGroup(-516120379);
                    Bitmap lastTile = (Bitmap)CollectionsUtils.last((List)thumbnails$delegate.getValue());
                    float lastTileWidth = density.toDp(lastTile.getWidth());

                    // fill the remaining width by repeating the last thumbnail
                    while(true) {
                        if (Dp.compare(totalWidthUsed, containerWidthPx) >= 0) {
                            // The group opened for the filler tiles is closed here, on the only
                            // way out of the loop.
                            $composer.endReplaceGroup();
                            break;
                        }

                        ComposeUiUtils.bitmapImage(lastTile, null, $composer, 0, 2);
                        totalWidthUsed += lastTileWidth;
                    }
                }
                else {
                    // This empty group keeps the slot layout the same whether or not filler tiles
                    // are drawn.
                    $composer.startReplaceGroup(-515691773);
                    $composer.endReplaceGroup();
                }

                $composer.endReplaceGroup();
            }

            $composer.endNode();
            // The center line is emitted after the row node closes, so it is a sibling of the row,
            // not a child, and it spans the full width.
            long centerLineColor = this.playerState.e.h();
            ComposeUiUtils.centerLine(SizeModifiers.fillFraction(baseModifier, 1.0f), this.onTap, centerLineColor, this.drawModifier, this.bitmapModifier, $composer, 6);
        }
        else {
            // When skipped, none of the effect, the row or the line is recomposed.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
