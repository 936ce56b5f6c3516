/*
 * Adapts two composables to a two-argument function, with the class id fixed in the constructor
 * choosing the branch. The same five fields carry different parameters in each branch. Id 0
 * renders content from title, scope, extra as a Function2, index and value. Any other id draws an
 * action selector row from scope, index, title, extra as an Integer and value. Both branches take
 * the Composer from the first argument and only type-check the second.
 */
package unnamed;

import com.obrodex.android.media.ui.player.components.info.InfoComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerInfoLambda implements Function2 {
    public final int $r8$classId;
    public int index;
    public int value;
    public Object extra;
    public String title;
    public Modifier scope;

    public PlayerInfoLambda(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String str = this.title;
                Modifier modifier2 = this.scope;
                Function2 function2 = (Function2) this.extra;
                int i = this.index;
                int i2 = this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // index is ORed with 1 before interleaveBits, so 6 becomes 7 and 7 stays 7; value
                // is passed unchanged as the last argument.
                ContentCaptureHelper.renderContent(str, modifier2, function2, composer, ComposeHelpers.interleaveBits(i | 1), i2);
                return Unit.INSTANCE;
            default:
                Modifier modifier22 = this.scope;
                int i3 = this.index;
                String str2 = this.title;
                Integer extraValue = (Integer) this.extra;
                int i4 = this.value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here index is an ordinary argument and interleaveBits always receives 1.
                InfoComponents.ActionSelectorRow(modifier22, i3, str2, extraValue, composer2, ComposeHelpers.interleaveBits(1), i4);
                return Unit.INSTANCE;
        }
    }
}
