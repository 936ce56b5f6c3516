/*
 * Declares the Room database for camera info, which exposes one DAO accessor;
 * CameraInfoDatabase_Impl provides the concrete subclass.
 */
package com.obrodex.android.camera.camerainfo

import androidx.room.RoomDatabase
import unnamed.CameraInfoDao

abstract class CameraInfoDatabase : RoomDatabase() {
    abstract fun cameraInfoDao(): CameraInfoDao
}
