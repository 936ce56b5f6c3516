/*
 * A two-argument function object whose fields hold a flag, a callback, a label and a modifier;
 * invoking it reads its fixed kind and returns Unit for any arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda2 implements kotlin.jvm.functions.Function2 {
    public boolean flag;
    public Function0 callback;
    public String label;
    public Modifier state;
    public final int kind;

    public ComposeActionLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // No kind has a case here, so every call falls through to returning Unit.
        switch (kind) {
        }
        return unit;
    }
}
