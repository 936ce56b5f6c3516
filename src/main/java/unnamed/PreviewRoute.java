package unnamed;

/**
 * Shared instance wrapping the PREVIEW provider. The public constructor allows others.
 */
public final class PreviewRoute extends BaseWrapper {
   public static final PreviewRoute defaultInstance = new PreviewRoute(Provider2.PREVIEW);

   public PreviewRoute(Provider2 pb) {
      super(pb);
   }
}
