/*
 * Runs one of seven media-list queries against a SQLite connection, or handles a text-field layout
 * callback, chosen by the stateIndex fixed when the instance is built. Every query state binds the
 * same six parameters from the instance fields into one shared WHERE clause. The states differ
 * only in their ORDER BY, and each maps every result row into a MediaData in an ArrayList that
 * invoke returns. States 0 to 3 run inline in invoke, and states 4 to 6 run in private loader
 * methods. Any other index reads the same six slots as text-selection objects and receives layout
 * coordinates instead of a connection. The slots must be filled before invoke is called, since
 * each branch casts them to the types it expects.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import com.obrodex.android.library.entity.UploadStatus;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements UnaryFunction, so the caller passes its single argument through invoke. The expected
 * argument type depends on stateIndex: a SQLiteConnection for 0 to 6 and a pf3 otherwise. A wrong
 * type fails with ClassCastException at the cast inside invoke.
 */
public final class MediaListQuery implements UnaryFunction {
    /**
     * Selects the branch in invoke. The values map as follows: 0 sorts by displayName ascending, 1
     * by scene then take ascending, 2 by scene then take descending, 3 by uploadStatus ascending,
     * 4 by dateTime ascending, 5 by displayName descending and 6 by uploadStatus descending. Every
     * other value, including negatives, takes the text-layout branch. The field is final, so one
     * instance always runs the same branch.
     */
    public final int stateIndex;

    /**
     * In query states this slot holds the directory text that is bound to both LIKE placeholders.
     * In the layout branch it holds the mm3 selection state. It is typed Object so one slot can
     * serve both uses, which means a mismatch only surfaces when invoke casts it.
     */
    public Object directoryLocation;
    /**
     * In query states this is bound as 1 or 0 into the third placeholder, and true makes the
     * mediaProject membership test irrelevant. In the layout branch it gates all work after the
     * coordinates are stored.
     */
    public boolean includeAllMedia;
    /**
     * In query states this is the volume id matched against mediaProject.volumeId, which matters
     * only when includeAllMedia is false. In the layout branch this slot holds a TimestampedFlag.
     */
    public Object volumeId;
    /**
     * In query states this is the project id paired with volumeId in the EXISTS subquery. A row
     * qualifies only when one mediaProject row matches this media id and both ids. In the layout
     * branch this slot holds the selection manager.
     */
    public Object projectId;
    /**
     * In query states this is the substring filter on displayName. In the layout branch this slot
     * holds a PairHolder, whose selection is read to decide the collapsed state.
     */
    public Object displayNameFilter;
    /**
     * Every query path casts this slot to MediaDataConverterHolder. In the layout branch it holds
     * the TextFieldScrollState that is passed on to c.g and to the registry listener.
     */
    public Object mediaQueryContext;

    /**
     * Leaves the six slots at their defaults of null and false, so the public fields must be
     * assigned before invoke. Otherwise a query branch passes null strings to bindText. The layout
     * branch fails with NullPointerException at the first dereference of the selection state.
     */
    public MediaListQuery(int stateIndex) {
        this.stateIndex = stateIndex;
    }

    /**
     * Fills every slot needed for a query and fixes stateIndex at 4, so an instance built this way
     * always runs the dateTime-ascending query. The other sort orders and the layout branch are
     * reached only through the int constructor followed by field assignment.
     */
    public MediaListQuery(
            String directoryLocation,
            boolean includeAllMedia,
            String volumeId,
            String projectId,
            String displayNameFilter,
            MediaDataConverterHolder mediaDataConverterHolder
    ) {
        this.stateIndex = 4;
        this.directoryLocation = directoryLocation;
        this.includeAllMedia = includeAllMedia;
        this.volumeId = volumeId;
        this.projectId = projectId;
        this.displayNameFilter = displayNameFilter;
        // The holder goes into the context slot, which every query branch casts back to
        // MediaDataConverterHolder.
        this.mediaQueryContext = mediaDataConverterHolder;
    }

