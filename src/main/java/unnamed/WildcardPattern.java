/*
 * Holds a wildcard string, defaulting to "*", on a StrategyHandler subclass.
 */
package unnamed;

public final class WildcardPattern extends StrategyHandler implements WildcardMatcher {

    public String wildcard = "*";
}
