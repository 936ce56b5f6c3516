/*
 * A BaseWrapper around Provider2.ERROR, with one shared default instance.
 */
package unnamed;

public final class ErrorRoute extends BaseWrapper {
   public static final ErrorRoute defaultInstance = new ErrorRoute(Provider2.ERROR);

   public ErrorRoute(Provider2 pb) {
      super(pb);
   }
}
