/*
 * Adapts two upload composables to a two-argument function; the class id fixed in the constructor
 * chooses whether invoke draws the upload progress bar or the upload state label. Both branches
 * use the stored label and upload info, take the Composer from the first argument and pass
 * ComposeHelpers.interleaveBits(1) last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerActionLambda implements Function2 {
    public final int $r8$classId;
    public String label;
    public UploadInfo action;

    public PlayerActionLambda(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 falls to the default branch and draws the state label.
        switch (this.$r8$classId) {
            case 0:
                String str = this.label;
                UploadInfo uploadInfo = this.action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast just before this throws unless the second argument is a non-null
                // Integer; its value is not used.
                ComposeUtils4.UploadProgressBar(str, uploadInfo, composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                String str2 = this.label;
                UploadInfo uploadInfo2 = this.action;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils4.UploadStateLabel(str2, uploadInfo2, composer2, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
