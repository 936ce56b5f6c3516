/*
 * Keeps a Toolbar in step with a bit mask of display options and with the drawables and texts
 * stored on this object. setDisplayOptions compares the new mask with the old one and, for each
 * bit that changed, pushes or clears the matching toolbar content. updateLogo and
 * updateNavigationDescription each recompute one piece from the current mask. animateVisibility
 * animates the toolbar's alpha and attaches an fr6 listener that carries this object and the
 * target visibility.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import java.lang.invoke.VarHandle;

public final class ToolbarDecorator implements e81 {
    public Toolbar toolbar;
    public Drawable navigationIcon;
    public Drawable logo;
    public Drawable defaultLogo;
    public CharSequence navigationDescription;
    public View customView;
    public int displayOptions;
    public int defaultNavigationDescriptionRes;
    public boolean navigationIconSet;
    public Drawable defaultNavigationIcon;
    public CharSequence title;
    public CharSequence subtitle;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public y5 actionMenuPresenter;

    public final void setDisplayOptions(int newDisplayOpts) {
        Toolbar toolbar = this.toolbar;
        int oldDisplayOpts = this.displayOptions;
        // XOR keeps only the bits that differ. For example, old 12 and new 6 give 10, so bits 2
        // and 8 are handled and bit 4 is left alone.
        int flipped = newDisplayOpts ^ oldDisplayOpts;
        // The mask is stored before any update, because updateLogo and updateNavigationDescription
        // read displayOptions and must see the new value.
        this.displayOptions = newDisplayOpts;
        if (flipped == 0) {
            return;
        }
        if ((flipped & 4) != 0) {
            // The description is refreshed only when bit 4 turns on. When it turns off, the icon
            // is cleared and the description is left as it was.
            if ((newDisplayOpts & 4) != 0) {
                updateNavigationDescription();
            }
            if ((this.displayOptions & 4) != 0) {
                Drawable drawable = this.navigationIcon;
                // Falls back to defaultNavigationIcon when navigationIcon is null.
                toolbar.setNavigationIcon(drawable == null ? this.defaultNavigationIcon : drawable);
            } else {
                toolbar.setNavigationIcon((Drawable) null);
            }
        }
        // Mask 3 covers bits 1 and 2, which are the two bits updateLogo reads.
        if ((flipped & 3) != 0) {
            updateLogo();
        }
        if ((flipped & 8) != 0) {
            if ((newDisplayOpts & 8) != 0) {
                toolbar.setTitle(this.title);
                toolbar.setSubtitle(this.subtitle);
            } else {
                toolbar.setTitle((CharSequence) null);
                toolbar.setSubtitle((CharSequence) null);
            }
        }
        if ((flipped & 16) != 0) {
            View view = this.customView;
            if (view != null) {
                // The view is added or removed only when bit 16 changes, so setting the same mask
                // twice does not add it twice.
                if ((newDisplayOpts & 16) != 0) {
                    toolbar.addView(view);
                } else {
                    toolbar.removeView(view);
                }
            }
        }
    }

    public final x87 animateVisibility(int visibility, long duration) {
        x87 animation = g87.b(this.toolbar);
        // Visibility 0 (View.VISIBLE) animates alpha to 1; any other value animates it to 0.
        animation.a(visibility == 0 ? 1.0f : 0.0f);
        animation.c(duration);
        fr6 listener = new fr6(0);
        listener.d = this;
        listener.c = visibility;
        listener.b = false;
        // The fence orders the listener's field writes before the store that hands it to the
        // animation.
        VarHandle.storeStoreFence();
        animation.d(listener);
        return animation;
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) == 0) {
            return;
        }
        boolean empty = TextUtils.isEmpty(this.navigationDescription);
        Toolbar toolbar = this.toolbar;
        // A null or empty description falls back to the resource id
        // defaultNavigationDescriptionRes.
        if (empty) {
            toolbar.setNavigationContentDescription(this.defaultNavigationDescriptionRes);
        } else {
            toolbar.setNavigationContentDescription(this.navigationDescription);
        }
    }

    public final void updateLogo() {
        Drawable logo;
        int displayOpts = this.displayOptions;
        if ((displayOpts & 2) != 0) {
            // Bit 2 shows a logo at all, and bit 1 prefers logo over defaultLogo. Mask 2 alone
            // uses defaultLogo; mask 3 uses logo unless it is null.
            logo = (displayOpts & 1) != 0 ? this.logo : null;
            if (logo == null) {
                logo = this.defaultLogo;
            }
        } else {
            logo = null;
        }
        this.toolbar.setLogo(logo);
    }
}
