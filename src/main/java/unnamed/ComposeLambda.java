package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body. Kind 0 lays out content in a column, and any other kind lays it out in a box.
 * The input, extra and content fields carry each kind's arguments.
 */
public final class ComposeLambda implements BinaryFunction {
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    public androidx.compose.runtime.internal.ComposableLambda content;
    public Object extra;

    public Object input;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int kindValue = this.kind;

        Unit unit = UnitValue.instance;
        switch (kindValue) {
            case 0:
                {

                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // A value of 2 in the low two bits of the change mask marks the parameters as
                    // unchanged. Only then may shouldExecute let the group be skipped. Bit 0 is
                    // passed on separately.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z)) {

                        // For this kind, input must be a ModifierElement and extra a SurfaceShape.
                        // Otherwise the casts throw.
                        ModifierElement modifier = SurfaceKt.decorate(Helpers.intrinsicSize(ComposeUtils.padding((ModifierElement) this.input, 0.0f,  8.0f, 1), IntrinsicSize.Max), (SurfaceShape) this.extra);
                        androidx.compose.runtime.internal.ComposableLambda f = this.content;
                        ColumnLayoutPolicy policy = ColumnPolicies.of(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                        int keyHash = Helpers.compositeKeyHash(composerImpl);
                        LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
                        ModifierElement materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        UiNodes.companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startNode must be matched by end(true) below. While inserting, a new
                        // node is created; otherwise the existing node is reused.
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }else{
                            composerImpl.useNode();
                        }


                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        // The key hash is written only on insertion or when the remembered value
                        // differs, so recompositions with an unchanged hash skip the update.
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                        }



                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);

                        // 6 is the change mask passed to content together with the column scope.
                        f.invoke(ColumnScopeHolder.scope, composerImpl, 6);
                        composerImpl.endNode();
                    }else{
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {


                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z)) {

                        // For this kind, input must be a ContentState and extra a ContentScope.
                        ContentState states = (ContentState) this.input;
                        int inspectorFlag = androidx.compose.ui.platform.q.a;
                        ModifierLambda lambda = new ModifierLambda(4);
                        lambda.state = states;
                        VarHandle.storeStoreFence();
                        ModifierElement modifier = androidx.compose.ui.b.a(Modifier.Companion, lambda);
                        androidx.compose.runtime.internal.ComposableLambda f = this.content;
                        ContentScope n = (ContentScope) this.extra;
                        MeasurePolicy policy = LayoutKt.boxPolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Helpers.compositeKeyHash(composerImpl);
                        LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
                        ModifierElement materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        UiNodes.companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }else{
                            composerImpl.useNode();
                        }


                        // The same node-update order as the column branch: policy, locals, key
                        // hash, then the materialized modifier.
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                        }



                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);

                        f.invoke(n, composerImpl, 6);
                        composerImpl.endNode();

                    }else{
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
