package unnamed;

/**
 * Weight is always 1.0. All context operations are delegated to shared helpers.
 */
public final class ContextElement2
implements ScaledKeyed {
    @Override
    public final Object fold(Object object, Function2 function2) {
        return Mp3Tables.foldElement(this, object, function2);
    }

    @Override
    public final ChainItem get(ContextKey key) {
        return Mp3Tables.getElement(this, key);
    }

    @Override
    public final float getWeight() {
        return 1.0f;
    }

    @Override
    public final ScopeContext minusKey(ContextKey key) {
        return Mp3Tables.minusElementKey(this, key);
    }

    @Override
    public final ScopeContext plus(ScopeContext context) {
        // The argument context is passed first and this element second.
        return Mp3Tables.plusContext(context, this);
    }
}
