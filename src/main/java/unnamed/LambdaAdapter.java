/*
 * Hands a two-argument Kotlin function to the AlignmentLineKey superclass unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaAdapter extends AlignmentLineKey
{
    public LambdaAdapter(final Function2 function2) {
        super(function2);
    }
}
