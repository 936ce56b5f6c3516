/*
 * One restart lambda class serving three composables, chosen by the kind fixed at construction.
 * Kind 0 re-runs WithLifecycleState, kind 1 re-runs TransportHost, and any other kind re-runs
 * navBarList. The fields are untyped and invoke casts them to what the chosen composable needs, so
 * mismatched types throw ClassCastException. Every branch passes flags | 1 through interleaveBits
 * as the changed bits.
 */
package unnamed;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.MainScreenKt;
import com.obrodex.android.blackmagiccam.ui.components.NavBarKt;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposableLambda implements Function2 {
    /**
     * Values other than 0 and 1 all select the nav bar branch.
     */
    public final int kind;
    public Object callback;
    public Object first;
    public Object second;
    public Object third;
    public int flags;

    public SwitchableComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // In every branch, first, second and third become the first three composable arguments and
        // callback the fourth, even though callback is read first here.
        Object beforeValue = this.callback;
        int intValue1 = this.flags;
        Object afterValue = this.first;
        Object firstValue = this.second;
        Object secondValue = this.third;
        int f = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (f) {
            case 0 -> {
                Object value1 = afterValue;
                Object value2 = firstValue;
                // Kind 0 requires third to be a LifecycleOwner and callback a Function1, while
                // first and second pass through as plain objects.
                androidx.lifecycle.LifecycleOwner value3 = (androidx.lifecycle.LifecycleOwner) secondValue;
                kotlin.jvm.functions.Function1 value4 = (kotlin.jvm.functions.Function1) beforeValue;
                Composer value5 = (Composer) o;
                int changed1 = ComposeHelpers.interleaveBits(intValue1 | 1);
                ((Integer) o1).getClass();
                ComposeUiUtils2.WithLifecycleState(value1, value2, value3, value4, value5, changed1);
            }
            case 1 -> {
                // Kind 1 requires first to be a MainActivityViewModel, second a State, third a
                // Function0 and callback a Function1.
                MainActivityViewModel value1 = (MainActivityViewModel) afterValue;
                androidx.compose.runtime.State value2 = (androidx.compose.runtime.State) firstValue;
                Function0 value3 = (Function0) secondValue;
                kotlin.jvm.functions.Function1 value4 = (kotlin.jvm.functions.Function1) beforeValue;
                Composer value5 = (Composer) o;
                int changed1 = ComposeHelpers.interleaveBits(intValue1 | 1);
                ((Integer) o1).getClass();
                MainScreenKt.TransportHost(value1, value2, value3, value4, value5, changed1);
            }
            default -> {
                // The default branch requires a NavHostController, a List and a Set, with callback
                // holding the MainActivityViewModel.
                androidx.navigation.NavHostController value1 = (androidx.navigation.NavHostController) afterValue;
                List value2 = (List) firstValue;
                Set value3 = (Set) secondValue;
                MainActivityViewModel value4 = (MainActivityViewModel) beforeValue;
                Composer value5 = (Composer) o;
                int changed1 = ComposeHelpers.interleaveBits(intValue1 | 1);
                ((Integer) o1).getClass();
                NavBarKt.navBarList(value1, value2, value3, value4, value5, changed1);
            }
        }
        return unit;
    }
}
