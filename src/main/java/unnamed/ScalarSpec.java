/*
 * Serial kind whose shared DEFAULT instance is built from 26.
 */
package unnamed;

public final class ScalarSpec extends SerialKind {
    public static final ScalarSpec DEFAULT = new ScalarSpec(26);

    public ScalarSpec(int i) {
        super(i);
    }
}
