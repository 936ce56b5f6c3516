/*
 * Holds one SharedInstance, created when this class initializes and shared through a static field.
 */
package unnamed;

public abstract class SharedHolder2 {
   public static final SharedInstance instance = new SharedInstance();
}
