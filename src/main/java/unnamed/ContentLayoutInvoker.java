/*
 * Function2 that replays a ContentCard composable call: the fields hold the arguments of an
 * earlier call, and each invoke passes them back with the Composer it receives as its first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutInvoker implements Function2 {
    public Modifier modifier;
    public TextFieldState style;
    public MediaUtils arrangement;
    public boolean enabled;
    public Function0 content;
    public Function2 itemContent;
    public Function0 footer;
    public boolean active;
    public ContentColors colors;
    public int changedFlags;
    public int changedFlagsExtra;

    @Override
    public final Object invoke(Object a, Object b) {
        Modifier m = this.modifier;
        TextFieldState s = this.style;
        MediaUtils arr = this.arrangement;
        boolean e = this.enabled;
        Function0 c = this.content;
        Function2 ic = this.itemContent;
        Function0 f = this.footer;
        boolean act = this.active;
        ContentColors col = this.colors;
        int cf = this.changedFlags;
        int cfe = this.changedFlagsExtra;
        Composer comp = (Composer) a;
        ((Integer) b).getClass();
        // The low bit is set on the saved changedFlags before ComposeHelpers.updateChangedFlags
        // sees them, while changedFlagsExtra passes through as stored.
        ComposableUtils.ContentCard(m, s, arr, e, c, ic, f, act, col, comp, ComposeHelpers.updateChangedFlags(cf | 1), cfe);
        return Unit.INSTANCE;
    }
}
