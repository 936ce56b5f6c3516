/*
 * Relays Android configuration, memory and window-focus callbacks to the object in the public view
 * field, which must be set before any callback arrives. Both memory callbacks clear the same two
 * structures, whatever the trim level.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbacksHandler implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
	public androidx.compose.ui.platform.m view;
	
	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		this.view.d(configuration);
	}
	
	@Override
	public final void onLowMemory() {
		this.view.f.a.clear();
		ConfigHolder configuration;
		// Clearing while holding the holder's own lock keeps it from interleaving with other
		// blocks synchronized on that holder.
		synchronized (configuration = this.view.g_2) {
			configuration.cache.clear();
		}
	}
	
	@Override
	public final void onTrimMemory(int n) {
		this.view.f.a.clear();
		ConfigHolder configuration;
		synchronized (configuration = this.view.g_2) {
			configuration.cache.clear();
		}
	}
	
	@Override
	public final void onWindowFocusChanged(boolean b) {
		this.view.s.c.setValue(b);
	}
}
