package unnamed;

public final class AnimatedContentLambda implements BinaryFunction {
    public UiModifier modifier;
    public androidx.compose.animation.core.a animationSpec;
    public androidx.compose.runtime.internal.a content;
    public int changedFlags;
    public NullaryFunction transition;
    public long size;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NullaryFunction function0 = this.transition;
        long j = this.size;
        UiModifier modifier = this.modifier;
        androidx.compose.animation.core.a animationSpec = this.animationSpec;
        androidx.compose.runtime.internal.a content = this.content;
        int changedFlags = this.changedFlags;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Re-renders with the captured arguments. The lowest bit of the captured flags is forced
        // on before updateChangedFlags.
        JsonFactory.renderAnimatedContent(function0, j, modifier, animationSpec, content, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
