/*
 * Holds composable lambda instances created once, at class initialisation. Each one comes from
 * passing a numeric key, a content lambda and false to composableLambdaInstance.
 */
package unnamed;

public abstract class ComposableSingletons {

    static {
        // This runs before the field initialisers below because static initialisers execute in
        // textual order; the instance it returns is not stored anywhere.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-39202156, ContentLambdas.unusedContent, false);
    }

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1582488484, ContentLambdas.firstContent, false);

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(414328099, ContentLambdas.secondContent, false);

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1514016380, ContentLambdas.thirdContent, false);
}
