/*
 * Handles a configuration change by re-registering the view model holder's callback for the stored
 * activity with its tagged holder, if one is set; the Configuration argument is cast but not
 * otherwise used.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigChangeListener implements Consumer2 {
    public Activity activity;
    public ViewModelHolder viewModel;

    @Override
    public final void accept(Object obj) {
        ViewModelHolder viewModelHolder = this.viewModel;
        Activity activity = this.activity;
        Configuration configuration = (Configuration) obj;
        TaggedHolder taggedHolder = viewModelHolder.taggedHolder;
        if (taggedHolder != null) {
            taggedHolder.registerActivityCallback(activity, viewModelHolder.getCallback(activity));
        }
    }
}
