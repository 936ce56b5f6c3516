package unnamed;

/**
 * Combines Transformer and Function12 with no members of its own.
 */
public interface CompositeCallback extends Transformer, Function12 {

}
