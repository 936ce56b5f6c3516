/*
 * Supplies a value chosen by kind: kinds 1 and 2 both return Colors.of(Colors.unspecified), while
 * kind 3, like any other kind, returns null. The three shared instances cover kinds 1 to 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {

    public static final LazyProvider INSTANCE_1 = new LazyProvider(1);

    public static final LazyProvider INSTANCE_2 = new LazyProvider(2);

    public static final LazyProvider INSTANCE_3 = new LazyProvider(3);
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return Colors.of(Colors.unspecified);
            case 2:
                return Colors.of(Colors.unspecified);
            default:
                return null;
        }
    }
}
