package unnamed;

/**
 * Composable lambda that takes three arguments and returns an untyped result.
 */
public interface ComposableFunction3 extends ComposableLambdaFn {
   Object invoke(Object first, Object second, Object third);
}
