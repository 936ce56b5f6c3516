package com.obrodex.android.library.database

import androidx.room.InvalidationTracker
import kotlin.reflect.KClass
import unnamed.DatabaseCallback
import unnamed.DatabaseSchemaDelegate
import unnamed.MediaDataConverterHolder
import unnamed.MediaDatabaseFactory
import unnamed.RoomOperations

class MediaDatabase_Impl : MediaDatabase() {
    override fun createOpenDelegate(): DatabaseCallback {
        return DatabaseSchemaDelegate(this)
    }

    /**
     * Maps both DAO types to empty lists.
     */
    override fun g() : LinkedHashMap<KClass<*>, List<KClass<*>>> {
        return linkedMapOf(Pair(MediaDataConverterHolder::class, emptyList()), Pair(RoomOperations::class, emptyList()))
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Invalidation covers the mediaData and mediaProject tables, so observers of these tables
        // are notified when they change.
        return InvalidationTracker(this, linkedMapOf(), linkedMapOf(), "mediaData", "mediaProject")
    }

    override fun f(): Set<*> {
        return mutableSetOf<Any>()
    }

    override fun b(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        return mutableListOf<Any>()
    }

    /**
     * The DAO is built on first access and reused after that. The factory is given this database
     * before lazy can invoke it.
     */
    private val mediaDataDaoLazy: Lazy<MediaDataConverterHolder> = lazy(MediaDatabaseFactory(0).apply {
        this.database = this@MediaDatabase_Impl
    })

    override fun mediaDataDao(): MediaDataConverterHolder {
        return mediaDataDaoLazy.value
    }

    private val mediaProjectDaoLazy: Lazy<RoomOperations> = lazy(MediaDatabaseFactory(1).apply {
        this.database = this@MediaDatabase_Impl
    })

    override fun mediaProjectDao(): RoomOperations {
        return mediaProjectDaoLazy.value
    }
}
