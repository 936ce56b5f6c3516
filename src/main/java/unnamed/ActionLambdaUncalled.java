/*
 * Dispatches on kind to compose one row from the held name and callback; each branch casts obj to
 * a Composer, stores interleaveBits(1) in modifierName, and passes them to a row helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Members of ActionLambda that nothing calls, moved here unchanged; this file stays out of the build.
abstract class ActionLambdaUncalled {
    // Cases of ActionLambda.invoke that nothing constructs, moved here unchanged.
    Object invokeCases(int kind, Object obj, Object obj2) {
        // Kinds 1 and 2 both call showCameraNameRow; any other kind, including 0 and negatives,
        // falls to default and uses RowBuilder.addRow.
        switch (kind) {
            case 1:
                final String modifiersAsString2 = this.name;
                final Function0 hasAltVideo2 = this.callback;
                final Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                modifierName = ComposeHelpers.interleaveBits(1);
                AppUtils3.showCameraNameRow(modifiersAsString2, hasAltVideo2, composer2, modifierName);
                // Every branch returns the same LocalDisplayMetrics, so callers cannot tell the
                // branches apart by result.
                return LocalDisplayMetrics;
            case 2:
                final String modifiersAsString3 = this.name;
                final Function0 hasAltVideo3 = this.callback;
                final Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                modifierName = ComposeHelpers.interleaveBits(1);
                AppUtils3.showCameraNameRow(modifiersAsString3, hasAltVideo3, composer3, modifierName);
                return LocalDisplayMetrics;
            default:
                final String modifiersAsString4 = this.name;
                final Function0 hasAltVideo4 = this.callback;
                final Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                modifierName = ComposeHelpers.interleaveBits(1);
                RowBuilder.addRow(modifiersAsString4, hasAltVideo4, composer4, modifierName);
                return LocalDisplayMetrics;
        }
    }
}
