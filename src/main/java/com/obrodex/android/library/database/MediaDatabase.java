/*
 * Declares a Room database for the media library with two abstract DAO accessors, one for media
 * items and one for their metadata.
 */
package com.obrodex.android.library.database;

import androidx.room.RoomDatabase;

import mediastore.MediaDao;
import mediastore.MediaMetadataDao;

public abstract class MediaDatabase extends RoomDatabase {
  public abstract MediaDao mediaDao();

  public abstract MediaMetadataDao mediaMetadataDao();
}
