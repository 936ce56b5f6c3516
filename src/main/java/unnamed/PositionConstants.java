/*
 * UNSET is assigned in a static block, so it is not inlined.
 */
package unnamed;

public abstract class PositionConstants extends ConstantsBase {
   public static final int UNSET;

   static {
      UNSET = 0;
   }
}
