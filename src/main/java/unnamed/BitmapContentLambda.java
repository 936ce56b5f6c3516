/*
 * Compose content lambda that emits one layout node and fills it with a remembered body built from
 * its captured fields. invoke casts its second argument to the Composer and its third to the
 * change mask. When the Composer says to run, it starts a node and writes the measure policy,
 * composition locals, key hash and modifier into it. It then hands a fresh BitmapContentBody,
 * wrapped by ComposeUtils.rememberLambda, to SelectionFactory.render inside that node before
 * closing it; otherwise the whole group is skipped.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BitmapContentLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ComposeContext context = this.context;
        long ownerId = this.ownerId;
        long size = this.size;
        float alpha = this.alpha;
        UnaryFunction backgroundColor = this.backgroundColor;
        UnaryFunction contentColor = this.contentColor;
        BinaryFunction content = this.content;
        Function0 modifier = this.modifier;
        ValueHolder shape = this.shape;
        boolean visible = this.visible;
        Bitmap bitmap = this.bitmap;
        Composer composer = (Composer) obj1;
        int changed = (Integer) obj2;
        // Bits 0 and 4 of the mask decide the run: changed = 16 masks to 16, so paramsChanged is
        // false and forceFlag is 0, while changed = 17 or 0 makes paramsChanged true.
        boolean paramsChanged = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerimpl = (Composer) composer;
        if (composerimpl.shouldExecute(forceFlag, paramsChanged)) {
            MeasurePolicy policy = LayoutPolicies.create(MediaCodecUtils.SECOND_GL_HOLDER, Alignments.defaultAlignment, composerimpl, 54);
            int keyHash = Long.hashCode(composerimpl.keyHash);
            LocalsMap locals = composerimpl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composerimpl, Modifier.Companion);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerimpl.startNode();
            // A node is created only while the Composer is inserting new content; on recomposition
            // the existing node is reused and the slot updates below run against it.
            if (composerimpl.getInserting()) {
                composerimpl.createNode(factory);
            } else {
                composerimpl.useNode();
            }
            ComposeUpdaters.updateSlot(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUpdaters.updateSlot(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            ComposeUpdaters.updateSlot(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeUpdaters.setNodeUpdate(composerimpl, androidx.compose.ui.node.d.g);
            ComposeUpdaters.updateSlot(composerimpl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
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
            // The fence keeps the writes to body's fields ahead of any later store that publishes
            // body, so whatever reads it through the remembered lambda sees every field set.
            VarHandle.storeStoreFence();
            SelectionFactory.render(context, 50, null, ComposeUtils.rememberLambda(507466265, body, composerimpl), composerimpl, 3120);
            composerimpl.endNode(true);
        } else {
            composerimpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Captured inputs; invoke copies all but context into each new body, and context goes straight
     * to render.
     */
    public ComposeContext context;
    public UnaryFunction backgroundColor;
    public UnaryFunction contentColor;
    public BinaryFunction content;
    public Function0 modifier;
    public Bitmap bitmap;
    public long ownerId;
    public long size;
    public float alpha;

    public ValueHolder shape;
    public boolean visible;
}
