/*
 * Holds a String value under the fixed type code that getType returns.
 */
package unnamed;

public final class StringTypedValue implements TypedItem {

   public String value;

   @Override
   public final int getType() {
      return 1852994675;
   }
}
