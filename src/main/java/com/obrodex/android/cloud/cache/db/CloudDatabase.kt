/*
 * Declares the Room database of the cloud cache: seven entity tables at schema version 7, one
 * abstract DAO accessor per area, a shared instance slot and the manual migrations. A concrete
 * subclass supplies the accessors. Each of the four migrations moves the schema by exactly one
 * version, so Room can chain them to bring a version 3, 4, 5 or 6 file up to 7.
 */
package com.obrodex.android.cloud.cache.db

import android.annotation.SuppressLint
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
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
import unnamed.CameraDatabaseMigration
import unnamed.ChatMessage
import unnamed.UploadClip

/**
 * Changing any entity's columns needs a version bump and a matching Migration; otherwise Room
 * refuses to open an existing database whose stored schema no longer matches.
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

        @JvmField
        @SuppressLint("StaticFieldLeak")
        var instance: CloudDatabase? = null

        // The steps of these upgrades are CameraDatabaseMigration's steps 0 to 3: ProjectLibrary
        // keyed by organization too, the PatchUploadClip table, volume ids without "fs://", and
        // Project.isCloudFolder.
        @JvmField
        val MIGRATION_3_4: Migration = CameraDatabaseMigration(3, 4, 0)

        /**
         * The third argument rises with the versions, so 4 to 5 runs step 1 and 6 to 7 runs step
         * 3.
         */
        @JvmField
        val MIGRATION_4_5: Migration = CameraDatabaseMigration(4, 5, 1)

        @JvmField
        val MIGRATION_5_6: Migration = CameraDatabaseMigration(5, 6, 2)

        @JvmField
        val MIGRATION_6_7: Migration = CameraDatabaseMigration(6, 7, 3)
    }
}
