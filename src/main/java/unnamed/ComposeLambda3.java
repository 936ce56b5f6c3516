/*
 * Compose function object whose invoke picks a screen call by the id given at construction. Id 8
 * renders ContentBox from the captured nav host and view model. Id 9 renders NavigationStatus from
 * the captured navigator and state flow. The captured fields must be assigned before invoke runs,
 * because invoke casts them to the types its branch expects.
 */
package unnamed;


import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.MainScreenKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeLambda3 implements kotlin.jvm.functions.Function2 {
    public Object capturedF;
    public Object capturedI;
    /**
     * Fixed at construction; it is the only input that decides which branch invoke takes.
     */
    public final int switchId;
    // Captures as the restart blocks of PermissionStatusUtils (case 11) and ReticleComposables (case 14) set them.
    public Object first;
    public Object second;
    public Object capturedModifier;
    public Object capturedFunction;

    public ComposeLambda3(int id) {
        this.switchId = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int id = this.switchId;
        Unit returnValue = Unit.INSTANCE;
        // Any id other than 8 or 9 falls to default and returns Unit without composing anything.
        switch (id) {
            case 8: {
                // A capture holding the wrong type throws ClassCastException here, while a null
                // capture passes the cast and goes on to the call.
                NavHostController navigationHost = (NavHostController) this.capturedI;
                MainActivityViewModel viewModel = (MainActivityViewModel) this.capturedF;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The final argument is always interleaveBits(1). The p2 Integer is only
                // null-checked above and is not forwarded.
                MainScreenKt.ContentBox(navigationHost, viewModel, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            case 9: {
                SettingsNavigator navigator = (SettingsNavigator) this.capturedI;
                StateFlow holder = (StateFlow) this.capturedF;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MainScreenKt.NavigationStatus(navigator, holder, composer, ComposeHelpers.interleaveBits(1));
                return returnValue;
            }
            default:
                return returnValue;
        }
    }
}
