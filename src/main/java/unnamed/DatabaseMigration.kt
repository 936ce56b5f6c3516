package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The settings database's last step, version 33 to 34 (kind 1; the other steps are
 * SchemaMigration and CameraDatabaseMigration): the HDMI, HTTP server, zoom-controller and focus
 * demand columns that [HdmiSettingsMigration] adds.
 */
class DatabaseMigration(@JvmField val kind: Int) : Migration(33, 34) {
    override fun migrate(db: SupportSQLiteDatabase) {
        HdmiSettingsMigration().migrate(db)
    }
}
