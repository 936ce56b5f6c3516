package unnamed;

import com.obrodex.android.blackmagiccam.core.BmcApp;
import com.obrodex.android.blackmagiccam.ui.MainActivity;

/**
 * Fills the @Inject fields of the app's entry points (the Application and the one Activity) from
 * the component. AppComponent implements it; BmcApp and MainActivity reach it through the
 * component that BmcApp owns.
 */
public interface AppGeneratedInjector {
    void injectBmcApp(BmcApp app);

    void injectMainActivity(MainActivity activity);
}
