/*
 * Gathers helpers of three kinds: readers of MP4 metadata "data" atoms that turn a ByteCursor into
 * text, language, index/count or cover-art entries; Jetpack Compose drawing functions for the
 * camera screen; and small helpers for packed geometry, sort keys, executors and a lifecycle owner
 * built from a Context. The atom readers share one layout: a size int and a type int are read
 * first, and each reader checks the type before it reads the payload, logging a warning under the
 * "MetadataUtil" tag and returning null or -1 on a mismatch. The composables share one protocol:
 * each opens a restart group and packs a three-bit "changed" slot per parameter into an int. It
 * runs or skips its body from those bits, then registers a lambda holding every argument so the
 * runtime can run it again for that scope. Remembered values are read in a fixed order per group,
 * so the order of rememberedValue calls inside a group must not change between compositions.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.compose.ui.res.ResourceResolutionException;
import androidx.lifecycle.Lifecycle$State;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.google.common.collect.ImmutableList;
import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

// Members of CameraUiUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CameraUiUtilsUncalled {
    /**
     * Reads an integer payload from a "data" atom whose size int is read first. The value width is
     * the atom size minus the 16 header bytes (size, type and the 8 skipped bytes), and only
     * widths 1 to 4 are read. Returns -1 when the type is not "data", when the width is outside 1
     * to 4, or when a 4-byte value has its top bit set.
     */
    public static int readDataInt(ByteCursor byteCursor){
        int size = byteCursor.readInt();
        if (byteCursor.readInt() == 1684108385) { // "data" atom type
            byteCursor.skip(8); // skip the data atom header
            // Example: an atom size of 18 leaves a width of 2, so the value is read as an unsigned
            // short between 0 and 65535.
            int valueSize = size - 16;
            if (valueSize == 1) {
                return byteCursor.readSignedByte();
            } else if (valueSize == 2) {
                return byteCursor.readUnsignedShort();
            } else if (valueSize == 3) {
                return byteCursor.readInt24();
            } else if (valueSize == 4) {
                if ((byteCursor.peekUnsignedByte() & 0x80) == 0) { // We only assume the value is unsigned if MSB is not set.
                    return byteCursor.readUnsignedInt();
                }
            }
        }
        // Reached after any failed check above, including the 4-byte case whose top bit is set,
        // which is not read at all. The cursor is then left wherever the last read stopped.
        ComposeFieldsKt.logWarning("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Turns a small integer atom into an entry keyed by key, with the number written in decimal.
     * isTextEntry picks a TextEntry with a one-element value list instead of a LanguageEntry with
     * language "und". isBooleanAtom clamps the number to at most 1. A negative result from
     * readDataInt logs the four-character type and returns null.
     */
    public static CoverArt parseUint8Attribute(
            int type,
            String key,
            ByteCursor data,
            boolean isTextEntry,
            boolean isBooleanAtom){
        int value = readDataInt(data);
        if (isBooleanAtom) {
            // Example: a stored 5 becomes 1 for a boolean atom, while the failure value -1 stays
            // -1 and is rejected below.
            value = Math.min(1, value);
        }
        // Zero counts as a valid value, so a boolean atom holding 0 still yields an entry whose
        // value is "0".
        if (value >= 0) {
            return isTextEntry
                    ? new TextEntry(key, null, ImmutableList.of(Integer.toString(value)))
                    : new LanguageEntry("und", key, Integer.toString(value));
        }
        ComposeFieldsKt.logWarning(
                "MetadataUtil", "Failed to parse uint8 attribute: ".concat(Mp4Box.fourCcToString(type)));
        return null;
    }

    /**
     * Reads a text atom into a TextEntry with id as its key and the whole payload as the single
     * value. On a type mismatch it logs the four-character type and returns null.
     */
    public static TextEntry parseTextAttribute(int type, ByteCursor data, String id){
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) { // "data" atom type
            data.skip(8); // skip the data atom header
            // The payload length is the atom size minus 16 header bytes. Example: an atom size of
            // 26 reads a 10-byte string.
            String value = data.readString(atomSize - 16);
            return new TextEntry(id, null, ImmutableList.of(value));
        }
        ComposeFieldsKt.logWarning(
                "MetadataUtil", "Failed to parse text attribute: ".concat(Mp4Box.fourCcToString(type)));
        return null;
    }

    /**
     * Sets array slots from fromIndex up to, but not including, toIndex to null. When fromIndex is
     * not below toIndex, nothing changes.
     */
    public static final void clearArrayRange(Object[] array, int fromIndex, int toIndex) {
        int i = fromIndex;
        while (i < toIndex) {
            array[i] = null;
            i++;
        }
    }

    /**
     * Rounds each float edge on its own with Math.round, which rounds halves upward. Example: left
     * 1.5 becomes 2 and top -1.5 becomes -1, so width and height can differ by one from a rounded
     * width.
     */
    public static final BoundsRect toIntRect(Rect2 rect) {
        return new BoundsRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Builds the metadata a FormatBuilder ends up with. It keeps the MetadataItem entries of list,
     * appends the entries of every list in others, and assigns the result only when at least one
     * entry exists. When nothing is collected, builder.metadata keeps whatever value it had
     * before.
     */
    public static void applyCaptureOptions(int domain, MetadataList list,
                                           FormatBuilder builder, MetadataList metadata, MetadataList... others) {
        // A null metadata starts from an empty MetadataList, so the add and plus calls below never
        // run on null.
        if(metadata == null) metadata = new MetadataList();

        if(list != null){
            ImmutableListBuilder immutableListBuilder = ImmutableList.builder();

            for(Mp4Metadata entry : list.entries){
                // Only entries whose runtime class is MetadataItem or a subclass are kept; other
                // Mp4Metadata kinds in list are dropped.
                if(MetadataItem.class.isAssignableFrom(entry.getClass())){
                    immutableListBuilder.add((Mp4Metadata) MetadataItem.class.cast(entry));
                }
            }

            ImmutableList acceptableList = immutableListBuilder.build();

            for(Object element : acceptableList){
                MetadataItem item = (MetadataItem) element;
                // The capture frame-rate item is copied only when domain is 2; for any other
                // domain it is skipped and every other item is still added.
                if(item.key.equals("com.android.capture.fps")){
                    if(domain != 2){
                        continue;
                    }
                }

                // The result of add replaces metadata, so the later plus calls and the emptiness
                // check work on the list built so far.
                metadata = metadata.add(item);
            }
        }

        // Lists in others are appended in argument order after the items from list. An empty
        // varargs array adds nothing.
        for (MetadataList other : others) {
            metadata = metadata.plus(other);
        }

        if(metadata.entries.length > 0){
            builder.metadata = metadata;
        }
    }

    /**
     * Draws an overlay frame over the area of alignment when isEnabledProvider returns true. Line,
     * outline and shadow parts are switched on by their providers, and colors take their alpha
     * from alphaProvider. When isDebounce returns true, an extra overlay bound to viewModel is
     * drawn on top. Every provider is called during composition, so a change in what they return
     * shows only on the next recomposition of this scope.
     */
    public static final void DrawElevatedSurface(
            Function0 isEnabledProvider,
            Function0 baseColorProvider,
            Function0 alphaProvider,
            Function0 showInlineView,
            Function0 showImagePainter,
            Function0 isDebounce,
            Function0 drawMirrorEffect,
            ValueHolder viewModel,
            Modifier alignment,
            Composer modifier,
            int changed
    ) {
        Composer composerImpl = (Composer) modifier;
        composerImpl.startRestartGroup(-1246253490);

        // Each parameter owns a three-bit slot starting at bit 1 + 3k. 4 shifted into the slot
        // marks a changed value and 2 an unchanged one. Example: the third parameter,
        // alphaProvider, uses 256 for changed and 128 for unchanged.
        int i = changed
                | (composerImpl.changed(isEnabledProvider) ? 4 : 2)
                | (composerImpl.changed(baseColorProvider) ? 32 : 16)
                | (composerImpl.changed(alphaProvider) ? 256 : 128)
                | (composerImpl.changed(showInlineView) ? 2048 : 1024)
                | (composerImpl.changed(showImagePainter) ? 16384 : 8192)
                | (composerImpl.changed(isDebounce) ? 131072 : 65536)
                | (composerImpl.changed(drawMirrorEffect) ? 1048576 : 524288)
                | (composerImpl.changed(viewModel) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(alignment) ? 67108864 : 33554432);

        // The mask holds bit 0 and the lowest bit of each of the nine slots. The test is false
        // only when bit 0 is clear and every slot carries the unchanged mark, and only then is the
        // previous output kept through skipToGroupEnding.
        if (composerImpl.shouldExecute(i & 1, (i & 38347923) != 38347922)) {
            if ((Boolean) isEnabledProvider.invoke()) {
                // Both outcomes of the enabled check open a group with its own key, so the
                // remembered slots of the drawn branch are not confused with the empty branch.
                composerImpl.startReplaceableGroup(-1439898744);

                float alpha = ((Number) alphaProvider.invoke()).floatValue();
                boolean showInlineValue = (Boolean) showInlineView.invoke();
                boolean showImageValue = (Boolean) showImagePainter.invoke();
                boolean isDebounceValue = (Boolean) isDebounce.invoke();
                boolean drawMirrorEffectValue = (Boolean) drawMirrorEffect.invoke();

                DensityConversions density = (DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity());

                // Four remembered pixel sizes for 2, 3, 8 and 24 density units are read in this
                // fixed order. Each is computed from the local density only when its slot is still
                // empty, and reused on every later composition.
                Object valueA = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();

                if (valueA == empty) {
                    valueA = density.toPx2(2.0F);
                    composerImpl.updateRememberedValue(valueA);
                }

                float pxValue = ((Number) valueA).floatValue();

                Object valueB = composerImpl.rememberedValue();
                if (valueB == empty) {
                    valueB = density.toPx2(3.0F);
                    composerImpl.updateRememberedValue(valueB);
                }
                float pxB = ((Number) valueB).floatValue();

                Object valueC = composerImpl.rememberedValue();
                if (valueC == empty) {
                    valueC = density.toPx2(8.0F);
                    composerImpl.updateRememberedValue(valueC);
                }
                float pxC = ((Number) valueC).floatValue();

                Object valueD = composerImpl.rememberedValue();
                if (valueD == empty) {
                    valueD = density.toPx2(24.0F);
                    composerImpl.updateRememberedValue(valueD);
                }

                float pxD = ((Number) valueD).floatValue();
                // The line color comes from the base color with the provider's alpha. The outline
                // and shadow colors come from black with the same alpha, so an alpha of 0.5 fades
                // all three colors alike.
                long colorA = Colors.withAlpha(((Color) baseColorProvider.invoke()).value, alpha);
                long colorB = Colors.withAlpha(Colors.black, alpha);
                long colorC = Colors.withAlpha(Colors.black, alpha);

                // Non-short-circuit ORs run every changed call, so all six remembered comparisons
                // move forward each composition even after one reports a change.
                boolean needsRecreate = composerImpl.changed(showImageValue) | composerImpl.changed(colorA) | composerImpl.changed(drawMirrorEffectValue) | composerImpl.changed(colorB) | composerImpl.changed(showInlineValue) | composerImpl.changed(colorC);

                Object lambdaStore = composerImpl.rememberedValue();
                if (needsRecreate || lambdaStore == empty) {
                    // A new renderer is built when any of the six inputs changes or the slot is
                    // empty; the four pixel sizes are not among these keys.
                    FrameOverlayRenderer renderer = new FrameOverlayRenderer();
                    lambdaStore = renderer;
                    renderer.drawLine = showImageValue;
                    renderer.lineColor = colorA;
                    renderer.lineWidth = pxValue;
                    renderer.drawOutline = drawMirrorEffectValue;
                    renderer.outlineColor = colorB;
                    renderer.spacing = pxC;
                    renderer.cornerRadius = pxD;
                    renderer.drawShadow = showInlineValue;
                    renderer.shadowColor = colorC;
                    renderer.offset = pxB;
                    // The store-store fence orders the renderer's field writes before the store
                    // that publishes it to the composer.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambdaStore);
                }

                Function1 drawPainter = (Function1) lambdaStore;
                // The alignment modifier sits in slot 8, at bits 25 to 27. Shifting right by 24
                // and masking with 14 moves those bits into slot 0 of the flags passed to
                // drawCanvas.
                int modifierFlags = (i >> 24) & 14;
                Mp3Tables.drawCanvas(alignment, drawPainter, composerImpl, modifierFlags);

                if (isDebounceValue) {
                    composerImpl.startReplaceableGroup(-1436362450);
                    // viewModel sits in slot 7, at bits 22 to 24. Shifting right by 18 and masking
                    // with 112 moves it into slot 1, which is ORed with the slot-0 bits above.
                    int changedFlags = (i >> 18) & 112;
                    OverlayComposables.drawOverlay(alpha, modifierFlags | changedFlags, composerImpl, alignment, viewModel);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    // An empty group with its own key keeps the group structure the same whether
                    // the debounce overlay is drawn or not.
                    composerImpl.startReplaceableGroup(-1436202924);
                    composerImpl.endReplaceableGroup(false);
                }

                composerImpl.endReplaceableGroup(false);
            }  else {
                composerImpl.startReplaceableGroup(-1436196972);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnding();
        }

        // A null scope means nothing can restart this function. Otherwise the block captures every
        // argument so the runtime can call the function again with the same values.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();

        if (updateScope != null) {
            ElevatedSurfaceLambda block =
                    new ElevatedSurfaceLambda();
            block.condition = isEnabledProvider;
            block.colorProvider = baseColorProvider;
            block.alphaProvider = alphaProvider;
            block.drawOutlineProvider = showInlineView;
            block.offsetProvider = showImagePainter;
            block.spacingProvider = isDebounce;
            block.shadowProvider = drawMirrorEffect;
            block.state = viewModel;
            block.modifier = alignment;
            VarHandle.storeStoreFence();
            updateScope.updateScope(block);
        }
    }

    /**
     * Shows the false-color icon when the view model's show-false-color state reads true, and
     * shows nothing otherwise. icon is the modifier used for the image, and changed carries the
     * caller's slot bits.
     */
    public static final void ShowIconIfEnabled(
            int changed,
            Composer modifier,
            Modifier icon,
            CameraViewModel cameraViewModel
    ) {
        Composer composerImpl = (Composer) modifier;
        composerImpl.startRestartGroup(-117191141);

        int resourceId;
        // A zero slot for the first parameter means the caller gave no change information, so the
        // composer compares the modifier instance itself; otherwise the caller's bits are used as
        // they are.
        if ((changed & 6) == 0) {
            resourceId = (composerImpl.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            resourceId = changed;
        }
        if ((changed & 48) == 0) {
            resourceId |= composerImpl.changed(cameraViewModel) ? 32 : 16;
        }

        // Mask 19 covers bit 0 and the lowest bit of the two parameter slots, so the body is
        // skipped only when both are marked unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(resourceId & 1, (resourceId & 19) != 18)) {
            if ((Boolean) androidx.compose.runtime.h.b(
                    cameraViewModel.getShowFalseColorIndicator(), composerImpl, 0).getValue()) {
                composerImpl.startReplaceableGroup(567320025);

                // The icon is loaded with loadPainter, which picks a vector or bitmap painter from
                // the resource's file name.
                Painter switchImage = loadPainter(2131689476, composerImpl, 0);
                // 48 marks the description slot as fixed, since the empty description never
                // changes. Shifting by 6 moves the icon modifier's bits from slot 0 into slot 2,
                // the modifier slot of DrawPainterWithLabel. The default mask 120 sets bits 8, 16,
                // 32 and 64, so alignment, content scale, alpha and color filter take their
                // default values.
                DrawPainterWithLabel(switchImage,
                        "", icon, null, null,
                        0f, null, composerImpl,
                        (androidx.compose.ui.graphics.painter.a.$stable | 48) | (resourceId << 6) & 896, 120);

                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(567487239);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope =
                composerImpl.endRestartGroup();

        if (updateScope != null) {
            // The restart block keeps the modifier, the view model and the original changed bits,
            // not the computed resourceId.
            ComposeLambda4 block = new ComposeLambda4(1);
            block.state = icon;
            block.viewModel = cameraViewModel;
            block.changedFlags = changed;
            VarHandle.storeStoreFence();
            updateScope.updateScope(block);
        }
    }

    /**
     * Draws one 40 by 40 button per priority in options, inside a row. The button equal to the
     * current autoExposurePriority value has the animated selected background, and only priorities
     * also found in enabledOptions are clickable. A click passes that priority to
     * onPrioritySelected.
     */
    public static final void AutoExposurePriorityRow(
            List options,
            List enabledOptions,
            ValueHolder autoExposurePriority,
            Function1 onPrioritySelected,
            Modifier modifier,
            Composer modifier2,
            int i
    ) {
        Composer composerImpl = (Composer) modifier2;
        composerImpl.startRestartGroup(-1327014279);
        // Slots 0 to 3 hold options, enabledOptions, autoExposurePriority and onPrioritySelected.
        // modifier gets no slot bits, so a change of only the modifier does not keep the body from
        // being skipped.
        int changedSlots = i | (composerImpl.changed(options) ? 4 : 2);
        changedSlots = changedSlots | (composerImpl.changed(enabledOptions) ? 32 : 16);
        changedSlots = changedSlots | (composerImpl.changed(autoExposurePriority) ? 256 : 128);
        changedSlots = changedSlots | (composerImpl.changed(onPrioritySelected) ? 2048 : 1024);

        // 9363 covers bit 0 plus the lowest bits of slots 0 to 3. 9362 is the same value without
        // bit 0.
        if (composerImpl.shouldExecute(changedSlots & 1, (changedSlots & 9363) != 9362)) {
            // Shifting by 6 and masking with 14 moves autoExposurePriority's slot 2 into slot 0 of
            // the read call.
            State state = androidx.compose.runtime.h.b(autoExposurePriority,
                    composerImpl, (changedSlots >> 6) & 14);

            // One remembered MutableState starts at a size built from 10 units. It is shared by
            // every button's text size and handed to each text's layout callback, so all buttons
            // read the same current value.
            Object itemWidth = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            if (itemWidth == empty) {
                itemWidth = androidx.compose.runtime.h.f(
                        Dimension.create(Preconditions.unitOf(10)));
                composerImpl.updateRememberedValue(itemWidth);
            }
            MutableState itemWidthState = (MutableState) itemWidth;

            PairHolder measurePolicy =
                    PairMemo.rememberPair(MediaCodecUtils.SECOND_EB_HOLDER,
                            Alignments.ROW_VERTICAL, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier modifierComposed = ComposedModifierKt.materializeModifier(composerImpl, modifier);

            Function0 constructorFn = ComposeUiNode.Companion.getConstructor();
            // The row node is created only while inserting; on later compositions the existing
            // node is reused. Its measure policy, composition locals, key hash, update hook and
            // modifier are then written into it in this order.
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorFn);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Integer compositeKey = currentCompositeKeyHash;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierComposed);

            composerImpl.startReplaceableGroup(-1635603916);

            // Each pass of the loop reads remembered slots in the same order, so each button's
            // remembered values stay paired with its position in options.
            for (AutoExposurePriority priority : (List<AutoExposurePriority>) options) {
                boolean isEnabled = enabledOptions.contains(priority);

                // The target color depends on whether this priority equals the state's current
                // value. The animation then moves the background toward SELECTED or UNSELECTED
                // over later frames, not in one step.
                State backgroundState =
                        ColorAnimator.animateColor((AutoExposurePriority) state.getValue() == priority
                                        ? ColorPalette.SELECTED : Colors.UNSELECTED, null,
                                "type-button-background",
                                composerImpl, 384, 10);

                boolean enabledChanged = composerImpl.changed(isEnabled);
                Object valueState = composerImpl.rememberedValue();

                // The graphics-layer block is rebuilt when isEnabled flips, so the layer follows
                // the enabled state of this priority.
                if (enabledChanged || valueState == empty) {
                    valueState = new SettingsUpdater3(isEnabled);
                    composerImpl.updateRememberedValue(valueState);
                }

                Function1 graphicsBlock = (Function1) valueState;
                Modifier.Companion base = ModifierCompanion.EMPTY;
                Modifier borderedModifier = Mp3Tables.applyBorder(
                        GraphicsLayerModifierKt.graphicsLayer(base, graphicsBlock),
                        DpHolder.fromDp(SheetDimensions.CORNER));

                boolean backgroundChanged = composerImpl.changedInstance(backgroundState);
                Object drawBlock = composerImpl.rememberedValue();
                if (backgroundChanged || drawBlock == empty) {
                    drawBlock = new PropertySetterLambda(backgroundState, 7);
                    composerImpl.updateRememberedValue(drawBlock);
                }
                Modifier backgroundModifier = ComposeUtils.onPlacedOnce(borderedModifier, (Function1) drawBlock);

                // The click handler is rebuilt when the onPrioritySelected slot holds exactly the
                // changed mark 2048, or when the priority's ordinal at this position changes.
                boolean handlerChanged =
                        (changedSlots & 7168) == 2048 | composerImpl.changed(priority.ordinal());
                Object parcel = composerImpl.rememberedValue();

                if (handlerChanged || parcel == empty) {
                    parcel = new ExposureClickHandler(onPrioritySelected, priority);
                    composerImpl.updateRememberedValue(parcel);
                }

                // The clickable modifier gets isEnabled, so a priority missing from enabledOptions
                // is still drawn but does not react to clicks.
                Modifier buttonModifier = LayoutModifiersKt.requiredSize(
                        Mp3Tables.clickable(backgroundModifier, isEnabled, null, (Function0) parcel, 14), 40.0F, 40.0F);
                Density rememberBoxMeasurePolicy = LayoutHelper.rememberBoxPolicy(Alignments.BOX_CONTENT, false);

                int hashCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap densityMeasurePolicy = composerImpl.currentCompositionLocalScope();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);

                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), densityMeasurePolicy);
                Integer boxCompositeKey = hashCompositeKeyHash;
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxCompositeKey);
                ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);

                String label = ComposeUiUtils.getStringResource(composerImpl, getPriorityLabelRes(priority));
                FontWeight fontWeight = FontWeight.Black;
                long textColor = Colors.black;
                // The text size is read from the shared state on each composition, so a new value
                // reaches every label the next time this row recomposes.
                long textSize = ((Dimension) itemWidthState.getValue()).packedValue;
                Modifier paddedModifier = ComposeUtils.padding(ModifierCompanion.EMPTY, 2.0F);
                BiasAlignment center = new BiasAlignment(0.0F, 0.0F);
                Modifier textModifier = ModifierFactory.INSTANCE.align(paddedModifier, center);
                TextAlignment textAlign = TextAlignment.of(3);
                Object layoutCallback = composerImpl.rememberedValue();
                if (layoutCallback == empty) {
                    layoutCallback = new StateUpdater2(itemWidthState, 12);
                    composerImpl.updateRememberedValue(layoutCallback);
                }
                TextComposable.drawText(
                        label,
                        textModifier,
                        textColor,
                        null,
                        textSize,
                        fontWeight,
                        null,
                        0L,
                        textAlign,
                        0L,
                        0,
                        false,
                        2,
                        0,
                        (Function1) layoutCallback,
                        null,
                        composerImpl,
                        1573248,
                        1597440,
                        179112
                );

                // Passing true closes the box node opened for this button.
                composerImpl.endReplaceableGroup(true);
            }
            composerImpl.endReplaceableGroup(false);
            // After the loop's group is closed with false, this call with true closes the row node
            // opened before the loop.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();

        if (updateScope != null) {
            // The restart lambda receives the same six values, including the caller's original
            // flags i.
            updateScope.updateScope(new AutoExposurePriorityRowLambda(options, enabledOptions, autoExposurePriority, onPrioritySelected, modifier, i));
        }
    }

    /**
     * Shows a draggable container for exposure settings when visible is true, at the given
     * placement and direction. The exposure value, priority and state holders are read into
     * states, and the container's content gets them together with the callbacks and the two item
     * lists. All composition work is handed to drawDraggableContainer through one remembered
     * content lambda.
     */
    public static final void ExposureContainer(
            ValueHolder autoExposurePriority,
            ValueHolder exposureValue,
            ValueHolder exposureState,
            Function1 onExposureValueChanged,
            Function0 onCloseContainer,
            ValueHolder containers,
            Function1 onContainerSelected,
            List restartGroup,
            List settings,
            Modifier modifier,
            boolean visible,
            ContainerPlacement alignedWidth,
            Direction token,
            Composer label,
            int changed
    ) {
        // These getClass calls throw NullPointerException for a null argument; modifier, visible
        // and alignedWidth are not checked.
        autoExposurePriority.getClass();
        exposureValue.getClass();
        exposureState.getClass();
        onExposureValueChanged.getClass();
        onCloseContainer.getClass();
        containers.getClass();
        onContainerSelected.getClass();
        restartGroup.getClass();
        settings.getClass();
        token.getClass();
        Composer changedSlots = (Composer) label;
        changedSlots.startRestartGroup(-1809717146);

        // Ten parameters fill slots 0 to 9 of the first flags word. Slot 9 (modifier) is filled
        // only when the caller left bits 28 and 29 clear.
        int changedSlots1 = changed | (changedSlots.changed(autoExposurePriority) ? 4 : 2)
                | (changedSlots.changed(exposureValue) ? 32 : 16)
                | (changedSlots.changed(exposureState) ? 256 : 128)
                | (changedSlots.changed(onExposureValueChanged) ? 2048 : 1024)
                | (changedSlots.changed(onCloseContainer) ? 16384 : 8192)
                | (changedSlots.changed(containers) ? 131072 : 65536)
                | (changedSlots.changed(onContainerSelected) ? 1048576 : 524288)
                | (changedSlots.changed(restartGroup) ? 8388608 : 4194304)
                | (changedSlots.changed(settings) ? 67108864 : 33554432);

        changedSlots1 = (changed & 805306368) == 0
                ? changedSlots1
                | (changedSlots.changedInstance(modifier) ? 536870912 : 268435456)
                : changedSlots1;

        // visible and the placement ordinal use slots 0 and 1 of a second word. 384 sets the lower
        // two bits of slot 2 for token, so token alone never forces the body to run.
        int changedSlots2 = (changedSlots.changed(visible) ? 4 : 2) | 384
                | (changedSlots.changed(alignedWidth.ordinal()) ? 32 : 16);

        // The body runs when bit 0 is set, or when any slot in either word lacks the unchanged
        // mark. 306783379 covers bit 0 and the lowest bit of all ten slots, and 147 does the same
        // for three slots of the second word.
        if (changedSlots.shouldExecute(changedSlots1 & 1,
                (306783379 & changedSlots1) != 306783378 || (changedSlots2 & 147) != 146)) {
            // Each shift moves a parameter's slot into slot 0 for its state read. Example:
            // exposureValue sits in slot 1, so shifting by 3 and masking with 14 brings its bits
            // down to bits 1 to 3.
            MutableState state = androidx.compose.runtime.h.b(exposureValue, changedSlots, changedSlots1 >> 3 & 14);
            MutableState state2 = androidx.compose.runtime.h.b(autoExposurePriority, changedSlots, changedSlots1 & 14);
            State exposureStateValue = androidx.compose.runtime.h.b(exposureState, changedSlots, changedSlots1 >> 6 & 14);
            // The container is enabled only with two or more entries in restartGroup. A single
            // option, or none, gives a disabled container.
            boolean enabled = restartGroup.size() > 1;
            // dismissible is true only while the exposure state equals ExposureState.AUTO.
            boolean isDynamicFrameRate = (ExposureState) exposureStateValue.getValue() == ExposureState.AUTO;
            MutableState itemWidth = androidx.compose.runtime.h.b(containers, changedSlots, changedSlots1 >> 15 & 14);

            Object derivedHolder = changedSlots.rememberedValue();

            // The derived state is built once from the containers state and kept in its slot
            // afterward. It updates through its own reads, not through rebuilding.
            if (derivedHolder == Composer.Companion.getEmpty()) {
                ExposureStateLambda stateLambda = new ExposureStateLambda(14);
                stateLambda.source = itemWidth;
                VarHandle.storeStoreFence();
                derivedHolder = SnapshotStateKt.derivedStateOf(stateLambda);
                changedSlots.updateRememberedValue(derivedHolder);
            }

            State derivedState = (State) derivedHolder;

            ContainerLayoutContent ariaLabel = new ContainerLayoutContent();
            ariaLabel.direction = token;
            ariaLabel.placement = alignedWidth;
            ariaLabel.enabled = enabled;
            ariaLabel.stateA = state;
            ariaLabel.onChange = onExposureValueChanged;
            ariaLabel.stateB = state2;
            ariaLabel.colorScheme = derivedState;
            ariaLabel.dismissible = isDynamicFrameRate;
            ariaLabel.onClose = onCloseContainer;
            ariaLabel.leadingItems = restartGroup;
            ariaLabel.trailingItems = settings;
            ariaLabel.scrollState = containers;
            ariaLabel.onDismiss = onContainerSelected;
            VarHandle.storeStoreFence();
            // Flags for drawDraggableContainer: visible keeps slot 0, the modifier moves from slot
            // 9 to slot 1 through the shift by 24 and mask 112, and 384 marks token in slot 2 as
            // fixed. 196608 marks slot 5, the content lambda, as fixed.
            PermissionStatusUtils.drawDraggableContainer(visible, modifier, token, null, false, ComposeUtils.rememberLambda(-63813408, ariaLabel, changedSlots), changedSlots, changedSlots2 & 14 | 196608 | changedSlots1 >> 24 & 112 | 384, 24);
        } else {
            changedSlots.skipToGroupEnding();
        }

        ScopeUpdateScope updateScope = changedSlots.endRestartGroup();

        if (updateScope != null) {
            ExposureContainerLambda block = new ExposureContainerLambda();
            block.autoExposurePriority = autoExposurePriority;
            block.exposureValue = exposureValue;
            block.exposureState = exposureState;
            block.onExposureValueChanged = onExposureValueChanged;
            block.onCloseContainer = onCloseContainer;
            block.containers = containers;
            block.onContainerSelected = onContainerSelected;
            block.options = restartGroup;
            block.settings = settings;
            block.modifier = modifier;
            block.visible = visible;
            block.placement = alignedWidth;
            block.direction = token;
            block.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.updateScope(block);
        }
    }

    /**
     * Draws a bitmap through DrawPainterWithLabel with alpha 1 and no color filter. Bit 8 of i
     * picks the center alignment instead of Alignments.ALTERNATE, and bit 16 picks
     * ProgressTypeConstants.TYPE_21 instead of contentScale. It opens no restart group of its own.
     */
    public static final void BitmapIconPainter(
            BitmapHolder source,
            String stateDescription,
            Modifier modifier,
            ContentScale contentScale,
            Composer composer,
            int changed,
            int i
    ) {
        BiasAlignment alternate = Alignments.ALTERNATE;
        Alignment alignment = (i & 8) != 0 ? Alignment.Companion.getCenter() : alternate;
        ContentScale contentScaleVal = (i & 16) != 0 ? ProgressTypeConstants.TYPE_21 : contentScale;
        Composer composerImpl = (Composer) composer;
        boolean sourceChanged = composerImpl.changedInstance(source);
        Object itemOffset = composerImpl.rememberedValue();

        // The painter is rebuilt only when a different source instance arrives. An equal but
        // separate BitmapHolder still counts as a change.
        if (sourceChanged || itemOffset == Composer.Companion.getEmpty()) {
            itemOffset = ComposableUtils.createPainterFromBitmap(source);
            composerImpl.updateRememberedValue(itemOffset);
        }

        // Bit 8 in slot 0 makes DrawPainterWithLabel compare the painter with changed instead of
        // changedInstance. The caller's bits for slots 1 to 4 pass through unchanged, and defaults
        // 0 means every argument given here is used.
        DrawPainterWithLabel((BitmapPainter) itemOffset, stateDescription, modifier, alignment, contentScaleVal, 1.0F, null, composerImpl, (changed & 112) | 8 | (changed & 896) | (changed & 0x1c00) | (57344 & changed), 0);
    }

    /**
     * Unpacks two longs that hold x (or width) in the high 32 bits and y (or height) in the low 32
     * bits. Example: offset (10, 20) and size (30, 40) give left 10, top 20, right 40 and bottom
     * 60.
     */
    public static final BoundsRect intRectFromOffsetAndSize(long worldPos, long size) {
        int left = (int) (worldPos >> 32);
        // Masking and then casting back to int keeps the low half's sign, so a negative top
        // survives unpacking.
        int top = (int) (worldPos & 4294967295L);
        int right = (int) (size >> 32) + left;
        int bottom = (int) (size & 4294967295L) + top;

        return new BoundsRect(left, top, right, bottom);
    }

    /**
     * Hands a titled section to drawWrapped as one remembered content lambda. The lambda holds
     * subtitle, modifier, trailing and a state that follows the latest entry function.
     */
    public static final void ComposeTitledSection(Function0 entry, Modifier modifier, PlayerState subtitle, SectionContent trailing, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1055276397);
        int i = changed;
        i |= (composerImpl.changed(entry) ? 4 : 2);
        i |= (composerImpl.changedInstance(modifier) ? 32 : 16);
        i |= (composerImpl.changedInstance(subtitle) ? 256 : 128);
        i |= (composerImpl.changedInstance(trailing) ? 2048 : 1024);

        // 1171 covers bit 0 and the lowest bit of the four slots, so the body is skipped only when
        // all four are marked unchanged.
        if (composerImpl.shouldExecute(i & 1, (i & 1171) != 1170)) {
            MutableState currentEntry = androidx.compose.runtime.h.h(entry, composerImpl);
            ComposeLambda9 content = new ComposeLambda9(0);
            content.primary = subtitle;
            content.secondary = modifier;
            content.tertiary = trailing;
            content.stateHolder = currentEntry;
            VarHandle.storeStoreFence();
            // The content lambda is remembered under key -933153643, and 6 sets both lower bits of
            // slot 0 for the lambda argument.
            CodecFormatUtils.drawWrapped(ComposeUtils.rememberLambda(-933153643, content, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnding();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();

        if (endRestartGroup != null) {
            SectionLambda block = new SectionLambda(1);
            block.content = entry;
            block.modifier = modifier;
            block.state = subtitle;
            block.icon = trailing;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Formats len elements of array, starting at off, as "[a, b]". An element that is the
     * collection itself is written as "(this Collection)" and not through its toString, which
     * keeps a self-containing collection from recursing. Example: elements "a" and the collection
     * give "[a, (this Collection)]"; len 0 gives "[]".
     */
    public static final String joinArrayElements(Object[] array, int off, int len, BaseCollection collection) {
        // The starting capacity assumes about three characters per element plus the brackets; the
        // builder grows beyond it when needed.
        StringBuilder sb = new StringBuilder(len * 3 + 2);
        sb.append("[");

        for(int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(", ");
            }

            Object element = array[off + i];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }

        return sb.append("]").toString();
    }

    /**
     * Returns the executor behind an ExecutorDispatcher when it has one. Any other dispatcher, or
     * one with a null executor, is wrapped in a new ExecutorAdapter that holds the dispatcher.
     */
    public static final Executor asExecutor(AudioDecoder dispatcher) {
        ExecutorDispatcher executorDispatcher = dispatcher instanceof ExecutorDispatcher ? (ExecutorDispatcher) dispatcher : null;
        if (executorDispatcher != null) {
            Executor executor = executorDispatcher.getExecutor();
            if (executor != null) {
                return executor;
            }
        }

        ExecutorAdapter adapter = new ExecutorAdapter();
        adapter.dispatcher = dispatcher;
        VarHandle.storeStoreFence();
        return adapter;
    }

    /**
     * Wraps the current velocity and density in PaddingState values, runs the FlingCalculator
     * built from velocityDecay's decay, and returns the value field of the result.
     */
    public static final float applyFlingDecay(CodecPairs velocityDecay, float currentVelocity, float density) {
        ValueConverter converter = ValueConverters.DEFAULT;
        return ((PaddingState) new FlingCalculator(velocityDecay.decay).compute(new PaddingState(currentVelocity), new PaddingState(density))).value;
    }

    /**
     * Orders two packed sort keys. A key with bit 0 set comes first. Otherwise the float in the
     * high 32 bits decides, except that when both floats are non-negative and bit 1 differs, the
     * key with bit 1 set comes first. Example: floats 2.0 and 1.0, with bit 1 set only on the
     * first key, give -1 despite the larger float.
     */
    public static final int compareSortKeys(long first, long second) {
        int result;
        if (isFirstFlagSet(first) != isFirstFlagSet(second)) {
            result = isFirstFlagSet(first) ? -1 : 1;
        } else {
            // The sign of the float difference gives -1, 0 or 1. A NaN difference casts to 0, so
            // such keys compare as equal.
            int zDiffSign = (int) Math.signum(floatFromHighBits(first) - floatFromHighBits(second));
            // A negative float on either side turns off the bit 1 rule, and the float order alone
            // decides.
            if (Math.min(floatFromHighBits(first), floatFromHighBits(second)) < 0.0F || isSecondFlagSet(first) == isSecondFlagSet(second)) {
                return zDiffSign;
            }

            result = isSecondFlagSet(first) ? -1 : 1;
        }

        return result;
    }

    /**
     * Builds an owner around context in a fixed order. It fills the registry's collections and
     * flows, its initial INITIALIZED state, its observer bridge and its saved-state holder, then
     * stores the registry in the owner before anything reads it back. Several listeners and
     * navigators are then registered on that saved-state holder.
     */
    public static final ViewModelStoreOwner createLifecycleOwner(Context context) {
        context.getClass();
        ViewModelStoreOwner lifecycleOwner = new ViewModelStoreOwner();
        lifecycleOwner.context = context;
        LifecycleDestroyer lifecycleDestroyer = new LifecycleDestroyer(0);
        lifecycleDestroyer.target = lifecycleOwner;
        VarHandle.storeStoreFence();

        LifecycleRegistryHolder lifecycle = new LifecycleRegistryHolder();
        lifecycle.owner = lifecycleOwner;
        lifecycle.destroyer = lifecycleDestroyer;
        lifecycle.observers = new ObserverRegistry();
        // Both state flows start with an empty list. Only the second is also exposed as a
        // read-only StateFlow through readOnlyFlow.
        lifecycle.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        lifecycle.readOnlyFlow = FlowKt.asStateFlow(lifecycle.mutableFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE));
        lifecycle.keyedMap = new LinkedHashMap<>();
        lifecycle.linkMap = new LinkedHashMap<>();
        lifecycle.indexMap = new LinkedHashMap<>();
        lifecycle.stateMap = new LinkedHashMap<>();
        lifecycle.pendingList = new ArrayList<>();
        lifecycle.lifecycleState = Lifecycle$State.INITIALIZED;
        ObserverBridge bridgedObserver = new ObserverBridge(0);
        bridgedObserver.owner = lifecycle;
        VarHandle.storeStoreFence();
        lifecycle.lifecycleObserver = bridgedObserver;

        SavedStateHolder savedStateRegistry = new SavedStateHolder();
        savedStateRegistry.entries = new LinkedHashMap<>();
        VarHandle.storeStoreFence();
        lifecycle.savedState = savedStateRegistry;

        // Initialize remaining collections and buffers
        lifecycle.extraMap = new LinkedHashMap<>();
        lifecycle.countMap = new LinkedHashMap<>();
        lifecycle.listeners = new ArrayList<>();
        // The event buffer drops its oldest item when it overflows, so senders are not held back
        // by a full buffer.
        lifecycle.eventFlow = Objects2.createBuffer(1, 0, BufferOverflow.DROP_OLDEST, 2);
        VarHandle.storeStoreFence();
        // The registry is stored here because the register calls below fetch the saved-state
        // holder through lifecycleOwner.registry.
        lifecycleOwner.registry = lifecycle;

        AppContextHolder appContext = new AppContextHolder();
        appContext.context = context;
        VarHandle.storeStoreFence();
        lifecycleOwner.appContextHolder = appContext;

        // Takes the first element of the sequence built from context that is an Activity. When
        // none is found, activity stays null.
        Iterator iterator = kotlin.sequences.a.N(new SwitchLambda3(6), context).iterator();
        Activity activity = null;

        while (iterator.hasNext()) {
            Object it = iterator.next();
            if (it instanceof Activity) {
                activity = (Activity) it;
                break;
            }
        }
        lifecycleOwner.activity = activity;

        lifecycleOwner.activityCallback = new ActivityCallback(lifecycleOwner, 2);
        // initialized is set before the saved-state registrations below, which all run after the
        // owner's fields are filled.
        lifecycleOwner.initialized = true;

        SavedStateHolder savedStateRegistryVal = lifecycleOwner.registry.savedState;
        savedStateRegistryVal.register(new SavedStateListener(savedStateRegistryVal));

        SavedStateHolder savedStateHolder = lifecycleOwner.registry.savedState;
        Context ownerContext = lifecycleOwner.context;
        ownerContext.getClass();

        // The navigator gets its own Activity search, done the same way as the first one but with
        // a separate lambda, and stays null when no Activity is found.
        ActivityNavigator lifecycleNavigator = new ActivityNavigator();
        Iterator iteratorLifecycle = kotlin.sequences.a.N(new ActivityFinderLambda(0), ownerContext).iterator();
        Activity activityLifecycle = null;

        while (iteratorLifecycle.hasNext()) {
            Object it = iteratorLifecycle.next();
            if (it instanceof Activity) {
                activityLifecycle = (Activity) it;
                break;
            }
        }
        lifecycleNavigator.activity = activityLifecycle;

        VarHandle.storeStoreFence();
        savedStateHolder.register(lifecycleNavigator);

        LifecycleDestroyer ownerDestroyer = new LifecycleDestroyer(1);
        ownerDestroyer.target = lifecycleOwner;
        VarHandle.storeStoreFence();
        LazyKt.lazy(ownerDestroyer);

        SavedStateHolder savedStateRegistryLifecycle = lifecycleOwner.registry.savedState;
        savedStateRegistryLifecycle.register(new LifecycleBridge(savedStateRegistryLifecycle));

        SavedStateHolder savedStateRegistryEbBatch = lifecycleOwner.registry.savedState;
        NodeSpec nodeSpec = new NodeSpec();
        nodeSpec.state = androidx.compose.runtime.h.f(Boolean.FALSE);
        VarHandle.storeStoreFence();
        savedStateRegistryEbBatch.register(nodeSpec);

        SavedStateHolder savedStateRegistryDialog = lifecycleOwner.registry.savedState;
        DialogNavigator dialogNavigator = new DialogNavigator();
        // The dialog navigator is the last registration, after the listener, the activity
        // navigator, the lifecycle bridge and the node spec, in that order.
        savedStateRegistryDialog.register(dialogNavigator);

        return lifecycleOwner;
    }

    /**
     * Approximates the cube root of x. An integer trick on the float's bits gives a first guess,
     * and two Newton steps for y³ = x refine it. Each step is y − (y³ − x)/(3y²), written as y −
     * (y − x/y²)/3. Example: for x = 8 the result lands close to 2.
     */
    public static final float cubeRoot(float x) {
        float y =
                Float.intBitsToFloat( (int) ( (Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3L )
                        + 709952852 );
        y -= (y - x / (y * y)) * 0.33333334f;
        y -= (y - x / (y * y)) * 0.33333334f;
        return y;
    }

    /**
     * Reads the high 32 bits of packed as the raw bits of a float.
     */
    public static final float floatFromHighBits(long packed) {
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    /**
     * Tests bit 1; compareSortKeys uses it as its second ordering rule.
     */
    public static final boolean isSecondFlagSet(long flags) {
        return (flags & 2L) != 0L;
    }

    /**
     * Tests bit 0; compareSortKeys puts keys with this bit set first.
     */
    public static final boolean isFirstFlagSet(long flags) {
        return (flags & 1L) != 0L;
    }

    /**
     * Maps each of ISO, SHUTTER and SHUTTER_AND_ISO to the string resource id of its button label.
     * getClass throws for a null priority.
     */
    public static final int getPriorityLabelRes(AutoExposurePriority priority) {
        priority.getClass();
        switch (priority) {
            case ISO:
                return 2131887094;
            case SHUTTER:
                return 2131886584;
            case SHUTTER_AND_ISO:
                return 2131887095;
            default:
                // Reached only for a value outside the three cases; the helper throws, and the
                // return of 0 only satisfies the compiler.
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Returns, in map iteration order, the keys whose descriptor is not null, has no default, and
     * passes predicate. LinkedHashMap keeps that order through the filtering. Keys are cast to
     * String before predicate is called.
     */
    public static final ArrayList filterVisibleKeys(Map map, Function1 predicate) {
        map.getClass();
        LinkedHashMap visibleEntries = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            NullableTypeDescriptor type = (NullableTypeDescriptor) entry.getValue();
            Boolean missing;
            if (type != null) {
                missing = Boolean.FALSE;
            } else {
                missing = null;
            }

            missing.getClass();
            // An entry is kept only when its descriptor's hasDefault is false; descriptors with a
            // default never reach predicate.
            if (!missing && !type.hasDefault) {
                visibleEntries.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable keys = (Iterable) visibleEntries.keySet();
        ArrayList result = new ArrayList<>();

        for (Object key : keys) {
            if ((Boolean) predicate.invoke((String) key)) {
                result.add(key);
            }
        }

        return result;
    }

    /**
     * Reads a cover-art "data" atom into an ApicFrame carrying the MIME type and the image bytes.
     * The low 24 bits of the flags int select the format: 13 gives image/jpeg and 14 gives
     * image/png. Any other value logs the flags and returns null.
     */
    public static ApicFrame parseCoverArtAttribute(ByteCursor data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) { // "data" atom type
            int imageTypeIndicator = data.readInt();
            byte[] defaultBytes = CoverArtDefaults.BYTES;
            // Masking with 0xffffff drops the top byte of the flags int before the type is
            // compared.
            int imageType = imageTypeIndicator & 0xffffff;
            String mimeType;
            if (imageType == 13) {
                mimeType = "image/jpeg";
            } else if (imageType == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                TextUtils2.logFormatted(imageType, "Unrecognized cover art flags: ", "MetadataUtil");
                return null;
            }
            data.skip(4);
            // The image length is the atom size minus 16 bytes: size, type, flags and the 4
            // skipped bytes. Example: an atom size of 1016 reads 1000 bytes.
            int pictureDataSize = atomSize - 16;
            byte[] pictureData = new byte[pictureDataSize];
            data.readBytes(0, pictureDataSize, pictureData);
            return new ApicFrame(mimeType, null, 3, pictureData);
        }
        ComposeFieldsKt.logWarning("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

    /**
     * Reads an index/count pair, such as a track number and total, into a TextEntry keyed by
     * attributeName. Index 3 with count 12 gives "3/12", and count 0 gives just "3". An index of 0
     * or less, a non-data type or a short atom logs the type and returns null.
     */
    public static TextEntry parseIndexCountAttribute(int type, ByteCursor data, String attributeName) {
        int atomSize = data.readInt();
        // Size 22 is the least that holds both numbers: 8 bytes already read, 10 skipped, and two
        // unsigned shorts of 2 bytes each. The && keeps the size test from running when the type
        // read fails.
        if (data.readInt() == 1684108385 && atomSize >= 22) { // "data" atom type
            data.skip(10);
            int index = data.readUnsignedShort();
            if (index > 0) {
                String value = TextFormat.join(index, "");
                int count = data.readUnsignedShort();
                // The count is read only after a positive index, so a failing index leaves the
                // cursor just past the index.
                if (count > 0) {
                    value += "/" + count;
                }
                return new TextEntry(attributeName, null, ImmutableList.of(value));
            }
        }
        ComposeFieldsKt.logWarning(
                "MetadataUtil", "Failed to parse index/count attribute: ".concat(Mp4Box.fourCcToString(type)));
        return null;
    }

    /**
     * Draws painter source into a layout node. The modifier is clipped to bounds and drawn with
     * the given alignment, content scale, alpha and color filter, plus a semantics description
     * when stateDescription is not null. Bits 4, 8, 16, 32 and 64 of defaults select the default
     * modifier, center alignment, ProgressTypeConstants.TYPE_21 scale, alpha 1 and no color
     * filter.
     */
    public static final void DrawPainterWithLabel(Painter source, String stateDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, TintFilter colorFilter, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1142754848);

        int changedSlots;
        // When the caller gave no bits for slot 0, bit 8 of changed chooses how the painter is
        // compared: changed() when it is set, changedInstance() when it is clear.
        if ((changed & 6) == 0) {
            changedSlots = (((changed & 8) == 0
                    ? composerImpl.changedInstance(source)
                    : composerImpl.changed(source)) ? 4 : 2) | changed;
        } else {
            changedSlots = changed;
        }
        if ((changed & 48) == 0) {
            changedSlots |= composerImpl.changedInstance(stateDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierVal;
        if (modifierDefault != 0) {
            // A defaulted argument gets both lower bits of its slot set, so it counts as unchanged
            // in the skip test. Example: defaulting the modifier sets 384 in slot 2.
            changedSlots |= 384;
            modifierVal = modifier;
        } else if ((changed & 384) == 0) {
            modifierVal = modifier;
            changedSlots |= composerImpl.changedInstance(modifier) ? 256 : 128;
        } else {
            modifierVal = modifier;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            changedSlots |= 3072;
        } else if ((changed & 3072) == 0) {
            changedSlots |= composerImpl.changedInstance(alignment) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 16;
        ContentScale contentScaleVal;
        if (contentScaleDefault != 0) {
            changedSlots |= 24576;
            contentScaleVal = contentScale;
        } else if ((changed & 24576) == 0) {
            contentScaleVal = contentScale;
            changedSlots |= composerImpl.changedInstance(contentScale) ? 16384 : 8192;
        } else {
            contentScaleVal = contentScale;
        }
        int alphaDefault = defaults & 32;
        if (alphaDefault != 0) {
            changedSlots |= 196608;
        } else if ((196608 & changed) == 0) {
            changedSlots |= composerImpl.changed(alpha) ? 131072 : 65536;
        }
        int colorFilterDefault = defaults & 64;
        if (colorFilterDefault != 0) {
            changedSlots |= 1572864;
        } else if ((changed & 1572864) == 0) {
            changedSlots |= composerImpl.changedInstance(colorFilter) ? 1048576 : 524288;
        }

        TintFilter colorFilterVal;
        Alignment alignmentVal;
        // 599187 covers bit 0 and the lowest bit of the seven parameter slots.
        if (composerImpl.shouldExecute(changedSlots & 1, (599187 & changedSlots) != 599186)) {
            Modifier baseMod = ModifierCompanion.EMPTY;
            // Defaults are replaced only inside the executed branch. On a skip, the restart block
            // below keeps the raw arguments together with defaults, so the next run replaces them
            // again.
            if (modifierDefault != 0) {
                modifierVal = baseMod;
            }
            if (alignmentDefault != 0) {
                alignmentVal = Alignment.Companion.getCenter();
            } else {
                alignmentVal = alignment;
            }
            if (contentScaleDefault != 0) {
                contentScaleVal = ProgressTypeConstants.TYPE_21;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (colorFilterDefault != 0) {
                colorFilterVal = null;
            } else {
                colorFilterVal = colorFilter;
            }

            Object dataEntryComposedListState = Composer.Companion.getEmpty();

            if (stateDescription != null) {
                composerImpl.startReplaceableGroup(1899222916);

                // The remembered semantics block is rebuilt when the description slot holds
                // exactly the changed mark 32, or when its slot is still empty.
                boolean descriptionChanged = (changedSlots & 112) == 32;
                Object stringContainers = composerImpl.rememberedValue();

                if (descriptionChanged || stringContainers == dataEntryComposedListState) {
                    SettingsDbAction buttonItemRenderer = new SettingsDbAction(1);
                    stringContainers = buttonItemRenderer;
                    buttonItemRenderer.key = stateDescription;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(stringContainers);
                }

                // baseMod starts as the empty modifier and gains the semantics only when a
                // description exists. The drawn modifier is then modifierVal followed by baseMod.
                baseMod = IdGenerator.withOptions(baseMod, false, (Function1) stringContainers);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1899381698);
                composerImpl.endReplaceableGroup(false);
            }

            Modifier emittableCanvas = Mp3Tables.drawImage(Mp3Tables.clipToBounds(modifierVal.then(baseMod)), source, alignmentVal,
                    contentScaleVal, alpha, colorFilterVal, 2);

            Object policy = composerImpl.rememberedValue();

            // The node's measure policy is remembered once as DefaultDensity.DEFAULT and reused
            // after.
            if (policy == dataEntryComposedListState) {
                policy = DefaultDensity.DEFAULT;
                composerImpl.updateRememberedValue(policy);
            }

            Density density = (Density) policy;

            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier compositionLocalMap = ComposedModifierKt.materializeModifier(composerImpl, emittableCanvas);
            CompositionLocalMap helpers = composerImpl.currentCompositionLocalScope();

            Function0 lambda = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(lambda);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), helpers);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), compositionLocalMap);
            Integer compositeKey = currentCompositeKeyHash;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);

            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnding();
            alignmentVal = alignment;
            colorFilterVal = colorFilter;
        }

        // The restart block receives the resolved alignment and filter but the original changed
        // and defaults bits, so a restart applies the default rules again.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            DrawPainterLambda block = new DrawPainterLambda();
            block.painter = source;
            block.contentDescription = stateDescription;
            block.modifier = modifierVal;
            block.alignment = alignmentVal;
            block.contentScale = contentScaleVal;
            block.alpha = alpha;
            block.colorFilter = colorFilterVal;
            block.changed = changed;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(block);
        }
    }

    /**
     * Returns a painter for a drawable resource. A TypedValue per resource id is cached under a
     * lock on the configuration holder. A value whose file name ends in ".xml" is parsed once as a
     * vector and cached per theme and resource through a weak reference, while other resources are
     * loaded as a bitmap kept in the composer's remembered slot. Any throwable, checked or not,
     * leaves through sneakyThrow.
     */
    public static final Painter loadPainter(int resource, Composer composer, int changed) {
        try {
            ValueWrapperFactory localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            Context context = (Context) composerImpl.consume(localContext);
            Resources resources = (Resources) composerImpl.consume(androidx.compose.ui.platform.g.c);
            ConfigHolder configuration = (ConfigHolder) composerImpl.consume(androidx.compose.ui.platform.g.e);
            TypedValue typedValue;
            boolean forceChanged;
            // The lock keeps the lookup and the insertion into the shared cache together, so two
            // callers cannot interleave a lookup with a half-written slot.
            synchronized (configuration) {
                typedValue = (TypedValue) configuration.cache.get(resource);
                forceChanged = true;
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    // A cache miss resolves references, with true as the last argument, and stores
                    // the result at the slot that indexOf gives for this id.
                    resources.getValue(resource, typedValue, true);
                    IntObjectMap cache = configuration.cache;
                    int index = cache.indexOf(resource);
                    Object[] values = cache.values;
                    Object previous = values[index];
                    cache.keys[index] = resource;
                    values[index] = typedValue;
                }
            }

            CharSequence string = typedValue.string;
            // Only the file name decides the path: a ".xml" name goes to vector parsing, and
            // everything else goes to bitmap loading.
            if (string != null && StringExtensionsKt.endsWith(string, ".xml")) {
                composerImpl.startReplaceableGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                MapHolder imageVectorCache = (MapHolder) composerImpl.consume(androidx.compose.ui.platform.g.d);
                ThemeResKey key = new ThemeResKey();
                key.theme = theme;
                key.resId = resource;
                VarHandle.storeStoreFence();
                // The vector cache holds weak references, so an entry can be collected, and the
                // resource is then parsed again on the next miss.
                Reference ref = (WeakReference) imageVectorCache.entries.get(key);
                CachedVector imageVectorEntry;
                if (ref != null) {
                    imageVectorEntry = (CachedVector) ref.get();
                } else {
                    imageVectorEntry = null;
                }

                if (imageVectorEntry == null) {
                    XmlResourceParser xmlParser = resources.getXml(resource);
                    int type;
                    // Advances to the first START_TAG (2) or END_DOCUMENT (1). Ending on
                    // END_DOCUMENT means the file has no element at all.
                    for (type = xmlParser.next(); type != 2 && type != 1; type = xmlParser.next()) {}

                    if (type != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }

                    // Only a root element named "vector" is accepted; any other XML drawable is
                    // rejected through illegalArgument.
                    if (!Intrinsics.areEqual(xmlParser.getName(), "vector")) {
                        ThrowHelpers.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    imageVectorEntry = Checks.parseVector(theme, resources, xmlParser, changingConfigurations);
                    imageVectorCache.entries.put(key, new WeakReference<>(imageVectorEntry));
                }

                VectorPainter vectorPainter = androidx.compose.ui.graphics.vector.b.b(imageVectorEntry.vector, composerImpl);
                composerImpl.endReplaceableGroup(false);
                return vectorPainter;
            }

            composerImpl.startReplaceableGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            // The bitmap is reloaded when the value's string instance changes, when the theme
            // instance changes, or when the resource id's slot reports a change.
            boolean shouldReload = composerImpl.changedInstance(string)
                    | ((((changed & 14) ^ 6) <= 4 || !composerImpl.changed(resource)) && (changed & 6) != 4 ? false : forceChanged)
                    | composerImpl.changedInstance(theme);
            Object cached = composerImpl.rememberedValue();
            if (shouldReload || cached == Composer.Companion.getEmpty()) {
                try {
                    Drawable drawable = resources.getDrawable(resource, null);
                    drawable.getClass();
                    // A drawable that is not a BitmapDrawable fails the cast, and the catch below
                    // rethrows it as a ResourceResolutionException naming the resource's file
                    // name.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    cached = new BitmapHolder(bitmap);
                } catch (Exception e) {
                    throw new ResourceResolutionException("Error attempting to load resource: " + string, e);
                }
                composerImpl.updateRememberedValue(cached);
            }

            BitmapHolder bitmapHolder = (BitmapHolder) cached;
            BitmapPainter bitmapPainter = new BitmapPainter(bitmapHolder);
            composerImpl.endReplaceableGroup(false);
            return bitmapPainter;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as XmlPullParserException leave a method
            // that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the owner found for node to invalidate.
     */
    public static final void invalidateNode(androidx.compose.ui.node.f node) {
        CodecFormatUtils.ownerOf(node).invalidate();
    }

    /**
     * Makes sure node has an observer delegate and then passes it, the shared onCommit callback
     * and block to the owner's snapshot observer. The delegate is created once per node and reused
     * on later calls.
     */
    public static final void registerSnapshotObserver(ModifierNode node, Function0 block) {
        androidx.compose.ui.node.n observer = node.observerDelegate;
        if (observer == null) {
            // The node is cast to OwnerLink and stored in the new delegate; a node that is not an
            // OwnerLink fails here with ClassCastException.
            OwnerLink ownerLink = (OwnerLink) node;
            observer = new androidx.compose.ui.node.n();
            observer.c = ownerLink;
            VarHandle.storeStoreFence();
            node.observerDelegate = observer;
        }

        // requireOwner supplies the owner whose snapshot observer receives the registration.
        androidx.compose.ui.node.o snapshotObserver =
                ((androidx.compose.ui.platform.c) CodecFormatUtils.requireOwner(node)).getSnapshotObserver();
        Function1 onCommit = androidx.compose.ui.node.n.f;
        snapshotObserver.a.e(observer, onCommit, block);
    }
}
