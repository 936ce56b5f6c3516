package unnamed;

// LazyProvider's kind 0, which nothing builds (INSTANCE_0 is read by nothing), moved here as it
// was; this file is out of the build.
final class LazyProviderUncalled {
    public static final LazyProvider INSTANCE_0 = new LazyProvider(0);

    public final Object invoke(int kind) {
        switch (kind) {
            case 0:
                return Colors.of(ContentCaptureHelper.current());
        }
        return null;
    }
}
