/*
 * Declares one method that maps a KeyEvent to a KeyCommand.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

public interface KeyEventMapper {
    KeyCommand mapKeyEvent(KeyEvent keyEvent);
}
