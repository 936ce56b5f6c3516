/*
 * Room database exposing one accessor for media data and one for media projects.
 */
package com.obrodex.android.library.database

import androidx.room.RoomDatabase
import unnamed.MediaDataConverterHolder
import unnamed.RoomOperations

abstract class MediaDatabase : RoomDatabase() {
    abstract fun mediaDataDao(): MediaDataConverterHolder
    abstract fun mediaProjectDao(): RoomOperations
}
