/*
 * Concrete Room database that supplies the open delegate, change tracking and table clearing for
 * the mediaData and mediaProject tables. It builds each of its two accessors lazily from a
 * MediaDatabaseFactory bound to this instance.
 */
package com.obrodex.android.library.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.MediaDataConverterHolder
import unnamed.MediaDatabaseFactory
import unnamed.RoomOperations

class MediaDatabase_Impl : MediaDatabase() {
    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return DatabaseSchemaDelegate(this)
    }

    override fun getRequiredTypeConverterClasses() : Map<KClass<*>, List<KClass<*>>> {
        // Each accessor type is listed with no required type converters.
        return linkedMapOf(Pair(MediaDataConverterHolder::class, emptyList()), Pair(RoomOperations::class, emptyList()))
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Change tracking covers only the two named tables, with no shadow-table or view mappings.
        return InvalidationTracker(this, linkedMapOf(), linkedMapOf(), "mediaData", "mediaProject")
    }

    override fun clearAllTables() {
        super.performClear(false, "mediaData", "mediaProject")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    /**
     * The factory is created and bound to this database when the instance is constructed, but it
     * runs only on first access, and the result is then cached for later calls.
     */
    private val mediaDataDaoLazy: Lazy<MediaDataConverterHolder> = lazy(MediaDatabaseFactory<MediaDataConverterHolder>(0).apply {
        this.database = this@MediaDatabase_Impl
    })

    override fun mediaDataDao(): MediaDataConverterHolder {
        return mediaDataDaoLazy.value
    }

    private val mediaProjectDaoLazy: Lazy<RoomOperations> = lazy(MediaDatabaseFactory<RoomOperations>(1).apply {
        this.database = this@MediaDatabase_Impl
    })

    override fun mediaProjectDao(): RoomOperations {
        return mediaProjectDaoLazy.value
    }
}
