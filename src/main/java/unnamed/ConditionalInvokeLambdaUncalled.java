package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Branches of ConditionalInvokeLambda.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ConditionalInvokeLambdaUncalled {
    /* ConditionalInvokeLambda invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                // Mode 0 is inverted. Action runs only when enabled is false, and a null action is
                // skipped.
                if (this.enabled || this.action == null) return Unit.INSTANCE;
                this.action.invoke();
                return Unit.INSTANCE;

        }
    }

    /* ConditionalInvokeLambda invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                if (this.enabled) this.action.invoke();
                return Unit.INSTANCE;

        }
    }

    /* ConditionalInvokeLambda invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                if (this.enabled) this.action.invoke();
                return Unit.INSTANCE;

        }
    }

    /* ConditionalInvokeLambda invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4:
                if (this.enabled) this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
