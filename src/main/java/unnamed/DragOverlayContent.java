/*
 * A composable body, called with a box-constraints scope, a Composer and a changed-flags Integer,
 * that lays out a top-aligned row of panels inside a draggable, sized area. The first panel shows
 * the content in contentState, or failing that a status indicator fed by the view model, or
 * nothing. A second section either builds a gesture box that switches between a speed item and a
 * header panel, or shows the speed item while dragging and the header panel while visible.
 * Graphics-layer and callback blocks live in the composer's remembered slots and are rebuilt only
 * when their checked inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.component.Direction;
import unnamed.CameraViewModel;

import java.lang.invoke.VarHandle;

import kotlin.Pair;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DragOverlayContent implements Function3 {
   /**
    * The drag block and the size-change block both receive this same holder.
    */
   public MutableFloatStateHolder dragOffsetState;
   public MutableState contentState;
   public MutableState indicatorVisibleState;
   public StateHolder visibleState;
   public MutableState uploadInfoState;
   public StateHolder layerState;
   /**
    * Selects Arrangements.alternate instead of Arrangements.standard for the row.
    */
   public boolean useAlternateArrangement;
   public StateHolder offsetState;
   /**
    * Together with endOffset and the measured width, an input to the drag block that triggers a
    * rebuild when it changes.
    */
   public float startOffset;
   public float endOffset;
   public StateHolder overlayLayerState;
   public CameraScreenViewModel viewModel;
   /**
    * Gates both the gesture box and the speed item that appears while dragging.
    */
   public boolean isDragging;
   /**
    * Compared with the scope's maxHeight to decide whether the gesture box is built.
    */
   public float requiredHeight;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      StateHolder layerState = this.layerState;
      boolean useAlternateArrangement = this.useAlternateArrangement;
      StateHolder offsetState = this.offsetState;
      float startOffset = this.startOffset;
      float endOffset = this.endOffset;
      StateHolder overlayLayerState = this.overlayLayerState;
      CameraViewModel viewModel = this.viewModel;
      boolean isDragging = this.isDragging;
      float requiredHeight = this.requiredHeight;
      MutableFloatStateHolder dragOffsetState = this.dragOffsetState;
      StateHolder contentState = this.contentState;
      StateHolder indicatorVisibleState = this.indicatorVisibleState;
      StateHolder visibleState = this.visibleState;
      StateHolder uploadInfoState = this.uploadInfoState;
      BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the caller's flags hold no answer for scope (the bits under mask 6 are clear), this
      // asks the composer and records 4 if scope changed or 2 if not.
      if ((changed & 6) == 0) {
         changed |= ((Composer) composer).changed(scope) ? 4 : 2;
      }

      // The body may be skipped only when the bits under 0x13 equal 18. For example, changed 18
      // masks to 18 and may skip, while 20 masks to 16 and runs.
      boolean shouldRun = (changed & 0x13) != 18;
      int forced = changed & 1;
      Composer composerImpl = (Composer) composer;
      // When this says no, everything below is replaced by skipToGroupEnd, which keeps the
      // previous output.
      if (composerImpl.shouldExecute(forced, shouldRun)) {
         // Width is converted to pixels with the current density because it is passed to the drag
         // block as maxWidthPx. Height stays unconverted and is only compared through DpMath.
         float maxWidthPx = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).toPx(scope.maxWidth());
         float maxHeight = scope.maxHeight();
         Modifier.Companion modifier = Modifier.Companion;
         Modifier fillWidth = LayoutModifiersKt.fillWidth(modifier, 1.0F);
         BoxAlignment topStart = Alignment.Companion.getTopStart();
         Modifier aligned = scope.boxScope.align(fillWidth, topStart);
         // Remembered values are read in call order within the current group, so each
         // rememberedValue call here must keep its position. EMPTY marks a slot that has never
         // been filled.
         boolean layerChanged = composerImpl.changed(layerState);
         Object layerBlock = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if (layerChanged || layerBlock == empty) {
            AnimatedValueLambda block = new AnimatedValueLambda(4);
            layerBlock = block;
            block.valueState = layerState;
            // Orders the field write before the block is stored in the slot, so a reader of the
            // slot never sees the block without its state.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(layerBlock);
         }

         Modifier layered = GraphicsLayerModifierKt.graphicsLayer(aligned, (UnaryFunction) layerBlock);
         RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(useAlternateArrangement ? Arrangements.alternate : Arrangements.standard, Alignments.bottomStart, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         LocalValuesMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, layered);
         Thunk nodeConstructor = ComposeUiNode.Companion.getConstructor();
         // Opens the row node. It is created on first insertion and reused afterwards, then gets
         // its measure policy, locals, key hashes and modifier. The endGroup(true) at the end
         // closes it.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         BinaryFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSupport.set(composerImpl, setMeasurePolicy, rowPolicy);
         BinaryFunction setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSupport.set(composerImpl, setLocals, locals);
         Integer keyHashValue = keyHash;
         BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSupport.set(composerImpl, setKeyHash, keyHashValue);
         UnaryFunction setCompoundKeyHash = androidx.compose.ui.node.d.g;
         ComposeSupport.updateKeyHash(composerImpl, setCompoundKeyHash);
         BinaryFunction setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSupport.set(composerImpl, setModifier, materialized);
         Modifier padded = ComposeUtils.paddingDefault(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
         float panelWidth = SheetDimensions.panelWidth;
         float buttonHeight = SheetDimensions.buttonHeight;
         // The panel is sized panelWidth by buttonHeight, the same dimensions the gesture area
         // uses later.
         Modifier sized = LayoutModifiersKt.size(padded, panelWidth, buttonHeight);
         // dragOffsetState is captured but not checked, so only these four inputs rebuild the
         // block.
         boolean dragChanged = composerImpl.changed(offsetState) | composerImpl.changed(maxWidthPx) | composerImpl.changed(startOffset) | composerImpl.changed(endOffset);
         Object dragBlock = composerImpl.rememberedValue();
         if (dragChanged || dragBlock == empty) {
            DragLambda drag = new DragLambda();
            dragBlock = drag;
            drag.maxWidthPx = maxWidthPx;
            drag.startOffset = startOffset;
            drag.endOffset = endOffset;
            drag.offsetState = offsetState;
            drag.dragOffsetState = dragOffsetState;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(dragBlock);
         }

         Modifier dragged = GraphicsLayerModifierKt.graphicsLayer(sized, (UnaryFunction) dragBlock);
         Object sizeBlock = composerImpl.rememberedValue();
         // Built on first composition only, with no input check, and reused afterwards.
         if (sizeBlock == empty) {
            SizeChangeLambda sizeChange = new SizeChangeLambda(0);
            sizeBlock = sizeChange;
            sizeChange.dragOffsetState = dragOffsetState;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(sizeBlock);
         }

         // content is the shared chain of padding, size, drag layer and size callback. Every panel
         // below is placed on it.
         Modifier content = ModifierExtensions.onSizeChanged(dragged, (UnaryFunction) sizeBlock);
         // Non-null content takes priority over the indicator. Each branch has its own
         // replace-group key so their remembered slots never mix.
         if ((ComposableContent) contentState.getValue() != null) {
            composerImpl.startReplaceGroup(1651390662);
            boolean overlayChanged = composerImpl.changed(overlayLayerState);
            Object overlayBlock = composerImpl.rememberedValue();
            if (overlayChanged || overlayBlock == empty) {
               AnimatedValueLambda block = new AnimatedValueLambda(5);
               overlayBlock = block;
               block.valueState = overlayLayerState;
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(overlayBlock);
            }

            Modifier overlay = GraphicsLayerModifierKt.graphicsLayer(content, (UnaryFunction) overlayBlock);
            Direction direction = Direction.TOP_TO_BOTTOM;
            ComposableContent value = (ComposableContent) contentState.getValue();
            ContentPanels.directionalContent(overlay, direction, value, composerImpl, 48);
            composerImpl.endReplaceGroup();
         } else if ((Boolean) indicatorVisibleState.getValue()) {
            composerImpl.startReplaceGroup(1651749828);
            // The indicator's flag is the second element of the Pair state obtained from
            // viewModel.statusPairFlow, read on every recomposition.
            ComposeSupport.statusIndicator(null, (Boolean) ((Pair) androidx.compose.runtime.h.b(viewModel.statusPairFlow, composerImpl, 0).getValue()).getSecond(), true,
                    0.0F, 0.0F, content, composerImpl, 384, 25);
            composerImpl.endReplaceGroup();
         } else {
            // An empty group keeps the group structure the same shape when neither panel shows.
            composerImpl.startReplaceGroup(1652030440);
            composerImpl.endReplaceGroup();
         }

         // Example: with isDragging and visible both true, requiredHeight 600 against maxHeight
         // 560 compares non-negative and takes this branch, while 500 against 560 falls through to
         // the else branch.
         if (isDragging && (Boolean) visibleState.getValue() && DpMath.compare(requiredHeight, maxHeight) >= 0) {
            composerImpl.startReplaceGroup(1652218021);
            // Built on a bare Modifier rather than on content, and fixed at exactly panelWidth by
            // buttonHeight whatever constraints arrive.
            Modifier gestureArea = LayoutModifiersKt.requiredSize(LayoutModifiersKt.size(modifier, panelWidth, buttonHeight), panelWidth, buttonHeight);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
               rememberedState = androidx.compose.runtime.h.f(Boolean.TRUE);
               composerImpl.updateRememberedValue(rememberedState);
            }

            // One remembered state, built from Boolean.TRUE, shared by the placed action and both
            // gesture handlers. While it reads true the child is the speed item, otherwise the
            // header panel.
            MutableState showSpeedItemState = (MutableState) rememberedState;
            Object placedBlock = composerImpl.rememberedValue();
            if (placedBlock == empty) {
               SwitchAction action = new SwitchAction(3);
               placedBlock = action;
               action.state = showSpeedItemState;
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(placedBlock);
            }

            // The box takes the placed callback followed by the shared content chain. The gestures
            // attach to gestureArea instead, which is the modifier the child receives.
            Modifier boxModifier = ComposeUtils.onPlacedOnce(modifier, (UnaryFunction) placedBlock).then(content);
            BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            // A second node nested in the row, set up with the same setters. It is closed by
            // endGroup(true) after its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(nodeConstructor);
            } else {
               composerImpl.useNode();
            }

            ComposeSupport.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSupport.set(composerImpl, setLocals, boxLocals);
            // Sets the key hash and compound key hash in one helper call, where the row node used
            // two separate calls.
            CommonUtils.applyTwoStages(boxKeyHash, composerImpl, setKeyHash, composerImpl, setCompoundKeyHash);
            ComposeSupport.set(composerImpl, setModifier, boxMaterialized);
            Object dragHandler = composerImpl.rememberedValue();
            if (dragHandler == empty) {
               dragHandler = new GestureHandler(showSpeedItemState, 4);
               composerImpl.updateRememberedValue(dragHandler);
            }

            // Separate keys keep drag and tap as two pointer-input blocks. Both handlers are
            // created once, with 4 and 5, over the same state.
            Modifier withDrag = PointerInputs.pointerInput(gestureArea, "drag-gesture", (PointerInputEventHandler) dragHandler);
            Object tapHandler = composerImpl.rememberedValue();
            if (tapHandler == empty) {
               tapHandler = new GestureHandler(showSpeedItemState, 5);
               composerImpl.updateRememberedValue(tapHandler);
            }

            Modifier withTap = PointerInputs.pointerInput(withDrag, "tap-gesture", (PointerInputEventHandler) tapHandler);
            if ((Boolean) showSpeedItemState.getValue()) {
               composerImpl.startReplaceGroup(-662279744);
               SpeedItems.directionalSpeedItem(withTap, (UploadInfoState) uploadInfoState.getValue(), Direction.TOP_TO_BOTTOM, composerImpl, 384);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-662004340);
               CameraComposablesKt.HeaderPanel(withTap, Direction.TOP_TO_BOTTOM, false, null, composerImpl,
                       432, 8);
               composerImpl.endReplaceGroup();
            }

            composerImpl.endGroup(true);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1654554894);
            // Without the gesture box, dragging and visibility are checked independently, so the
            // speed item and the header panel can both appear.
            if (isDragging) {
               composerImpl.startReplaceGroup(1654590265);
               boolean overlayChanged = composerImpl.changed(overlayLayerState);
               Object overlayBlock = composerImpl.rememberedValue();
               if (overlayChanged || overlayBlock == empty) {
                  // Its own remembered slot, distinct from the overlay block in the content branch
                  // because it sits in a different group.
                  AnimatedValueLambda block = new AnimatedValueLambda(6);
                  overlayBlock = block;
                  block.valueState = overlayLayerState;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(overlayBlock);
               }

               SpeedItems.directionalSpeedItem(GraphicsLayerModifierKt.graphicsLayer(content, (UnaryFunction) overlayBlock), (UploadInfoState) uploadInfoState.getValue(),
                       Direction.TOP_TO_BOTTOM, composerImpl, 384);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1654973704);
               composerImpl.endReplaceGroup();
            }

            if ((Boolean) visibleState.getValue()) {
               composerImpl.startReplaceGroup(1655029194);
               CameraComposablesKt.HeaderPanel(content, Direction.TOP_TO_BOTTOM, false, null, composerImpl,
                       48, 12);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1655211784);
               composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();
         }

         // Closes the row node opened before the panels.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
