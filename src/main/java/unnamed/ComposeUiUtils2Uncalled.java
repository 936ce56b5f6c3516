/*
 * Camera-screen composables built on the Compose runtime's restart-group protocol, plus a
 * sample-rate mapping and a focus modifier pass-through. Each composable folds its own changed()
 * checks into the caller's flag bits and lets shouldExecute choose between running the body and
 * skipToGroupEnd. At endRestartGroup it hands the runtime a restart object holding its arguments,
 * so the call can run again on its own. MainControlBar builds a box, column and row of layout
 * nodes, draws the control icon and passes the value string to LabelText, while FittedText shrinks
 * a resource string until it fits a width. Remembered slots are read and written by position, so
 * the order of rememberedValue calls and replace groups inside a body must stay fixed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.obrodex.android.camera.ui.CameraScreenKt;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.utils.entity.SampleRate;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

// R8 composables of ComposeUiUtils2 (main control bar, fitted and label text, view-model and placement
// content) that need most of their lines changed: to be written in Kotlin; kept out of the build.
abstract class ComposeUiUtils2Uncalled {
  /**
   * Wraps overlay content in a box aligned with Alignments.OVERLAY, and the content lambda gets
   * the view model, the state read from eftSetFlow and the mapped state of the eft-set manager. i
   * carries the caller's change bits, with mask 6 for cameraViewModel and 48 for modifier2.
   */
  public static final void ViewModelContent(int i, Composer composer, Modifier modifier2, CameraViewModel cameraViewModel) {
    // getClass() here and on modifier2 throws NullPointerException for a null argument before
    // startRestartGroup runs, so no group is left open.
    cameraViewModel.getClass();
    EftSetManager eftSetManager = cameraViewModel.eftSetManager;
    modifier2.getClass();
    Composer composerImpl = (Composer) composer;
    // The key opens the restart group that endRestartGroup closes further down, and both the run
    // path and the skip path reach that call.
    composerImpl.startRestartGroup(257634061);
    // Each parameter takes a bit pair in i2: 4 or 2 for cameraViewModel, and 32 or 16 for
    // modifier2. The higher value is used when h or f returns true, and bits the caller already
    // set in i are kept.
    int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(cameraViewModel) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i2 |= composerImpl.changed(modifier2) ? 32 : 16;
    }
    // 18 is the sum of the unchanged values 2 and 16, and mask 19 adds bit 0. The first argument
    // is false only when both arguments read as unchanged and bit 0 is clear, which lets the body
    // be skipped.
    if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
      State eftSetState = androidx.compose.runtime.h.b(cameraViewModel.eftSetFlow, composerImpl, 0);
      boolean managerChanged = composerImpl.changed(eftSetManager);
      Object remembered = composerImpl.rememberedValue();
      // The MappedFlow is rebuilt only when eftSetManager differs or nothing is stored yet.
      // Otherwise the instance from P() is reused, so the flow is not recreated on every pass.
      if (managerChanged || remembered == Composer.Companion.getEmpty()) {
        MappedFlow mappedFlow = new MappedFlow(7);
        remembered = mappedFlow;
        mappedFlow.source = eftSetManager;
        // storeStoreFence keeps the field stores above ahead of the store that hands the object
        // on, so no reader sees source unset.
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      // The remembered MappedFlow is collected into a State that starts from the boxed
      // PathFactory.PRIMARY value until the flow emits.
      State mappedState = SnapshotStateKt.collectAsState(
          (FlowSource) remembered, PathFactory.boxed(PathFactory.PRIMARY), null, composerImpl, 48, 2);
      BiasPosition alignment = Alignments.OVERLAY;
      OverlayLambda overlayLambda = new OverlayLambda(0);
      // All three fields are set before the fence below, so the box content gets the view model
      // together with both states.
      overlayLambda.state = cameraViewModel;
      overlayLambda.placement = eftSetState;
      overlayLambda.model = mappedState;
      VarHandle.storeStoreFence();
      // (i2 >> 3 & 14) moves modifier2's bit pair into the first slot of box's flags, for example
      // 32 >> 3 = 4.
      SharedHelpers.box(modifier2, alignment, ComposeHelpers.rememberLambda(-590913289, overlayLambda, composerImpl),
          composerImpl, (i2 >> 3 & 14) | 3120, 4);
    } else {
      // Nothing changed, so the box emitted on an earlier pass is kept as it is.
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    // A returned scope is given ComposeLambda4, which holds the view model, the modifier and the
    // flags needed to run ViewModelContent again.
    if (restartScope != null) {
      ComposeLambda4 composeLambda4 = new ComposeLambda4(0);
      composeLambda4.viewModel = cameraViewModel;
      composeLambda4.state = modifier2;
      // The restart copy keeps the caller's original i, not the widened i2.
      composeLambda4.changedFlags = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(composeLambda4);
    }
  }

  /**
   * Forwards to RotationUtils.drawDraggableContainer with z, modifier2 and direction. Both state
   * sources, the placement, the direction and function12 go into the container's content lambda.
   */
  public static final void PlacementContent(
      StateSource composeState,
      StateSource composeState2,
      Function12 function12,
      Modifier modifier2,
      boolean z,
      ContainerPlacement containerPlacement,
      Direction direction,
      Composer composer,
      int i) {
    // These checks throw NullPointerException for null arguments. containerPlacement is not
    // checked here, but its ordinal() call in the flag step also throws on null.
    composeState.getClass();
    composeState2.getClass();
    function12.getClass();
    modifier2.getClass();
    direction.getClass();
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1596456105);
    // Unlike the masked checks in ViewModelContent, these three checks run on every call, and
    // their pairs are OR'ed over whatever bits i already holds.
    int i2 = (composerImpl.changedInstance(composeState) ? 4 : 2)
        | i
        | (composerImpl.changedInstance(composeState2) ? 32 : 16)
        | (composerImpl.changedInstance(function12) ? 256 : 128);
    // Only modifier2 is compared conditionally, when i leaves its 3072 pair empty.
    // containerPlacement is compared by ordinal, so the same enum constant reads as unchanged.
    int i3 = ((i & 3072) == 0 ? i2 | (composerImpl.changed(modifier2) ? 2048 : 1024) : i2)
        | (composerImpl.changed(z) ? 16384 : 8192)
        | (composerImpl.changed(containerPlacement.ordinal()) ? 131072 : 65536);
    // 599186 is the sum of the unchanged values 2, 16, 128, 1024, 8192, 65536 and 524288, one per
    // parameter slot, and mask 599187 adds bit 0.
    if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
      PlacementContentLambda contentLambda = new PlacementContentLambda();
      contentLambda.direction = direction;
      contentLambda.placement = containerPlacement;
      contentLambda.secondState = composeState2;
      contentLambda.firstState = composeState;
      contentLambda.content = function12;
      VarHandle.storeStoreFence();
      // Bits are moved to match drawDraggableContainer's parameter order. z's pair (16384 or 8192)
      // shifts down by 12 to 4 or 2, and modifier2's pair (2048 or 1024) shifts down by 6 to 32 or
      // 16.
      RotationUtils.drawDraggableContainer(
          z,
          modifier2,
          direction,
          null,
          false,
          ComposeHelpers.rememberLambda(-1093727663, contentLambda, composerImpl),
          composerImpl,
          (i3 >> 6 & 112) | ((i3 >> 12 & 14) | 196608) | 384,
          24);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      // As in the other restart objects, the stored flags are the caller's i, and every argument
      // is kept so the call can be replayed.
      PlacementContentRestart restart = new PlacementContentRestart();
      restart.firstState = composeState;
      restart.secondState = composeState2;
      restart.content = function12;
      restart.modifier = modifier2;
      restart.visible = z;
      restart.placement = containerPlacement;
      restart.direction = direction;
      restart.changed = i;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  /**
   * Draws one main control as a clickable, clipped box. Its background color follows the selected
   * state and its alpha drops when disabled. Inside is a column with a row for the item section
   * and icon, plus a value box when the control has a value flow. function0 supplies the
   * ControlState, function02 is handed to the click handler, j goes to the horizontal section and
   * j2 seeds the value text size.
   */
  public static final void MainControlBar(Function0 function0, Function0 function02, Modifier modifier2, boolean z, long j, long j2, boolean z2, Composer composer, int i, int i2) {
    function0.getClass();
    function02.getClass();
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1025591495);
    // Each pair is computed only when i leaves it empty. For example, a caller passing 4 in i
    // keeps function0 marked as changed with no new check.
    int i3 = (i & 6) == 0 ? (composerImpl.changedInstance(function0) ? 4 : 2) | i : i;
    if ((i & 48) == 0) {
      i3 |= composerImpl.changedInstance(function02) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i3 |= composerImpl.changed(modifier2) ? 256 : 128;
    }
    // Bit 8 of i2 means z was omitted: its pair is forced to 3072 and z becomes false below. Bit
    // 64 does the same for z2, with 1572864.
    if ((i2 & 8) != 0) {
      i3 |= 3072;
    } else if ((i & 3072) == 0) {
      i3 |= composerImpl.changed(z) ? 2048 : 1024;
    }
    if ((i & 24576) == 0) {
      i3 |= composerImpl.changed(j) ? 16384 : 8192;
    }
    if ((i & 196608) == 0) {
      i3 |= composerImpl.changed(j2) ? 131072 : 65536;
    }
    if ((i2 & 64) != 0) {
      i3 |= 1572864;
    } else if ((i & 1572864) == 0) {
      i3 |= composerImpl.changed(z2) ? 1048576 : 524288;
    }
    // Same check as in PlacementContent: 599186 adds up the unchanged value of each of the seven
    // pairs, 2 through 524288.
    if (composerImpl.shouldExecute((i3 & 599187) != 599186, i3 & 1)) {
      composerImpl.startDefaults();
      // Defaults are applied only on the else path. When (i & 1) is set and B() returns false, the
      // passed z and z2 stay.
      if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        if ((i2 & 8) != 0) {
          z = false;
        }
        if ((i2 & 64) != 0) {
          z2 = false;
        }
      }
      composerImpl.endDefaults();
      // Only isFoldedTall of this WindowSizeInfo is used, as a key for the value text size state.
      WindowSizeInfo windowSizeInfo = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.loadingSpec);
      // controlsEnabledLocal is read through consume, so a new value of that composition local
      // recomposes this control and can disable it.
      boolean zBooleanValue = ((Boolean) composerImpl.consume(CameraScreenKt.controlsEnabledLocal)).booleanValue();
      // function0 is invoked on every run of the body and its result is not remembered, so each
      // pass works on the ControlState it returns at that moment.
      ControlState controlState = (ControlState) function0.invoke();
      // The item built here provides specialState for the icon branch and is also captured by the
      // horizontal section.
      ControlItem controlItem = RotationUtils.buildControlItem(controlState, z2);
      boolean z3 = controlState.isSelected;
      State screenState = androidx.compose.runtime.h.b(((ScreenSpec) composerImpl.consume(ScreenDefaults.secondarySpec)).stateFlow, composerImpl, 0);
      // The color animates toward HighlightColors.SELECTED_BACKGROUND while isSelected is true and
      // toward PathFactory.IDLE otherwise. The string is the animation label.
      State backgroundColor = ColorAnimations.animate(
          z3 ? HighlightColors.SELECTED_BACKGROUND : PathFactory.IDLE, null, "main-control-background-color", composerImpl, 384, 10);
      boolean enabled;
      // The control counts as enabled only when its state allows it, z is false and the
      // controlsEnabledLocal value is true. Otherwise it fades to 0.6 alpha and the click handler gets
      // enabled = false.
      if (controlState.isEnabled && !z && zBooleanValue) {
        enabled = true;
      } else {
        enabled = false;
      }
      // The animated alpha State is handed to the graphics-layer lambda further down.
      State alpha = AnimateAsStateKt.animateFloatAsState(
          enabled ? 1.0f : 0.6f,
          null,
          "main-control-alpha",
          null,
          composerImpl,
          3072,
          22);
      Object rememberedShadow = composerImpl.rememberedValue();
      MarkerObject empty = Composer.Companion.getEmpty();
      // The shadow Rect2 is created once and never rebuilt, since only the EMPTY check guards it.
      if (rememberedShadow == empty) {
        rememberedShadow = new Rect2(3.0f, 0.0f, 0, 0, 30);
        composerImpl.updateRememberedValue(rememberedShadow);
      }
      // rect2 is shared by the shadow copy of the body style and by the outline copy of the value
      // style.
      Rect2 rect2 = (Rect2) rememberedShadow;
      Modifier clipped = UiModifiers.clip(modifier2, Shapes.rounded(4.0f));
      Object rememberedInteraction = composerImpl.rememberedValue();
      if (rememberedInteraction == empty) {
        rememberedInteraction = Interactions.create();
        composerImpl.updateRememberedValue(rememberedInteraction);
      }
      // Remembered without keys, so the same InteractionState serves the clickable across passes.
      InteractionState interactionState = (InteractionState) rememberedInteraction;
      // (i3 & 112) == 32 means function02's bit pair marks it as changed, so a new onClick also
      // rebuilds the handler.
      boolean clickChanged = composerImpl.changed(enabled) | composerImpl.changed(screenState) | (i3 & 112) == 32;
      Object rememberedClick = composerImpl.rememberedValue();
      if (clickChanged || rememberedClick == empty) {
        MainControlClick click = new MainControlClick();
        rememberedClick = click;
        click.enabled = enabled;
        click.onClick = function02;
        click.state = screenState;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(rememberedClick);
      }
      Modifier clickable = UiModifiers.clickable(clipped, interactionState, null, false, null, (Function0) rememberedClick, 28);
      boolean backgroundChanged = composerImpl.changed(backgroundColor);
      Object rememberedBackground = composerImpl.rememberedValue();
      if (backgroundChanged || rememberedBackground == empty) {
        // MainControlDraw(0) is the drawBehind variant that holds the animated color State. It is
        // replaced only when changed() reports a different State.
        MainControlDraw backgroundDraw = new MainControlDraw(0);
        rememberedBackground = backgroundDraw;
        backgroundDraw.state = backgroundColor;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(rememberedBackground);
      }
      Modifier withBackground = ComposeHelpers.drawBehind(clickable, (Function12) rememberedBackground);
      boolean alphaChanged = composerImpl.changed(alpha);
      Object rememberedAlpha = composerImpl.rememberedValue();
      if (alphaChanged || rememberedAlpha == empty) {
        MainControlDraw alphaLayer = new MainControlDraw(1);
        rememberedAlpha = alphaLayer;
        alphaLayer.state = alpha;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(rememberedAlpha);
      }
      // Modifier order is clip, clickable, drawBehind, graphicsLayer, then padding of 4. The click
      // area and background therefore follow the rounded clip, and the 4 of padding lies inside
      // the drawn background.
      Modifier padded = ComposeHelpers.padding(GraphicsLayerModifierKt.graphicsLayer(withBackground, (Function12) rememberedAlpha), 4.0f);
      BiasPosition boxAlignment = Alignments.CONTROL_BOX;
      MeasureRule boxPolicy = BoxPolicies.remember(boxAlignment, false);
      // Each layout node below repeats the same steps: read the composite key hash and locals,
      // materialize the modifier, start a reusable node, create or reuse it, then set the policy,
      // locals, key hash, update callback and modifier. Every node needs its own endNode.
      int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      State locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
      ComposeNodeCompanion.INSTANCE.getClass();
      Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      composerImpl.startReusableNode();
      if (composerImpl.S) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      Function22 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ArgHelper.updateSlot(composerImpl, setPolicy, boxPolicy);
      Function22 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ArgHelper.updateSlot(composerImpl, setLocals, locals);
      Function22 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ArgHelper.updateSlot(composerImpl, setKeyHash, Integer.valueOf(iHashCode));
      Function12 nodeCallback = androidx.compose.ui.node.d.g;
      ArgHelper.setNodeUpdate(composerImpl, nodeCallback);
      Function22 setModifier = ComposeUiNode.Companion.getSetModifier();
      ArgHelper.updateSlot(composerImpl, setModifier, boxModifier);
      // The column holds the weighted row and, when present, the value box.
      MeasurePolicy columnPolicy = ColumnPolicies.remember(AtomicHelper.COLUMN_ARRANGEMENT, Alignments.CONTROL_COLUMN, composerImpl, 6);
      int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      State columnLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier.Companion emptyModifier = Modifier.Companion;
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
      composerImpl.startReusableNode();
      if (composerImpl.S) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      ArgHelper.updateSlot(composerImpl, setPolicy, columnPolicy);
      ArgHelper.updateSlot(composerImpl, setLocals, columnLocals);
      Formatter.applyTwoStages(iHashCode2, composerImpl, setKeyHash, composerImpl, nodeCallback);
      ArgHelper.updateSlot(composerImpl, setModifier, columnModifier);
      androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyLocals.LOCAL)).bodyMedium;
      long textColor = PathFactory.PRIMARY;
      androidx.compose.ui.text.TextStyle textStyleA = TextStyle.a(bodyStyle, textColor, 0L, null, null, 0L, null, 0L, null, 16777214);
      long shadowColor = PathFactory.SHADOW;
      // textStyleA2 adds shadowColor and rect2 to textStyleA, and the horizontal section receives
      // both styles.
      androidx.compose.ui.text.TextStyle textStyleA2 = TextStyle.a(textStyleA, shadowColor, 0L, null, null, 0L, rect2, 0L, null, 16760830);
      MarkerObject rowArrangement = AtomicHelper.ROW_ARRANGEMENT;
      ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
      // The row takes weight 1.0 in the column scope, as the value box does below.
      Modifier weightedRow = WeightModifier.withWeight(columnScope, emptyModifier, 1.0f);
      MeasurePolicy rowPolicy = PairMemo.rememberPair(rowArrangement, Alignments.CONTROL_ROW, composerImpl, 54);
      int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      State rowLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, weightedRow);
      composerImpl.startReusableNode();
      if (composerImpl.S) {
        composerImpl.createNode(nodeConstructor);
      } else {
        composerImpl.useNode();
      }
      ArgHelper.updateSlot(composerImpl, setPolicy, rowPolicy);
      ArgHelper.updateSlot(composerImpl, setLocals, rowLocals);
      Formatter.applyTwoStages(iHashCode3, composerImpl, setKeyHash, composerImpl, nodeCallback);
      ArgHelper.updateSlot(composerImpl, setModifier, rowModifier);
      // All HorizontalSection fields are written before the fence and the keyed lambda, and j is
      // stored as the section's maxSize.
      ComposeScopeHolder composeScopeHolder = new ComposeScopeHolder(false, 1.0f);
      HorizontalSection horizontalSection = new HorizontalSection();
      horizontalSection.item = controlItem;
      horizontalSection.textStyle = textStyleA;
      horizontalSection.control = controlState;
      horizontalSection.shadowStyle = textStyleA2;
      horizontalSection.maxSize = j;
      VarHandle.storeStoreFence();
      SharedHelpers.box(composeScopeHolder, null, ComposeHelpers.rememberLambda(-1844139837, horizontalSection, composerImpl), composerImpl, 3072, 6);
      // A null specialState still opens and closes an empty group, so the groups after it keep the
      // same slot positions.
      ControlSpecialState controlSpecialState = controlItem.specialState;
      // Both branches open with b0 under their own key and close with p. An added branch needs the
      // same pairing.
      if (controlSpecialState == null) {
        composerImpl.startReplaceGroup(-895159265);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-895159264);
        // The icon box gets a padding of 4 and fills 0.6 of the row height, and the icon inside
        // fills the full height of that box.
        Modifier iconBoxBase = SizeKt.fillMaxHeight(
            ComposeHelpers.paddingWithDefaults(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0.6f);
        MeasureRule iconPolicy = BoxPolicies.remember(boxAlignment, false);
        int iHashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        State iconLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBoxBase);
        composerImpl.startReusableNode();
        if (composerImpl.S) {
          composerImpl.createNode(nodeConstructor);
        } else {
          composerImpl.useNode();
        }
        ArgHelper.updateSlot(composerImpl, setPolicy, iconPolicy);
        ArgHelper.updateSlot(composerImpl, setLocals, iconLocals);
        Formatter.applyTwoStages(iHashCode4, composerImpl, setKeyHash, composerImpl, nodeCallback);
        ArgHelper.updateSlot(composerImpl, setModifier, iconBoxModifier);
        // The selected state uses the active icon.
        int activeIconId = z3 ? controlSpecialState.getActiveIconId() : controlSpecialState.getIconId();
        Modifier iconModifier = SizeKt.fillMaxHeight(emptyModifier, 1.0f);
        // The content description comes from the special state's accessibility text resource.
        Images.draw(
            Images.painter(activeIconId, composerImpl, 0),
            ComposeUiUtils.getStringResource(composerImpl, controlSpecialState.getAccessibilityTextId()),
            iconModifier,
            null,
            null,
            0.0f,
            null,
            composerImpl,
            androidx.compose.ui.graphics.painter.a.$stable | 384,
            120);
        // Closes the icon box node inside the row.
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      }
      // Closes the row, so the value box below is placed as the row's sibling inside the column.
      composerImpl.endNode();
      ValueFlow valueFlow = controlState.valueFlow;
      // With no value flow, the column holds just the row.
      if (valueFlow == null) {
        composerImpl.startReplaceGroup(1209844827);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1209844828);
        Modifier valueBoxBase = SizeKt.fillMaxSize(
            WeightModifier.withWeight(columnScope, emptyModifier, 1.0f),
            1.0f);
        MeasureRule valuePolicy = BoxPolicies.remember(Alignments.VALUE_BOX, false);
        int iHashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        State valueLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier valueBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, valueBoxBase);
        composerImpl.startReusableNode();
        if (composerImpl.S) {
          composerImpl.createNode(nodeConstructor);
        } else {
          composerImpl.useNode();
        }
        ArgHelper.updateSlot(composerImpl, setPolicy, valuePolicy);
        ArgHelper.updateSlot(composerImpl, setLocals, valueLocals);
        Formatter.applyTwoStages(iHashCode5, composerImpl, setKeyHash, composerImpl, nodeCallback);
        ArgHelper.updateSlot(composerImpl, setModifier, valueBoxModifier);
        // The flow's current value is read on each pass, so a new emission recomposes this part.
        Object value = androidx.compose.runtime.h.b(valueFlow, composerImpl, 0).getValue();
        String stringResource;
        // A String is shown as it is, an Integer is read as a string resource ID, and anything
        // else goes through toString().
        if (value instanceof String) {
          composerImpl.startReplaceGroup(2123215554);
          composerImpl.endReplaceGroup();
          stringResource = (String) value;
        } else if (value instanceof Integer) {
          composerImpl.startReplaceGroup(2123216978);
          stringResource = ComposeUiUtils.getStringResource(composerImpl, ((Number) value).intValue());
          composerImpl.endReplaceGroup();
        } else {
          composerImpl.startReplaceGroup(2123219139);
          composerImpl.endReplaceGroup();
          stringResource = value.toString();
        }
        boolean z5 = windowSizeInfo.isFoldedTall;
        // The size state is rebuilt when isFoldedTall or j2 changes. j2 is compared only when its
        // bits in i3 leave it open, and a pair of 131072 counts as changed outright.
        boolean sizeChanged = ((i3 & 458752) ^ 196608) > 131072 && composerImpl.changed(j2) || (i3 & 196608) == 131072;
        boolean stateChanged = composerImpl.changed(z5) | sizeChanged;
        Object rememberedSize = composerImpl.rememberedValue();
        if (stateChanged || rememberedSize == empty) {
          // The stored state starts at j2. On a later pass, a change in isFoldedTall or j2
          // replaces it with a new state holding j2.
          rememberedSize = androidx.compose.runtime.h.f(Dimension.box(j2));
          composerImpl.updateRememberedValue(rememberedSize);
        }
        State sizeState = (State) rememberedSize;
        // The style is keyed on the packed size value, so a change in that value gives a new
        // valueStyle and, through it, a new outline style.
        boolean fontSizeChanged = composerImpl.changed(((Dimension) sizeState.getValue()).packed);
        Object rememberedStyle = composerImpl.rememberedValue();
        if (fontSizeChanged || rememberedStyle == empty) {
          TextWeights weight = TextWeights.HEAVY;
          // The packed value from sizeState is passed as the font size, with a heavy weight
          // applied on top of textStyleA.
          rememberedStyle = TextStyle.a(textStyleA, textColor, ((Dimension) sizeState.getValue()).packed, weight, null, 0L, null, 0L, null, 16777208);
          composerImpl.updateRememberedValue(rememberedStyle);
        }
        androidx.compose.ui.text.TextStyle valueStyle = (androidx.compose.ui.text.TextStyle) rememberedStyle;
        boolean valueStyleChanged = composerImpl.changed(valueStyle);
        Object rememberedOutline = composerImpl.rememberedValue();
        if (valueStyleChanged || rememberedOutline == empty) {
          rememberedOutline = TextStyle.a(valueStyle, shadowColor, 0L, null, null, 0L, rect2, 0L, null, 16760830);
          composerImpl.updateRememberedValue(rememberedOutline);
        }
        androidx.compose.ui.text.TextStyle outlineStyle = (androidx.compose.ui.text.TextStyle) rememberedOutline;
        // The outline is drawn only when the control is not selected.
        LabelText(stringResource, valueStyle, z3 ? null : outlineStyle, composerImpl, 0);
        // Closes the value box node.
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      }
      // Closes the column, and the next endNode closes the outer box, matching the nodes opened
      // before the row content.
      composerImpl.endNode();
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    // The restart object keeps both the changed flags i and the defaults mask i2, so a replay can
    // apply the z and z2 defaults again.
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      MainControlRestart restart = new MainControlRestart();
      restart.stateProvider = function0;
      restart.onClick = function02;
      restart.modifier = modifier2;
      restart.dimmed = z;
      restart.labelSize = j;
      restart.valueSize = j2;
      restart.compact = z2;
      restart.changed = i;
      restart.defaults = i2;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  /**
   * Draws the string resource i uppercased in a heavy weight, with an optional outline copy in
   * textStyle2. j is the starting font size and j2 the available size, whose upper 32 bits hold
   * the width that the measured width is compared against.
   */
  public static final void FittedText(int i, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.TextStyle textStyle2, long j, long j2, Composer composer, int i2) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1112203415);
    // All five pairs are computed on every call and OR'ed over i2. 9362 below is their unchanged
    // sum, 2 + 16 + 128 + 1024 + 8192.
    int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(textStyle) ? 32 : 16) | (composerImpl.changed(textStyle2) ? 256 : 128) | (composerImpl.changed(j) ? 2048 : 1024) | (composerImpl.changed(j2) ? 16384 : 8192);
    if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
      ResourceSizer measurer = Resource.rememberLayoutHolder(0, composerImpl, 1);
      // The text is uppercased with the first current locale, so case rules follow that locale.
      String strToUpperCase = ComposeUiUtils.getStringResource(composerImpl, i)
          .toUpperCase(((LocaleWrapper) PlatformLocales.INSTANCE.current().locales.get(0)).locale);
      // Throws NullPointerException if the uppercased string is null, before any measuring.
      strToUpperCase.getClass();
      // The first measurement uses textStyle's own font size. Later measurements override it with
      // fontSize.
      long measuredSize = ResourceSizer.measure(measurer, strToUpperCase, textStyle, 1020).size;
      // If the first measurement already fits, the loop body never runs and the text is drawn at
      // j. For a measured width of 300 against 250, the size steps down from j until the width is
      // 250 or less.
      long fontSize = j;
      // Shrink the font by 10% per step until the text fits the available width or reaches the minimum size.
      for (; (int) (measuredSize >> 32) > (int) (j2 >> 32); measuredSize = ResourceSizer.measure(measurer, strToUpperCase,
          TextStyle.a(textStyle, 0L, fontSize, null, null, 0L, null, 0L, null, 16777213), 1020).size) {
        long minimum = TextSizes.MINIMUM;
        CursorUtil.checkSameType(fontSize, minimum);
        // The loop stops once fontSize is at or below TextSizes.MINIMUM, even if the text is still
        // too wide. Starting at 20, the steps are 18, 16.2 and 14.58.
        if (Float.compare(Dimension.value(fontSize), Dimension.value(minimum)) <= 0) {
          break;
        }
        CursorUtil.checkArithmetic(fontSize);
        // Only the bits of fontSize under 0xff00000000L are kept, and the scaled value is packed
        // back with them. 0.9 is applied in double and narrowed to float.
        fontSize = CursorUtil.pack(0xff00000000L & fontSize, (float) (Dimension.value(fontSize) * 0.9));
      }
      // The outline copy, when present, is emitted before the main text.
      if (textStyle2 == null) {
        composerImpl.startReplaceGroup(-2020153082);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-2020153081);
        // The outline copy gets fixed flags, while the main call below adds textStyle's bits. Both
        // use fontSize, TextWeights.HEAVY and the same remaining arguments.
        TextViews.text(strToUpperCase, null, 0L, null, fontSize, TextWeights.HEAVY, null, 0L, null, 0L, 3, false, 1, 0, null, textStyle2, composerImpl, 1572864, 28032, 102318);
        composerImpl.endReplaceGroup();
      }
      // textStyle's bit pair (32 or 16) is shifted into the style slot of the text call: 32 << 18
      // = 8388608, which falls inside 29360128.
      TextViews.text(strToUpperCase, null, 0L, null, fontSize, TextWeights.HEAVY, null, 0L, null, 0L, 3, false, 1, 0, null, textStyle, composerImpl, 1572864, ((i3 << 18) & 29360128) | 28032, 102318);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      // The restart object is given the five arguments and no flag value.
      FittedTextRestart restart = new FittedTextRestart();
      restart.textId = i;
      restart.style = textStyle;
      restart.outlineStyle = textStyle2;
      restart.size = j;
      restart.maxSize = j2;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  /**
   * Draws str across the full width on a canvas through a remembered LabelDraw, with textStyle for
   * the text and textStyle2, when not null, as an outline. MainControlBar passes null here for a
   * selected control.
   */
  public static final void LabelText(String str, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.TextStyle textStyle2, Composer composer, int i) {
    Modifier modifier2E;
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1905149530);
    int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(textStyle) ? 32 : 16) | (composerImpl.changed(textStyle2) ? 256 : 128);
    // 146 is the unchanged sum 2 + 16 + 128, and the mask 147 adds bit 0.
    if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
      ResourceSizer measurer = Resource.rememberLayoutHolder(6, composerImpl, 0);
      modifier2E = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
      // The draw lambda is rebuilt when str, textStyle, textStyle2 or the measurer changes.
      boolean changed = (i2 & 14) == 4 | ((i2 & 112) == 32 | composerImpl.changed(measurer)) | ((i2 & 896) == 256);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        LabelDraw labelDraw = new LabelDraw(2);
        remembered = labelDraw;
        labelDraw.style = textStyle;
        labelDraw.measurer = measurer;
        labelDraw.text = str;
        labelDraw.outlineStyle = textStyle2;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(remembered);
      }
      // The remembered lambda is passed to the canvas modifier, which fills the available width.
      UiModifiers.canvas(modifier2E, (Function12) remembered, composerImpl, 6);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope != null) {
      // LabelTextRestart receives the three arguments, and no flag value is stored.
      LabelTextRestart restart = new LabelTextRestart(1);
      restart.text = str;
      restart.style = textStyle;
      restart.outlineStyle = textStyle2;
      VarHandle.storeStoreFence();
      restartScope.updateScope(restart);
    }
  }

  /**
   * Maps a SampleRate constant to its rate in Hz, for example SR_44100 to 44100. A null argument
   * throws at getClass(), and any constant without a case goes to Failures.noWhenBranch().
   */
  public static final int sampleRateToInt(SampleRate sampleRate) {
    sampleRate.getClass();
    switch (sampleRate) {
      // SR_AUTO maps to 48000, the same as SR_48000.
      case SR_AUTO:
      case SR_48000:
        return 48000;
      case SR_44100:
        return 44100;
      case SR_96000:
        return 96000;
      case SR_192000:
        return 192000;
      default:
        Failures.noWhenBranch();
        return 0;
    }
  }

    // From ComposeUiUtils2, members no file in the build calls, as they were.
    public static final androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        // Appends Compose's focus-changed modifier to modifier, and onFocusChanged is called with
        // the new focus state when it changes.
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
