package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import java.lang.invoke.VarHandle;

/**
 * Composable body. Kind 0 lays out content in a column, and any other kind lays it out in a box.
 * The input, extra and content fields carry each kind's arguments.
 */
public final class ComposeLambda implements BinaryFunction {
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    public androidx.compose.runtime.internal.a content;
    public Object extra;

    public Object input;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int kindValue = this.kind;

        UnitValue unit = UnitValue.instance;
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
                        androidx.compose.runtime.internal.a f = this.content;
                        ColumnLayoutPolicy policy = ColumnPolicies.of(Arrangements.columnArrangement, Alignments.columnAlignment, composerImpl, 0);
                        int keyHash = Helpers.compositeKeyHash(composerImpl);
                        LocalsMap locals = composerImpl.currentLocals();
                        ModifierElement materialized = androidx.compose.ui.b.c(composerImpl, modifier);
                        UiNodes.companion.getClass();
                        NullaryFunction nodeFactory = androidx.compose.ui.node.d.b;
                        // startNode must be matched by end(true) below. While inserting, a new
                        // node is created; otherwise the existing node is reused.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        }else{
                            composerImpl.useNode();
                        }


                        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, policy);
                        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, locals);
                        BinaryFunction setKeyHash = androidx.compose.ui.node.d.f;

                        // The key hash is written only on insertion or when the remembered value
                        // differs, so recompositions with an unchanged hash skip the update.
                        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                        }



                        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, materialized);

                        // 6 is the change mask passed to content together with the column scope.
                        f.invoke(ColumnScopeHolder.scope, composerImpl, 6);
                        composerImpl.end(true);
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
                        ModifierElement modifier = androidx.compose.ui.b.a(ModifierCompanion.instance, lambda);
                        androidx.compose.runtime.internal.a f = this.content;
                        ContentScope n = (ContentScope) this.extra;
                        LayoutPolicy policy = LayoutKt.boxPolicy(Alignments.boxAlignment, false);
                        int keyHash = Helpers.compositeKeyHash(composerImpl);
                        LocalsMap locals = composerImpl.currentLocals();
                        ModifierElement materialized = androidx.compose.ui.b.c(composerImpl, modifier);
                        UiNodes.companion.getClass();
                        NullaryFunction nodeFactory = androidx.compose.ui.node.d.b;
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        }else{
                            composerImpl.useNode();
                        }


                        // The same node-update order as the column branch: policy, locals, key
                        // hash, then the materialized modifier.
                        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, policy);
                        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, locals);
                        BinaryFunction setKeyHash = androidx.compose.ui.node.d.f;

                        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                        }



                        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.c, materialized);

                        f.invoke(n, composerImpl, 6);
                        composerImpl.end(true);

                    }else{
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
