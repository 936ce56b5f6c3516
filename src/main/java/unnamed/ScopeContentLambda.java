/*
 * Content lambda for a ContentScope that renders the captured delegate model at 15 sp. It lets the
 * Composer skip the group when nothing needs to run.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScopeContentLambda implements Function3 {
    public MediaUtils temporaryModel$delegate;
    public int $temporaryModel$metadata;
    public int $temporaryModel$metadata$inlined;

    @Override
    public Object invoke(Object value, Object value2, Object value3) {
        return invoke((ContentScope) value, (Composer) value2, ((Integer) value3).intValue());
    }

    public final Unit invoke(ContentScope scope, Composer composer, int i) {
        // Fails fast with NullPointerException if the scope is null.
        scope.getClass();
        Composer composerImpl = (Composer) composer;
        // only draw when the composer says this group must run, else skip it
        if (composerImpl.shouldExecute((i & 0x11) != 16, i & 1)) {
            Mp3Tables.render(temporaryModel$delegate, TextUnitKt.getSp(15), null, null, 0L, 0, $temporaryModel$metadata, 0, $temporaryModel$metadata$inlined, 0L, null, null, composerImpl, 48, 0, 3772);
        } else {
            // The skip branch must still close the group so the Composer's group structure stays
            // balanced.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
