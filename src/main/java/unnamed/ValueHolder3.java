/*
 * Mutable pair of a ValueProducer and an untyped payload, both held in public fields.
 */
package unnamed;

public final class ValueHolder3 {
    public ValueProducer producer;
    public Object payload;
}
