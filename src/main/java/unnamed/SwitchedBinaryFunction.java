/*
 * Two-argument function whose behaviour depends on the integer kind given at construction. Only
 * kind 11 is handled: it passes the first argument to the captured UnaryFunction and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;

import kotlinx.coroutines.flow.internal.SafeCollector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedBinaryFunction implements Function2 {
    /**
     * Chooses the branch that invoke takes; it cannot change after construction.
     */
    public final int kind;
    /**
     * Must hold a UnaryFunction before invoke runs with kind 11, or the cast throws
     * ClassCastException.
     */
    public Object captured;

    public SwitchedBinaryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 11: {
                UnaryFunction invocation = (UnaryFunction) captured;

                Unit box = (Unit) arg1;
                invocation.invoke(arg0);
                return Unit.INSTANCE;
            }
        }
        // Any other kind throws IllegalStateException, and the message names the kind.
        throw new IllegalStateException("SwitchedBinaryFunction kind " + this.kind);
    }
}
