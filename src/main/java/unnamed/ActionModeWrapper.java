/*
 * Drives a contextual action mode through an ActionBarContextView: title, subtitle, custom view
 * and title-optional state go to that view, while lifecycle and menu updates go to the callback
 * holder. Because the wrapper is its own menu's callback, menu changes come back through
 * onMenuChanged and item clicks come back through onMenuItemClicked.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends AudioCapture implements ActionModeApi {
    public final Context context;
    public final ActionBarContextView contextView;
    public final ValueHolder callback;
    public WeakReference customViewRef;
    /**
     * Set by the first finish call and never reset, so callback.onEnd runs at most once per
     * instance.
     */
    public boolean finished;
    public final MenuBuilder menu;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, ValueHolder callback) {
        super(0);
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        // The menu is built with the context view's context rather than the constructor's context.
        MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        // Without this registration, menu changes and item clicks would not reach the two
        // ActionModeApi methods below.
        this.menu.callback = this;
    }

    @Override // unnamed.AudioCapture
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        callback.onEnd(this);
    }

    @Override // unnamed.AudioCapture
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            // The view is held weakly, so this also returns null once the view has been collected,
            // not only when none was set.
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.AudioCapture
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // unnamed.AudioCapture
    public final MenuInflater getMenuInflater() {
        return new ActionModeMenuInflater(contextView.getContext());
    }

    @Override // unnamed.AudioCapture
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override // unnamed.AudioCapture
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override // unnamed.AudioCapture
    public final void invalidate() {
        callback.onUpdate(this, getMenu());
    }

    @Override // unnamed.AudioCapture
    public final boolean isTitleOptional() {
        return contextView.mTitleOptional;
    }

    @Override // unnamed.ActionModeApi
    public final void onMenuChanged(MenuBuilder menuBuilder) {
        // The callback updates the menu first; the overflow menu is shown only if the context view
        // has a presenter.
        invalidate();
        OverflowMenuPresenter overflowMenuPresenter = contextView.mActionMenuPresenter;
        if (overflowMenuPresenter != null) {
            overflowMenuPresenter.showOverflowMenu();
        }
    }

    @Override // unnamed.AudioCapture
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // unnamed.ActionModeApi
    public final boolean onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The holder's method field must be an ActionModeCallback, or this cast throws
        // ClassCastException.
        return ((ActionModeCallback) callback.method).onActionItemClicked(this, menuItem);
    }

    @Override // unnamed.AudioCapture
    public final void setSubtitle(int i) {
        // Resource strings resolve through the constructor's context, then take the CharSequence
        // path.
        setSubtitle(context.getString(i));
    }

    @Override // unnamed.AudioCapture
    public final void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }

    @Override // unnamed.AudioCapture
    public final void setTitle(int i) {
        setTitle(context.getString(i));
    }

    @Override // unnamed.AudioCapture
    public final void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }

    @Override // unnamed.AudioCapture
    public final void setTitleOptional(boolean z) {
        // Stored both in the inherited field and on the view, while isTitleOptional reads the
        // view's own flag.
        this.titleOptional = z;
        contextView.setTitleOptional(z);
    }
}
