/*
 * Callback that passes a List to the target view model's uploadClips and returns Unit; both kinds
 * do the same thing, and target must be set before invoke.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListCallback implements UnaryFunction {

    public com.obrodex.android.media.ui.player.PlayerScreenViewModel target;
    public final int kind;

    public ListCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List result = (List) obj;
                // getClass throws NullPointerException on a null list before target is used.
                result.getClass();
                this.target.uploadClips(result);
                return Unit.INSTANCE;
            }
            default: {
                List result = (List) obj;
                result.getClass();
                this.target.uploadClips(result);
                return Unit.INSTANCE;
            }
        }
    }
}
