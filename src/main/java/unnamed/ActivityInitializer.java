package unnamed;


import com.obrodex.android.blackmagiccam.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks one of several lazy initializers. activity must be set before invoke. Cases that
 * return Unit exist only for their side effects. (Kinds 0 to 4 were ComponentActivity's own lazy
 * initializers, which androidx.activity provides.)
 */
public final class ActivityInitializer implements Function0 {

    public final int kind;

    public MainActivity activity;

    public ActivityInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 5: {
                // Stores the wall-clock time of this back press in milliseconds.
                activity.setLastBackPressTime(System.currentTimeMillis());
                return unit;
            }
            default: {
                activity.getPermissionsViewModel().bind(activity);
                return unit;
            }
        }
    }
}
