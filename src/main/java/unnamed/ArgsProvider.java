/*
 * Returns a value taken from the list in args, with the kind code fixed at construction choosing
 * what to return; args is not set by the constructor.
 */
package unnamed;

import io.ktor.http.Url;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ArgsProvider implements Function0 {
    public final int kind;
    /**
     * Still null after construction; kinds 0, 2, 3 and 4 dereference it, so it must be assigned
     * before invoke.
     */
    public List args;

    public ArgsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object next = this.args.get(2);
                // Throws NullPointerException when element 2 is null, before the Integer cast is
                // reached.
                next.getClass();
                return (Integer) next;
            case 1:
                return this.args;
            case 2:
                return Integer.valueOf(this.args.size());
            case 3:
                return ((KType) this.args.get(0)).getClassifier();
            case 4:
                return ((KType) this.args.get(0)).getClassifier();
            default:
                return Url.d(this.args);
        }
    }
}
