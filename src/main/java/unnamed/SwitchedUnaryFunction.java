/*
 * One-argument function that dispatches on an integer kind. Kind 0 treats its argument as a
 * NavGraphBuilder and builds the main navigation graph through
 * SwitchedUnaryFunctionGraphKt.mainGraph from first, second, third, state and inner, then returns
 * Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedUnaryFunction
        implements UnaryFunction {
    /**
     * Fixed at construction; it selects the branch taken on every call to invoke.
     */
    public final int kind;
    public Object value;
    public MutableState state;
    public Object callback;
    public kotlin.jvm.functions.Function1 inner;
    public Object first;
    public Object second;
    public Object third;

    public SwitchedUnaryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            // first and second must hold NavHostControllers and third a MainActivityViewModel
            // before invoke runs, or the casts throw ClassCastException.
            case 0:
                // The main graph (SwitchedUnaryFunctionGraph.kt), on MainScreenNavContent's fields.
                SwitchedUnaryFunctionGraphKt.mainGraph((androidx.navigation.NavGraphBuilder) scope, (androidx.navigation.NavHostController) first, (androidx.navigation.NavHostController) second, (com.obrodex.android.blackmagiccam.ui.MainActivityViewModel) third, state, inner);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 throws IllegalStateException.
                throw new IllegalStateException("SwitchedUnaryFunction: no such case");
        }
    }
}
