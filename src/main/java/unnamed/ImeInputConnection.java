/*
 * Marks an InputConnection type without adding members.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface ImeInputConnection extends InputConnection {
}
