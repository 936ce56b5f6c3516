package unnamed;

public final class DefaultReferenceWrapper extends BaseWrapper {

    // Fields
    public static final DefaultReferenceWrapper DEFAULT;

    static {
        DefaultReferenceWrapper wrapper = new DefaultReferenceWrapper(Provider2.DEFAULT);
        DEFAULT = wrapper;
    }

    public DefaultReferenceWrapper(Provider2 provider) {
        super(provider);
    }
}
