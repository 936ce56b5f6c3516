/*
 * A one-argument function that writes clips into the settings row with id 1 over the
 * SQLiteConnection it receives. Kind 0 sets savedUploadOption, and any other kind sets
 * uploadClips. database and clips must be set beforehand, and the value is stored as the text from
 * AppUtils.uploadClipsName. Any throwable, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.obrodex.android.utils.entity.UploadClips;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SettingsUploadUpdater implements kotlin.jvm.functions.Function1 {
    public UploadClips clips;
    public SettingsDaoImpl database;
    public final int kind;

    public SettingsUploadUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object target) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0: {
                    SettingsDaoImpl settingsDaoImpl = this.database;
                    UploadClips uploadClips = this.clips;
                    SQLiteConnection connection = (SQLiteConnection) target;
                    // A null connection throws NullPointerException here, before any statement is
                    // prepared.
                    connection.getClass();
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET savedUploadOption = ? WHERE id = ?");
                    try {
                        // Throws NullPointerException if the DAO has no converters, before
                        // anything is bound.
                        settingsDaoImpl.converters.getClass();
                        statement.bindText(1, AppUtils.uploadClipsName(uploadClips));
                        // Only the row with id 1 is updated. If no such row exists, the UPDATE
                        // changes nothing and raises no error.
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        // Runs even when binding or step throws, so the statement is always
                        // released.
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    SettingsDaoImpl settingsDaoImpl2 = this.database;
                    UploadClips uploadClips2 = this.clips;
                    SQLiteConnection connection2 = (SQLiteConnection) target;
                    connection2.getClass();
                    androidx.sqlite.SQLiteStatement statement2 = connection2.prepare("UPDATE settings SET uploadClips = ? WHERE id = ?");
                    try {
                        settingsDaoImpl2.converters.getClass();
                        statement2.bindText(1, AppUtils.uploadClipsName(uploadClips2));
                        statement2.bindLong(2, 1L);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
