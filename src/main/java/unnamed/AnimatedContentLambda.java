/*
 * Stores the arguments of an animated-content composable call so the same call can be replayed
 * later through invoke(composer, int). Invoke reads every field, ignores the int, and passes the
 * stored values plus adjusted changed flags to JsonFactory.renderAnimatedContent, returning Unit.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedContentLambda implements BinaryFunction {
    public Modifier modifier;
    public Animatable animationSpec;
    public androidx.compose.runtime.internal.ComposableLambda content;
    public int changedFlags;
    public Function0 transition;
    public long size;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.transition;
        long j = this.size;
        Modifier modifier = this.modifier;
        Animatable animationSpec = this.animationSpec;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before updateChangedFlags converts them.
        JsonFactory.renderAnimatedContent(function0, j, modifier, animationSpec, content, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
