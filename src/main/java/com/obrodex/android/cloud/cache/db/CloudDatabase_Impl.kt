package com.obrodex.android.cloud.cache.db

import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.project.ProjectDao_Impl
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao_Impl
import com.obrodex.android.cloud.cache.db.upload.UploadDao
import com.obrodex.android.cloud.cache.db.upload.UploadDao_Impl
import kotlin.reflect.KClass
import unnamed.ChatMessageDao
import unnamed.ChatMessageDao_Impl
import unnamed.DatabaseCallback
import unnamed.DatabaseHolder
import unnamed.DatabaseHolder_Impl
import unnamed.DatabaseSchemaDelegate

@Suppress("ClassName")
class CloudDatabase_Impl : CloudDatabase() {
  /**
   * Each DAO is built on first use and reused afterwards. Kotlin's default lazy is synchronized,
   * so concurrent first calls get the same instance.
   */
  val _chatMessageDao: Lazy<ChatMessageDao> = lazy {
    ChatMessageDao_Impl(this@CloudDatabase_Impl)
  }

  val _chatCacheDao: Lazy<DatabaseHolder> = lazy {
    DatabaseHolder_Impl(this@CloudDatabase_Impl)
  }

  val _projectDao: Lazy<ProjectDao> = lazy {
    ProjectDao_Impl(this@CloudDatabase_Impl)
  }

  val _projectLibraryDao: Lazy<ProjectLibraryDao> = lazy {
    ProjectLibraryDao_Impl(this@CloudDatabase_Impl)
  }

  val _uploadDao: Lazy<UploadDao> = lazy {
    UploadDao_Impl(this@CloudDatabase_Impl)
  }

  /**
   * These names cover every table in the schema, including the cross-ref table from MIGRATION_5_6.
   * A new table has to be listed here too.
   */
  public override fun c(): androidx.room.a = androidx.room.a(this, mutableMapOf(), mutableMapOf(),
      "ChatCache", "ChatMessage", "Project", "ProjectLibrary", "UploadClip",
      "UploadClipProjectCrossRef", "PatchUploadClip")

  /**
   * Each call returns a new delegate bound to this database.
   */
  public override fun d(): DatabaseCallback {
    val _openCallback = DatabaseSchemaDelegate(this)
    return _openCallback
  }

  /**
   * Repeated calls return the same DAO instance held by the lazy.
   */
  public override fun chatMessageDao(): ChatMessageDao = _chatMessageDao.value

  public override fun chatCacheDao(): DatabaseHolder = _chatCacheDao.value

  public override fun projectDao(): ProjectDao = _projectDao.value

  public override fun projectLibraryDao(): ProjectLibraryDao = _projectLibraryDao.value

  public override fun uploadClipDao(): UploadDao = _uploadDao.value

  public override fun f(): Set<Any> = mutableSetOf()

  /**
   * Every DAO maps to an empty list. A DAO added above needs an entry here as well.
   */
  public override fun g(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>().also {
      it.put(ChatMessageDao::class, emptyList())
      it.put(DatabaseHolder::class, emptyList())
      it.put(ProjectDao::class, emptyList())
      it.put(ProjectLibraryDao::class, emptyList())
      it.put(UploadDao::class, emptyList())
    }

  public override fun b(converters: MutableMap<KClass<*>, Any>): MutableList<Any> = mutableListOf()
}
