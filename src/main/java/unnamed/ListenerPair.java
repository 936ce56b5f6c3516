/*
 * ContentRequest holding two mutable UnaryFunction slots, first and second, with no behaviour of
 * its own.
 */
package unnamed;

public final class ListenerPair implements ContentRequest {

    public UnaryFunction first;

    public UnaryFunction second;
}
