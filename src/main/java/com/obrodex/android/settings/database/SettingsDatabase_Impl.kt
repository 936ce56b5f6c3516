/*
 * Concrete Room database that connects the six DAO accessors to lazily created instances and gives
 * Room the open delegate, invalidation tracker and table metadata. Each DAO's lazy value is
 * produced by a DatabaseFactory with a distinct index from 0 to 5 and a reference back to this
 * database, so a DAO is built only on first access. The same six table names are used for clearing
 * and for invalidation tracking. No auto-migrations or type converters are declared.
 */
package com.obrodex.android.settings.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseFactory
import unnamed.DatabaseSchemaDelegate
import unnamed.FNSettingDao
import unnamed.LiveStreamDao
import unnamed.LutMediaDao
import unnamed.PresetMediaDao
import unnamed.SettingsDaoImpl
import unnamed.SlateDao

@Suppress("unchecked_cast", "LocalVariableName")
class SettingsDatabase_Impl : SettingsDatabase() {
  /**
   * The factory's database property is set before lazy takes the initializer, so the back
   * reference exists when the first access runs it. Default synchronized lazy means concurrent
   * first calls share one DAO.
   */
  val _settingsDao: Lazy<Any?> = lazy(DatabaseFactory(0).apply {
    database = this@SettingsDatabase_Impl
  })

  val _presetMediaDao: Lazy<Any?> = lazy(DatabaseFactory(1).apply {
    database = this@SettingsDatabase_Impl
  })

  val _lutMediaDao: Lazy<Any?> = lazy(DatabaseFactory(2).apply {
    database = this@SettingsDatabase_Impl
  })

  val _slateDao: Lazy<Any?> = lazy(DatabaseFactory(3).apply {
    database = this@SettingsDatabase_Impl
  })

  val _fNSettingDao: Lazy<Any?> = lazy(DatabaseFactory(4).apply {
    database = this@SettingsDatabase_Impl
  })

  val _liveStreamDao: Lazy<Any?> = lazy(DatabaseFactory(5).apply {
    database = this@SettingsDatabase_Impl
  })

  override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  override fun clearAllTables() {
    // These table names must match the invalidation tracker's list; a table left out here would
    // not be cleared.
    super.performClear(false, "Settings", "PresetMedia", "LutMedia", "Slate", "fn_setting", "LiveStream")
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Both maps are empty because no shadow tables or views are declared; observers are notified
    // per table among these six.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Settings", "PresetMedia", "LutMedia", "Slate", "fn_setting", "LiveStream")
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Every DAO maps to an empty list, so none of them requires a type converter class.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    map.put(SettingsDaoImpl::class, emptyList())
    map.put(PresetMediaDao::class, emptyList())
    map.put(LutMediaDao::class, emptyList())
    map.put(SlateDao::class, emptyList())
    map.put(FNSettingDao::class, emptyList())
    map.put(LiveStreamDao::class, emptyList())
    return map
  }

  /**
   * The unchecked cast depends on factory index 0 producing a SettingsDaoImpl; a mismatched index
   * would throw ClassCastException on first call.
   */
  override fun settingsDao(): SettingsDaoImpl = _settingsDao.value as SettingsDaoImpl

  override fun presetMediaDao(): PresetMediaDao = _presetMediaDao.value as PresetMediaDao

  override fun lutMediaDao(): LutMediaDao = _lutMediaDao.value as LutMediaDao

  override fun slateDao(): SlateDao = _slateDao.value as SlateDao

  override fun fnSettingDao(): FNSettingDao = _fNSettingDao.value as FNSettingDao

  override fun liveStreamDao(): LiveStreamDao = _liveStreamDao.value as LiveStreamDao
}
