/*
 * Zero-argument function over a Transition3: invoke returns either the transition's current state
 * value or its segment, choosing by the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {

    public final int kind;
    /**
     * The kind-only constructor leaves this null, so it must be assigned before invoke runs.
     */
    public Transition3 source;

    public LazyValueProvider(Transition3 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        // Even kinds 0 through 12 read currentState; odd kinds 1 through 11 and every other value,
        // such as 13 or -1, call getSegment. For example, kind 4 yields the current state value
        // and kind 7 the segment.
        switch (kind) {
            case 0: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            case 1: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }

            case 2: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            case 3: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }

            case 4: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            case 5: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }

            case 6: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            case 7: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }

            case 8: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            case 9: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }

            case 10: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            case 11: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }

            case 12: {
                Object contentLambda = source.currentState.getValue();
                return contentLambda;
            }

            // The default branch matches the odd cases, so any kind outside 0 to 12 behaves like
            // kind 1.
            default: {
                Object contentLambda = source.getSegment();
                return contentLambda;
            }
        }
    }
}
