/*
 * Supplies a list of items and builds a view object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemSource {
    List getItems();

    Object createView(Context context);
}
