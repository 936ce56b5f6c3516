/*
 * Carries the arguments for one AudioHelper content call in public fields and replays them each
 * time it is invoked with a composer and a change value. kind is fixed at construction and picks
 * the target: 0 calls primaryContent, and any other value calls secondaryContent. The other fields
 * are read at invoke time, so they must be set before the first call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ActionLambda2 implements ta2 {
    public boolean enabled;
    public Modifier source;
    public int startIndex;
    public int endIndex;
    public boolean reversed;
    public da2 callback;
    public final int kind;

    public ActionLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;

        switch (i) {
            case 0: {
                Modifier source = this.source;
                boolean enabled = this.enabled;
                int startIndex = this.startIndex;
                int endIndex = this.endIndex;
                boolean reversed = this.reversed;
                da2 callback = this.callback;

                // composer must be an mw0 and changed an Integer, or the casts throw. The
                // Integer's number is never read, and both branches pass ChangeFlags.of(1) in its
                // place.
                mw0 composer2 = (mw0) composer;
                ((Integer) changed).getClass();
                int changedFlags = ChangeFlags.of(1);

                AudioHelper.primaryContent(startIndex, endIndex, changedFlags, composer2, callback, source, enabled, reversed);
                return mz6.a;
            }
            default: {
                Modifier source = this.source;
                boolean enabled = this.enabled;
                int startIndex = this.startIndex;
                int endIndex = this.endIndex;
                boolean reversed = this.reversed;
                da2 callback = this.callback;

                mw0 composer2 = (mw0) composer;
                ((Integer) changed).getClass();
                int changedFlags = ChangeFlags.of(1);

                AudioHelper.secondaryContent(startIndex, endIndex, changedFlags, composer2, callback, source, enabled, reversed);
                return mz6.a;
            }
        }
    }
}
