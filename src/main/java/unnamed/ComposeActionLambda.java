/*
 * Acts as a two-argument callback whose behavior is picked by $arity, and each case works with the
 * stored $action. Most cases pass the action, with the composer from p1, to a composable function.
 * Case 3 treats p2 as a float change, and case 6 draws a clickable icon inside a box itself. Every
 * call returns Unit, and $action is read at the start of each call, so it must be assigned before
 * invoke.
 */
package unnamed;

import com.obrodex.android.media.ui.media.components.RemoteClipItemViewKt;
import com.obrodex.android.settings.ui.components.LiveStreamComponents;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda implements BinaryFunction {
  public final int $arity;
  public Function0 $action;

  public ComposeActionLambda(final int $arity) {
    this.$arity = $arity;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final int $arity = this.$arity;
    final Unit unit = Unit.INSTANCE;
    final Function0 action = this.$action;
    switch ($arity) {
      case 0:
        // updateChangedFlags(1) builds the changed flags handed to the callee; case 7 passes 7
        // instead.
        ActionComposables.composeContent(action, (Composer) p1, ComposeHelpers.updateChangedFlags(1));
        return unit;
      case 1:
        LiveStreamComponents.actionRow(action, (Composer) p1, ComposeHelpers.updateChangedFlags(1));
        return unit;
      case 2:
        LiveStreamComponents.dialogContent(action, (Composer) p1, ComposeHelpers.updateChangedFlags(1));
        return unit;
      case 3: {
        final float delta = (Float) p2;
        // Only a negative change triggers the action.
        if (delta < 0.0F) {
          action.invoke();
        }
        return unit;
      }
      case 4:
        ListDialogs.dialogContent(action, (Composer) p1, ComposeHelpers.updateChangedFlags(1));
        return unit;
      case 5:
        OrientationViews.deviceOrientationMonitor(action, (Composer) p1, ComposeHelpers.updateChangedFlags(1));
        return unit;
      case 6: {
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        // Composes unless the low two bits of the changed flags in p2 equal 2. shouldExecute
        // decides from this and the lowest bit, and otherwise the group is skipped.
        final boolean mustCompose = (changed & 3) != 2;
        final ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldExecute(mustCompose, changed & 1)) {
          Object rememberedSource = composerImpl.rememberedValue();
          final Object empty = Composer.Companion.getEmpty();
          // The interaction source is created on the first composition only and is kept in the
          // slot table after that.
          if (rememberedSource == empty) {
            rememberedSource = OverScrollModifier.newInteractionSource();
            composerImpl.updateRememberedValue(rememberedSource);
          }

          final TextStyle2 interactionSource = (TextStyle2) rememberedSource;
          final ValueProvider2 isPressed = androidx.compose.foundation.interaction.a.c(interactionSource, composerImpl);
          final Modifier.Companion modifierCompanion = Modifier.Companion;
          // The box is 48 wide and fills the full available height.
          final Modifier boxModifier = LayoutModifiersKt.fillHeight(LayoutModifiersKt.requiredWidth(modifierCompanion, 48.0F), 1.0F);
          final MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.boxAlignment, false);
          final int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
          final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
          final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
          EmptyNodeHolder.EMPTY_NODE.getClass();
          final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
          // Starts the layout node: a fresh node is created while inserting, and the existing one
          // is reused otherwise. The four slot updates then set its measure policy, locals, key
          // hash and modifier.
          composerImpl.startReusableNode();
          if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
          } else {
            composerImpl.useNode();
          }

          ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
          ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
          final Integer boxedKeyHash = keyHash;
          ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
          ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
          final boolean actionChanged = composerImpl.changed(action);
          Object onClick = composerImpl.rememberedValue();
          // The click lambda is rebuilt only when action changed or nothing was remembered yet, so
          // a recomposition with the same action reuses it.
          if (actionChanged || onClick == empty) {
            final ActionInvokerLambda invoker = new ActionInvokerLambda(2);
            onClick = invoker;
            invoker.action = action;
            // Orders the write of invoker.action before the invoker is published to the slot
            // table.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(onClick);
          }

          final Modifier clickModifier = Mp3Tables.clickable(modifierCompanion, interactionSource, null, false, null, (Function0) onClick, 28);
          // The icon tint follows the pressed state.
          IconViews.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230858, composerImpl, 0), ResourceStrings.getString(composerImpl, 2131886214), clickModifier, ((Boolean) isPressed.getValue()).booleanValue() ? ColorPalette.pressedColor : Colors.defaultColor, composerImpl, 0, 0);
          // Closes the node opened by startReusableNode.
          composerImpl.end(true);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return unit;
      }
      case 7:
        RemoteClipItemViewKt.SideSheetContent(action, (Composer) p1, ComposeHelpers.updateChangedFlags(7));
        return unit;
      // Any $arity not listed above, including negative values, ends up here.
      default:
        SpeedTestUtils.dialogContent(action, (Composer) p1, ComposeHelpers.updateChangedFlags(1));
        return unit;
    }
  }
}
