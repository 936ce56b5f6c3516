/*
 * Forwards its TwoArgFunction straight to the AlignmentLineKey constructor and adds nothing else.
 */
package unnamed;

public final class ActionWrapper extends AlignmentLineKey {
    public ActionWrapper(TwoArgFunction function2) {
        super(function2);
    }
}
