package unnamed;

import java.util.Iterator;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * One callback whose behaviour is chosen by mode, with scale as the one parameter every mode
 * reads. Mode 19 is the one built (the other modes are in ModeActionUncalled); any other mode
 * throws. The argument must be of the type the chosen mode casts to, or a ClassCastException
 * escapes.
 */
public final class ModeAction implements UnaryFunction {
    public final int mode;
    public float scale;

    @Override
    public Object invoke(final Object o) {
        try {
            switch (this.mode) {
                case 19: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    final String sql4 = "UPDATE settings SET offSpeedValue = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.prepare(sql4);
                    try {
                        statement.bindDouble(1, (double) this.scale);
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Only mode 19 is built by a file in the build (UpdateOffSpeedValue.kt); the
                    // other modes are in ModeActionUncalled.
                    throw new IllegalArgumentException("Unknown mode " + this.mode);
            }
        } catch (Throwable thrown) {
            // statements may throw checked exceptions; pass them through unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged. The cast to T is erased at run time, so checked
     * exceptions escape without wrapping. The RuntimeException return type only lets callers write
     * throw; nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Leaves scale at 0 until the public field is assigned.
     */
    public ModeAction(final int mode) {
        this.mode = mode;
    }

    public ModeAction(final float scale, final int mode) {
        this.mode = mode;
        this.scale = scale;
    }
}
