/*
 * Runs one of eleven composable bodies, chosen by the kind argument of invoke, and reads the four
 * captured objects as that body's arguments. Kinds 0 and 1 emit layout nodes straight through the
 * Composer. Each checks the changed flags, remembers its callbacks across recompositions, creates
 * or reuses a node, sets the node's measure policy, locals, key hash and modifier, emits children
 * and then closes the node. Kinds 2 through 9, and every other value, pass the captures to a
 * screen-level composable along with the composer and a value from ComposeHelpers.interleaveBits
 * instead of the caller's flags. The constructor fills the fields in the order that cases 6 and 7
 * read them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.hdmi.HdmiOutScreenKt;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt;
import com.obrodex.android.media.ui.player.PlayerScreenKt;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.media.ui.player.VideoPlayerViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose kind picks the composable body to run. The four Object fields hold that
 * body's captured arguments, and their types differ per kind. A field of the wrong type fails with
 * ClassCastException when invoke runs.
 */
// The cases of ColorMenuRenderer as recovered: kinds 0 and 1 copy Compose library bodies (text context
// menu, dialog card); the others read captures no caller sets. Kept out of the build.
final class ColorMenuRendererLibrary {
   /**
    * The Composer's empty sentinel. rememberedValue returns it for a slot that has never been
    * written, which is how cases 0 and 1 tell a first composition from a later one.
    */
   private static final Object empty = Composer.Companion.getEmpty();
   /**
    * Shared Unit returned by every case, since a Function2 called from Kotlin must return a value
    * even when its body is a composable.
    */
   private static final Object unit = Unit.INSTANCE;
   /**
    * Set by the constructor. invoke switches on its own kind argument, which shadows this field,
    * so the field is not read there.
    */
   private int kind;
   private Object first;
   private Object second;
   private Object third;
   private Object fourth;
   /**
    * composerArg must be a Composer and flagsArg a boxed Integer, or the casts throw
    * ClassCastException. A null flagsArg throws NullPointerException on unboxing or on getClass.
    */
   Object invoke(int kind, Object composerArg, Object flagsArg) {
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier) first;
            State state = (State) second;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
            androidx.compose.foundation.text.contextmenu.provider.a menu = (androidx.compose.foundation.text.contextmenu.provider.a) fourth;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) flagsArg;
            // The low two bits of the changed flags equal 2 when the caller reports that no
            // argument changed, and then shouldExecute may skip. For example, changed 2 gives 2 &
            // 3 = 2, so shouldRun is false; changed 1 sets the force bit passed next, and the body
            // runs.
            boolean shouldRun = (changed & 3) != 2;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, changed & 1)) {
               // The first composition finds the empty sentinel, builds the callback capturing
               // state and stores it. Later compositions get the same instance back, so the
               // modifier sees an unchanged callback.
               Object callback = impl.rememberedValue();
               if (callback == empty) {
                  StateLambda stateLambda = new StateLambda(1);
                  callback = stateLambda;
                  stateLambda.first = state;
                  // Orders the write of the captured state before the remembered slot publishes
                  // the lambda, so no reader sees the lambda with its field still null.
                  VarHandle.storeStoreFence();
                  impl.updateRememberedValue(callback);
               }
               Modifier boxModifier = CommonUtils.withCallback(modifier, (kotlin.jvm.functions.Function1) callback);
               // Top-start box; the true argument passes the incoming minimum constraints on to
               // its children.
               BoxLayoutPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
               // Long.hashCode folds the 64-bit composite key into the int that the node setter
               // takes.
               int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
               PersistentCompositionLocalMap locals = impl.currentCompositionLocalScope();
               Modifier materialized = androidx.compose.ui.b.c(impl, boxModifier);
               EmptyNodeHolder.EMPTY_NODE.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // Node emission must keep this order: start the reusable node, create it on
               // insertion or reuse the existing one, set its slots, emit children, then endNode.
               // Dropping endNode leaves the group unbalanced.
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }
               ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer keyHashBoxed = keyHash;
               ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
               ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
               // The caller's content becomes the box's child, composed with changed flags 0.
               content.invoke(impl, Integer.valueOf(0));
               // A second remembered slot. Slots are read in call order, so this read must stay
               // after the first one and after content, or a recomposition would read a different
               // slot.
               Object dismiss = impl.rememberedValue();
               if (dismiss == empty) {
                  StateHolderLambda holder = new StateHolderLambda(6);
                  dismiss = holder;
                  holder.first = state;
                  VarHandle.storeStoreFence();
                  impl.updateRememberedValue(dismiss);
               }
               // Passes the remembered dismiss lambda, which captures the same state as the box
               // callback, with flags 6.
               menu.b((Function0) dismiss, impl, 6);
               impl.endNode();
            } else {
               // Nothing changed, so the composer skips the whole group and the node stays as it
               // was last emitted.
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            String title = (String) first;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
            String buttonText = (String) second;
            Function0 onClick = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) flagsArg;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, forceFlag)) {
               CornerShape shape = ShapeFactory.rounded(10.0F);
               Modifier.Companion base = ModifierCompanion.Default;
               // Card outline: clip to rounded corners of 10, draw a gray border of the same
               // shape, then force a width of exactly 288 whatever the parent's constraints.
               Modifier cardModifier = LayoutModifiersKt.requiredWidth(Borders.border(ComposeApi.clip(base, shape), ColorPalette.GRAY, ShapeFactory.rounded(10.0F)), 288.0F);
               // The interaction source is remembered so the clickable keeps one instance across
               // recompositions instead of getting a new one on each pass.
               Object interaction = impl.rememberedValue();
               if (interaction == empty) {
                  interaction = InteractionSources.create();
                  impl.updateRememberedValue(interaction);
               }
               InteractionState interactionState = (InteractionState) interaction;
               Object noOp = impl.rememberedValue();
               if (noOp == empty) {
                  noOp = new DefaultValueProvider(15);
                  impl.updateRememberedValue(noOp);
               }
               // Taps on the card run the remembered noOp handler, which is created once and kept
               // in its own slot.
               Modifier clickableModifier = ComposeApi.clickable(cardModifier, interactionState, null, false, null, (Function0) noOp, 28);
               // Outer box with propagateMinConstraints false, unlike case 0.
               BoxLayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
               PersistentCompositionLocalMap locals = impl.currentCompositionLocalScope();
               Modifier boxMaterialized = androidx.compose.ui.b.c(impl, clickableModifier);
               EmptyNodeHolder.EMPTY_NODE.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }
               Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               ComposeHelpers.updateSlot(impl, setPolicy, boxPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ComposeHelpers.updateSlot(impl, setLocals, locals);
               Integer keyHashBoxed = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               ComposeHelpers.updateSlot(impl, setKeyHash, keyHashBoxed);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ComposeHelpers.updateSlot(impl, setModifier, boxMaterialized);
               // An empty replace group with a fixed key; its start and end calls must stay
               // paired.
               impl.startReplaceGroup(-568361182);
               impl.endReplaceGroup();
               // Column holding the title, the caller's content and the action button
               Modifier columnModifier = PaddingModifiers.padding(LayoutModifiersKt.fillWidth(base, 1.0F), 20.0F, 30.0F, 20.0F, 20.0F);
               HorizontalAlign centered = Alignment.Companion.getCenterHorizontally();
               // The column stacks its children from the top and centres each one horizontally.
               ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centered, impl, 48);
               int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
               PersistentCompositionLocalMap columnLocals = impl.currentCompositionLocalScope();
               Modifier columnMaterialized = androidx.compose.ui.b.c(impl, columnModifier);
               // The column node nests inside the box node and reuses the same factory and slot
               // setters. Its endNode is the first of the two at the end.
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }
               ComposeHelpers.updateSlot(impl, setPolicy, columnPolicy);
               ComposeHelpers.updateSlot(impl, setLocals, columnLocals);
               // Here the key hash goes through CommonUtils.setCompositeKeyHash instead of
               // updateSlot, using the column's own key hash.
               CommonUtils.setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl, null);
               ComposeHelpers.updateSlot(impl, setModifier, columnMaterialized);
               // Title at 18 sp, followed by a spacer 20 high, the caller's content in the column
               // scope, a spacer 12 high and the full-width action button that runs onClick.
               ComposeApi.text(title, TextUnitKt.getSp(18), null, null, 0L, 0, 0, 0, 0, 0L, null, null, impl, 48, 0, 4092);
               GraphicsUtils.emitNodeLayout(impl, LayoutModifiersKt.height(base, 20.0F));
               Integer contentFlags = 6;
               content.invoke(ColumnScopeImpl.INSTANCE, impl, contentFlags);
               GraphicsUtils.emitNodeLayout(impl, LayoutModifiersKt.height(base, 12.0F));
               Buttons.actionButton(LayoutModifiersKt.fillWidth(base, 1.0F), buttonText, false, 0, 0, 0.0F, onClick, impl, 6, 60);
               impl.endNode();
               // Closes the box node; the two endNode calls match the two startReusableNode calls
               // above.
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            List items = (List) second;
            Integer selected = (Integer) third;
            Modifier modifier = (Modifier) first;
            Function0 action = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            ComposeUiHelpers.selectionList(items, selected, modifier, action, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
         case 3: {
            Bitmap bitmap = (Bitmap) second;
            String label = (String) third;
            String value = (String) fourth;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            ComposeFieldsKt.drawFieldLabel(bitmap, label, value, modifier, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
         case 4: {
            CloudQueryState queryState = (CloudQueryState) second;
            Function2 onChange = (Function2) third;
            Function0 action = (Function0) fourth;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            CloudLoginVerifyScreenKt.CodeInputField(queryState, onChange, action, modifier, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
         case 5: {
            Size size = (Size) second;
            Modifier modifier = (Modifier) first;
            HdmiOutViewModel hdmiOutViewModel = (HdmiOutViewModel) third;
            HdmiEftsViewModel hdmiEftsViewModel = (HdmiEftsViewModel) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            HdmiOutScreenKt.hdmiOutScreen(size, modifier, hdmiOutViewModel, hdmiEftsViewModel, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
         case 6: {
            FpsSliderViewModel viewModel = (FpsSliderViewModel) first;
            Direction direction = (Direction) second;
            Function0 firstAction = (Function0) third;
            Function0 secondAction = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            // Same capture layout that the constructor fills (view model, Direction, then two
            // actions); the value passed here is built from 3457 instead of 1.
            CameraComposablesKt.fpsSliderPanel(viewModel, direction, firstAction, secondAction, composer, ComposeHelpers.interleaveBits(3457));
            return unit;
         }
         case 7: {
            LutViewModel viewModel = (LutViewModel) first;
            Direction direction = (Direction) second;
            Function0 firstAction = (Function0) third;
            Function0 secondAction = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            PermissionStatusUtils.lutPanel(viewModel, direction, firstAction, secondAction, composer, ComposeHelpers.interleaveBits(3457));
            return unit;
         }
         case 8: {
            String path = (String) first;
            VideoPlayerViewModel playerViewModel = (VideoPlayerViewModel) second;
            PlayerScreenViewModel screenViewModel = (PlayerScreenViewModel) third;
            Function0 action = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            PlayerScreenKt.playerScreen(path, playerViewModel, screenViewModel, action, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
         case 9: {
            Modifier modifier = (Modifier) first;
            RemoteConnectionViewModel connectionViewModel = (RemoteConnectionViewModel) second;
            Function0 firstAction = (Function0) third;
            Function0 secondAction = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            RemoteConnectionDialogsKt.connectionDialog(modifier, connectionViewModel, firstAction, secondAction, composer, ComposeHelpers.interleaveBits(1));
            return unit;
         }
         // Any kind outside 0 to 9, negative ones included, lands here and reads the captures as a
         // device list, view model, selection callback and modifier.
         default: {
            List devices = (List) second;
            RemoteConnectionViewModel connectionViewModel = (RemoteConnectionViewModel) third;
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            DeviceListKt.deviceList(devices, connectionViewModel, onSelect, modifier, composer, ComposeHelpers.interleaveBits(3079));
            return unit;
         }
      }
   }
   /**
    * Stores the view model, the direction and the two actions in first to fourth, the order in
    * which cases 6 and 7 cast them.
    */
   public ColorMenuRenderer(ClassBase viewModel, Direction direction, Function0 firstAction, Function0 secondAction, int defaults, int kind) {
      this.kind = kind;
      first = viewModel;
      second = direction;
      third = firstAction;
      fourth = secondAction;
   }

}
