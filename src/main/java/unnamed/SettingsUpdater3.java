/*
 * A one-argument function whose action is chosen by kind. Kinds 4 and 8 set the alpha of a
 * graphics layer. Kinds 22 and 23 write flag as 0 or 1 into one column of the settings row whose
 * id is 1. The boolean constructor fixes kind 4. The int constructor leaves flag false unless it
 * is assigned later. Any other kind throws IllegalStateException, and every throwable leaves
 * through rethrow unchanged.
 */
package unnamed;

import io.ktor.http.CookieKt;

import kotlin.Pair;
import kotlin.Unit;

public final class SettingsUpdater3 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch case in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Public and mutable, so callers may set it after using the int constructor.
     */
    public boolean flag;

    public SettingsUpdater3(int kind) {
        this.kind = kind;
    }

    public SettingsUpdater3(boolean flag) {
        this.kind = 4;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            float low = 0.4F;
            float half = 0.5F;
            float full = 1.0F;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 8:
                    {
                        boolean flag = this.flag;
                        androidx.compose.ui.graphics.GraphicsLayerScope target = (androidx.compose.ui.graphics.GraphicsLayerScope) object;
                        target.getClass();
                        // Only a false flag dims the layer to 0.4; a true flag leaves the current
                        // alpha as it is.
                        if (!flag) {
                            target.setAlpha(0.4F);
                        }
                        return unit;
                    }
                case 22:
                    {
                        // A true flag is stored as 1 and a false one as 0.
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) object;
                        connection.getClass();
                        // The prepared statement belongs to this call, and the finally block
                        // closes it even when binding or stepping throws.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET hdmiCleanFeed = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            // The second parameter pins the update to the row whose id is 1.
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
                case 23:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) object;
                        connection.getClass();
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET offSpeedRecording = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        androidx.compose.ui.graphics.GraphicsLayerScope target = (androidx.compose.ui.graphics.GraphicsLayerScope) object;
                        target.getClass();
                        // A true flag gives full opacity 1.0; a false one gives 0.4.
                        target.setAlpha(this.flag ? full : low);
                        return unit;
                    }
                default:
                    // Reached for any kind other than 4, 8, 22 or 23.
                    throw new IllegalStateException("SettingsUpdater3: no such case");
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, without wrapping it, so checked exceptions escape
            // without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
