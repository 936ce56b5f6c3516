/*
 * Horizontal scroll view that is also an adapter item-selection listener; its no-argument
 * constructor passes a null Context to HorizontalScrollView.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
   protected ItemSelectScrollView() {
      super((Context)null);
   }
}
