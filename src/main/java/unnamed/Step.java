/*
 * Base for a unit of work: subclasses must implement execute, while setup is optional and does
 * nothing by default.
 */
package unnamed;

public abstract class Step {
   public abstract void execute();

   public void setup() {
   }
}
