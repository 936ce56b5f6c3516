package unnamed;

import android.graphics.Bitmap;

import java.lang.invoke.VarHandle;

/**
 * Composable body that emits one layout node. It hands its captured fields to a BitmapContentBody
 * for the inner content.
 */
public final class BitmapContentLambda implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ComposeContext context = this.context;
        long ownerId = this.ownerId;
        long size = this.size;
        float alpha = this.alpha;
        UnaryFunction backgroundColor = this.backgroundColor;
        UnaryFunction contentColor = this.contentColor;
        BinaryFunction content = this.content;
        NoArgFunction modifier = this.modifier;
        ValueHolder shape = this.shape;
        boolean visible = this.visible;
        Bitmap bitmap = this.bitmap;
        UiComposer composer = (UiComposer) obj1;
        int changed = (Integer) obj2;
        // Only bits 0x10 and 0x01 are read: 0x10 alone gives false, while 0x11 or 0x01 gives true.
        boolean paramsChanged = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        UiComposerImpl composerimpl = (UiComposerImpl) composer;
        // When nothing requires a run, the group is skipped and its earlier output is kept.
        if (composerimpl.shouldExecute(forceFlag, paramsChanged)) {
            LayoutPolicy policy = LayoutPolicies.create(MediaCodecUtils.SECOND_GL_HOLDER, Alignments.defaultAlignment, composerimpl, 54);
            int keyHash = Long.hashCode(composerimpl.keyHash);
            LocalsMap locals = composerimpl.currentLocals();
            Modifier2 layoutModifier = androidx.compose.ui.b.c(composerimpl, EmptyModifier.INSTANCE);
            NoArgFunction factory = androidx.compose.ui.node.d.b;
            composerimpl.startNode();
            // While inserting, a new node is built from factory. Otherwise the existing node is
            // reused.
            if (composerimpl.inserting) {
                composerimpl.createNode(factory);
            } else {
                composerimpl.useNode();
            }
            // Slot updates must sit between startNode and endNode to apply to this node.
            ComposeUpdaters.updateSlot(composerimpl, androidx.compose.ui.node.d.e, policy);
            ComposeUpdaters.updateSlot(composerimpl, androidx.compose.ui.node.d.d, locals);
            Integer boxedKeyHash = keyHash;
            ComposeUpdaters.updateSlot(composerimpl, androidx.compose.ui.node.d.f, boxedKeyHash);
            ComposeUpdaters.setNodeUpdate(composerimpl, androidx.compose.ui.node.d.g);
            ComposeUpdaters.updateSlot(composerimpl, androidx.compose.ui.node.d.c, layoutModifier);
            BitmapContentBody body = new BitmapContentBody();
            body.ownerId = ownerId;
            body.size = size;
            body.alpha = alpha;
            body.backgroundColor = backgroundColor;
            body.contentColor = contentColor;
            body.content = content;
            body.modifier = modifier;
            body.shape = shape;
            body.visible = visible;
            body.bitmap = bitmap;
            // Orders the body's field writes before the body is passed on below.
            VarHandle.storeStoreFence();
            SelectionFactory.render(context, 50, null, ComposeUtils.rememberLambda(507466265, body, composerimpl), composerimpl, 3120);
            composerimpl.endNode(true);
        } else {
            // Must match the skipped group so the composer stays in step.
            composerimpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    public ComposeContext context;
    public UnaryFunction backgroundColor;
    public UnaryFunction contentColor;
    public BinaryFunction content;
    public NoArgFunction modifier;
    public Bitmap bitmap;
    public long ownerId;
    public long size;
    public float alpha;

    public ValueHolder shape;
    public boolean visible;
}
