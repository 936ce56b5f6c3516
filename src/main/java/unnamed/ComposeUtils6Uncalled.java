/*
 * Builds Jetpack Compose UI for choosing a LUT and for laying out an outlined text field, and adds
 * separate helpers for collection type mapping, boundary search in a tree navigator, JSON
 * decoding, UTF-8 byte counting, package ownership checks, priority names and camera preview
 * configuration. The composables share one shape: open a restart group, fold per-argument change
 * checks into a dirty bit set, run or skip the body, then register a lambda holding the arguments
 * so the runtime can call them again. lutControls stacks two overlay panels around
 * lutSelectionPanel in one column, and draggableLutPanel looks up its view model from the
 * composition's ViewModelStoreOwner. The other helpers keep no state of their own between calls.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.unit.LayoutDirection;

import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraType;
import com.obrodex.android.blackmagiccam.ui.wear.service.WearListenerService;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

/**
 * Static helpers: Compose panels for LUT selection, an outlined text field layout, a read-only to
 * mutable collection type mapping, boundary search, UTF-8 sizing and camera preview selection.
 */
// Members of ComposeUtils6 that nothing calls and that need more than small mends (R8 composables and
// library copies). Kept out of the build.
abstract class ComposeUtils6Uncalled {
    /**
     * Composes one overlay panel with Direction.RIGHT_TO_LEFT whose content lambda captures the
     * view model, both callbacks and five State values; none of the States is read in this method.
     * changed carries the caller's per-argument change codes in 3-bit slots from bit 1:
     * scopeHolder in bits 1-3, lutViewModel 4-6, onFavouriteSelected 7-9 and onLutSelected 10-12.
     */
    public static final void lutSelectionPanel(ComposeScopeHolder scopeHolder, LutViewModel lutViewModel,
            Function0 onFavouriteSelected, Function0 onLutSelected, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-916878553);
        int dirty;
        // A zero slot means the caller made no claim, so the argument is compared here: 4 records
        // changed and 2 unchanged in slot 0, and the same pair shifted left 3 bits per later slot
        // (32/16, 256/128, 2048/1024). A non-zero slot is kept as the caller gave it.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scopeHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(lutViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onFavouriteSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onLutSelected) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit of each of the four slots, and 1170 (0x492) is the
        // pattern where all four read unchanged and bit 0 is clear. Example: only onLutSelected
        // changed, so dirty is 2|16|128|2048 = 0x892, masked to 0x092 (146), which differs from
        // 1170, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each view-model flow goes through the same helper, which returns a State; the five
            // results are handed to the panel lambda below.
            State lutText = androidx.compose.runtime.h.b(lutViewModel.lutTextFlow, composerImpl, 0);
            State lutNames = androidx.compose.runtime.h.b(lutViewModel.lutNamesFlow, composerImpl, 0);
            State selectedLut = androidx.compose.runtime.h.b(lutViewModel.selectedLut, composerImpl, 0);
            State recording = androidx.compose.runtime.h.b(lutViewModel.recordingFlow, composerImpl, 0);
            State lutEnabled = androidx.compose.runtime.h.b(lutViewModel.lutEnabledFlow, composerImpl, 0);
            Direction direction = Direction.RIGHT_TO_LEFT;
            // The lambda's fields are filled after construction, which is why the fence follows
            // the assignments.
            PanelContentLambda panelContentLambda = new PanelContentLambda(1);
            panelContentLambda.lutViewModel = lutViewModel;
            panelContentLambda.onFavouriteSelected = onFavouriteSelected;
            panelContentLambda.onLutSelected = onLutSelected;
            panelContentLambda.lutNames = lutNames;
            panelContentLambda.isRecording = recording;
            panelContentLambda.hasLuts = lutEnabled;
            panelContentLambda.selectedLut = selectedLut;
            panelContentLambda.lutText = lutText;
            // The fence orders the field writes above before the lambda is passed on, so a reader
            // of the object sees its captures filled in.
            VarHandle.storeStoreFence();
            // scopeHolder is the panel's first argument, so its slot (dirty & 0xe, bits 1-3) is
            // forwarded as is; the other flag bits and the final 504 are fixed constants for this
            // call.
            OverlayPanels.drawOverlayPanel(scopeHolder, null, direction, false, 0L, null, false, false, false,
                    ComposeSupport.rememberLambda(1610623544, panelContentLambda, composerImpl), composerImpl,
                    dirty & 0xe | 0x300001b0, 504);
        } else {
            // No argument differs and bit 0 is clear, so the output from the previous run is kept.
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when the group can be restarted; the ArgsLambda then receives
        // every argument and the caller's original changed value rather than dirty, so a restart
        // compares the arguments afresh.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ArgsLambda argsLambda = new ArgsLambda(8);
            argsLambda.scope = scopeHolder;
            argsLambda.lutViewModel = lutViewModel;
            argsLambda.onFavouriteSelected = onFavouriteSelected;
            argsLambda.onLutSelected = onLutSelected;
            argsLambda.$$changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(argsLambda);
        }
    }

    /**
     * Fills the available space with a centered column holding, top to bottom, a weighted overlay
     * panel, the LUT selection panel and a second weighted overlay panel, all fed from the same
     * States. Only lutViewModel is compared here (slot 0); the callback slots are used exactly as
     * the caller set them.
     */
    public static final void lutControls(LutViewModel lutViewModel, Function0 onFavouriteSelected,
            Function0 onLutSelected, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1713957753);
        // Slot 0 is compared unconditionally, unlike lutSelectionPanel, which first checks whether
        // the caller already filled the slot.
        int dirty = changed | (composerImpl.changedInstance(lutViewModel) ? 4 : 2);
        // 0x93 and 146 cover bit 0 and the three argument slots; a callback slot the caller left
        // at zero lacks the unchanged bit, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            State selectedLut = androidx.compose.runtime.h.b(lutViewModel.selectedLut, composerImpl, 0);
            State lutEnabled = androidx.compose.runtime.h.b(lutViewModel.lutEnabledFlow, composerImpl, 0);
            State lutNames = androidx.compose.runtime.h.b(lutViewModel.lutNamesFlow, composerImpl, 0);
            State recording = androidx.compose.runtime.h.b(lutViewModel.recordingFlow, composerImpl, 0);
            // Two pixels converted through the composition's LocalDensity; both outer panels get
            // this value as their spacing.
            float spacing = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // Children are centered in the column and the spacing helper is given 0.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    AtomicHelper.createSpacingModifier(0.0F), Alignment.Companion.getCenter(), composerImpl, 54);
            // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>> 32)),
            // the type the key-hash setter takes.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            LayoutNodeFactory.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node protocol: startReusableNode, then createNode on first insertion or useNode to
            // reuse the existing node, then the slot setters, then children, then endNode; these
            // calls must stay paired or the composer's node stack falls out of step.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Setup order for the node: measure policy, resolved locals, key hash, one more node
            // update, then the materialized modifier.
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Weight 1.2 at full width; the bottom panel uses the same weight, so the two outer
            // panels receive equal shares.
            Modifier topWeight = WeightModifiers.weight(1.2F, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false);
            Direction direction = Direction.RIGHT_TO_LEFT;
            // Variant 0 gets selectedLut, lutNames, recording and lutEnabled in its first to
            // fourth state fields.
            SurfaceLambda surfaceLambda = new SurfaceLambda(0);
            surfaceLambda.spacing = spacing;
            surfaceLambda.lutViewModel = lutViewModel;
            surfaceLambda.firstState = selectedLut;
            surfaceLambda.secondState = lutNames;
            surfaceLambda.thirdState = recording;
            surfaceLambda.fourthState = lutEnabled;
            VarHandle.storeStoreFence();
            OverlayPanels.drawOverlayPanel(topWeight, null, direction, false, 0L, null, false, false, false,
                    ComposeSupport.rememberLambda(1689190162, surfaceLambda, composerImpl), composerImpl, 805306806,
                    504);
            // dirty << 3 moves each slot up one place because lutSelectionPanel takes a
            // scopeHolder first: lutViewModel's changed code 4 becomes 32 in the callee's slot 1.
            // The mask 0x1ff0 keeps slots 1 to 3, drops the shifted bit 0 and leaves the
            // scopeHolder slot at zero, so the callee compares the new holder itself.
            lutSelectionPanel(new ComposeScopeHolder(true, 1.0F), lutViewModel, onFavouriteSelected, onLutSelected,
                    composerImpl, dirty << 3 & 0x1ff0);
            Modifier bottomWeight = WeightModifiers.weight(1.2F, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false);
            // Variant 1 gets the same four States in another order: lutEnabled, selectedLut,
            // lutNames, recording.
            SurfaceLambda surfaceLambda2 = new SurfaceLambda(1);
            surfaceLambda2.spacing = spacing;
            surfaceLambda2.lutViewModel = lutViewModel;
            surfaceLambda2.firstState = lutEnabled;
            surfaceLambda2.secondState = selectedLut;
            surfaceLambda2.thirdState = lutNames;
            surfaceLambda2.fourthState = recording;
            VarHandle.storeStoreFence();
            OverlayPanels.drawOverlayPanel(bottomWeight, null, direction, false, 0L, null, false, false, false,
                    ComposeSupport.rememberLambda(-1260749317, surfaceLambda2, composerImpl), composerImpl, 805306806,
                    504);
            // Closes the column node; the three panels above are its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the view model and both callbacks.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposableActionLambda composableActionLambda = new ComposableActionLambda(2);
            composableActionLambda.target = lutViewModel;
            composableActionLambda.onFavouriteSelected = onFavouriteSelected;
            composableActionLambda.onLutSelected = onLutSelected;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composableActionLambda);
        }
    }

    /**
     * Lays out an outlined text field as one layout node whose children are tagged by layout id
     * (Leading, Trailing, Prefix, Suffix, Label, Hint, TextField, Supporting) and measured by a
     * remembered OutlinedTextFieldMeasurePolicy. The container comes first, the optional slots
     * appear only when non-null, and the TextField box is emitted on every run of the body.
     * changed holds ten slots (the Modifier companion, then textField to labelPosition) and
     * changed1 four (labelProgress, container, supporting, paddingValues).
     */
    public static final void textFieldLayout(Function2 textField, Function2 label, Function3 placeholder,
            Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine,
            PaddingValuesPair labelPosition, FloatPropertyAdapter labelProgress,
            androidx.compose.runtime.internal.ComposableLambda container, Function2 supporting, PaddingValues paddingValues,
            Composer composer, int changed, int changed1) {
        // topStart aligns the leading and trailing boxes; centerStart aligns the prefix, suffix,
        // label, text field and supporting boxes.
        BoxAlignment topStart = Alignment.Companion.getTopStart();
        BoxAlignment centerStart = Alignment.Companion.getCenterStart();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1086465551);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int dirty;
        // There is no modifier parameter, so slot 0 compares Modifier.Companion itself.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifierCompanion) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // These locals hold the unchanged codes 16, 128 and 1024 and are reused for changed1's
        // slots 1 to 3.
        int unchangedBit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(textField) ? 32 : 16;
        }
        int unchangedBit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 256 : 128;
        }
        int unchangedBit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(placeholder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(leading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 67108864 : 33554432;
        }
        // labelPosition occupies slot 9, bits 28-30: 536870912 (bit 29) marks changed and
        // 268435456 (bit 28) unchanged.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changed(labelPosition) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        // labelProgress is slot 0 of changed1; bit 3 of changed1 decides whether it is compared
        // with changedInstance or with changed.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composerImpl.changed(labelProgress)
                    : composerImpl.changedInstance(labelProgress)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(container) ? 32 : unchangedBit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(supporting) ? 256 : unchangedBit128;
        }
        int dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changed(paddingValues) ? 2048 : unchangedBit1024)
                : dirty1;
        // The body is skipped only when bit 0 of changed is clear and every slot in both ints
        // reads unchanged: 306783378 (0x12492492) is the low bit of all ten first-int slots and
        // 1170 (0x492) of the four second-int ones. Example: a new supporting lambda puts 256
        // instead of 128 in changed1, bit 7 is missing from the masked value, and the body runs.
        if (composerImpl.shouldExecute(dirtyAll & 1,
                (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170)) {
            // A TextUnit packs its unit type into bits 32-39 of the long, and 0x1_0000_0000 there
            // is the sp type, which spToDp below expects.
            long textUnit = ((Typography) composerImpl.consume(LocalTypography.INSTANCE)).bodySmall.spanStyle.fontSize;
            long fallbackUnit = ComponentTokens.tokenSize2A;
            // Falls back to the token size when the style's unit type is not the expected one
            long resolvedUnit = (textUnit & 0xff00000000L) != 4294967296L ? fallbackUnit : textUnit;
            // Half of the converted size becomes the policy's horizontalIconPadding; a size that
            // converts to 12 gives 6.
            float halfSize = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity()))
                    .spToDp(resolvedUnit) / 2.0F;
            int labelProgressBits = dirty1All & 0xe;
            // The policy is rebuilt when singleLine (slot 8, code 67108864), labelPosition (slot
            // 9, 536870912), labelProgress or paddingValues (changed1 slot 3, 2048) is marked
            // changed, or when halfSize differs from the last run. The non-short-circuit | makes
            // composerImpl.changed(halfSize) run on every pass, so the composer's stored
            // comparison values stay in the same order.
            boolean invalid = (dirtyAll & 0xe000000) == 67108864 | (dirtyAll & 0x70000000) == 536870912
                    | (labelProgressBits == 4 || (dirty1All & 8) != 0 && composerImpl.changed(labelProgress))
                    | (dirty1All & 0x1c00) == 2048 | composerImpl.changed(halfSize);
            // Remember step: the stored object comes back, or EMPTY on the first run, and a new
            // object is stored only when missing or invalid.
            Object rememberedPolicy = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeHolder.EMPTY;
            if (invalid || rememberedPolicy == empty) {
                OutlinedTextFieldMeasurePolicy createdPolicy = new OutlinedTextFieldMeasurePolicy();
                rememberedPolicy = createdPolicy;
                createdPolicy.singleLine = singleLine;
                createdPolicy.labelPosition = labelPosition;
                createdPolicy.labelProgress = labelProgress;
                createdPolicy.paddingValues = paddingValues;
                createdPolicy.horizontalIconPadding = halfSize;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedPolicy);
            }
            OutlinedTextFieldMeasurePolicy measurePolicy = (OutlinedTextFieldMeasurePolicy) rememberedPolicy;
            // The layout direction decides which side of paddingValues counts as start and which
            // as end below.
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.n.n);
            int keyHash = ComposeKeys.currentKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            LayoutNodeFactory.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored int differs, so an
            // unchanged node is left alone.
            if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), keyHash)) {
                CommonUtils.applyIntTo(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, materializedModifier);
            // The container is emitted first and gets no node of its own here; its changed1 slot
            // (bits 4-6) shifts down 3 to become slot 0 of its call.
            container.invoke(composerImpl, Integer.valueOf(dirty1All >> 3 & 0xe));
            SingletonNodeElement singletonNodeElement = SingletonNodeElement.INSTANCE;
            // Each optional slot opens a replace group with its own key in both the present and
            // the absent branch, so adding or removing a slot between runs shows up as a different
            // group.
            if (leading != null) {
                composerImpl.startReplaceGroup(-1445181094);
                // The "Leading" layout id is the tag that identifies this child to the parent's
                // measure policy.
                Modifier leadingId = Util.layoutId(modifierCompanion, "Leading");
                LambdaAdapter lambdaAdapter = androidx.compose.material3.b.a;
                Modifier leadingModifier = leadingId.then(singletonNodeElement);
                BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicyFor(topStart, false);
                int leadingKeyHash = ComposeKeys.currentKeyHash(composerImpl);
                CompositionLocalMap leadingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier leadingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, leadingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, leadingLocalMap);
                if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), leadingKeyHash)) {
                    CommonUtils.applyIntTo(leadingKeyHash, composerImpl, leadingKeyHash, setKeyHash);
                }
                ComposeHelpers.updateSlot(composerImpl, setModifier, leadingMaterialized);
                // leading's slot, bits 13-15 of changed, shifts down 12 into bits 1-3, slot 0 of
                // its call.
                leading.invoke(composerImpl, dirtyAll >> 12 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1444935078);
                composerImpl.endReplaceGroup();
            }
            // Same node steps as the leading box, tagged "Trailing".
            if (trailing != null) {
                composerImpl.startReplaceGroup(-1444892360);
                Modifier trailingId = Util.layoutId(modifierCompanion, "Trailing");
                LambdaAdapter lambdaAdapter = androidx.compose.material3.b.a;
                Modifier trailingModifier = trailingId.then(singletonNodeElement);
                BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicyFor(topStart, false);
                int trailingKeyHash = ComposeKeys.currentKeyHash(composerImpl);
                CompositionLocalMap trailingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, trailingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, trailingLocalMap);
                if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), trailingKeyHash)) {
                    CommonUtils.applyIntTo(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash);
                }
                ComposeHelpers.updateSlot(composerImpl, setModifier, trailingMaterialized);
                // trailing's slot, bits 16-18, shifts down 15 into bits 1-3.
                trailing.invoke(composerImpl, dirtyAll >> 15 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1444644422);
                composerImpl.endReplaceGroup();
            }
            // Start and end follow the layout direction, so in a right-to-left layout the start
            // padding lies on the right.
            float startPadding = ComposeSupport.startPadding(paddingValues, layoutDirection);
            float endPadding = ComposeSupport.endPadding(paddingValues, layoutDirection);
            float iconPadding = androidx.compose.material3.internal.b.h(composerImpl);
            // With an icon on a side, iconPadding is taken off that side's padding and the result
            // clamped at zero: start 16 with iconPadding 12 gives 4, with 20 gives 0.
            if (leading != null) {
                startPadding -= iconPadding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= iconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composerImpl.startReplaceGroup(-1443868027);
                // The prefix box is tagged "Prefix", gets a minimum-size helper with 24 and
                // wrapContentWidth, and carries the start padding on its outer side and 2 toward
                // the text.
                Modifier prefixModifier = ComposeSupport.padding(SizeModifiers.wrapContentWidth(
                        SizeModifiers.minSize(Util.layoutId(modifierCompanion, "Prefix"), 24.0F, 0.0F, 2), 3),
                        startPadding, 0.0F, 2.0F, 0.0F, 10);
                BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicyFor(centerStart, false);
                int prefixKeyHash = ComposeKeys.currentKeyHash(composerImpl);
                CompositionLocalMap prefixLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier prefixMaterialized = ComposedModifierKt.materializeModifier(composerImpl, prefixModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, prefixLocalMap);
                if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), prefixKeyHash)) {
                    CommonUtils.applyIntTo(prefixKeyHash, composerImpl, prefixKeyHash, setKeyHash);
                }
                ComposeHelpers.updateSlot(composerImpl, setModifier, prefixMaterialized);
                // prefix's slot, bits 19-21, shifts down 18 into bits 1-3.
                prefix.invoke(composerImpl, dirtyAll >> 18 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1443540326);
                composerImpl.endReplaceGroup();
            }
            if (suffix != null) {
                composerImpl.startReplaceGroup(-1443497081);
                // Mirror of the prefix: 2 toward the text and the end padding on the outer side.
                Modifier suffixModifier = ComposeSupport.padding(SizeModifiers.wrapContentWidth(
                        SizeModifiers.minSize(Util.layoutId(modifierCompanion, "Suffix"), 24.0F, 0.0F, 2), 3),
                        2.0F, 0.0F, endPadding, 0.0F, 10);
                BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicyFor(centerStart, false);
                int suffixKeyHash = ComposeKeys.currentKeyHash(composerImpl);
                CompositionLocalMap suffixLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier suffixMaterialized = ComposedModifierKt.materializeModifier(composerImpl, suffixModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, suffixLocalMap);
                if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), suffixKeyHash)) {
                    CommonUtils.applyIntTo(suffixKeyHash, composerImpl, suffixKeyHash, setKeyHash);
                }
                ComposeHelpers.updateSlot(composerImpl, setModifier, suffixMaterialized);
                // suffix's slot, bits 22-24, shifts down 21 into bits 1-3.
                suffix.invoke(composerImpl, dirtyAll >> 21 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1443171302);
                composerImpl.endReplaceGroup();
            }
            // The label box carries both paddings whether or not a prefix or suffix is present.
            Modifier labelPadding = ComposeSupport.padding(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F, 10);
            if (label != null) {
                composerImpl.startReplaceGroup(-1442671489);
                Modifier labelId = Util.layoutId(modifierCompanion, "Label");
                // 1 when labelProgress is marked changed (slot code 4) or, with bit 3 set, when
                // changedInstance reports a new instance; then the remembered provider lambda is
                // rebuilt around the new labelProgress.
                int progressChanged = labelProgressBits != 4
                        && ((dirty1All & 8) == 0 || !composerImpl.changedInstance(labelProgress)) ? 0 : 1;
                Object rememberedProvider = composerImpl.rememberedValue();
                if (progressChanged != 0 || rememberedProvider == empty) {
                    IconLambda iconLambda = new IconLambda(1);
                    rememberedProvider = iconLambda;
                    iconLambda.source = labelProgress;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedProvider);
                }
                Function0 progressProvider = (Function0) rememberedProvider;
                // A new LabelSemanticsLambda is built on every run around the remembered provider;
                // it is appended to the label id before wrapContentWidth and the padding are
                // applied.
                LabelSemanticsLambda labelSemanticsLambda = new LabelSemanticsLambda(2);
                labelSemanticsLambda.provider = progressProvider;
                VarHandle.storeStoreFence();
                Modifier labelModifier = SizeModifiers.wrapContentWidth(
                        AtomicHelper.appendModifier(labelId, labelSemanticsLambda), 3).then(labelPadding);
                BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicyFor(centerStart, false);
                int labelKeyHash = ComposeKeys.currentKeyHash(composerImpl);
                CompositionLocalMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, labelLocalMap);
                if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), labelKeyHash)) {
                    CommonUtils.applyIntTo(labelKeyHash, composerImpl, labelKeyHash, setKeyHash);
                }
                ComposeHelpers.updateSlot(composerImpl, setModifier, labelMaterialized);
                // label's slot, bits 7-9, shifts down 6 into bits 1-3.
                label.invoke(composerImpl, dirtyAll >> 6 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1442276518);
                composerImpl.endReplaceGroup();
            }
            // The text keeps the start padding only without a prefix and the end padding only
            // without a suffix, since those boxes already carry it; with a prefix and no suffix
            // the text gets 0 at start and endPadding at end.
            Modifier textPadding = ComposeSupport.padding(
                    SizeModifiers.wrapContentWidth(SizeModifiers.minSize(modifierCompanion, 24.0F, 0.0F, 2), 3),
                    prefix == null ? startPadding : 0.0F, 0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composerImpl.startReplaceGroup(-1441906533);
                // The placeholder receives its modifier as an argument instead of being wrapped in
                // a node here; its slot (bits 10-12) shifts down 6 to bits 4-6, slot 1 of its
                // call, because the modifier argument takes slot 0.
                placeholder.invoke(Util.layoutId(modifierCompanion, "Hint").then(textPadding), composerImpl,
                        dirtyAll >> 6 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1441815238);
                composerImpl.endReplaceGroup();
            }
            Modifier textFieldModifier = Util.layoutId(modifierCompanion, "TextField").then(textPadding);
            // The text field box is the one child whose policy is built with true as the second
            // argument.
            BoxLayoutPolicy textFieldPolicy = BoxLayouts.measurePolicyFor(centerStart, true);
            int textFieldKeyHash = ComposeKeys.currentKeyHash(composerImpl);
            CompositionLocalMap textFieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textFieldMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textFieldModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, textFieldPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, textFieldLocalMap);
            if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), textFieldKeyHash)) {
                CommonUtils.applyIntTo(textFieldKeyHash, composerImpl, textFieldKeyHash, setKeyHash);
            }
            ComposeHelpers.updateSlot(composerImpl, setModifier, textFieldMaterialized);
            // textField's slot, bits 4-6, shifts down 3 into bits 1-3.
            textField.invoke(composerImpl, dirtyAll >> 3 & 0xe);
            composerImpl.endNode();
            if (supporting != null) {
                composerImpl.startReplaceGroup(-1441566587);
                // Supporting content is tagged "Supporting", given a minimum-size helper with 16,
                // and padded by fixed values 16, 4, 16, 0 that do not depend on paddingValues.
                Modifier supportingModifier = ComposeSupport.paddingValues(SizeModifiers.wrapContentWidth(
                        SizeModifiers.minSize(Util.layoutId(modifierCompanion, "Supporting"), 16.0F, 0.0F, 2), 3),
                        new FixedPaddingValues(16.0F, 4.0F, 16.0F, 0.0F));
                BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicyFor(centerStart, false);
                int supportingKeyHash = ComposeKeys.currentKeyHash(composerImpl);
                CompositionLocalMap supportingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier supportingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, supportingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, supportingLocalMap);
                if (composerImpl.getInserting() || !Checks.matchesInt(composerImpl.rememberedValue(), supportingKeyHash)) {
                    CommonUtils.applyIntTo(supportingKeyHash, composerImpl, supportingKeyHash, setKeyHash);
                }
                ComposeHelpers.updateSlot(composerImpl, setModifier, supportingMaterialized);
                // supporting's changed1 slot, bits 7-9, shifts down 6 into bits 1-3.
                supporting.invoke(composerImpl, dirty1All >> 6 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1441177382);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer layout node that holds the container and every child emitted above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda keeps all thirteen arguments, with labelPosition in
            // animationState, and both raw change ints in slotIndex and slotCount.
            ContentLambda10 contentLambda10 = new ContentLambda10();
            contentLambda10.textField = textField;
            contentLambda10.label = label;
            contentLambda10.placeholder = placeholder;
            contentLambda10.leading = leading;
            contentLambda10.trailing = trailing;
            contentLambda10.prefix = prefix;
            contentLambda10.suffix = suffix;
            contentLambda10.singleLine = singleLine;
            contentLambda10.animationState = labelPosition;
            contentLambda10.labelProgress = labelProgress;
            contentLambda10.container = container;
            contentLambda10.supporting = supporting;
            contentLambda10.paddingValues = paddingValues;
            contentLambda10.slotIndex = changed;
            contentLambda10.slotCount = changed1;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(contentLambda10);
        }
    }

    /**
     * Shows a draggable container with Direction.RIGHT_TO_LEFT whose panel content is built from
     * placement and the view model, then starts an effect holding the view model. When defaults
     * are evaluated, lutViewModel is replaced by the one looked up through
     * LocalViewModelStoreOwner, so a passed value survives only when defaults are skipped.
     */
    public static final void draggableLutPanel(LutViewModel lutViewModel, Modifier modifier, boolean isVisible,
            ContainerPlacement placement, Function0 content, boolean usePlatformDefaultWidth, Composer composer,
            int changed) {
        // getClass() serves as the null check: a null content throws NullPointerException before
        // any group opens.
        content.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-502226896);
        // Slot 0 gets the unchanged code 2 without a comparison, since the view model may be
        // looked up again below; placement is compared by its ordinal, and the caller's codes are
        // ORed in as well.
        int dirty = changed | 2 | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changed(isVisible) ? 256 : 128)
                | (composerImpl.changed(placement.ordinal()) ? 2048 : 1024)
                | (composerImpl.changedInstance(content) ? 16384 : 8192)
                | (composerImpl.changed(usePlatformDefaultWidth) ? 131072 : 65536);
        // 0x12493 and 74898 (0x12492) cover bit 0 and the low bit of all six slots.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            // The previous defaults are kept only when the caller set bit 0 and the composer
            // reports them still valid; otherwise the view model is looked up below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
                // Without an owner the error helper is called and the method returns at once.
                if (viewModelStoreOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory viewModelProviderFactory = StepBuffer.createViewModelProvider(viewModelStoreOwner,
                        composerImpl);
                // An owner that exposes default creation extras passes them on; any other owner
                // gets the empty extras.
                CreationExtras creationExtras = viewModelStoreOwner instanceof CreationExtrasOwner
                        ? ((CreationExtrasOwner) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtrasEmpty.INSTANCE;
                lutViewModel = (LutViewModel) ViewModelLookup.viewModelOf(TypeFactory.FACTORY.typeOf(LutViewModel.class),
                        viewModelStoreOwner, viewModelProviderFactory, creationExtras, composerImpl);
            }
            // Slot 0 is cleared before forwarding, since the view model is not an argument of the
            // container.
            int dirtyWithoutModel = dirty & ~0xe;
            composerImpl.endDefaults();
            Direction direction = Direction.RIGHT_TO_LEFT;
            ComposeContentLambda3 composeContentLambda3 = new ComposeContentLambda3(15);
            composeContentLambda3.firstCapture = placement;
            composeContentLambda3.secondCapture = lutViewModel;
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda panelContent = ComposeSupport.rememberLambda(1740443766,
                    composeContentLambda3, composerImpl);
            int shiftedDirty = dirtyWithoutModel >> 3;
            // Flags are rebuilt in the callee's argument order: isVisible moves from bits 7-9 to
            // 1-3 (>> 6), modifier stays at 4-6, content moves from 13-15 to 10-12 and
            // usePlatformDefaultWidth from 16-18 to 13-15 (both >> 3), and 0x30180 sets fixed
            // codes in the direction slot (7-9) and the panelContent slot (16-18).
            RotationUtils.drawDraggableContainer(isVisible, modifier, direction, content, usePlatformDefaultWidth,
                    panelContent, composerImpl, dirtyWithoutModel >> 6 & 0xe | 0x30180 | dirtyWithoutModel & 0x70
                            | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000,
                    0);
            // The effect block is remembered per view-model instance: a different instance builds
            // a new ChangeComparator holding it.
            boolean modelChanged = composerImpl.changedInstance(lutViewModel);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (modelChanged || rememberedEffect == ComposeHolder.EMPTY) {
                ChangeComparator changeComparator = new ChangeComparator(15);
                rememberedEffect = changeComparator;
                changeComparator.setter = lutViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            EffectBlock effectBlock = (EffectBlock) rememberedEffect;
            // The effect is keyed on Unit.INSTANCE alone.
            ComposeUiUtils2.launchedEffect(Unit.INSTANCE, null, effectBlock, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda holds the view model in use at this point, which may be the
            // looked-up one rather than the argument.
            PanelLambda panelLambda = new PanelLambda(4);
            panelLambda.lutViewModel = lutViewModel;
            panelLambda.modifier = modifier;
            panelLambda.isVisible = isVisible;
            panelLambda.positioning = placement;
            panelLambda.content = content;
            panelLambda.usePlatformDefaultWidth = usePlatformDefaultWidth;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(panelLambda);
        }
    }

    /**
     * Returns a type naming the mutable counterpart of a read-only collection class, keeping the
     * original arguments, nullability and annotations. MutabilityConfig.ENABLED decides whether
     * kType is treated as a KTypeWrapper around a descriptor type or as a KTypeBase. Each failure
     * path calls an error helper and returns null if that helper returns.
     */
    public static final ClassifierResult createMutableCollectionKType(KType kType) {
        // Null check: a null kType throws NullPointerException here.
        kType.getClass();
        if (MutabilityConfig.ENABLED) {
            ItemType itemType = ((KTypeWrapper) kType).type;
            if (itemType instanceof SimpleType) {
                // Only a SimpleType whose constructor declares a ClassDescriptorBase continues;
                // any other classifier, or none, ends at the non-class error.
                ClassifierDescriptor classifierDescriptor = itemType.getConstructor().getDeclarationDescriptor();
                ClassDescriptorBase classDescriptorBase;
                if (classifierDescriptor instanceof ClassDescriptorBase) {
                    classDescriptorBase = (ClassDescriptorBase) classifierDescriptor;
                } else {
                    classDescriptorBase = null;
                }
                if (classDescriptorBase != null) {
                    Object wrapperCompanion = KTypeWrapper.companion;
                    ItemType simpleType = (SimpleType) itemType;
                    String mapperTag = JavaToKotlinMapper.tag;
                    int descriptorUtilFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
                    PathData pathData = ClassIdResolver.fqNameUnsafe(classDescriptorBase);
                    pathData.getClass();
                    // The mapper is asked for a counterpart of the name from fqNameUnsafe; null
                    // means the class has no entry and is reported as not a read-only collection.
                    PathNode mutableName = JavaToKotlinMapper.mapToKotlin(pathData);
                    if (mutableName != null) {
                        // The class found for the mapped name supplies the new type constructor,
                        // while annotations, arguments and nullability are copied from simpleType,
                        // so a nullable type with two arguments stays nullable with the same two.
                        ClassifierDescriptor mutableClass = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a
                                .e(classDescriptorBase).k(mutableName);
                        mutableClass.getClass();
                        TypeConstructorHolder typeConstructor = mutableClass.getTypeConstructor();
                        typeConstructor.getClass();
                        Annotations annotations = simpleType.getAttributes();
                        List arguments = simpleType.getArguments();
                        boolean markedNullable = simpleType.isMarkedNullable();
                        annotations.getClass();
                        arguments.getClass();
                        SimpleType mutableType = ComposeUtils.createSimpleType(annotations, typeConstructor, arguments,
                                markedNullable);
                        return new KTypeWrapper(mutableType, null);
                    }
                    ErrorUtil.reportError(classDescriptorBase, "Not a readonly collection: ");
                    return null;
                }
                ErrorUtil.reportError(kType, "Non-class type cannot be a mutable collection type: ");
                return null;
            }
            ThrowHelpers.logErrorWith(kType, "Non-simple type cannot be a mutable collection type: ");
            return null;
        }
        // Without the flag, kType must be a KTypeBase whose holder is a ClassLike with a non-null
        // qualified name.
        KTypeBase kTypeBase = (KTypeBase) kType;
        Holder holder = kTypeBase.type;
        ClassLike classLike;
        if (holder instanceof ClassLike) {
            classLike = (ClassLike) holder;
        } else {
            classLike = null;
        }
        if (classLike != null) {
            String qualifiedName = classLike.getQualifiedName();
            if (qualifiedName != null) {
                String mapperTag = JavaToKotlinMapper.tag;
                PathData pathData = new PathData();
                pathData.value = qualifiedName;
                PathNode mutableName = JavaToKotlinMapper.mapToKotlin(pathData);
                if (mutableName != null) {
                    Holder holder2 = kTypeBase.type;
                    List typeParameters = kTypeBase.typeParameters;
                    boolean nullable = kTypeBase.nullable;
                    List annotations = kTypeBase.annotations;
                    KType owner = kTypeBase.owner;
                    boolean definitelyNotNull = kTypeBase.definitelyNotNull;
                    boolean flexible = kTypeBase.flexible;
                    boolean inArray = kTypeBase.inArray;
                    // Every field of kTypeBase is copied as is; only the classifier holder, built
                    // from the mapped name and the original holder, is new.
                    ClassifierHolder classifierHolder = SettingsUiUtils.createStateHolder(mutableName, (ClassLike) holder);
                    return new KTypeBase(holder2, typeParameters, nullable, annotations, owner, definitelyNotNull,
                            flexible, inArray, classifierHolder, null);
                }
                ErrorUtil.reportError(kType, "Not a readonly collection: ");
                return null;
            }
        }
        // Reached when the holder is not a ClassLike or its qualified name is null.
        MultiDecoderSelector.throwReflectionErrorSimple(kType, "Non-class type cannot be a mutable collection type: ");
        return null;
    }

    /**
     * Looks the string up in the resources of the Context read from LocalContext.
     */
    public static final String stringResource(Composer composer, int id) {
        CompositionLocalKey configurationLocal = androidx.compose.ui.platform.g.a;
        Composer composerImpl = (Composer) composer;
        // The result of this consume is discarded; the read itself stays, so this call still reads
        // that composition local before the context.
        composerImpl.consume(configurationLocal);
        return ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(id);
    }

    /**
     * Moves forward from offset to a boundary the navigator accepts and returns offset itself when
     * the search yields -1. The branch is chosen by probing the entry after offset, before seek is
     * called.
     */
    public static final int findNextBoundary(TreeNavigator treeNavigator, int offset) {
        int result;
        if (treeNavigator.isSelectable(treeNavigator.nextOf(offset))) {
            treeNavigator.seek(offset);
            // Walks forward from offset itself, past headers and unselectable entries, until a
            // selectable non-header entry or -1 from nextOf. Example: offset 3 is a header and 4
            // is selectable, so the result is 4.
            for (result = offset; result != -1
                    && (treeNavigator.isHeader(result) || !treeNavigator.isSelectable(result)); result = treeNavigator
                            .nextOf(result)) {}
        } else {
            treeNavigator.seek(offset);
            // An end entry is its own boundary when it is also first and not last; otherwise the
            // next entry is.
            if (treeNavigator.isEnd(offset)) {
                if (treeNavigator.isFirst(offset) && !treeNavigator.isLast(offset)) {
                    result = offset;
                } else {
                    result = treeNavigator.nextOf(offset);
                }
            } else if (treeNavigator.isLast(offset)) {
                result = treeNavigator.nextOf(offset);
            } else {
                // -1 marks no boundary and is turned back into offset below.
                result = -1;
            }
        }
        if (result == -1) {
            return offset;
        }
        return result;
    }

    /**
     * Backward counterpart of findNextBoundary: the probe asks whether the entry before offset is
     * a header, the walk looks for a header, and isEnd and isLast swap roles in the fallback.
     */
    public static final int findPreviousBoundary(TreeNavigator treeNavigator, int offset) {
        int result;
        if (treeNavigator.isHeader(treeNavigator.previousOf(offset))) {
            treeNavigator.seek(offset);
            // Walks back from offset until an entry that is a header and not selectable, or -1
            // from previousOf. Example: offset 7 is selectable and 6 a non-selectable header, so
            // the result is 6.
            for (result = offset; result != -1
                    && (!treeNavigator.isHeader(result) || treeNavigator.isSelectable(result)); result = treeNavigator
                            .previousOf(result)) {}
        } else {
            treeNavigator.seek(offset);
            // A last entry is its own boundary when it is also first and not an end entry;
            // otherwise the previous entry is.
            if (treeNavigator.isLast(offset)) {
                if (treeNavigator.isFirst(offset) && !treeNavigator.isEnd(offset)) {
                    result = offset;
                } else {
                    result = treeNavigator.previousOf(offset);
                }
            } else if (treeNavigator.isEnd(offset)) {
                result = treeNavigator.previousOf(offset);
            } else {
                result = -1;
            }
        }
        if (result == -1) {
            return offset;
        }
        return result;
    }

    /**
     * Builds a string decoder over the format, readOnlyMap, the text and the deserializer's
     * descriptor, and lets the deserializer read one value from it.
     */
    public static final Object decodeFromString(Json jsonFormat, String str, ReadOnlyMap readOnlyMap,
            Deserializer deserializer) {
        // Null checks for the format and the text; the deserializer is dereferenced by
        // getDescriptor.
        jsonFormat.getClass();
        str.getClass();
        return new JsonStringDecoder(jsonFormat, readOnlyMap, str, deserializer.getDescriptor())
                .decodeSerializableValue(deserializer);
    }

    // Counts the number of bytes the string takes when encoded as UTF-8.
    public static long utf8Size(String str) {
        int length = str.length();
        str.getClass();
        if (length < 0) {
            WarningLog.warn(CommonUtils.concatIntsAndStrings(length, 0, "endIndex < beginIndex: ", " < "));
            return 0L;
        }
        if (length > str.length()) {
            StringBuilder sbBuildIntStrings = CommonUtils.buildIntStrings(length, "endIndex > string.length: ", " > ");
            LowLatencyDecoderSelector.throwIllegalArgument(str.length(), sbBuildIntStrings);
            return 0L;
        }
        // j counts bytes and i indexes chars, each char adding its UTF-8 width. Example: "aé€😀" is
        // five chars and 1 + 2 + 3 + 4 = 10 bytes.
        long j = 0;
        int i = 0;
        while (i < length) {
            char cCharAt = str.charAt(i);
            // Below 0x80 one byte; below 0x800 two bytes.
            if (cCharAt < 128) {
                j++;
            } else if (cCharAt < 2048) {
                j += 2;
            } else {
                // Range 0xD800-0xDFFF: a high surrogate (up to 0xDBFF) followed by a low one
                // (0xDC00-0xDFFF) is one code point of 4 bytes, and both chars are consumed.
                // Anything else, such as a lone low surrogate or a high surrogate at the end (the
                // next char reads as 0), counts 1 byte and advances one char.
                if (cCharAt >= 55296 && cCharAt <= 57343) {
                    int i2 = i + 1;
                    char cCharAt2 = i2 < length ? str.charAt(i2) : (char) 0;
                    if (cCharAt > 56319 || cCharAt2 < 56320 || 57343 < cCharAt2) {
                        j++;
                        i = i2;
                    } else {
                        j += 4;
                        i += 2;
                    }
                    // continue skips the shared i++ because i has already been moved.
                    continue;
                } else {
                    // Remaining chars up to 0xFFFF take three bytes.
                    j += 3;
                }
            }
            i++;
        }
        return j;
    }

    /**
     * Returns true when AppOpsManager.checkPackage accepts packageName for uid; that call throws
     * SecurityException on a mismatch, which becomes false.
     */
    public static boolean isPackageOwnedByUid(WearListenerService wearListenerService, int uid, String packageName) {
        // The context comes from the holder built for wearListenerService.
        ContextHolder contextHolder = LutLoaderFactory.create(wearListenerService);
        contextHolder.getClass();
        try {
            // A missing service is thrown as NullPointerException, which the catch does not cover,
            // so it reaches the caller.
            AppOpsManager systemService = (AppOpsManager) contextHolder.context.getSystemService("appops");
            if (systemService == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            systemService.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }

    /**
     * Maps four codes to names: 100 HIGH_ACCURACY, 102 BALANCED_POWER_ACCURACY, 104 LOW_POWER, 105
     * PASSIVE. Any other value, such as 101, goes to reportUnknown, and null is returned if that
     * call returns.
     */
    public static String priorityToString(int i) {
        if (i != 100) {
            if (i != 102) {
                if (i != 104) {
                    if (i == 105) {
                        return "PASSIVE";
                    }
                    WarningLog.reportUnknown();
                    return null;
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }

    /**
     * Picks a CameraPreviewConfig variant from the camera type, refined for ONEX2, X3 and X4 by
     * whether the media offset starts with "2_" and for AKIKO by the lens type read from the
     * offset. Checks run in order and the first match wins; an empty type gets NANOS's variant 2
     * and any other unmatched type gets ONEX's variant 10.
     */
    public static StrategyHandler createPreviewConfig(BaseCamera baseCamera) {
        // equals is called on the constant's type string, so a null camera type fails every match
        // and reaches TextUtils.isEmpty, which treats null as empty.
        if (CameraType.ONEX.type.equals(baseCamera.getCameraType())) {
            return new CameraPreviewConfig(baseCamera, 10);
        }
        if (CameraType.ONEX2.type.equals(baseCamera.getCameraType())) {
            // ONEX2 with an offset starting "2_" gets variant 3, otherwise 6; X3 and X4 follow the
            // same pattern with 5/9 and 0/4.
            if (baseCamera.getMediaOffset().startsWith("2_")) {
                return new CameraPreviewConfig(baseCamera, 3);
            }
            return new CameraPreviewConfig(baseCamera, 6);
        }
        if (CameraType.X3.type.equals(baseCamera.getCameraType())) {
            if (baseCamera.getMediaOffset().startsWith("2_")) {
                return new CameraPreviewConfig(baseCamera, 5);
            }
            return new CameraPreviewConfig(baseCamera, 9);
        }
        if (CameraType.X4.type.equals(baseCamera.getCameraType())) {
            if (baseCamera.getMediaOffset().startsWith("2_")) {
                return new CameraPreviewConfig(baseCamera, 0);
            }
            return new CameraPreviewConfig(baseCamera, 4);
        }
        if (CameraType.AKIKO.type.equals(baseCamera.getCameraType())) {
            // Lens type 33 selects variant 1, 35 selects 7, and any other value 8.
            int lensType = OffsetUtil.getLensType(baseCamera.getMediaOffset());
            if (lensType != 33) {
                if (lensType != 35) {
                    return new CameraPreviewConfig(baseCamera, 8);
                }
                return new CameraPreviewConfig(baseCamera, 7);
            }
            return new CameraPreviewConfig(baseCamera, 1);
        }
        if (CameraType.NANOS.type.equals(baseCamera.getCameraType())) {
            return new CameraPreviewConfig(baseCamera, 2);
        }
        if (TextUtils.isEmpty(baseCamera.getCameraType())) {
            return new CameraPreviewConfig(baseCamera, 2);
        }
        return new CameraPreviewConfig(baseCamera, 10);
    }
}
