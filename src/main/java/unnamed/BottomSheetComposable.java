/*
 * Emits one layout node with fill fraction 1.0 that hosts a bottom sheet built from two material3
 * calls. The caller sets every public field before invoking. invoke copies those fields into
 * locals and forwards them unchanged, so the object acts as a lambda that carries its captured
 * arguments. Control follows the usual node protocol: start a reusable node, create or reuse it,
 * set the measure policy, composition locals, key hash and modifier, emit the children, then end
 * the node.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetComposable implements Function2 {
    public long peekHeight;
    public Function0 onDismiss;
    public androidx.compose.material3.k sheetStateHolder;
    public SheetLayoutInfo layoutInfo;
    public Animatable animationSpec;
    public CoroutineScope shape;
    public UnaryFunction onSettle;
    public Modifier modifier;
    public float dragFraction;
    public boolean isSwipeable;
    public SettleConfig settleConfig;
    public long anchorOffset;
    public long velocityThreshold;
    public Function2 contentLambda;
    public Function2 scrimLambda;
    public androidx.compose.runtime.internal.ComposableLambda contentSlot;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // The body runs only when the composer decides this group must execute. The low bit of
        // changed, and whether its low two bits equal 2, feed that decision. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier fillMax = LayoutModifiersKt.fillMax(BaseModifier.INSTANCE, 1.0f);
            int inspectorFlag = androidx.compose.ui.platform.q.a;
            Modifier bottomSheetSemantics = ContentCaptureHelper.chain(fillMax, ContentCaptureHelper.DEFAULT_ELEMENT);
            // The ParamLambda is created only on first composition, when the slot holds the empty
            // marker. It is reused afterwards, so the modifier gets the same instance on every
            // recomposition.
            Object next = composerImpl.rememberedValue();
            if (next == Composer.Companion.getEmpty()) {
                next = new ParamLambda(26);
                composerImpl.updateRememberedValue(next);
            }
            Modifier border = IdGenerator.withOptions(bottomSheetSemantics, false, (UnaryFunction) next);
            long j = this.peekHeight;
            Function0 function0 = this.onDismiss;
            androidx.compose.material3.k kVar = this.sheetStateHolder;
            SheetLayoutInfo sheetLayoutInfo = this.layoutInfo;
            Animatable aVar = this.animationSpec;
            CoroutineScope coroutineScope2 = this.shape;
            UnaryFunction unaryFunction = this.onSettle;
            Modifier modifier2 = this.modifier;
            float f = this.dragFraction;
            boolean z = this.isSwipeable;
            SettleConfig settleConfig = this.settleConfig;
            long j2 = this.anchorOffset;
            long j3 = this.velocityThreshold;
            Function2 function2 = this.contentLambda;
            Function2 function22 = this.scrimLambda;
            androidx.compose.runtime.internal.ComposableLambda aVar2 = this.contentSlot;
            Density density = BoxPolicies.policyFor(Alignments.DEFAULT, false);
            int hash = Mp3Tables.compositeKeyHash(composerImpl);
            CompositionLocalMap scope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, border);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is built only while inserting. On recomposition the existing node is
            // reused and only its properties are set again below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered value differs,
            // so an unchanged hash causes no update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                CommonUtils.applyIntTo(hash, composerImpl, hash, function23);
            }
            ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed);
            // The third argument is true unless the sheet state's current value is
            // SheetValue.Hidden.
            androidx.compose.material3.h.c(j, function0, ((SheetValue) kVar.d.h.getValue()) != SheetValue.Hidden, sheetLayoutInfo.config, composerImpl, 0);
            // Both calls run before endNode, so whatever they emit lands inside this node. This
            // one takes the remaining fields plus a fixed 0.0f.
            androidx.compose.material3.h.b(aVar, coroutineScope2, function0, unaryFunction, modifier2, kVar, f, z, settleConfig, j2, j3, 0.0f, function2, function22, aVar2, composerImpl, 70);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
