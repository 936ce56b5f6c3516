/*
 * A Function2 that redraws a composable from arguments held in its public fields. Whoever creates
 * it must fill those fields before the Compose runtime calls invoke with a Composer and an
 * Integer.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables: the index selects which composable is
 * invoked again with the captured arguments.
 */
public final class ComposableLambdaAdapter implements Function2 {

    public Object secondArg;
    public Object thirdArg;
    public boolean flag;
    public int flags;
    public Object firstArg;
    /**
     * Chooses the branch in invoke; only 6 is handled, which calls CameraStatusIcon.
     */
    public final int index;

    public ComposableLambdaAdapter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 6:
                RemoteCameraState currentState = (RemoteCameraState) firstArg;
                RemoteCameraState targetState = (RemoteCameraState) secondArg;
                boolean flag7 = this.flag;
                UnaryFunction unaryFunction3 = (UnaryFunction) thirdArg;
                int flags7 = this.flags;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Sets the lowest bit of the stored flags before passing them through
                // ComposeHelpers.interleaveBits. The Integer argument is unboxed but not used.
                RemoteConnectionDialogsKt.CameraStatusIcon(currentState, targetState, flag7, unaryFunction3, composer7, ComposeHelpers.interleaveBits(flags7 | 1));
                return unit;
        }
        // Indexes that no caller builds draw nothing.
        return unit;
    }

}
