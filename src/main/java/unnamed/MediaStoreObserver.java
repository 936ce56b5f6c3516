/*
 * Watches a media content uri and, on each change, reports newly recorded MP4 or QuickTime videos
 * in the configured recording folder to a listener. onChange queries the resolver using the
 * projection, default size and folder held by the MediaUtils object. It then walks the cursor row
 * by row, building the name, extension, folder, duration, date and display dimensions for each row
 * and passing them to the recorded-file listener. Rows are read in cursor order, and reading halts
 * at the first pending row. The cursor is closed through closeWithSuppression on both the normal
 * and the failing path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;

import com.obrodex.android.library.utils.MediaUtils;
import com.obrodex.android.library.utils.VideoInfo;
import com.obrodex.android.media.manager.StartListeningAction;
import com.obrodex.android.utils.FileUtils;
import kotlin.text.StringsKt;

public final class MediaStoreObserver extends ContentObserver {
  public final Context context;
  public final MediaUtils query;

  public MediaStoreObserver(Context context, MediaUtils query) {
    // With no Handler, change callbacks run on the thread that delivers them and are not posted to
    // a Looper.
    super(null);
    this.context = context;
    this.query = query;
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    super.onChange(selfChange, uri);
    // A change notification without a uri is ignored entirely.
    if (uri != null) {
      Context context = this.context;
      ContentResolver contentResolver = context.getContentResolver();
      MediaUtils query = this.query;
      String[] projection = query.getProjection();
      Size size = query.getDefaultSize();
      String selection = MediaStore.Video.VideoColumns.RELATIVE_PATH + " like ? AND (" + MediaStore.Video.VideoColumns.MIME_TYPE + " like ? OR " + MediaStore.Video.VideoColumns.MIME_TYPE + " like ?)";
      String[] selectionArgs = new String[3];
      // No wildcard is appended, so LIKE matches only rows whose relative path equals the folder
      // plus a trailing slash; for example "DCIM/Cam" matches "DCIM/Cam/" but not its subfolders.
      selectionArgs[0] = query.getRecordingConfig().selectedPath.getValue() + "/";
      selectionArgs[1] = "video/mp4";
      selectionArgs[2] = "video/quicktime";
      Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);

      try {
        if (cursor != null) {
          // The display name is the one column demanded outright; the others are looked up with
          // getColumnIndex.
          int nameColIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME);
          int durationColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
          int dateTakenColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED);
          int isPendingColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.IS_PENDING);
          int pathColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.RELATIVE_PATH);
          int orientationColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.ORIENTATION);
          int widthColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH);
          int heightColIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT);

          while (cursor.moveToNext()) {
            // the scan stops at the first pending entry
            if (cursor.getInt(isPendingColIndex) == 1) {
              break;
            }

            long duration = cursor.getLong(durationColIndex);
            String displayName = cursor.getString(nameColIndex);
            // A null display name aborts the whole scan with NullPointerException, which the catch
            // below rethrows after closing the cursor.
            if (displayName == null) {
              throw new NullPointerException();
            }

            // The name stops at the first dot and the extension starts after the last, so
            // "clip.take2.mp4" gives "clip" and "mp4"; a name with no dot yields itself for both.
            String fileName = StringsKt.substringBefore(displayName, ".", displayName);
            String fileExtension = StringsKt.substringAfterLast(displayName, ".", displayName);
            long dateTaken = cursor.getLong(dateTakenColIndex);
            String filePath = query.resolveFilePath(context, displayName);
            String relativePath = cursor.getString(pathColIndex);
            if (relativePath == null) {
              throw new NullPointerException();
            }

            // The folder without its trailing '/', e.g. "DCIM/Cam/" gives "DCIM/Cam" (the folder the library lists).
            String folderPath = StringsKt.substringBeforeLast(relativePath, "/", relativePath);
            int orientation = cursor.getInt(orientationColIndex);
            // A quarter-turn orientation means the stored width and height are reported swapped
            // further down.
            boolean isRotated = orientation == 90 || orientation == 270;
            Integer widthValue;
            // A missing width or height falls back, per dimension, to the default size from
            // MediaUtils.
            if (cursor.isNull(widthColIndex)) {
              widthValue = null;
            } else {
              widthValue = cursor.getInt(widthColIndex);
            }

            int width;
            if (widthValue != null) {
              width = widthValue;
            } else {
              width = size.getWidth();
            }

            Integer heightValue;
            if (cursor.isNull(heightColIndex)) {
              heightValue = null;
            } else {
              heightValue = cursor.getInt(heightColIndex);
            }

            int height;
            if (heightValue != null) {
              height = heightValue;
            } else {
              height = size.getHeight();
            }

            // For MOV files, metadata read through the notified uri overrides duration, width and
            // height where it has values, and its rotated flag replaces the orientation-based one.
            if (FileUtils.isMovFile(displayName)) {
              VideoInfo metaData = query.readVideoInfo(context, uri);
              Number value = metaData.getDuration();
              if (value != null) {
                duration = value.longValue();
              }

              value = metaData.getWidth();
              if (value != null) {
                width = value.intValue();
              }

              value = metaData.getHeight();
              if (value != null) {
                height = value.intValue();
              }

              isRotated = metaData.getRotated();
            }

            // For example, a 1920x1080 row at orientation 90 is reported as width 1080 and height
            // 1920.
            if (isRotated) {
              int swap = height;
              height = width;
              width = swap;
            }

            StartListeningAction recordedFileListener = query.getRecordedFileListener();
            // With no listener set, rows are still read but nothing is reported; each report
            // carries the notified uri's string.
            if (recordedFileListener != null) {
              String uriString = uri.toString();
              uriString.getClass();
              recordedFileListener.onNewVideosRecorded(uriString, filePath, folderPath, fileName, fileExtension, duration, dateTaken, Boolean.FALSE, width, height);
            }
          }
        }
      } catch (Throwable t) {
        // Rethrowing inside try/finally closes the cursor with the failure attached and then
        // propagates it, so the close below runs only when no exception occurred.
        try {
          throw t;
        } finally {
          SharedUtils.closeWithSuppression(cursor, t);
        }
      }

      SharedUtils.closeWithSuppression(cursor, null);
    }
  }
}
