/*
 * A single-method interface that turns a counter shared flow into a flow source.
 */
package unnamed;

public interface Resolver {
    FlowSource resolve(CounterSharedFlow counterSharedFlow);
}
