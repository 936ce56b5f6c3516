/*
 * No-argument function that calls the stored two-argument action with arg and count, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionInvoker implements Function0 {

    public Function2 action;

    public Object arg;

    public int count;

    public final int kind;

    @Override
    public final Object invoke() {

        int i = this.kind;

        Unit unit = Unit.INSTANCE;

        // Every kind takes the same call, so kind does not change the result. The action must be
        // set before invoke, or the call throws NullPointerException.
        switch (i) {

            case 0:

                this.action.invoke(this.arg, this.count);

                break;

            case 1:

                this.action.invoke(this.arg, this.count);

                break;

            default:

                this.action.invoke(this.arg, this.count);
        }

        return unit;
    }

    public FunctionInvoker(int i) {

        this.kind = i;
    }
}
