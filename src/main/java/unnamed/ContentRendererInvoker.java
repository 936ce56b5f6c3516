/*
 * Function that, when invoked with a MeasureScope, copies its state, enabled flag, offsets and
 * shape into a new ContentLayerBlock. It passes that block with the content to MeasureScope.u and
 * returns Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ContentRendererInvoker extends Object implements UnaryFunction {
    public Placeable content;
    public ContentState state;
    public boolean enabled;
    public float startOffset;
    public float endOffset;
    public ContentShape shape;

    @Override
    public final Object invoke(final Object o) {
        // Each field is read once into a local before the block is built.
        final Placeable content = this.content;
        final ContentState state = this.state;
        final boolean enabled = this.enabled;
        final float startOffset = this.startOffset;
        final float endOffset = this.endOffset;
        final ContentShape shape = this.shape;
        final MeasureScope scope = (MeasureScope) o;
        final ContentLayerBlock block = new ContentLayerBlock();
        block.state = state;
        block.enabled = enabled;
        block.startOffset = startOffset;
        block.endOffset = endOffset;
        block.shape = shape;
        // The fence orders the block's field writes before the block is handed on.
        VarHandle.storeStoreFence();
        MeasureScope.u(scope, content, block);
        return Unit.INSTANCE;
    }
}
