/*
 * Mutable holder for two int values, read and written directly.
 */
package unnamed;

public final class IntPair {
   public int first;
   public int second;
}
