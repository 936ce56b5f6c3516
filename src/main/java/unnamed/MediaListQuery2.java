/*
 * Runs a Room query on a SQLiteConnection and turns each mediaData row into a MediaData, returned
 * newest first in an ArrayList. At the start of invoke, the filter fields set on the instance are
 * copied into locals and bound to the six placeholders. Column positions are then looked up once
 * by name before the row loop. The statement is closed in finally, whether reading succeeds or
 * throws.
 */
package unnamed;

import com.obrodex.android.library.entity.UploadStatus;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

public final class MediaListQuery2 implements UnaryFunction {
    public String directoryLocation;
    public boolean includeAll;
    public String volumeId;
    public String projectId;
    public String searchText;
    public MediaDataConverterHolder repository;

    @Override
    public final Object invoke(Object arg) {
        String directoryLocation = this.directoryLocation;
        boolean includeAll = this.includeAll;
        String volumeId = this.volumeId;
        String projectId = this.projectId;
        String searchText = this.searchText;
        MediaDataConverterHolder repository = this.repository;
        SQLiteConnection connection = (SQLiteConnection) arg;

        // Throws NullPointerException before any SQL work if the connection argument is null.
        connection.getClass();
        // The directory is bound twice, so a row matches by its own directory or, if imported, by
        // its origin directory. A 1 in the third slot skips the project membership test, and the
        // display name must contain searchText. Because LIKE is used, % and _ inside bound values
        // act as wildcards.
        String sql = "SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY dateTime DESC";
        SqlStatement statement = connection.c(sql);
        try {
            // Positions 1 to 6 must follow the placeholder order in sql; swapping two binds
            // silently moves a value to a different filter.
            statement.bindText(1, directoryLocation);
            statement.bindText(2, directoryLocation);
            // includeAll becomes 1 or 0 for the "? = 1" test, and true returns rows whatever their
            // project.
            statement.bindLong(3, includeAll ? 1 : 0);
            statement.bindText(4, volumeId);
            statement.bindText(5, projectId);
            statement.bindText(6, searchText);

            // Indexes are resolved by name, so the reads below do not rely on the column order of
            // SELECT *; getColumnIndexOrThrow throws if a named column is missing from the result.
            int columnId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
            int columnProxyUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyUri");
            int columnIsImported = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isImported");
            int columnDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directoryLocation");
            int columnOriginDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originDirectoryLocation");
            int columnDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
            int columnExtension = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extension");
            int columnDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMillis");
            int columnDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            int columnFrameRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "frameRate");
            int columnWidth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
            int columnHeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
            int columnUploadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uploadStatus");
            int columnHasNotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasNotes");
            int columnLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int columnLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int columnScene = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scene");
            int columnTake = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "take");
            int columnSubordinateUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subordinateUuid");

            ArrayList result = new ArrayList();
            // step advances one row per call and returns false after the last, so a query with no
            // matches returns an empty list.
            while (statement.step()) {
                String id = statement.getText(columnId);
                String uri = statement.getText(columnUri);
                // Only proxyUri, originDirectoryLocation, latitude and longitude are null-checked,
                // and each maps SQL NULL to Java null.
                String proxyUri = statement.isNull(columnProxyUri) ? null : statement.getText(columnProxyUri);
                int isImported = (int) statement.getLong(columnIsImported);
                String directoryLocationValue = statement.getText(columnDirectory);
                String originDirectoryLocation = statement.isNull(columnOriginDirectory) ? null : statement.getText(columnOriginDirectory);
                String displayName = statement.getText(columnDisplayName);
                String extension = statement.getText(columnExtension);
                long durationMillis = statement.getLong(columnDurationMillis);
                long dateTime = statement.getLong(columnDateTime);
                // The value is stored as a double and narrowed to float, so any precision beyond
                // float is lost.
                float frameRate = (float) statement.getDouble(columnFrameRate);
                int width = (int) statement.getLong(columnWidth);
                int height = (int) statement.getLong(columnHeight);
                int uploadStatus = (int) statement.getLong(columnUploadStatus);
                // Fails with NullPointerException if the repository's converters field is null;
                // the status mapping itself goes through UploadStatusMapper.
                repository.converters.getClass();
                UploadStatus uploadStatusValue = UploadStatusMapper.toUploadStatus(uploadStatus);
                // Any non-zero stored value means true, and only 0 means false.
                boolean hasNotes = ((int) statement.getLong(columnHasNotes)) != 0;
                Float latitude = statement.isNull(columnLatitude) ? null : Float.valueOf((float) statement.getDouble(columnLatitude));
                Float longitude = statement.isNull(columnLongitude) ? null : Float.valueOf((float) statement.getDouble(columnLongitude));
                String scene = statement.getText(columnScene);
                String take = statement.getText(columnTake);
                String subordinateUuid = statement.getText(columnSubordinateUuid);

                result.add(new MediaData(id, uri, proxyUri, isImported, directoryLocationValue, originDirectoryLocation, displayName, extension, durationMillis, dateTime, frameRate, width, height, uploadStatusValue, hasNotes, latitude, longitude, scene, take, subordinateUuid));
            }
            return result;
        } finally {
            // Runs on both the return path and on exceptions, so no path through invoke leaves the
            // statement open.
            statement.close();
        }
    }
}
