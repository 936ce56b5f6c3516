package com.obrodex.android.cloud.cache.db

import android.annotation.SuppressLint
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obrodex.android.cloud.cache.db.chat.ChatCacheDao
import com.obrodex.android.cloud.cache.db.chat.ChatCacheEntity
import com.obrodex.android.cloud.cache.db.chat.ChatMessageDao
import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.project.ProjectEntity
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity
import com.obrodex.android.cloud.cache.db.upload.PatchUploadClip
import com.obrodex.android.cloud.cache.db.upload.UploadClipDao
import com.obrodex.android.cloud.cache.db.upload.UploadClipProjectCrossRef
import unnamed.ChatMessage
import unnamed.UploadClip

/**
 * Each bump of version needs a Migration from the previous version. The migrations below start at
 * 3, so older stored versions have no upgrade path here.
 */
@Database(
    entities = [
        ChatCacheEntity::class,
        ChatMessage::class,
        ProjectEntity::class,
        ProjectLibraryEntity::class,
        UploadClip::class,
        UploadClipProjectCrossRef::class,
        PatchUploadClip::class
    ],
    version = 7,
    exportSchema = true // Export DB schema when updated.
)
abstract class CloudDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun chatCacheDao(): ChatCacheDao
    abstract fun projectDao(): ProjectDao
    abstract fun projectLibraryDao(): ProjectLibraryDao
    abstract fun uploadClipDao(): UploadClipDao

    companion object {

        /**
         * Nullable and mutable: callers see null until something assigns it.
         */
        @JvmField
        @SuppressLint("StaticFieldLeak")
        var instance: CloudDatabase? = null

        @JvmField
        val MIGRATION_3_4 = object : Migration(3, 4) {

            override fun migrate(db: SupportSQLiteDatabase) {

                // The column is nullable with no default, so existing rows get NULL. In SQLite's
                // ascending ORDER BY projectOrder, those rows sort first.
                val projectOrder = "ALTER TABLE Project ADD COLUMN projectOrder INTEGER"
                db.execSQL(projectOrder)
            }
        }

        @JvmField
        val MIGRATION_4_5 = object : Migration(4, 5) {

            override fun migrate(db: SupportSQLiteDatabase) {

                val isPrivate = "ALTER TABLE ProjectLibrary ADD COLUMN isPrivate INTEGER"
                db.execSQL(isPrivate)
            }
        }

        @JvmField
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite needs a DEFAULT to add a NOT NULL column to a table that already has
                // rows, so existing clips get projectId ''.
                db.execSQL(
                    "ALTER TABLE UploadClip ADD COLUMN projectId TEXT NOT NULL DEFAULT ''"
                )
                // With ON DELETE CASCADE, deleting an UploadClip or a Project row also removes its
                // cross-ref rows.
                db.execSQL(
                    "CREATE TABLE UploadClipProjectCrossRef (" +
                            "uploadClipUId TEXT NOT NULL, " +
                            "projectUId TEXT NOT NULL, " +
                            "PRIMARY KEY(uploadClipUId, projectUId), " +
                            "FOREIGN KEY(uploadClipUId) " +
                            "REFERENCES UploadClip(uploadClipUId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(projectUId) " +
                            "REFERENCES Project(projectUId) ON DELETE CASCADE)"
                )
                // The primary key starts with uploadClipUId, so lookups by projectUId alone need
                // this separate index.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_UploadClipProjectCrossRef_projectUId ON UploadClipProjectCrossRef (projectUId)")
            }
        }

        @JvmField
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {

                db.execSQL("ALTER TABLE UploadClip ADD COLUMN uploadState TEXT DEFAULT NULL")
                // The NOT NULL columns carry defaults so existing rows stay valid: 0 percent, not
                // a sidecar, not upload file info.
                db.execSQL("ALTER TABLE UploadClip ADD COLUMN uploadPercentComplete REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE UploadClip ADD COLUMN uploadIsSidecar INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE UploadClip ADD COLUMN uploadIsUploadFileInfo INTEGER NOT NULL DEFAULT 0")

                // These columns must match PatchUploadClipEntity, or Room's schema check on open
                // rejects the migrated database.
                db.execSQL(
                    """CREATE TABLE PatchUploadClip (
                    clientUniqueId TEXT NOT NULL PRIMARY KEY, 
                    uploadClipUId TEXT NOT NULL, 
                    projectUId TEXT NOT NULL, 
                    organizationUId TEXT NOT NULL,
                    modified TEXT, 
                    clipId TEXT, 
                    thumbnailInfo TEXT)
                    """.trimIndent()
                )

                db.execSQL("ALTER TABLE ChatFile ADD COLUMN clientUniqueId TEXT DEFAULT NULL")

            }
        }
    }
}
