/*
 * Base listener whose scroll-state callback does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class ScrollListener {
   public void onScrollStateChanged(ViewGroupBase view, int state) {
   }
}
