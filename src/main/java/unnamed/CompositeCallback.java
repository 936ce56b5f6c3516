package unnamed;

/**
 * Combines Transformer and kotlin.jvm.functions.Function1 with no members of its own.
 */
public interface CompositeCallback extends Transformer, kotlin.jvm.functions.Function1 {

}
