/*
 * Declares a Room database for cloud data with one abstract accessor for each of five DAOs,
 * covering accounts, cloud records, projects, project metadata and uploads, for a subclass to
 * implement. It also holds a static slot for a shared instance and four migrations that step the
 * schema from version 3 to 7.
 */
package com.obrodex.android.cloud.cache.db;

import cloudmigration.Migration;

import cloudstore.AccountDao;
import cloudstore.CloudDao;

import androidx.room.RoomDatabase;

import com.obrodex.android.cloud.cache.db.project.ProjectDao;
import com.obrodex.android.cloud.cache.db.project.ProjectMetadataDao;
import com.obrodex.android.cloud.cache.db.upload.UploadDao;

public abstract class CloudDatabase extends RoomDatabase {

  /**
   * Public, non-final and not assigned here, so it stays null until other code stores a built
   * database in it.
   */
  public static CloudDatabase instance;
  /**
   * Each migration advances exactly one version, and the four chain 3→4→5→6→7 with no gaps.
   */
  public static final Migration MIGRATION_3_4 = new Migration(3, 4, 20);
  public static final Migration MIGRATION_4_5 = new Migration(4, 5, 21);
  public static final Migration MIGRATION_5_6 = new Migration(5, 6, 22);
  public static final Migration MIGRATION_6_7 = new Migration(6, 7, 23);

  public abstract AccountDao accountDao();

  public abstract CloudDao cloudDao();

  public abstract ProjectDao projectDao();

  public abstract ProjectMetadataDao projectMetadataDao();

  public abstract UploadDao uploadDao();
}
