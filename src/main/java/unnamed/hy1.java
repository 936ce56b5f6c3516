/*
 * Runs holder.g() on each a() call and turns any throwable into a qm5 built from the holder, the
 * error and 2. The result is put into finder.v only while finder.n still contains the holder, and
 * a failing put is rethrown unchecked. a() always returns -1L.
 */
package unnamed;

public final class hy1 extends gj6 {
    public final rm5 e;
    public final iy1 f;

    public hy1(String name, rm5 source, iy1 store) {
        super(name, true);
        this.e = source;
        this.f = store;
    }

    @Override
    public long a() {
        rm5 holder = this.e;

        qm5 returnValue;
        try {
            returnValue = holder.g();
        } catch (Throwable error) {
            returnValue = new qm5(holder, error, 2);
        }

        iy1 finder = this.f;
        if (finder.n.contains(holder)) {
            try {
                finder.v.put(returnValue);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        return -1L;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
