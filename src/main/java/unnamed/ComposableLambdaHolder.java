/*
 * Creates one composable lambda instance when the class loads, wrapping ComposableBody.INSTANCE
 * under a fixed key.
 */
package unnamed;

public abstract class ComposableLambdaHolder {
public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1092249270, ComposableBody.INSTANCE, false);

}
