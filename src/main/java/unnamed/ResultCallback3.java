/*
 * Single-method callback that receives one untyped value and returns nothing.
 */
package unnamed;

public interface ResultCallback3 {
   void invoke(Object value);
}
