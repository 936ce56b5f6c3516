/*
 * Reads mediaData rows from an SQLite connection and turns each row into a MediaData object. There
 * are two modes. classId 0 looks up one row by id and returns it, or null. classId 1 returns a
 * list of rows whose directory matches a LIKE pattern and that have a project still waiting for
 * its original upload. invoke receives the connection from its caller, prepares the statement,
 * binds mediaId, resolves every column index by name, reads each row field by field, and closes
 * the statement in a finally block. The upload-status column is converted to an UploadStatus
 * through UploadStatusMapper.
 */
package unnamed;

import com.obrodex.android.library.entity.UploadStatus;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

public final class MediaDataQuery implements UnaryFunction {

    /**
     * Set to 0 by the two-argument constructor and to 1 by the no-argument one; invoke treats
     * every value other than 0 as the list query.
     */
    public final int classId;
    /**
     * In mode 0 this is the exact id that is looked up. In the list mode the same string is bound
     * as the LIKE pattern to both placeholders.
     */
    public String mediaId;
    /**
     * Only its converter field is read, and only to check it for null before each upload status is
     * mapped.
     */
    public MediaDataConverterHolder repository;

    /**
     * This constructor leaves mediaId and repository null. The caller must assign both before
     * invoke: the list branch binds mediaId, and it dereferences repository.converter for every
     * row it reads.
     */
    public MediaDataQuery() {
        this.classId = 1;
    }

