/*
 * Builds the list of camera descriptions, either read back from a Room database or freshly scanned
 * through the platform CameraManager and then saved. The constructor decides which path to take by
 * comparing two values stored in shared preferences (a version code and an OS build string) with
 * the current ones. loadFromDatabase and scanAndStore each open their own database and close it
 * before returning. A scan only updates the stored values after its rows are inserted, so a scan
 * that fails leaves the next instance to scan again. The constructor must run off the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Looper;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obrodex.android.camera.camerainfo.CameraInfoDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CameraInfoCache {
  /**
   * OS base, incremental build and security patch joined with underscores; any system update
   * changes it, which makes the cached rows stale and forces a rescan.
   */
  public static final String buildKey;
  public final String dbName;
  public final boolean unlimited;
  public final Context appContext;
  public final ArrayList cameras;
  public final SharedPreferences prefs;
  public final String versionKey;
  public final String osVersionKey;

  static {
    buildKey = Build.VERSION.BASE_OS + "_" + Build.VERSION.INCREMENTAL + "_" + Build.VERSION.SECURITY_PATCH;
  }

  public CameraInfoCache(Context appContext, boolean forceRefresh, boolean unlimited) {
    this.appContext = appContext;
    this.unlimited = unlimited;
    this.cameras = new ArrayList();
    // Mode 0 is Context.MODE_PRIVATE, so the stored version values are visible only to this app.
    SharedPreferences prefs = appContext.getSharedPreferences("camera_preferences", 0);
    this.prefs = prefs;
    // The unlimited flag picks a separate database, version key and OS build key.
    this.dbName = unlimited ? "camera-info-unlimited-db" : "camera-info-db";
    this.versionKey = unlimited ? "camera_info_unlimited_version_code" : "camera_info_version_code";
    this.osVersionKey = unlimited ? "os_version_unlimited" : "os_version";
    // The defaults -1 and "" can never match 27 and buildKey, so a first run with nothing stored
    // always takes the scanning path.
    int lastVersionCode = prefs.getInt(versionKey, -1);
    String lastOsVersion = prefs.getString(osVersionKey, "");
    // Both database work and camera scanning run synchronously inside the constructor, so a call
    // from the main thread is rejected up front with IllegalArgumentException.
    if (Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    int lastVersion = 27;
    // The cache is used only when no refresh is forced, the stored code equals 27 (the value
    // scanAndStore writes) and the stored build string equals the current buildKey.
    if ((!forceRefresh) && (lastVersionCode == lastVersion) && Intrinsics.areEqual(lastOsVersion, buildKey)) {
      List camerasFromDb;
      try {
        camerasFromDb = loadFromDatabase();
      } catch (Exception ae2) {
        ae2.printStackTrace();
        camerasFromDb = scanAndStore();
      }
      cameras.addAll(camerasFromDb);
    } else {
      cameras.addAll(scanAndStore());
    }
  }

  /**
   * Opens the database, reads every row through the DAO and closes it in a finally block whether
   * or not the read succeeds; an empty result is treated as an error so that the caller rescans.
   */
  public final List loadFromDatabase() {
    try {
      RoomDatabase.Builder<CameraInfoDatabase> builder = Room.databaseBuilder(this.appContext, CameraInfoDatabase.class, this.dbName);
      // If the schema version changed, the tables are dropped and recreated instead of migrated;
      // the resulting empty table then triggers the rescan path.
      builder.fallbackToDestructiveMigration(true);
      CameraInfoDatabase cameraInfoDatabase = builder.build();
      List list;
      try {
        CameraInfoDao cameraInfoDao = cameraInfoDatabase.cameraInfoDao();
        list = cameraInfoDao.getAll();
        if (list.isEmpty()) {
          throw new Exception("Camera list is empty in database");
        }
      } finally {
        cameraInfoDatabase.close();
      }
      return list;
    } catch (Throwable th) {
      // Rethrows the original exception unchanged, checked ones included, without wrapping it in
      // another type.
      throw sneakyThrow(th);
    }
  }

  /**
   * Deletes any existing database, scans every camera id reported by the CameraManager, inserts
   * the results and records the current version values; returns the scanned list.
   */
  public final ArrayList scanAndStore() {
    try {
      Context fromApplication = appContext;
      // Dropping the old file first means rows from an earlier scan cannot mix with the new ones.
      fromApplication.getApplicationContext().deleteDatabase(dbName);
      RoomDatabase.Builder<CameraInfoDatabase> builder = Room.databaseBuilder(fromApplication, CameraInfoDatabase.class, dbName);
      builder.fallbackToDestructiveMigration(true);
      CameraInfoDatabase newDb = builder.build();
      ArrayList scanned;
      try {
        boolean z = unlimited;
        CameraScanner scanner = new CameraScanner(0);
        scanner.unlimited = z;
        Object cameraService = fromApplication.getSystemService("camera");
        CameraManager cameraManager = (CameraManager) cameraService;
        scanner.manager = cameraManager;
        String[] stringArray = cameraManager.getCameraIdList();
        scanner.cameraIds = stringArray;
        scanned = scanner.scan();
        CameraInfoDao cameraInfoDao = newDb.cameraInfoDao();
        cameraInfoDao.insertAll(scanned);
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        // The version values are written only after insertAll returns; apply updates the in-memory
        // preferences at once and writes to disk in the background.
        editor.putInt(versionKey, 27);
        editor.putString(osVersionKey, buildKey);
        editor.apply();
      } finally {
        // Closed even when scanning or insertion throws, so no database connection is left open.
        newDb.close();
      }
      return scanned;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept the throw; the declared RuntimeException
    // return type is never actually produced.
    throw (T) thrown;
  }
}
