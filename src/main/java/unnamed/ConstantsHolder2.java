/*
 * Exposes one shared OneDriverCommand2 instance, created with the value 21.
 */
package unnamed;

public final class ConstantsHolder2 {
  public static final OneDriverCommand2 INSTANCE = new OneDriverCommand2(21);
}
