package com.obrodex.android.camera.camerainfo;

import camerastore.CameraInfoDao;

import androidx.room.RoomDatabase;

/**
 * Abstract, so the database implementation supplies the DAO and callers never construct one.
 */
public abstract class CameraInfoDatabase extends RoomDatabase {
  public abstract CameraInfoDao cameraInfoDao();
}
