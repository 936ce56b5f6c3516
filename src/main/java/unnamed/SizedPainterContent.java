/*
 * Composes a row slot that shows the label at 15 sp with MediumAlias weight. The color comes from
 * the Color stored under DefaultThemeHolder.defaultTextStyle. The width and height fields are
 * passed through as text arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

public final class SizedPainterContent implements kotlin.jvm.functions.Function3 {
    public int width;
    public int height;
    public MediaUtils label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowContentScope rowScope = (RowContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        rowScope.getClass();
        // Only the bits 1 and 16 are examined. When 16 is set and 1 is not, nothing changed and
        // nothing is forced, so the text is skipped.
        boolean s = (intValue & 17) != 16 ? true : false;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(intValue & 1, s)) {
            long color = ((Color) composerImpl.consume(DefaultThemeHolder.defaultTextStyle)).value;
            Mp3Tables.styledText(this.label, TextUnitKt.getSp(15), null, FontWeight.MediumAlias, color, 0, this.width, 0, this.height, 0L, null, null, composerImpl, 3120, 0, 3748);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
