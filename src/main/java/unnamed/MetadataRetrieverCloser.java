/*
 * Three-argument callback that closes the stored MetadataRetriever. It casts its arguments to a
 * Throwable, a Number and a CoroutineContext, and null-checks the first and third through
 * getClass; it then closes the retriever and returns Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.media3.inspector.MetadataRetriever;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MetadataRetrieverCloser implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        // Both branches do the same work, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) p1;
                float f = ((Number) p2).floatValue();
                CoroutineContext context = (CoroutineContext) p3;
                throwable.getClass();
                context.getClass();
                retriever.close();
                return Unit.INSTANCE;
            }

            default: {
                Throwable throwable = (Throwable) p1;
                float f = ((Number) p2).floatValue();
                CoroutineContext context = (CoroutineContext) p3;
                throwable.getClass();
                context.getClass();
                retriever.close();
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    /**
     * Must be assigned before invoke, since the constructor only sets kind.
     */
    public MetadataRetriever retriever;
    public MetadataRetrieverCloser(int kind) {
        this.kind = kind;
    }

}
