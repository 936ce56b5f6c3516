/*
 * Room migration from schema version 33 to 34, which Room runs when it opens a database stored at
 * version 33. It adds eleven columns through AppUtils.addColumnIfMissing, each with a type and a
 * default clause.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class HdmiSettingsMigration extends Migration {
    public HdmiSettingsMigration() {
        super(33, 34);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqlDatabase) {
        // Fails with NullPointerException on a null database before any column work starts.
        sqlDatabase.getClass();
        // SQLite accepts an added NOT NULL column only with a non-null default, which existing
        // rows then take: 0 for the integer flags and a named constant for the text columns.
        AppUtils.addColumnIfMissing(sqlDatabase, "hdmiFHD", "INTEGER NOT NULL DEFAULT 0");
        AppUtils.addColumnIfMissing(sqlDatabase, "continuousRecord", "INTEGER NOT NULL DEFAULT 0");
        AppUtils.addColumnIfMissing(sqlDatabase, "isHttpServerEnabled", "INTEGER NOT NULL DEFAULT 0");
        AppUtils.addColumnIfMissing(sqlDatabase, "remoteCamMultiViewAngles", "TEXT NOT NULL DEFAULT 'AUTOMATIC'");
        AppUtils.addColumnIfMissing(sqlDatabase, "zoomRockerDirection", "TEXT NOT NULL DEFAULT 'NORMAL'");
        AppUtils.addColumnIfMissing(sqlDatabase, "zoomDialParameter", "TEXT NOT NULL DEFAULT 'ZOOM_SPEED'");
        AppUtils.addColumnIfMissing(sqlDatabase, "zoomButton1Parameter", "TEXT NOT NULL DEFAULT 'RECORD'");
        AppUtils.addColumnIfMissing(sqlDatabase, "zoomButton2Parameter", "TEXT NOT NULL DEFAULT 'FRAME_GUIDES'");
        AppUtils.addColumnIfMissing(sqlDatabase, "zoomButton3Parameter", "TEXT NOT NULL DEFAULT 'FOCUS_ASSIST'");
        AppUtils.addColumnIfMissing(sqlDatabase, "zoomButton4Parameter", "TEXT NOT NULL DEFAULT 'AUTO_FOCUS'");
        AppUtils.addColumnIfMissing(sqlDatabase, "focusDemandDirection", "TEXT NOT NULL DEFAULT 'NORMAL'");
    }
}
