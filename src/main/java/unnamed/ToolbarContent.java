/*
 * Composable row body called with a Composer and change flags; p1 is unused. It emits one layout
 * node holding a toggle button and a main control, and skips the whole group when shouldExecute
 * says no. Three callbacks are kept in the Composer's remembered slots and rebuilt only when their
 * inputs change. Remembered values must be read in the same order on every pass.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.ui.layout.LayoutActionInvoker;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ToolbarContent implements Function3
{
	public MutableState pendingState;
	public float padding;
	public boolean active;
	public MutableState toggleState;
	public CoroutineScope scope;
	public Function0 onToggle;
	public boolean buttonEnabled;
	public ValueProvider2 layerState;
	public boolean actionEnabled;
	public Function0 onAction;

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		float padding = this.padding;
		boolean active = this.active;
		MutableState toggleState = this.toggleState;
		CoroutineScope scope = this.scope;
		Function0 onToggle = this.onToggle;
		boolean buttonEnabled = this.buttonEnabled;
		ValueProvider2 layerState = this.layerState;
		boolean actionEnabled = this.actionEnabled;
		Function0 onAction = this.onAction;
		MutableState pendingState = this.pendingState;
		Composer composer = (Composer) p2;
		int flags = (Integer) p3;
		// shouldRender is false only when flags & 0x11 equals 16. For example, flags 16 or 18 give
		// false, while 17 or 0 give true.
		boolean shouldRender = (flags & 0x11) != 16;
		int forceBit = flags & 1;
		Composer composerImpl = (Composer) composer;
		if (composerImpl.shouldExecute(forceBit, shouldRender)) {
			Modifier.Companion companion = Modifier.Companion;
			Modifier fillModifier = LayoutModifiersKt.fillSize(companion, 1.0F);
			Object sizeCallback = composerImpl.rememberedValue();
			EmptySlot empty = Composer.Companion.getEmpty();
			// The size callback captures nothing, so it is created on first composition and then
			// kept.
			if (sizeCallback == empty) {
				sizeCallback = new MultiFunction(19);
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(sizeCallback);
			}
			Modifier rowModifier = ModifierKt.padding(ModifierKt.onSizeChanged(fillModifier, (Function1) sizeCallback), padding, 0.0F, 0.0F, padding, 6);
			MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), Alignments.vertical, composerImpl, 0);
			int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			// startReusableNode pairs with endNode(true) below. A new node is created while
			// inserting; otherwise the existing node is reused.
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			}
			else {
				composerImpl.useNode();
			}
			// The node gets its measure policy, composition locals, key hash and modifier through
			// these setter calls, in this order.
			ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
			ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer integer = hashCode;
			ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
			ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
			ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			Modifier toggleModifier = WeightModifiers.weight(LayoutModifiersKt.fillHeight(companion, 1.0F), 1.0F);
			boolean toggled = (Boolean) toggleState.getValue();
			// Non-short-circuit | makes every changed() call run, so the Composer's slot reads
			// stay in step on every pass.
			boolean toggleChanged = composerImpl.changed(toggleState) | composerImpl.changedInstance(scope) | composerImpl.changed(onToggle);
			Object toggleCallback = composerImpl.rememberedValue();
			// The invoker is rebuilt on first composition or when toggleState, scope or onToggle
			// changes. pendingState is captured but not among the checked inputs.
			if (toggleChanged || toggleCallback == empty) {
				LayoutActionInvoker invoker = new LayoutActionInvoker(0);
				toggleCallback = invoker;
				invoker.scope = scope;
				invoker.state = toggleState;
				invoker.callback = onToggle;
				invoker.pendingState = pendingState;
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(toggleCallback);
			}
			// toggled is read from toggleState during this composition, and the remembered invoker
			// is passed as the action.
			ToggleButtons.toggle(active, toggleModifier, toggled, 0, 0, 0.0F, (Function0) toggleCallback, composerImpl, 0, 56);
			Modifier controlModifier = WeightModifiers.weight(LayoutModifiersKt.fillHeight(companion, 1.0F), 1.0F);
			boolean layerChanged = composerImpl.changed(layerState);
			Object layerBlock = composerImpl.rememberedValue();
			// The graphics-layer block is recreated only on first composition or when layerState
			// changes.
			if (layerChanged || layerBlock == empty) {
				LayerLambda lambda = new LayerLambda(21);
				layerBlock = lambda;
				lambda.state = layerState;
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(layerBlock);
			}
			Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(controlModifier, (Function1) layerBlock);
			// changedFlag tracks the boolean actionEnabled; a change to it or to onAction rebuilds
			// the callback.
			boolean actionChanged = composerImpl.changedFlag(actionEnabled) | composerImpl.changed(onAction);
			Object actionCallback = composerImpl.rememberedValue();
			if (actionChanged || actionCallback == empty) {
				ConditionalInvokeLambda conditional = new ConditionalInvokeLambda(5);
				actionCallback = conditional;
				conditional.enabled = actionEnabled;
				conditional.action = onAction;
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(actionCallback);
			}
			AppUtils2.MainControlBackground(0, composerImpl, (Function0) actionCallback, layeredModifier, buttonEnabled);
			composerImpl.endNode(true);
		}
		else {
			// When skipping, the whole group is passed over, so remembered values and the node
			// stay as they were.
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
