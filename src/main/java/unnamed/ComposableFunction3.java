package unnamed;

/**
 * Composable lambda that takes three arguments and returns an untyped result.
 */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
   Object invoke(Object first, Object second, Object third);
}
