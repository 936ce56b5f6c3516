/*
 * Supplies the concrete camera info database. It creates the schema delegate used to open the
 * database, an invalidation tracker for the device_camera_info table, and one DAO that is built
 * lazily and shared by all cameraInfoDao() calls. No auto-migrations or migration specs are
 * registered, and clearing empties only that one table.
 */
package com.obrodex.android.camera.camerainfo

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.CameraInfoDao
import androidx.room.RoomOpenDelegate
import unnamed.DatabaseSchemaDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CameraInfoDatabase_Impl : CameraInfoDatabase() {
  @JvmField
  val _cameraInfoDao: Lazy<CameraInfoDao> = lazy {
    CameraInfoDao(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

  /**
   * The two empty maps register no shadow tables and no view mappings, so only device_camera_info
   * is watched for changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "device_camera_info")

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // An empty list records that the DAO needs no type converters.
    _typeConvertersMap[CameraInfoDao::class] = emptyList()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun cameraInfoDao(): CameraInfoDao = _cameraInfoDao.value

  override fun clearAllTables() {
    // False tells Room that there are no foreign keys to defer while the table is cleared.
    super.performClear(false, "device_camera_info")
  }
}
