/*
 * A two-argument callback for the Compose runtime. Its fields are filled in before use, and each
 * call passes all of them, plus the composer, to RenderComposables.render and then returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeRenderAction
    implements BinaryFunction
{
    public Modifier state;
    public boolean enabled;
    public ValueHolder density;
    public Bitmap bitmap;
    public BinaryFunction onUpdate;
    public Function0 onChange;
    public ImageViewState lazyState;
    public long startOffset;
    public long endOffset;
    public float progress;

    public ComposeRenderAction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj1).getClass();
        RenderComposables.render(
                state,
                enabled,
                density,
                bitmap,
                onUpdate,
                onChange,
                lazyState,
                startOffset,
                endOffset,
                progress,
                content,
                overlay,
                composer,
                ComposeFlags.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    public UnaryFunction content;
    public UnaryFunction overlay;
}
