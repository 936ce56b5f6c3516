/*
 * An abstract ViewGroup whose constructor always passes a null Context to its superclass.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewGroupBase extends ViewGroup {
   protected ViewGroupBase() {
      super((Context)null);
   }
}