    public MediaDataQuery(String mediaId, MediaDataConverterHolder mediaDataDaoImpl) {
        this.classId = 0;
        this.mediaId = mediaId;
        this.repository = mediaDataDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument must be an SQLiteConnection, or this cast throws
                // ClassCastException.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                String id = this.mediaId;
                MediaDataConverterHolder converterHolder = this.repository;
                _connection.getClass();
                final String sql = "SELECT * FROM mediaData WHERE id = ?";
                // c prepares the statement. The finally block below closes it on every exit,
                // including when a column lookup or a read throws.
                final SqlStatement _stmt = _connection.c(sql);
                try {
                    int _argIndex = 1;
                    // Placeholder positions are 1-based, so 1 is the single "?" in the query.
                    _stmt.d(_argIndex, id);
                    // Column positions are resolved by name once, before any row is read, so the
                    // order of columns in the table does not matter. getColumnIndexOrThrow throws
                    // if a named column is absent from the result.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
                    final int _columnIndexOfProxyUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyUri");
                    final int _columnIndexOfIsImported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isImported");
                    final int _columnIndexOfDirectoryLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directoryLocation");
                    final int _columnIndexOfOriginDirectoryLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originDirectoryLocation");
                    final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
                    final int _columnIndexOfExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extension");
                    final int _columnIndexOfDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMillis");
                    final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTime");
                    final int _columnIndexOfFrameRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frameRate");
                    final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
                    final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
                    final int _columnIndexOfUploadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadStatus");
                    final int _columnIndexOfHasNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasNotes");
                    final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                    final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                    final int _columnIndexOfScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene");
                    final int _columnIndexOfTake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "take");
                    final int _columnIndexOfSubordinateUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subordinateUuid");
                    final MediaData _result;
                    // m() steps to the next row and returns false when there is none. Only the
                    // first matching row is read; any later rows are ignored.
                    if (_stmt.m()) {
                        final String _tmpId;
                        // Columns read without an isNull check are taken directly as text. Only
                        // proxyUri, originDirectoryLocation, latitude and longitude are checked
                        // for SQL NULL.
                        _tmpId = _stmt.i(_columnIndexOfId);
                        final String _tmpUri;
                        _tmpUri = _stmt.i(_columnIndexOfUri);
                        final String _tmpProxyUri;
                        if (_stmt.isNull(_columnIndexOfProxyUri)) {
                            _tmpProxyUri = null;
                        } else {
                            _tmpProxyUri = _stmt.i(_columnIndexOfProxyUri);
                        }
                        final int _tmpIsImported;
                        // Integer columns are read as long and narrowed to int. A stored value
                        // outside the int range would wrap, for example 2^31 becomes -2^31.
                        _tmpIsImported = (int) (_stmt.getLong(_columnIndexOfIsImported));
                        final String _tmpDirectoryLocation;
                        _tmpDirectoryLocation = _stmt.i(_columnIndexOfDirectoryLocation);
                        final String _tmpOriginDirectoryLocation;
                        if (_stmt.isNull(_columnIndexOfOriginDirectoryLocation)) {
                            _tmpOriginDirectoryLocation = null;
                        } else {
                            _tmpOriginDirectoryLocation = _stmt.i(_columnIndexOfOriginDirectoryLocation);
                        }
                        final String _tmpDisplayName;
                        _tmpDisplayName = _stmt.i(_columnIndexOfDisplayName);
                        final String _tmpExtension;
                        _tmpExtension = _stmt.i(_columnIndexOfExtension);
                        final long _tmpDurationMillis;
                        _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis);
                        final long _tmpDateTime;
                        _tmpDateTime = _stmt.getLong(_columnIndexOfDateTime);
                        final float _tmpFrameRate;
                        // The frame rate is stored as a double and narrowed to float, so a value
                        // such as 29.97 comes back as the nearest float.
                        _tmpFrameRate = (float) (_stmt.getDouble(_columnIndexOfFrameRate));
                        final int _tmpWidth;
                        _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
                        final int _tmpHeight;
                        _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfUploadStatus));
                        final UploadStatus _tmpUploadStatus;
                        // This getClass call only checks that the converter is not null; the
                        // conversion itself is done by the static UploadStatusMapper on the int
                        // code.
                        converterHolder.converter.getClass();
                        _tmpUploadStatus = UploadStatusMapper.toUploadStatus(_tmp);
                        final boolean _tmpHasNotes;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasNotes));
                        // Any nonzero value counts as true: 2 gives true and 0 gives false.
                        _tmpHasNotes = _tmp_1 != 0;
                        final Float _tmpLatitude;
                        if (_stmt.isNull(_columnIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            // A boxed Float is used so that a missing coordinate can stay null
                            // instead of becoming 0.
                            _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
                        }
                        final Float _tmpLongitude;
                        if (_stmt.isNull(_columnIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
                        }
                        final String _tmpScene;
                        _tmpScene = _stmt.i(_columnIndexOfScene);
                        final String _tmpTake;
                        _tmpTake = _stmt.i(_columnIndexOfTake);
                        final String _tmpSubordinateUuid;
                        _tmpSubordinateUuid = _stmt.i(_columnIndexOfSubordinateUuid);
                        // The 20 arguments are positional, so their order must match the MediaData
                        // constructor exactly.
                        _result = new MediaData(_tmpId,_tmpUri,_tmpProxyUri,_tmpIsImported,_tmpDirectoryLocation,_tmpOriginDirectoryLocation,_tmpDisplayName,_tmpExtension,_tmpDurationMillis,_tmpDateTime,_tmpFrameRate,_tmpWidth,_tmpHeight,_tmpUploadStatus,_tmpHasNotes,_tmpLatitude,_tmpLongitude,_tmpScene,_tmpTake,_tmpSubordinateUuid);
                    } else {
                        // No matching row gives null, not an exception.
                        _result = null;
                    }
                    // The statement is closed by the finally block after this value has been
                    // computed, so the object returned does not depend on the statement.
                    return _result;
                } finally {
                    _stmt.close();
                }
            default:
                // Both fields are read once, before the query runs; changes made to them during
                // the loop are not seen.
                String location = this.mediaId;
                MediaDataConverterHolder holder = this.repository;
                SQLiteConnection connection = (SQLiteConnection) obj;

                connection.getClass();
                // A row qualifies if its directoryLocation matches, or if it is imported
                // (isImported 1) and its originDirectoryLocation matches. It must also have at
                // least one mediaProject row with isProxyUploaded 1 and isOriginalUploaded 0.
                // Because LIKE is used, "%" and "_" in the location act as wildcards. EXISTS does
                // not duplicate a row when several projects qualify.
                final String query = "SELECT * FROM mediaData WHERE ((directoryLocation LIKE ?) OR (isImported LIKE 1 AND originDirectoryLocation LIKE ?)) AND EXISTS (SELECT * from mediaProject WHERE mediaId = mediaData.id AND isProxyUploaded = 1 AND isOriginalUploaded = 0)";
                final SqlStatement statement = connection.c(query);
                try {
                    // The same location fills both LIKE placeholders, so the direct and the origin
                    // directory are tested against one pattern.
                    statement.d(1, location);
                    statement.d(2, location);

                    // The same by-name column mapping as in the single-row branch, resolved once
                    // before the loop.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                    final int _columnIndexOfProxyUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyUri");
                    final int _columnIndexOfIsImported = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isImported");
                    final int _columnIndexOfDirectoryLocation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directoryLocation");
                    final int _columnIndexOfOriginDirectoryLocation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originDirectoryLocation");
                    final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    final int _columnIndexOfExtension = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extension");
                    final int _columnIndexOfDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMillis");
                    final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
                    final int _columnIndexOfFrameRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "frameRate");
                    final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
                    final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
                    final int _columnIndexOfUploadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uploadStatus");
                    final int _columnIndexOfHasNotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasNotes");
                    final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                    final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                    final int _columnIndexOfScene = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scene");
                    final int _columnIndexOfTake = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "take");
                    final int _columnIndexOfSubordinateUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subordinateUuid");

                    // An empty list, never null, is returned when no row qualifies.
                    final List<MediaData> _result = new ArrayList<MediaData>();
                    // Every qualifying row is read, and each row becomes one MediaData in result
                    // order.
                    while (statement.m()) {
                        final MediaData _item;
                        final String _tmpId;
                        _tmpId = statement.i(_columnIndexOfId);

                        final String _tmpUri;
                        _tmpUri = statement.i(_columnIndexOfUri);

                        final String _tmpProxyUri;
                        if (statement.isNull(_columnIndexOfProxyUri)) {
                            _tmpProxyUri = null;
                        } else {
                            _tmpProxyUri = statement.i(_columnIndexOfProxyUri);
                        }

                        final int _tmpIsImported;
                        _tmpIsImported = (int) (statement.getLong(_columnIndexOfIsImported));

                        final String _tmpDirectoryLocation;
                        _tmpDirectoryLocation = statement.i(_columnIndexOfDirectoryLocation);

                        final String _tmpOriginDirectoryLocation;
                        if (statement.isNull(_columnIndexOfOriginDirectoryLocation)) {
                            _tmpOriginDirectoryLocation = null;
                        } else {
                            _tmpOriginDirectoryLocation = statement.i(_columnIndexOfOriginDirectoryLocation);
                        }

                        final String _tmpDisplayName;
                        _tmpDisplayName = statement.i(_columnIndexOfDisplayName);

                        final String _tmpExtension;
                        _tmpExtension = statement.i(_columnIndexOfExtension);

                        final long _tmpDurationMillis;
                        _tmpDurationMillis = statement.getLong(_columnIndexOfDurationMillis);

                        final long _tmpDateTime;
                        _tmpDateTime = statement.getLong(_columnIndexOfDateTime);

                        final float _tmpFrameRate;
                        _tmpFrameRate = (float) (statement.getDouble(_columnIndexOfFrameRate));

                        final int _tmpWidth;
                        _tmpWidth = (int) (statement.getLong(_columnIndexOfWidth));

                        final int _tmpHeight;
                        _tmpHeight = (int) (statement.getLong(_columnIndexOfHeight));

                        final int _tmp;
                        _tmp = (int) (statement.getLong(_columnIndexOfUploadStatus));
                        final UploadStatus _tmpUploadStatus;
                        // This null check runs once per row, so with zero rows a null converter
                        // goes unnoticed.
                        holder.converter.getClass();
                        _tmpUploadStatus = UploadStatusMapper.toUploadStatus(_tmp);

                        final boolean _tmpHasNotes;
                        final int _tmp_1;
                        _tmp_1 = (int) (statement.getLong(_columnIndexOfHasNotes));
                        // As in the single-row branch, any nonzero hasNotes value becomes true.
                        _tmpHasNotes = _tmp_1 != 0;

                        final Float _tmpLatitude;
                        if (statement.isNull(_columnIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = (float) (statement.getDouble(_columnIndexOfLatitude));
                        }

                        final Float _tmpLongitude;
                        if (statement.isNull(_columnIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = (float) (statement.getDouble(_columnIndexOfLongitude));
                        }

                        final String _tmpScene;
                        _tmpScene = statement.i(_columnIndexOfScene);

                        final String _tmpTake;
                        _tmpTake = statement.i(_columnIndexOfTake);

                        final String _tmpSubordinateUuid;
                        _tmpSubordinateUuid = statement.i(_columnIndexOfSubordinateUuid);
                        // The argument order is the same positional order used for the single-row
                        // result.
                        _item = new MediaData(_tmpId,_tmpUri,_tmpProxyUri,_tmpIsImported,_tmpDirectoryLocation,_tmpOriginDirectoryLocation,_tmpDisplayName,_tmpExtension,_tmpDurationMillis,_tmpDateTime,_tmpFrameRate,_tmpWidth,_tmpHeight,_tmpUploadStatus,_tmpHasNotes,_tmpLatitude,_tmpLongitude,_tmpScene,_tmpTake,_tmpSubordinateUuid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the statement whether the loop finishes or throws.
                    statement.close();
                }
        }
    }
}
