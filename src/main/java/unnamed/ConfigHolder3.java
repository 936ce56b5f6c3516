/*
 * Keeps one shared default handler built from ExecutorHolder.DEFAULT, plus per-instance config and
 * state.
 */
package unnamed;

public final class ConfigHolder3 {
   public static final PrintingExceptionHandler DEFAULT_CONFIG;
   public HandlerConfig config;
   public HandlerState state;

   static {
      DEFAULT_CONFIG = new PrintingExceptionHandler(ExecutorHolder.DEFAULT, 1);
   }
}
