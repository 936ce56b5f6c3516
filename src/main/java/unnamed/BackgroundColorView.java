/*
 * A View that tracks the parent's background colour. On each configuration change it reads the
 * parent's background, and if the colour differs from the one stored in the shared
 * ColorListenerState, it stores the new colour and notifies that state's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {

    public final ColorListenerState state;
    public final ViewGroup parent;

    public BackgroundColorView(ColorListenerState state, Context context, ViewGroup parent) {
        super(context);
        this.state = state;
        this.parent = parent;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ColorListenerState state = this.state;
        ArrayList listeners = state.listeners;
        Drawable parentBackground = this.parent.getBackground();
        // A null background or any drawable other than a ColorDrawable counts as colour 0.
        int colorToDisplay = parentBackground instanceof ColorDrawable ? ((ColorDrawable) parentBackground).getColor() : 0;
        if (state.color != colorToDisplay) {
            state.color = colorToDisplay;
            // Listeners hear about the change only when the colour actually differs, and they are
            // called from the last one added to the first.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((ColorListener) listeners.get(i)).onColorChanged(colorToDisplay);
            }
        }
    }
}
