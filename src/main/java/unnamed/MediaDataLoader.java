/*
 * Reads rows of the mediaData table through the connection passed to invoke and turns each row
 * into a MediaData object. The constructor fixes queryType, which picks one of three queries.
 * directoryPattern and converterHolder are plain fields that the caller must set before invoke,
 * because they are read only when the query runs. Types 0 and 1 return an ArrayList of every
 * matching row, possibly empty, while any other type returns the newest matching row or null. Each
 * branch closes its statement in a finally block, so the statement is released both on return and
 * on an exception.
 */
package unnamed;

import com.obrodex.android.library.entity.UploadStatus;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;

public final class MediaDataLoader implements UnaryFunction {
    /**
     * 0 and 1 select the two list queries; every other value, negatives included, falls into the
     * single-row default branch.
     */
    public final int queryType;
    /**
     * Only its uploadStatusMapper is touched, and only while a row is being read, so with no
     * matching rows a null holder goes unnoticed.
     */
    public MediaDataConverterHolder converterHolder;
    /**
     * Bound as the LIKE operand, so any % or _ in it acts as a wildcard, since no query declares
     * an ESCAPE character; for example "/media/%" matches every location that starts with /media/.
     */
    public String directoryPattern;

    public MediaDataLoader(int queryType) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0:
                // Fields are copied to locals once, so every row in this call uses the same
                // pattern and holder.
                String pattern = directoryPattern;
                MediaDataConverterHolder holder = converterHolder;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Selects non-imported rows under the pattern; LIKE compares isImported as text,
                // so a row qualifies when its value reads as 0.
                String str = "SELECT * FROM mediaData WHERE ( directoryLocation LIKE ? AND isImported LIKE 0)";
                // The statement is obtained before the try, so if obtaining it fails there is
                // nothing to close.
                SqlStatement prepare = connection.c(str);
                try {
                    // Placeholder indices start at 1, matching the single ? in this query.
                    prepare.bindText(1, pattern);
                    // Columns are looked up by name once, before stepping, because SELECT * leaves
                    // their positions unfixed here; the same indices then serve every row.
                    int columnIndexOfIdKey = StatementUtils.columnIndexOf(prepare, "id");
                    int columnIndexOfUriKey = StatementUtils.columnIndexOf(prepare, "uri");
                    int columnIndexOfProxyUriKey = StatementUtils.columnIndexOf(prepare, "proxyUri");
                    int columnIndexOfIsImportedKey = StatementUtils.columnIndexOf(prepare, "isImported");
                    int columnIndexOfDirectoryLocationKey = StatementUtils.columnIndexOf(prepare, "directoryLocation");
                    int columnIndexOfOriginDirectoryLocationKey = StatementUtils.columnIndexOf(prepare, "originDirectoryLocation");
                    int columnIndexOfDisplayNameKey = StatementUtils.columnIndexOf(prepare, "displayName");
                    int columnIndexOfExtensionKey = StatementUtils.columnIndexOf(prepare, "extension");
                    int columnIndexOfDurationMillisKey = StatementUtils.columnIndexOf(prepare, "durationMillis");
                    int columnIndexOfDateTimeKey = StatementUtils.columnIndexOf(prepare, "dateTime");
                    int columnIndexOfFrameRateKey = StatementUtils.columnIndexOf(prepare, "frameRate");
                    int columnIndexOfWidthKey = StatementUtils.columnIndexOf(prepare, "width");
                    int columnIndexOfHeightKey = StatementUtils.columnIndexOf(prepare, "height");
                    int columnIndexOfUploadStatusKey = StatementUtils.columnIndexOf(prepare, "uploadStatus");
                    int columnIndexOfHasNotesKey = StatementUtils.columnIndexOf(prepare, "hasNotes");
                    int columnIndexOfLatitudeKey = StatementUtils.columnIndexOf(prepare, "latitude");
                    int columnIndexOfLongitudeKey = StatementUtils.columnIndexOf(prepare, "longitude");
                    int columnIndexOfSceneKey = StatementUtils.columnIndexOf(prepare, "scene");
                    int columnIndexOfTakeKey = StatementUtils.columnIndexOf(prepare, "take");
                    int columnIndexOfSubordinateUuidKey = StatementUtils.columnIndexOf(prepare, "subordinateUuid");
                    // Stays empty, not null, when no row matches.
                    ArrayList mediaList = new ArrayList();
                    // Rows are appended in the order the statement yields them; the query has no
                    // ORDER BY, so that order is not fixed.
                    while (prepare.step()) {
                        String id = prepare.getText(columnIndexOfIdKey);
                        String uri = prepare.getText(columnIndexOfUriKey);
                        // Only proxyUri, originDirectoryLocation, latitude and longitude are
                        // checked with isNull; the other text columns are read straight with
                        // getText.
                        String proxyUri = prepare.isNull(columnIndexOfProxyUriKey) ? null : prepare.getText(columnIndexOfProxyUriKey);
                        // The cast to int keeps the low 32 bits of the long, so for example
                        // 4294967297 becomes 1; width, height and the upload status code are
                        // narrowed the same way.
                        int isImported = (int) prepare.getLong(columnIndexOfIsImportedKey);
                        String directoryLocation = prepare.getText(columnIndexOfDirectoryLocationKey);
                        String originDirectoryLocation = prepare.isNull(columnIndexOfOriginDirectoryLocationKey) ? null : prepare.getText(columnIndexOfOriginDirectoryLocationKey);
                        String displayName = prepare.getText(columnIndexOfDisplayNameKey);
                        String extension = prepare.getText(columnIndexOfExtensionKey);
                        // durationMillis and dateTime stay full longs, so no narrowing applies to
                        // them.
                        long durationMillis = prepare.getLong(columnIndexOfDurationMillisKey);
                        long dateTime = prepare.getLong(columnIndexOfDateTimeKey);
                        // The stored double is narrowed to float, which keeps only about seven
                        // significant digits.
                        float frameRate = (float) prepare.getDouble(columnIndexOfFrameRateKey);
                        int width = (int) prepare.getLong(columnIndexOfWidthKey);
                        int height = (int) prepare.getLong(columnIndexOfHeightKey);
                        int uploadStatusCode = (int) prepare.getLong(columnIndexOfUploadStatusKey);
                        // getClass() dereferences the mapper, so a null holder or mapper throws
                        // NullPointerException here even though the conversion below is a static
                        // call.
                        holder.uploadStatusMapper.getClass();
                        UploadStatus uploadStatus = UploadStatusMapper.toUploadStatus(uploadStatusCode);
                        // The value is narrowed to int before the test: any nonzero int is true,
                        // but for example 4294967296 casts to 0 and reads as false.
                        boolean hasNotes = ((int) prepare.getLong(columnIndexOfHasNotesKey)) != 0;
                        // A null column stays null instead of becoming 0, so a missing coordinate
                        // can be told apart from a real 0.
                        Float latitude = prepare.isNull(columnIndexOfLatitudeKey) ? null : Float.valueOf((float) prepare.getDouble(columnIndexOfLatitudeKey));
                        Float longitude = prepare.isNull(columnIndexOfLongitudeKey) ? null : Float.valueOf((float) prepare.getDouble(columnIndexOfLongitudeKey));
                        String scene = prepare.getText(columnIndexOfSceneKey);
                        String take = prepare.getText(columnIndexOfTakeKey);
                        String subordinateUuid = prepare.getText(columnIndexOfSubordinateUuidKey);
                        // The argument order mirrors the column reads above; swapping two values
                        // of the same type, such as scene and take, would still compile.
                        mediaList.add(new MediaData(id, uri, proxyUri, isImported, directoryLocation, originDirectoryLocation, displayName, extension, durationMillis, dateTime, frameRate, width, height, uploadStatus, hasNotes, latitude, longitude, scene, take, subordinateUuid));
                    }
                    return mediaList;
                } finally {
                    // Runs after the list is built and also on any exception, so the statement
                    // does not outlive the call.
                    prepare.close();
                }
            case 1:
                String pattern2 = directoryPattern;
                MediaDataConverterHolder holder2 = converterHolder;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                // Matches rows under the pattern whatever their import state, plus imported rows
                // whose originDirectoryLocation matches; a row that meets both tests is still
                // returned once, because the WHERE clause is evaluated once per row.
                String str2 = "SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?))";
                SqlStatement prepare2 = connection2.c(str2);
                try {
                    prepare2.bindText(1, pattern2);
                    // The same pattern fills both placeholders, so the current location and the
                    // origin location are tested against one value.
                    prepare2.bindText(2, pattern2);
                    int columnIndexOfIdKey2 = StatementUtils.columnIndexOf(prepare2, "id");
                    int columnIndexOfUriKey2 = StatementUtils.columnIndexOf(prepare2, "uri");
                    int columnIndexOfProxyUriKey2 = StatementUtils.columnIndexOf(prepare2, "proxyUri");
                    int columnIndexOfIsImportedKey2 = StatementUtils.columnIndexOf(prepare2, "isImported");
                    int columnIndexOfDirectoryLocationKey2 = StatementUtils.columnIndexOf(prepare2, "directoryLocation");
                    int columnIndexOfOriginDirectoryLocationKey2 = StatementUtils.columnIndexOf(prepare2, "originDirectoryLocation");
                    int columnIndexOfDisplayNameKey2 = StatementUtils.columnIndexOf(prepare2, "displayName");
                    int columnIndexOfExtensionKey2 = StatementUtils.columnIndexOf(prepare2, "extension");
                    int columnIndexOfDurationMillisKey2 = StatementUtils.columnIndexOf(prepare2, "durationMillis");
                    int columnIndexOfDateTimeKey2 = StatementUtils.columnIndexOf(prepare2, "dateTime");
                    int columnIndexOfFrameRateKey2 = StatementUtils.columnIndexOf(prepare2, "frameRate");
                    int columnIndexOfWidthKey2 = StatementUtils.columnIndexOf(prepare2, "width");
                    int columnIndexOfHeightKey2 = StatementUtils.columnIndexOf(prepare2, "height");
                    int columnIndexOfUploadStatusKey2 = StatementUtils.columnIndexOf(prepare2, "uploadStatus");
                    int columnIndexOfHasNotesKey2 = StatementUtils.columnIndexOf(prepare2, "hasNotes");
                    int columnIndexOfLatitudeKey2 = StatementUtils.columnIndexOf(prepare2, "latitude");
                    int columnIndexOfLongitudeKey2 = StatementUtils.columnIndexOf(prepare2, "longitude");
                    int columnIndexOfSceneKey2 = StatementUtils.columnIndexOf(prepare2, "scene");
                    int columnIndexOfTakeKey2 = StatementUtils.columnIndexOf(prepare2, "take");
                    int columnIndexOfSubordinateUuidKey2 = StatementUtils.columnIndexOf(prepare2, "subordinateUuid");
                    ArrayList mediaList2 = new ArrayList();
                    while (prepare2.step()) {
                        String id2 = prepare2.getText(columnIndexOfIdKey2);
                        String uri2 = prepare2.getText(columnIndexOfUriKey2);
                        String proxyUri2 = prepare2.isNull(columnIndexOfProxyUriKey2) ? null : prepare2.getText(columnIndexOfProxyUriKey2);
                        int isImported2 = (int) prepare2.getLong(columnIndexOfIsImportedKey2);
                        String directoryLocation2 = prepare2.getText(columnIndexOfDirectoryLocationKey2);
                        String originDirectoryLocation2 = prepare2.isNull(columnIndexOfOriginDirectoryLocationKey2) ? null : prepare2.getText(columnIndexOfOriginDirectoryLocationKey2);
                        String displayName2 = prepare2.getText(columnIndexOfDisplayNameKey2);
                        String extension2 = prepare2.getText(columnIndexOfExtensionKey2);
                        long durationMillis2 = prepare2.getLong(columnIndexOfDurationMillisKey2);
                        long dateTime2 = prepare2.getLong(columnIndexOfDateTimeKey2);
                        float frameRate2 = (float) prepare2.getDouble(columnIndexOfFrameRateKey2);
                        int width2 = (int) prepare2.getLong(columnIndexOfWidthKey2);
                        int height2 = (int) prepare2.getLong(columnIndexOfHeightKey2);
                        int uploadStatusCode2 = (int) prepare2.getLong(columnIndexOfUploadStatusKey2);
                        holder2.uploadStatusMapper.getClass();
                        UploadStatus uploadStatus2 = UploadStatusMapper.toUploadStatus(uploadStatusCode2);
                        boolean hasNotes2 = ((int) prepare2.getLong(columnIndexOfHasNotesKey2)) != 0;
                        Float latitude2 = prepare2.isNull(columnIndexOfLatitudeKey2) ? null : Float.valueOf((float) prepare2.getDouble(columnIndexOfLatitudeKey2));
                        Float longitude2 = prepare2.isNull(columnIndexOfLongitudeKey2) ? null : Float.valueOf((float) prepare2.getDouble(columnIndexOfLongitudeKey2));
                        String scene2 = prepare2.getText(columnIndexOfSceneKey2);
                        String take2 = prepare2.getText(columnIndexOfTakeKey2);
                        String subordinateUuid2 = prepare2.getText(columnIndexOfSubordinateUuidKey2);
                        mediaList2.add(new MediaData(id2, uri2, proxyUri2, isImported2, directoryLocation2, originDirectoryLocation2, displayName2, extension2, durationMillis2, dateTime2, frameRate2, width2, height2, uploadStatus2, hasNotes2, latitude2, longitude2, scene2, take2, subordinateUuid2));
                    }
                    return mediaList2;
                } finally {
                    prepare2.close();
                }
            default:
                String pattern3 = directoryPattern;
                MediaDataConverterHolder holder3 = converterHolder;
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                // Sorts matching rows by dateTime, newest first, and keeps one; there is no
                // isImported filter, and among rows tied on dateTime the query does not fix which
                // one wins.
                String str3 = "SELECT * FROM mediaData WHERE directoryLocation LIKE ? ORDER BY dateTime DESC LIMIT 1 ";
                SqlStatement prepare3 = connection3.c(str3);
                try {
                    // Only directoryLocation is tested here; originDirectoryLocation plays no part
                    // in choosing the row.
                    prepare3.bindText(1, pattern3);
                    int columnIndexOfIdKey3 = StatementUtils.columnIndexOf(prepare3, "id");
                    int columnIndexOfUriKey3 = StatementUtils.columnIndexOf(prepare3, "uri");
                    int columnIndexOfProxyUriKey3 = StatementUtils.columnIndexOf(prepare3, "proxyUri");
                    int columnIndexOfIsImportedKey3 = StatementUtils.columnIndexOf(prepare3, "isImported");
                    int columnIndexOfDirectoryLocationKey3 = StatementUtils.columnIndexOf(prepare3, "directoryLocation");
                    int columnIndexOfOriginDirectoryLocationKey3 = StatementUtils.columnIndexOf(prepare3, "originDirectoryLocation");
                    int columnIndexOfDisplayNameKey3 = StatementUtils.columnIndexOf(prepare3, "displayName");
                    int columnIndexOfExtensionKey3 = StatementUtils.columnIndexOf(prepare3, "extension");
                    int columnIndexOfDurationMillisKey3 = StatementUtils.columnIndexOf(prepare3, "durationMillis");
                    int columnIndexOfDateTimeKey3 = StatementUtils.columnIndexOf(prepare3, "dateTime");
                    int columnIndexOfFrameRateKey3 = StatementUtils.columnIndexOf(prepare3, "frameRate");
                    int columnIndexOfWidthKey3 = StatementUtils.columnIndexOf(prepare3, "width");
                    int columnIndexOfHeightKey3 = StatementUtils.columnIndexOf(prepare3, "height");
                    int columnIndexOfUploadStatusKey3 = StatementUtils.columnIndexOf(prepare3, "uploadStatus");
                    int columnIndexOfHasNotesKey3 = StatementUtils.columnIndexOf(prepare3, "hasNotes");
                    int columnIndexOfLatitudeKey3 = StatementUtils.columnIndexOf(prepare3, "latitude");
                    int columnIndexOfLongitudeKey3 = StatementUtils.columnIndexOf(prepare3, "longitude");
                    int columnIndexOfSceneKey3 = StatementUtils.columnIndexOf(prepare3, "scene");
                    int columnIndexOfTakeKey3 = StatementUtils.columnIndexOf(prepare3, "take");
                    int columnIndexOfSubordinateUuidKey3 = StatementUtils.columnIndexOf(prepare3, "subordinateUuid");
                    // Remains null when no row matches, which is this branch's only empty result.
                    MediaData result = null;
                    // A single step suffices because LIMIT 1 allows at most one row.
                    if (prepare3.step()) {
                        String id3 = prepare3.getText(columnIndexOfIdKey3);
                        String uri3 = prepare3.getText(columnIndexOfUriKey3);
                        String proxyUri3 = prepare3.isNull(columnIndexOfProxyUriKey3) ? null : prepare3.getText(columnIndexOfProxyUriKey3);
                        int isImported3 = (int) prepare3.getLong(columnIndexOfIsImportedKey3);
                        String directoryLocation3 = prepare3.getText(columnIndexOfDirectoryLocationKey3);
                        String originDirectoryLocation3 = prepare3.isNull(columnIndexOfOriginDirectoryLocationKey3) ? null : prepare3.getText(columnIndexOfOriginDirectoryLocationKey3);
                        String displayName3 = prepare3.getText(columnIndexOfDisplayNameKey3);
                        String extension3 = prepare3.getText(columnIndexOfExtensionKey3);
                        long durationMillis3 = prepare3.getLong(columnIndexOfDurationMillisKey3);
                        long dateTime3 = prepare3.getLong(columnIndexOfDateTimeKey3);
                        float frameRate3 = (float) prepare3.getDouble(columnIndexOfFrameRateKey3);
                        int width3 = (int) prepare3.getLong(columnIndexOfWidthKey3);
                        int height3 = (int) prepare3.getLong(columnIndexOfHeightKey3);
                        int uploadStatusCode3 = (int) prepare3.getLong(columnIndexOfUploadStatusKey3);
                        holder3.uploadStatusMapper.getClass();
                        UploadStatus uploadStatus3 = UploadStatusMapper.toUploadStatus(uploadStatusCode3);
                        boolean hasNotes3 = ((int) prepare3.getLong(columnIndexOfHasNotesKey3)) != 0;
                        Float latitude3 = prepare3.isNull(columnIndexOfLatitudeKey3) ? null : Float.valueOf((float) prepare3.getDouble(columnIndexOfLatitudeKey3));
                        Float longitude3 = prepare3.isNull(columnIndexOfLongitudeKey3) ? null : Float.valueOf((float) prepare3.getDouble(columnIndexOfLongitudeKey3));
                        String scene3 = prepare3.getText(columnIndexOfSceneKey3);
                        String take3 = prepare3.getText(columnIndexOfTakeKey3);
                        String subordinateUuid3 = prepare3.getText(columnIndexOfSubordinateUuidKey3);
                        // Built with the same column-to-field mapping as the list branches.
                        result = new MediaData(id3, uri3, proxyUri3, isImported3, directoryLocation3, originDirectoryLocation3, displayName3, extension3, durationMillis3, dateTime3, frameRate3, width3, height3, uploadStatus3, hasNotes3, latitude3, longitude3, scene3, take3, subordinateUuid3);
                    }
                    // Returns a MediaData or null rather than a list, so callers must expect a
                    // result type that depends on queryType.
                    return result;
                } finally {
                    // Closed on both the found and the not-found paths.
                    prepare3.close();
                }
        }
    }
}
