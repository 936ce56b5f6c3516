package unnamed;

public final class ComposableContentLambda4 implements BinaryFunction {

    public int changed;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        obj = (UiComposer)obj;
        // The low bit of changed is always set before interleaveBits. flags passes through
        // unchanged.
        ComposableUtils.TextWithStyle(modifier, label, seed, content, ((UiComposer) (obj)), ComposeUpdaters.interleaveBits(changed | 1), flags);
        return VoidResult.INSTANCE;
    }

    public Modifier2 modifier;
    public String label;
    public long seed;
    public NoArgFunction content;
}
