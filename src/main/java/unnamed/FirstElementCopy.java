/*
 * rq4 step whose a passes bitReader.f(0) to stepScope.S and ignores its other arguments; DEFAULT
 * is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class FirstElementCopy extends rq4 {
    public static final FirstElementCopy DEFAULT = new FirstElementCopy(0, 1, 1);

    @Override
    public final void a(tq4 bitReader, xk stepContext, w56 stepScope, fe5 stepTimer, sq4 stepListener) {
        stepScope.S(bitReader.f(0));
    }

    public FirstElementCopy(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
