/*
 * Stateless ResultError subclass exposed through one shared INSTANCE singleton.
 */
package unnamed;

public final class DefaultTask extends ResultError {
   public static final DefaultTask INSTANCE = new DefaultTask();
}