    /**
     * Dispatches on stateIndex. Every branch either returns a value or throws. The surrounding
     * catch rethrows each failure, whether checked or unchecked, as the original throwable, so
     * callers see the SQLite, cast or null error itself rather than a wrapper.
     */
    @Override
    public final Object invoke(Object obj) {
        // These four locals are declared outside the switch and reused by cases 0 to 3 as per-row
        // scratch values. Each loop iteration overwrites all four before building a MediaData, so
        // no row carries a value left over from an earlier row.
        String rowDirectory;
        String rowOriginDirectory;
        Float latitude;
        Float longitude;
        try {
            switch (this.stateIndex) {
                // Lists media in display-name ascending order. The shared fields are copied into
                // locals once at the start, so the values bound to the statement are those the
                // fields held when invoke began.
                case 0: {
                    String directory = (String) this.directoryLocation;
                    boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
                    String volume = (String) this.volumeId;
                    String project = (String) this.projectId;
                    String nameFilter = (String) this.displayNameFilter;
                    MediaDataConverterHolder converterHolder =
                            (MediaDataConverterHolder) this.mediaQueryContext;

                    // The cast throws ClassCastException for any non-connection argument. The
                    // getClass call then throws NullPointerException for a null connection before
                    // any statement is prepared.
                    SQLiteConnection db = (SQLiteConnection) obj;
                    db.getClass();

                    // A row qualifies either by its own directoryLocation or, when isImported is
                    // 1, by its originDirectoryLocation. LIKE without wildcards compares
                    // case-insensitively for ASCII, so the directory /DCIM/Cam matches a stored
                    // /dcim/cam, while a % or _ inside the directory acts as a wildcard. The third
                    // placeholder skips the project test when it is 1. Otherwise an EXISTS over
                    // mediaProject must find this media id under both the volume and project ids.
                    SqlStatement smt = db.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY displayName ASC");

                    // The try begins right after the statement is prepared, so the finally closes
                    // it on every exit. That includes a failed bind, a missing column, or an
                    // exception while mapping a row.
                    try {
                        // The same directory is bound twice: once for the row's own directory and
                        // once for the origin directory of imported rows. Both binds must stay in
                        // this order to line up with the placeholders in the SQL text.
                        smt.bindText(1, directory);
                        smt.bindText(2, directory);

                        // SQLite has no boolean type, so the flag becomes 1 or 0 for comparison
                        // with the literal 1 in "? = 1". Because that comparison sits before OR, a
                        // 1 makes the whole project clause true without evaluating the EXISTS.
                        smt.bindLong(3, isIncludeAllMedia ? 1 : 0);
                        smt.bindText(4, volume);
                        smt.bindText(5, project);
                        // The sixth placeholder sits between the '%' concatenations, so the filter
                        // can match anywhere in displayName. For example, the filter "take"
                        // matches "Take_03.mov", because LIKE ignores ASCII case.
                        smt.bindText(6, nameFilter);

                        // Column indexes are resolved by name once, before the loop, so SELECT *
                        // may return its columns in any order. A column that is absent makes the
                        // lookup throw here, before any row is read, rather than mapping wrong
                        // data.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
                        int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");
                        int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
                        int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");
                        int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
                        int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
                        int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");
                        int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");
                        int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");
                        int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");
                        int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");
                        int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");
                        int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
                        int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");
                        int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
                        int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");
                        int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
                        int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
                        int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");
                        // If no row matches, the loop never runs and an empty list is returned;
                        // this path never returns null.
                        ArrayList medias = new ArrayList();

                        // step advances to the next row and returns false once the result set is
                        // exhausted, so each iteration that runs maps exactly one row into one
                        // MediaData.
                        while (smt.step()) {
                            String id = smt.getText(idColumn);

                            String uri = smt.getText(uriColumn);

                            // The nullable columns are checked with isNull first, so an SQL NULL
                            // becomes a Java null instead of whatever getText yields for that
                            // column.
                            String proxyUrl = smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);

                            // isImported is read as a 64-bit integer and narrowed to int. This is
                            // the same column the WHERE clause tests against 1 for imported rows.
                            int isImported = (int) smt.getLong(isImportedColumn);

                            rowDirectory = smt.getText(directoryLocationColumn);

                            // The origin directory may be NULL. Such rows can still qualify
                            // through their own directoryLocation, because LIKE against NULL is
                            // never true and only the first branch of the OR can match them.
                            rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);

                            String displayName = smt.getText(displayNameColumn);

                            String extension = smt.getText(extensionColumn);

                            long durationMillis = smt.getLong(durationMillisColumn);
                            long dateTime = smt.getLong(dateTimeColumn);

                            // frameRate is read as a double and narrowed to float. For example, a
                            // stored 29.97002997 becomes about 29.97003.
                            float frameRate = (float) smt.getDouble(
                                    frameRateColumn
                            );

                            // The narrowing casts keep only the low 32 bits, so a stored width
                            // above 2147483647 would wrap to a negative int.
                            int width = (int) smt.getLong(widthColumn);
                            int height = (int) smt.getLong(heightColumn);

                            int uploadStatusValue = (int) smt.getLong(uploadStatusColumn);

                            // The stored integer is turned into an UploadStatus by
                            // UploadStatusMapper.fromValue.
                            UploadStatus uploadStatus = UploadStatusMapper.fromValue(uploadStatusValue);

                            // Any non-zero int counts as having notes. The long is narrowed first,
                            // so only its low 32 bits are tested: a stored 4294967296 narrows to 0
                            // and reads as false.
                            boolean hasNotes = ((int) smt.getLong(hasNotesColumn)) != 0;

                            // Because one operand of the conditional is null, the expression has
                            // type Float. The float is boxed, so a NULL coordinate stays
                            // distinguishable from 0.0.
                            latitude = smt.isNull(latitudeColumn) ? null : ((float) smt.getDouble(latitudeColumn));

                            longitude = smt.isNull(longitudeColumn) ? null : ((float) smt.getDouble(longitudeColumn));

                            String scene = smt.getText(sceneColumn);

                            String take = smt.getText(takeColumn);

                            String subordinateUuid = smt.getText(subordinateUuidColumn);

                            // The arguments follow the MediaData parameter order. Several
                            // neighbours share a type, such as the Strings around rowDirectory or
                            // width and height, so a swap would still compile but would misplace
                            // values.
                            medias.add(
                                    new MediaData(
                                            id,
                                            uri,
                                            proxyUrl,
                                            isImported,
                                            rowDirectory,
                                            rowOriginDirectory,
                                            displayName,
                                            extension,
                                            durationMillis,
                                            dateTime,
                                            frameRate,
                                            width,
                                            height,
                                            uploadStatus,
                                            hasNotes,
                                            latitude,
                                            longitude,
                                            scene,
                                            take,
                                            subordinateUuid
                                    )
                            );
                        }
                        // Returning inside the try still runs the finally, so the statement is
                        // closed before the caller receives the finished list.
                        return medias;
                    } finally {
                        // Closing releases the prepared statement. Nothing is cached on the
                        // instance, so the next invoke prepares a new one.
                        smt.close();
                    }
                }
                // Uses the same filter as case 0 but orders by scene and then take, both
                // ascending. Rows that share a scene are grouped together and ordered by take
                // inside the group. Rows with equal scene and take come back in no guaranteed
                // order.
                case 1: {
                    String directory = (String) this.directoryLocation;
                    boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
                    String volume = (String) this.volumeId;
                    String project = (String) this.projectId;
                    String nameFilter = (String) this.displayNameFilter;
                    MediaDataConverterHolder converterHolder =
                            (MediaDataConverterHolder) this.mediaQueryContext;

                    // The connection arrives as the function argument. This branch neither opens
                    // nor closes it and starts no transaction, so the connection's lifetime
                    // belongs to the caller.
                    SQLiteConnection db = (SQLiteConnection) obj;
                    db.getClass();

                    // Only the ORDER BY differs from case 0. If the WHERE clause changes, all
                    // seven query strings must change together to keep every sort mode showing the
                    // same rows.
                    SqlStatement smt = db.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY scene ASC, take ASC");

                    try {
                        // Placeholder numbers are 1-based and positional, so inserting a new ?
                        // earlier in the SQL would shift every bind after it.
                        smt.bindText(1, directory);
                        smt.bindText(2, directory);

                        smt.bindLong(3, isIncludeAllMedia ? 1 : 0);
                        smt.bindText(4, volume);
                        smt.bindText(5, project);
                        smt.bindText(6, nameFilter);

                        // The twenty indexes are fetched on every call. Renaming any of these
                        // columns in the table makes the lookup for that name throw.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
                        int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");
                        int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
                        int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");
                        int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
                        int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
                        int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");
                        int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");
                        int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");
                        int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");
                        int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");
                        int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");
                        int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
                        int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");
                        int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
                        int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");
                        int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
                        int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
                        int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");
                        ArrayList medias = new ArrayList();

                        while (smt.step()) {
                            String id = smt.getText(idColumn);

                            String uri = smt.getText(uriColumn);

                            // proxyUri may be NULL. It is passed on as null rather than being
                            // replaced by the main uri.
                            String proxyUrl =
                                    smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);

                            int isImported = (int) smt.getLong(isImportedColumn);

                            // This assignment reuses the method-level variable declared before the
                            // switch instead of declaring a new local.
                            rowDirectory = smt.getText(directoryLocationColumn);

                            rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);

                            String displayName = smt.getText(displayNameColumn);
                            String extension = smt.getText(extensionColumn);
                            long durationMillis = smt.getLong(durationMillisColumn);
                            long dateTime = smt.getLong(dateTimeColumn);

                            float frameRate = (float) smt.getDouble(
                                    frameRateColumn
                            );

                            int width = (int) smt.getLong(widthColumn);
                            int height = (int) smt.getLong(heightColumn);

                            int uploadStatusValue = (int) smt.getLong(uploadStatusColumn);

                            UploadStatus uploadStatus = UploadStatusMapper.fromValue(uploadStatusValue);

                            // Same nonzero test as the other cases, so a stored 2 also reads as
                            // true.
                            boolean hasNotes = ((int) smt.getLong(hasNotesColumn)) != 0;

                            latitude = smt.isNull(latitudeColumn) ? null : ((float) smt.getDouble(latitudeColumn));

                            longitude = smt.isNull(longitudeColumn) ? null : ((float) smt.getDouble(longitudeColumn));

                            // Unlike proxyUri and originDirectoryLocation, these three are read
                            // without an isNull check. In this case scene and take are also the
                            // sort keys.
                            String scene = smt.getText(sceneColumn);
                            String take = smt.getText(takeColumn);
                            String subordinateUuid = smt.getText(subordinateUuidColumn);
                            medias.add(
                                    new MediaData(
                                            id,
                                            uri,
                                            proxyUrl,
                                            isImported,
                                            rowDirectory,
                                            rowOriginDirectory,
                                            displayName,
                                            extension,
                                            durationMillis,
                                            dateTime,
                                            frameRate,
                                            width,
                                            height,
                                            uploadStatus,
                                            hasNotes,
                                            latitude,
                                            longitude,
                                            scene,
                                            take,
                                            subordinateUuid
                                    )
                            );
                        }
                        // The result order is the order the rows were stepped, so the ascending
                        // scene and take sort reaches the caller intact.
                        return medias;
                    } finally {
                        smt.close();
                    }
                }
                // The reverse of case 1: both scene and take sort descending, so within the
                // highest scene the highest take comes first.
                case 2: {
                    String directory = (String) this.directoryLocation;
                    boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
                    String volume = (String) this.volumeId;
                    String project = (String) this.projectId;
                    String nameFilter = (String) this.displayNameFilter;
                    MediaDataConverterHolder converterHolder =
                            (MediaDataConverterHolder) this.mediaQueryContext;

                    SQLiteConnection con =
                            (SQLiteConnection) obj;

                    // Fails fast with NullPointerException on a null connection, before the
                    // statement is prepared.
                    con.getClass();

                    // DESC is written on both keys. If it were written only on scene, take would
                    // fall back to ascending inside each scene.
                    SqlStatement smt = con.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY scene DESC, take DESC");

                    try {
                        smt.bindText(1, directory);

                        smt.bindText(2, directory);

                        // A 1 includes all matching media regardless of project. A 0 restricts the
                        // result to media linked to the given volume and project in mediaProject.
                        smt.bindLong(3, isIncludeAllMedia ? 1 : 0);

                        smt.bindText(4, volume);

                        smt.bindText(5, project);

                        smt.bindText(6, nameFilter);

                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
                        int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");
                        int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
                        int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");
                        int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
                        int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
                        int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");
                        int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");
                        int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");
                        int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");
                        int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");
                        int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");
                        int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
                        int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");
                        int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
                        int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");
                        int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
                        int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
                        int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");
                        ArrayList medias = new ArrayList();

                        // SQLite delivers the rows already sorted. Appending in step order keeps
                        // that order in the list.
                        while (smt.step()) {
                            String id = smt.getText(idColumn);

                            String uri = smt.getText(uriColumn);

                            String proxyUrl = smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);

                            int isImported = (int) smt.getLong(isImportedColumn);

                            rowDirectory = smt.getText(directoryLocationColumn);

                            rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);

                            String displayName = smt.getText(displayNameColumn);
                            String extension = smt.getText(extensionColumn);
                            // durationMs and dateTime stay as 64-bit longs and are not narrowed,
                            // unlike width and height.
                            long durationMs = smt.getLong(durationMillisColumn);
                            long dateTime = smt.getLong(dateTimeColumn);
                            float frameRate = (float) smt.getDouble(frameRateColumn);
                            int width = (int) smt.getLong(widthColumn);
                            int height = (int) smt.getLong(heightColumn);

                            int uploadStatusValue = (int) smt.getLong(uploadStatusColumn);

                            UploadStatus uploadStatus =
                                    UploadStatusMapper.fromValue(uploadStatusValue);

                            boolean hasNotes = ((int) smt.getLong(hasNotesColumn)) != 0;

                            // Narrowing to float keeps about seven significant digits. For
                            // example, a stored latitude of 51.5073219 becomes about 51.50732.
                            latitude = smt.isNull(latitudeColumn) ? null : ((float) smt.getDouble(latitudeColumn));

                            longitude = smt.isNull(longitudeColumn) ? null : ((float) smt.getDouble(longitudeColumn));

                            String scene = smt.getText(sceneColumn);

                            String take = smt.getText(takeColumn);

                            String subordinateUuid = smt.getText(subordinateUuidColumn);

                            medias.add(
                                    new MediaData(
                                            id,
                                            uri,
                                            proxyUrl,
                                            isImported,
                                            rowDirectory,
                                            rowOriginDirectory,
                                            displayName,
                                            extension,
                                            durationMs,
                                            dateTime,
                                            frameRate,
                                            width,
                                            height,
                                            uploadStatus,
                                            hasNotes,
                                            latitude,
                                            longitude,
                                            scene,
                                            take,
                                            subordinateUuid
                                    )
                            );
                        }

                        // The list leaves invoke as Object, so callers must cast it to the list
                        // type they expect.
                        return medias;
                    } finally {
                        smt.close();
                    }
                }
                // Orders by the raw uploadStatus integer ascending, so rows with the smallest
                // stored value come first. Ties have no defined order.
                case 3: {
                    String directory = (String) this.directoryLocation;
                    boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
                    String volume = (String) this.volumeId;
                    String project = (String) this.projectId;
                    String nameFilter = (String) this.displayNameFilter;
                    MediaDataConverterHolder converterHolder =
                            (MediaDataConverterHolder) this.mediaQueryContext;

                    SQLiteConnection db =
                            (SQLiteConnection) obj;

                    db.getClass();

                    // Uses the same six placeholders as the other query states; only ORDER BY
                    // uploadStatus ASC differs.
                    SqlStatement smt = db.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY uploadStatus ASC");

                    try {
                        smt.bindText(1, directory);
                        smt.bindText(2, directory);

                        smt.bindLong(3, isIncludeAllMedia ? 1 : 0);
                        smt.bindText(4, volume);
                        smt.bindText(5, project);
                        smt.bindText(6, nameFilter);

                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
                        int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");
                        int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
                        int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");
                        int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
                        int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
                        int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");
                        int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");
                        int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");
                        int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");
                        int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");
                        int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");
                        int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
                        int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");
                        int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
                        int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");
                        int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
                        int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
                        int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");
                        ArrayList medias = new ArrayList();

                        // step keeps the current row fixed until it is called again, so the
                        // columns can be read in any order within one iteration.
                        while (smt.step()) {
                            String id = smt.getText(idColumn);
                            String uri = smt.getText(uriColumn);
                            String proxyUrl = smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);
                            int isImported = (int) smt.getLong(isImportedColumn);
                            rowDirectory = smt.getText(directoryLocationColumn);
                            rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);
                            String displayName = smt.getText(displayNameColumn);
                            String extension = smt.getText(extensionColumn);
                            long durationMillis = smt.getLong(durationMillisColumn);
                            long dateTime = smt.getLong(dateTimeColumn);

                            float frameRate = (float) smt.getDouble(
                                    frameRateColumn
                            );

                            int width = (int) smt.getLong(widthColumn);

                            int height = (int) smt.getLong(heightColumn);

                            int uploadStatusValue = (int) smt.getLong(uploadStatusColumn);

                            UploadStatus uploadStatus =
                                    UploadStatusMapper.fromValue(uploadStatusValue);

                            boolean hasNotes = ((int) smt.getLong(hasNotesColumn)) != 0;

                            // latitude and longitude are checked independently, so a row can carry
                            // one coordinate and a null for the other.
                            latitude = smt.isNull(latitudeColumn) ? null : ((float) smt.getDouble(latitudeColumn));

                            longitude = smt.isNull(longitudeColumn) ? null : ((float) smt.getDouble(longitudeColumn));

                            String scene = smt.getText(sceneColumn);
                            String take = smt.getText(takeColumn);
                            String subordinateUuid = smt.getText(subordinateUuidColumn);
                            medias.add(
                                    new MediaData(
                                            id,
                                            uri,
                                            proxyUrl,
                                            isImported,
                                            rowDirectory,
                                            rowOriginDirectory,
                                            displayName,
                                            extension,
                                            durationMillis,
                                            dateTime,
                                            frameRate,
                                            width,
                                            height,
                                            uploadStatus,
                                            hasNotes,
                                            latitude,
                                            longitude,
                                            scene,
                                            take,
                                            subordinateUuid
                                    )
                            );
                        }

                        // An empty result returns an empty list here, the same as in the other
                        // cases.
                        return medias;

                    } finally {
                        // Runs after the return value has been computed, so the list is unaffected
                        // by the close.
                        smt.close();
                    }
                }
                // Cases 4 to 6 delegate to private methods. Each method binds and maps rows
                // exactly as cases 0 to 3 do and differs only in its sort order.
                case 4:
                    // This is the branch that every instance made with the six-argument
                    // constructor takes.
                    return loadSortedByDateTimeAsc(obj);
                case 5:
                    // State 5 is the descending counterpart of state 0.
                    return loadSortedByDisplayNameDesc(obj);
                case 6:
                    // State 6 is the descending counterpart of state 3.
                    return loadSortedByUploadStatusDesc(obj);
                // Every stateIndex outside 0 to 6 lands here. Here the argument is a pf3 rather
                // than a connection, and the six slots are read as UI objects.
                default: {
                    // Text field layout callback: updates handle visibility and reports layout to the input session
                    mm3 textFieldSelectionState =
                            (mm3) this.directoryLocation;

                    // directoryLocation holds the mm3 state, and its field o is the boolean state
                    // written later in both handle modes.
                    MutableBooleanState mutableBooleanState =
                            textFieldSelectionState.o;

                    // In this branch includeAllMedia acts as a readiness flag. When it is false,
                    // the method only records the coordinates.
                    boolean isTextLayoutReady = (boolean) this.includeAllMedia;
                    TimestampedFlag delayedTextToolbarState =
                            (TimestampedFlag) this.volumeId;
                    androidx.compose.foundation.text.selection.f manager =
                            (androidx.compose.foundation.text.selection.f) this.projectId;
                    PairHolder textValue =
                            (PairHolder) this.displayNameFilter;
                    TextFieldScrollState textFieldScrollState =
                            (TextFieldScrollState) this.mediaQueryContext;

                    // A cast failure here is caught by the outer catch and rethrown unchanged.
                    pf3 layoutCoordinates = (pf3) obj;

                    // The coordinates are stored into h first and unconditionally, so the state
                    // holds them even when the readiness flag is false.
                    textFieldSelectionState.h = layoutCoordinates;

                    // d() may return null. In that case only the state's own copy of the
                    // coordinates is updated.
                    SelectionManagerState selectionManagerState =
                            textFieldSelectionState.d();

                    if (selectionManagerState != null) {
                        selectionManagerState.innerCoordinates = layoutCoordinates;
                    }

                    // All handle, scroll and reporting work below is skipped unless the readiness
                    // flag is true.
                    if (isTextLayoutReady) {
                        // a() is called again for the Cursor comparison. A handle state that is
                        // neither Selection nor Cursor changes no visibility and goes straight on
                        // to c.g.
                        if (textFieldSelectionState.a() ==
                                HandleState.Selection) {

                            // manager.s is called only when the Boolean in l is true and the
                            // timestamped flag reports active. If either is false, manager.p is
                            // called instead.
                            if (
                                    ((Boolean) textFieldSelectionState.l.getValue())
                                            .booleanValue() &&
                                            delayedTextToolbarState.isActive()
                            ) {
                                manager.s();
                            } else {
                                manager.p();
                            }

                            // The start handle (true) and end handle (false) are evaluated
                            // separately and stored in m and n, so each handle's visibility is
                            // kept on its own.
                            boolean startHandleVisible =
                                    SelectionFactory.isHandleVisible(
                                            manager,
                                            true
                                    );

                            textFieldSelectionState.m.setValue(startHandleVisible);

                            boolean endHandleVisible =
                                    SelectionFactory.isHandleVisible(
                                            manager,
                                            false
                                    );

                            textFieldSelectionState.n.setValue(endHandleVisible);

                            // In Selection mode, o takes whatever Utf8Helper.isCollapsed returns
                            // for the current selection, not a handle visibility.
                            mutableBooleanState.setValue(
                                    Utf8Helper.isCollapsed(
                                            textValue.selection
                                    )
                            );
                        } else if (textFieldSelectionState.a() ==
                                HandleState.Cursor) {
                            // In Cursor mode, o takes the start-handle visibility, and m and n are
                            // left unchanged.
                            mutableBooleanState.setValue(
                                    Boolean.valueOf(
                                            SelectionFactory.isHandleVisible(
                                                    manager,
                                                    true
                                            )
                                    )
                            );
                        }

                        // Runs after the visibility updates whenever the readiness flag is true,
                        // whatever the handle state. It receives the selection state, the text
                        // value and the scroll state.
                        androidx.compose.foundation.text.c.g(
                                textFieldSelectionState,
                                textValue,
                                textFieldScrollState
                        );

                        // d() is called again after c.g instead of reusing the earlier result, so
                        // the report uses whatever d() returns at this point.
                        SelectionManagerState currentManagerState =
                                textFieldSelectionState.d();

                        if (currentManagerState != null) {
                            SelectionRegistry selectionRegistry = textFieldSelectionState.e;
                            // Reporting needs a non-null registry in e and b() returning true. A
                            // null registry skips the report without error.
                            if (selectionRegistry != null && textFieldSelectionState.b()) {

                                pf3 innerCoordinates = currentManagerState.innerCoordinates;
                                // Both coordinate objects must be present and innerCoordinates.h()
                                // must return true before any bounds are computed.
                                if (innerCoordinates != null &&
                                        innerCoordinates.h()
                                ) {
                                    pf3 outerCoordinates = currentManagerState.outerCoordinates;
                                    if (outerCoordinates != null) {

                                        hn6 textLayoutResult =
                                                currentManagerState.layoutResult;

                                        // A new request is built for each report, and its target
                                        // is set before the fence.
                                        SelectionRequest selectionRequest = new SelectionRequest(28);

                                        selectionRequest.target = innerCoordinates;
                                        // The store-store fence keeps the write to target ordered
                                        // before every store that follows it. A thread that sees
                                        // the request through one of those later stores therefore
                                        // also sees its target.
                                        VarHandle.storeStoreFence();

                                        // Two bounds are computed: one by
                                        // AppUtils4.computeLayoutBounds on the inner coordinates,
                                        // and one by inner.x relative to the outer coordinates.
                                        // Both are passed to onLayout.
                                        sb5 bounds = AppUtils4.computeLayoutBounds(
                                                innerCoordinates
                                        );

                                        sb5 localBounds = innerCoordinates.x(
                                                outerCoordinates,
                                                false
                                        );

                                        // Only report while this registry is still the active one
                                        if (
                                                Intrinsics.areEqual(
                                                        (SelectionRegistry) selectionRegistry.owner.active.get(),
                                                        selectionRegistry
                                                )
                                        ) {
                                            // Intrinsics.areEqual returns false when the active
                                            // entry is null, so a cleared owner skips this call
                                            // instead of throwing. The listener receives the text
                                            // value, the scroll state, the layout result, the
                                            // request and both bounds.
                                            selectionRegistry.listener.onLayout(
                                                    textValue,
                                                    textFieldScrollState,
                                                    textLayoutResult,
                                                    selectionRequest,
                                                    bounds,
                                                    localBounds
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Returns mz6.a whether or not anything was reported, so the result does not
                    // tell the caller which steps ran.
                    return mz6.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler's
            // flow analysis, so invoke needs no return after the catch. Checked exceptions pass
            // through even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, and the original
        // throwable object propagates with its own stack trace.
        throw (T) thrown;
    }

    /**
     * Query state 6 sorts by uploadStatus descending, so rows with the largest stored status value
     * come first. Its binding, column lookup and row mapping follow the inline cases, with fresh
     * locals declared inside the loop.
     */
    private final Object loadSortedByUploadStatusDesc(Object obj) throws Exception {
        String directory = (String) this.directoryLocation;

        boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
        String volume = (String) this.volumeId;
        String project = (String) this.projectId;

        String displayNameFilter = (String) this.displayNameFilter;
        MediaDataConverterHolder converterHolder =
                (MediaDataConverterHolder) this.mediaQueryContext;

        SQLiteConnection con =
                (SQLiteConnection) obj;

        // Throws NullPointerException for a null connection before the statement is prepared, as
        // in the inline cases.
        con.getClass();

        // ORDER BY compares the stored integers. The UploadStatus values are built only after each
        // row is read, so they play no part in the order.
        SqlStatement smt = con.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND (? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY uploadStatus DESC");

        try {
            smt.bindText(1, directory);

            smt.bindText(2, directory);
            // The binding order matches the placeholder order: the directory twice, then the
            // include flag, the volume, the project and the name filter.
            smt.bindLong(3, isIncludeAllMedia ? 1 : 0);
            smt.bindText(4, volume);
            smt.bindText(5, project);
            smt.bindText(6, displayNameFilter);
            // A column missing from the result makes this lookup throw inside the try, so the
            // finally still closes the statement.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
            int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");

            int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
            int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");
            int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
            int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");
            int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
            int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");

            int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");
            int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");

            int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");

            int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");
            int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");

            int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
            int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");

            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");

            int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
            int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
            int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");

            // Stays empty when no row matches, and that empty list is returned.
            ArrayList medias = new ArrayList();

            while (smt.step()) {
                String id = smt.getText(idColumn);
                String uri = smt.getText(uriColumn);

                String proxyUrl = smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);

                int isImported = (int) smt.getLong(isImportedColumn);

                // These values are new locals in each iteration, unlike the method-level variables
                // reused by the inline cases; each resulting MediaData is built the same way.
                String rowDirectory = smt.getText(directoryLocationColumn);

                String rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);

                String displayName = smt.getText(displayNameColumn);

                String extension = smt.getText(extensionColumn);

                long durationMillis = smt.getLong(
                        durationMillisColumn
                );

                long dateTime = smt.getLong(dateTimeColumn);

                float frameRate =
                        (float) smt.getDouble(frameRateColumn);

                int width = (int) smt.getLong(widthColumn);

                int height = (int) smt.getLong(heightColumn);

                // Narrowed to int before mapping, so only the low 32 bits of the stored value
                // reach UploadStatusMapper.fromValue.
                int uploadStatusValue =
                        (int) smt.getLong(
                                uploadStatusColumn
                        );

                UploadStatus uploadStatus =
                        UploadStatusMapper.fromValue(uploadStatusValue);

                boolean hasNotes = ((int) smt.getLong(hasNotesColumn)) != 0;

                // Float.valueOf boxes the value explicitly, and null stands for a NULL column.
                Float latitude = smt.isNull(latitudeColumn) ? null : Float.valueOf(
                        (float) smt.getDouble(latitudeColumn)
                );

                Float longitude = smt.isNull(longitudeColumn) ? null : Float.valueOf(
                        (float) smt.getDouble(longitudeColumn)
                );

                String scene = smt.getText(sceneColumn);
                String take = smt.getText(takeColumn);

                String subordinateUuid = smt.getText(subordinateUuidColumn);

                medias.add(
                        new MediaData(
                                id,
                                uri,
                                proxyUrl,
                                isImported,
                                rowDirectory,
                                rowOriginDirectory,
                                displayName,
                                extension,
                                durationMillis,
                                dateTime,
                                frameRate,
                                width,
                                height,
                                uploadStatus,
                                hasNotes,
                                latitude,
                                longitude,
                                scene,
                                take,
                                subordinateUuid
                        )
                );
            }

            // The list order is the uploadStatus-descending order in which the rows were stepped.
            return medias;
        } finally {
            // Closes the statement on both the normal and the exceptional exit.
            smt.close();
        }
    }

    /**
     * Query state 5 sorts by displayName descending, the reverse of state 0. Rows with equal
     * display names come back in no defined order.
     */
    private final Object loadSortedByDisplayNameDesc(Object obj) throws Exception {
        String directory = (String) this.directoryLocation;
        boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
        String volume = (String) this.volumeId;
        String project = (String) this.projectId;
        String nameFilter = (String) this.displayNameFilter;

        MediaDataConverterHolder converterHolder =
                (MediaDataConverterHolder) this.mediaQueryContext;

        SQLiteConnection con = (SQLiteConnection) obj;

        con.getClass();

        // The filter and the sort compare text differently. The LIKE filter ignores ASCII case,
        // while ORDER BY uses the column's collation. Under SQLite's default BINARY collation, if
        // the column declares no other, descending order puts "b" before "Z".
        SqlStatement smt = con.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY displayName DESC");

        try {
            smt.bindText(1, directory);

            smt.bindText(2, directory);
            smt.bindLong(3, isIncludeAllMedia ? 1 : 0);

            smt.bindText(4, volume);
            smt.bindText(5, project);
            // The filter is bound as plain text. Because the SQL has no ESCAPE clause, a % or _ in
            // the filter acts as a wildcard: "a_c" matches "abc".
            smt.bindText(6, nameFilter);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
            int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");

            int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
            int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");

            int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
            int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");
            int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
            int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");
            int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");
            int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");
            int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");
            int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");
            int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");
            int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
            int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");

            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");

            int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
            int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
            int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");
            // Left empty, and returned empty, when the WHERE clause matches nothing.
            ArrayList medias = new ArrayList();

            while (smt.step()) {
                String id = smt.getText(idColumn);

                String uri = smt.getText(uriColumn);

                String proxyUrl =
                        smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);

                // isImported is narrowed to int and passed through unchanged. The query already
                // used it to decide whether originDirectoryLocation could qualify the row.
                int isImported = (int) smt.getLong(isImportedColumn);

                String rowDirectory = smt.getText(directoryLocationColumn);

                // Stays null for rows whose origin directory is NULL. Such rows can only have
                // matched through their own directoryLocation.
                String rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);

                String displayName = smt.getText(displayNameColumn);
                String extension = smt.getText(extensionColumn);
                long durationMillis = smt.getLong(
                        durationMillisColumn
                );
                long dateTime = smt.getLong(
                        dateTimeColumn
                );

                float frameRate =
                        (float) smt.getDouble(frameRateColumn);

                int width = (int) smt.getLong(widthColumn);
                int height = (int) smt.getLong(heightColumn);

                int uploadStatusValue =
                        (int) smt.getLong(
                                uploadStatusColumn
                        );

                // Each row's status comes from UploadStatusMapper.fromValue applied to the
                // narrowed int.
                UploadStatus uploadStatus = UploadStatusMapper.fromValue(uploadStatusValue);

                boolean hasNotes =
                        ((int) smt.getLong(hasNotesColumn)) != 0;

                // Each coordinate is null when its column is NULL; otherwise it is narrowed to
                // float and boxed.
                Float lat = smt.isNull(latitudeColumn) ? null : Float.valueOf((float) smt.getDouble(latitudeColumn));

                Float lon = smt.isNull(longitudeColumn) ? null : Float.valueOf((float) smt.getDouble(longitudeColumn));

                String scene = smt.getText(sceneColumn);
                String take = smt.getText(takeColumn);
                String subordinateUuid = smt.getText(subordinateUuidColumn);

                medias.add(
                        new MediaData(
                                id,
                                uri,
                                proxyUrl,
                                isImported,
                                rowDirectory,
                                rowOriginDirectory,
                                displayName,
                                extension,
                                durationMillis,
                                dateTime,
                                frameRate,
                                width,
                                height,
                                uploadStatus,
                                hasNotes,
                                lat,
                                lon,
                                scene,
                                take,
                                subordinateUuid
                        )
                );
            }

            // The returned list keeps the displayName-descending order in which the rows were
            // stepped.
            return medias;
        } finally {
            smt.close();
        }
    }

    /**
     * Query state 4 is the one reached through the six-argument constructor and sorts by dateTime
     * ascending. Binding, lookup and mapping match the other query states.
     */
    private final Object loadSortedByDateTimeAsc(Object obj) throws Exception {
        String directory = (String) this.directoryLocation;
        boolean isIncludeAllMedia = (boolean) this.includeAllMedia;
        String volume = (String) this.volumeId;
        String project = (String) this.projectId;
        String nameFilter = (String) this.displayNameFilter;

        MediaDataConverterHolder converterHolder =
                (MediaDataConverterHolder) this.mediaQueryContext;

        SQLiteConnection con = (SQLiteConnection) obj;
        // Throws NullPointerException for a null connection before anything is prepared.
        con.getClass();

        // ORDER BY dateTime ASC uses the same column that each row later reads back with getLong.
        SqlStatement smt = con.c("SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND(? = 1 OR EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND volumeId = ? AND projectId = ?)) AND displayName LIKE '%' || ? || '%' ORDER BY dateTime ASC");

        try {
            smt.bindText(1, directory);

            smt.bindText(2, directory);

            // A true flag binds 1, so the EXISTS test over mediaProject is never needed for any
            // row.
            smt.bindLong(3, isIncludeAllMedia ? 1 : 0);

            smt.bindText(4, volume);
            smt.bindText(5, project);
            smt.bindText(6, nameFilter);

            // Every lookup runs before the first step, so a missing column fails before any row is
            // mapped.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "id");
            int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uri");

            int proxyUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "proxyUri");
            int isImportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "isImported");

            int directoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "directoryLocation");
            int originDirectoryLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "originDirectoryLocation");

            int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "displayName");
            int extensionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "extension");

            int durationMillisColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "durationMillis");

            int dateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "dateTime");
            int frameRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "frameRate");
            int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "width");

            int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "height");
            int uploadStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "uploadStatus");
            int hasNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "hasNotes");

            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "longitude");

            int sceneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "scene");
            int takeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "take");
            int subordinateUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(smt, "subordinateUuid");
            // If nothing matches, this list is returned empty.
            ArrayList medias = new ArrayList();

            while (smt.step()) {
                String id = smt.getText(idColumn);

                String uri = smt.getText(uriColumn);

                String proxyUrl = smt.isNull(proxyUriColumn) ? null : smt.getText(proxyUriColumn);

                int isImported = (int) smt.getLong(isImportedColumn);

                String rowDirectory = smt.getText(directoryLocationColumn);

                String rowOriginDirectory = smt.isNull(originDirectoryLocationColumn) ? null : smt.getText(originDirectoryLocationColumn);

                String displayName = smt.getText(displayNameColumn);

                String extension = smt.getText(extensionColumn);

                long durationMillis = smt.getLong(
                        durationMillisColumn
                );
                // dateTime is the sort key here and is passed to MediaData unchanged as a long.
                long dateTime = smt.getLong(
                        dateTimeColumn
                );

                float frameRate = (float) smt.getDouble(frameRateColumn);

                int width = (int) smt.getLong(widthColumn);
                int height = (int) smt.getLong(heightColumn);

                int uploadStatusValue = (int) smt.getLong(
                        uploadStatusColumn
                );

                UploadStatus uploadStatus =
                        UploadStatusMapper.fromValue(uploadStatusValue);

                // Same non-zero test as the other states; only the low 32 bits of the stored value
                // decide it.
                boolean hasNotes = ((int) smt.getLong(hasNotesColumn)) != 0;

                // A NULL coordinate becomes null, and any other value is narrowed to float before
                // boxing.
                Float lat = smt.isNull(latitudeColumn) ? null : Float.valueOf(
                        (float) smt.getDouble(latitudeColumn)
                );

                Float lon = smt.isNull(longitudeColumn) ? null : Float.valueOf(
                        (float) smt.getDouble(longitudeColumn)
                );

                String scene = smt.getText(sceneColumn);
                String take = smt.getText(takeColumn);
                String subordinateUuid = smt.getText(subordinateUuidColumn);

                // The order of the rows in the list is the dateTime order produced by the query.
                medias.add(
                        new MediaData(
                                id,
                                uri,
                                proxyUrl,
                                isImported,
                                rowDirectory,
                                rowOriginDirectory,
                                displayName,
                                extension,
                                durationMillis,
                                dateTime,
                                frameRate,
                                width,
                                height,
                                uploadStatus,
                                hasNotes,
                                lat,
                                lon,
                                scene,
                                take,
                                subordinateUuid
                        )
                );
            }

            // The return inside the try hands back the list only after the finally below has
            // closed the statement.
            return medias;
        } finally {
            // Releases the prepared statement whether the loop finished or a read threw.
            smt.close();
        }
    }
}
