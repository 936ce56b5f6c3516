/*
 * Packs several one-argument actions into one class, switched on classId with value as the shared
 * parameter. The actions build a horizontal slide transition, compute its enter and exit offsets,
 * and write a channel setting to the database. Case 2 creates case 3 and case 4 instances that
 * copy value, so value must be set before invoke. Other classIds throw IllegalStateException, and
 * every throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SettingsUpdateAction implements kotlin.jvm.functions.Function1 {
    /**
     * Set by the creator before invoke; it is the sign and scale of the slide offsets in cases 2
     * to 4, or the channel stored in case 7.
     */
    public int value;
    // Selects which action this instance performs
    public final int classId;

    public SettingsUpdateAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int offset = 0;
            switch (this.classId) {
                case 2:
                    SettingsUpdateAction slideIn = new SettingsUpdateAction(3);
                    slideIn.value = this.value;
                    // Both directions use a 500 ms tween with no delay and fast-out-slow-in
                    // easing. The entering content starts at +(width+20)·value and the outgoing
                    // content ends at its negation, so both move the same way.
                    androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), slideIn);
                    SettingsUpdateAction slideOut = new SettingsUpdateAction(4);
                    slideOut.value = this.value;
                    return androidx.compose.animation.AnimatedContentKt.togetherWith(enterTransition, androidx.compose.animation.EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), slideOut));
                case 3:
                    // Receives the content's full width: offset = (width + 20) * value. For
                    // example, width 1080 and value 1 give 1100, 20 px beyond the edge. The
                    // product is computed in int, and the pass through Double returns the same
                    // number.
                    return Integer.valueOf(Double.valueOf((((Integer) obj).intValue() + 20) * this.value).intValue());
                case 4:
                    // Mirror of case 3: width 1080 and value 1 give -1100, where the outgoing
                    // content ends.
                    return Integer.valueOf(Double.valueOf((((Integer) obj).intValue() + 20) * (-this.value)).intValue());
                case 7:
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    // Always targets the row with id 1; value binds to the first placeholder and
                    // the id to the second.
                    androidx.sqlite.SQLiteStatement statement3 = connection3.prepare("UPDATE settings SET nucleusWirelessChannel = ? WHERE id = ?");
                    try {
                        statement3.bindLong(1, this.value);
                        statement3.bindLong(2, 1L);
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closes the statement whether step succeeds or throws.
                        statement3.close();
                    }
                default:
                    throw new IllegalStateException("SettingsUpdateAction: no such case");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it, so callers see
            // the exact exception raised inside.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts this; the
        // erased cast does no runtime check. No value is ever returned; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
