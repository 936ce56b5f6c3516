/*
 * Wraps another KeyListener held in delegate and forwards every callback to it, except that
 * onKeyDown first offers key codes 67 and 112 to DrawContext.handleDeleteKey. When that helper
 * reports the key as handled, the meta-key state is advanced and the event is consumed without
 * reaching the delegate. delegate has to be assigned before any callback arrives.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class BackspaceAwareKeyListener implements KeyListener {
    public KeyListener delegate;

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handleDeleteKey;
        // Key code 67 passes false and 112 passes true as the third argument; any other code skips
        // the helper and goes straight to the delegate.
        if (keyCode != 67) {
            if (keyCode != 112) {
                handleDeleteKey = false;
            } else {
                handleDeleteKey = DrawContext.handleDeleteKey(editable, event, true);
            }
        } else {
            handleDeleteKey = DrawContext.handleDeleteKey(editable, event, false);
        }
        if (handleDeleteKey) {
            // The delegate never sees this press, so the meta-key state is moved on here as it
            // would be after an ordinary typed key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        if (this.delegate.onKeyDown(view, editable, keyCode, event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }
}
