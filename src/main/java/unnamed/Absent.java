/*
 * Optional subclass with a shared instance, NONE, built from the value -1.
 */
package unnamed;

public final class Absent extends Optional {
    public static final Absent NONE = new Absent(-1);

    public Absent(int i) {
        super(i);
    }
}
