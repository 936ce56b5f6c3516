/*
 * Declares the single shared visibility value named internal, with nullable false.
 */
package unnamed;

final public class InternalPolicy extends VisibilityKind {
    public InternalPolicy(String text, boolean nullable) {
        super(text, nullable);
    }

    public static final InternalPolicy INTERNAL = new InternalPolicy("internal", false);
}
