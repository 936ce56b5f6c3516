/*
 * A Function2 taking a Composer and an Integer that renders a screen for the ItemSource2 held in
 * value$delegate and returns Unit. The id fixed at construction selects the screen: 0 calls
 * NavBarKt.generalAlertScreen, while 1 and every other id call Resource.showErrorMessage with
 * identical arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairConsumer implements Function2 {
    /**
     * Read on every invoke and passed through unchanged to the screen being called.
     */
    public ItemSource2 value$delegate;
    public final int id;

    public PairConsumer(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Unit unit = Unit.INSTANCE;
                ItemSource2 onDebugOptionClick = this.value$delegate;
                com.obrodex.android.blackmagiccam.ui.components.NavBarKt.generalAlertScreen(onDebugOptionClick, composer, ComposeHelpers.interleaveBits(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                Unit unit2 = Unit.INSTANCE;
                ItemSource2 ComponentsPreview = this.value$delegate;
                Resource.showErrorMessage(ComponentsPreview, composer2, ComposeHelpers.interleaveBits(1));
                return unit2;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                Unit unit3 = Unit.INSTANCE;
                ItemSource2 onShutterKeyDown = this.value$delegate;
                Resource.showErrorMessage(onShutterKeyDown, composer3, ComposeHelpers.interleaveBits(1));
                return unit3;
        }
    }
}
