/*
 * Binds CloudDatabase's DAO accessors to lazily built implementations and gives the Room runtime
 * its table list, open delegate and empty migration and converter settings. The same seven table
 * names go to the invalidation tracker and to clearAllTables; they must match the entity tables,
 * so a new table belongs in both lists. Opening and schema handling are handed to
 * DatabaseSchemaDelegate, built with this instance.
 */
package com.obrodex.android.cloud.cache.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.obrodex.android.cloud.cache.db.chat.ChatCacheDao
import com.obrodex.android.cloud.cache.db.chat.ChatCacheDao_Impl
import com.obrodex.android.cloud.cache.db.chat.ChatMessageDao
import com.obrodex.android.cloud.cache.db.chat.ChatMessageDao_Impl
import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.project.ProjectDao_Impl
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao_Impl
import com.obrodex.android.cloud.cache.db.upload.UploadClipDao
import com.obrodex.android.cloud.cache.db.upload.UploadClipDao_Impl
import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate

@Suppress("ClassName")
class CloudDatabase_Impl : CloudDatabase() {
  /**
   * Each DAO is built on first call and reused afterwards; Kotlin's default lazy is synchronized,
   * so concurrent first calls still share one instance.
   */
  val _chatMessageDao: Lazy<ChatMessageDao> = lazy {
    ChatMessageDao_Impl(this@CloudDatabase_Impl)
  }

  val _chatCacheDao: Lazy<ChatCacheDao> = lazy {
    ChatCacheDao_Impl(this@CloudDatabase_Impl)
  }

  val _projectDao: Lazy<ProjectDao> = lazy {
    ProjectDao_Impl(this@CloudDatabase_Impl)
  }

  val _projectLibraryDao: Lazy<ProjectLibraryDao> = lazy {
    ProjectLibraryDao_Impl(this@CloudDatabase_Impl)
  }

  val _uploadDao: Lazy<UploadClipDao> = lazy {
    UploadClipDao_Impl(this@CloudDatabase_Impl)
  }

  /**
   * Writes to these tables notify observers; the two empty maps declare no shadow tables and no
   * views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(),
      "ChatCache", "ChatMessage", "Project", "ProjectLibrary", "UploadClip",
      "UploadClipProjectCrossRef", "PatchUploadClip")

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openCallback = DatabaseSchemaDelegate(this)
    return _openCallback
  }

  public override fun chatMessageDao(): ChatMessageDao = _chatMessageDao.value

  public override fun chatCacheDao(): ChatCacheDao = _chatCacheDao.value

  public override fun projectDao(): ProjectDao = _projectDao.value

  public override fun projectLibraryDao(): ProjectLibraryDao = _projectLibraryDao.value

  public override fun uploadClipDao(): UploadClipDao = _uploadDao.value

  /**
   * false tells Room there are no foreign keys to switch off while deleting every row of each
   * listed table.
   */
  public override fun clearAllTables() {
    super.performClear(false, "ChatCache", "ChatMessage", "Project", "ProjectLibrary", "UploadClip",
        "UploadClipProjectCrossRef", "PatchUploadClip")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Every DAO maps to an empty list, so none needs a type converter class.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>().also {
      it.put(ChatMessageDao::class, emptyList())
      it.put(ChatCacheDao::class, emptyList())
      it.put(ProjectDao::class, emptyList())
      it.put(ProjectLibraryDao::class, emptyList())
      it.put(UploadClipDao::class, emptyList())
    }

  /**
   * No auto-migrations exist, so upgrades depend only on the manual migrations in CloudDatabase.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()
}
