/*
 * Declares the Room database with six DAO accessors, a lazily created process-wide instance, and
 * migration objects covering schema versions 9 through 33. getInstance uses double-checked locking
 * on the volatile instance field, so concurrent first callers build the database only once through
 * AppUtils.buildSettingsDatabase. Each step from 9 to 33 has exactly one migration object, built
 * from SchemaMigration or CameraDatabaseMigration, with the start and end versions as its first
 * two arguments. The migrations are static fields so callers can pass them without going through
 * the companion.
 */
package com.obrodex.android.settings.database

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.AppUtils
import unnamed.DatabaseMigration
import unnamed.FNSettingDao
import unnamed.LiveStreamDao
import unnamed.LutMediaDao
import unnamed.PresetMediaDao
import unnamed.SchemaMigration
import unnamed.SettingsDaoImpl
import unnamed.CameraDatabaseMigration
import unnamed.SlateDao

abstract class SettingsDatabase : RoomDatabase() {
    abstract fun settingsDao(): SettingsDaoImpl
    abstract fun presetMediaDao(): PresetMediaDao
    abstract fun lutMediaDao(): LutMediaDao
    abstract fun slateDao(): SlateDao
    abstract fun fnSettingDao(): FNSettingDao
    abstract fun liveStreamDao(): LiveStreamDao

    companion object {
        /**
         * Volatile makes a value written inside the synchronized block visible to threads that
         * read it outside the lock. JvmField exposes it as a plain static field, so direct
         * assignments skip getInstance.
         */
        @JvmField
        @Volatile
        var instance: SettingsDatabase? = null

        /**
         * The first caller builds and seeds the database under the companion's lock; every later
         * call returns the same stored instance.
         */
        @JvmStatic
        fun getInstance(context: Context): SettingsDatabase =
            instance ?: synchronized(this) {
                // The second null check catches a thread that waited on the lock while another
                // thread created the instance; without it, two databases could be built.
                instance ?: AppUtils.buildSettingsDatabase(context).also { instance = it }
            }

        @JvmField
        val migration1 = DatabaseMigration(1)

        /**
         * Steps 9→10 and 28→33 use SchemaMigration, while 10→28 use CameraDatabaseMigration; the
         * third argument differs for each step.
         */
        @JvmField
        val migration9To10 = SchemaMigration(9, 10, 5)

        @JvmField
        val migration10To11 = CameraDatabaseMigration(10, 11, 12)

        @JvmField
        val migration11To12 = CameraDatabaseMigration(11, 12, 13)

        @JvmField
        val migration12To13 = CameraDatabaseMigration(12, 13, 14)

        @JvmField
        val migration13To14 = CameraDatabaseMigration(13, 14, 15)

        @JvmField
        val migration14To15 = CameraDatabaseMigration(14, 15, 16)

        @JvmField
        val migration15To16 = CameraDatabaseMigration(15, 16, 17)

        @JvmField
        val migration16To17 = CameraDatabaseMigration(16, 17, 18)

        @JvmField
        val migration17To18 = CameraDatabaseMigration(17, 18, 19)

        @JvmField
        val migration18To19 = CameraDatabaseMigration(18, 19, 20)

        @JvmField
        val migration19To20 = CameraDatabaseMigration(19, 20, 21)

        @JvmField
        val migration20To21 = CameraDatabaseMigration(20, 21, 22)

        @JvmField
        val migration21To22 = CameraDatabaseMigration(21, 22, 23)

        @JvmField
        val migration22To23 = CameraDatabaseMigration(22, 23, 24)

        @JvmField
        val migration23To24 = CameraDatabaseMigration(23, 24, 25)

        @JvmField
        val migration24To25 = CameraDatabaseMigration(24, 25, 26)

        @JvmField
        val migration25To26 = CameraDatabaseMigration(25, 26, 27)

        @JvmField
        val migration26To27 = CameraDatabaseMigration(26, 27, 28)

        @JvmField
        val migration27To28 = CameraDatabaseMigration(27, 28, 29)

        @JvmField
        val migration28To29 = SchemaMigration(28, 29, 0)

        @JvmField
        val migration29To30 = SchemaMigration(29, 30, 1)

        @JvmField
        val migration30To31 = SchemaMigration(30, 31, 2)

        @JvmField
        val migration31To32 = SchemaMigration(31, 32, 3)

        @JvmField
        val migration32To33 = SchemaMigration(32, 33, 4)
    }
}
