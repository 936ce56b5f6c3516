/*
 * Thin subclass that passes a WindowLayoutComponent and a Matrix2 straight to
 * WindowLayoutListenerRegistry and adds nothing of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends WindowLayoutListenerRegistry {

    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, Matrix2 matrix2) {

        super(windowLayoutComponent, matrix2);
    }
}
