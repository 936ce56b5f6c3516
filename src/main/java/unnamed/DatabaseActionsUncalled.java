/*
 * Runs one of several database or key-store actions picked by kind, using three string keys held
 * in fields whose meaning changes with the kind. Kind 0 hands the keys and a KeyStore to a helper;
 * kinds 3 and 4 reset the proxy or original upload flag and time of a mediaProject row; kind 5
 * reads one Project row into a ProjectEntity; any other kind marks a Project row selected. Each
 * SQL action gets one statement from the passed connection, binds the keys to its placeholders in
 * order, steps it and closes it in a finally block, so the statement is released whether or not a
 * step throws.
 */
package unnamed;

import io.ktor.server.engine.EnvironmentUtilsJvmKt;
import java.security.KeyStore;
import kotlin.Unit;

// The kinds of DatabaseActions that nothing builds (RoomOperations builds 1 and 2).
// Moved here as they were; this file is out of the build.
final class DatabaseActionsUncalled {
    /**
     * obj is the KeyStore for kind 0 and the SQLite connection for every other kind; passing the
     * wrong one throws ClassCastException at the cast.
     */
    public Object invoke(int kind, Object obj) {
        switch (kind) {
            case 0: {
                // The helper's result is returned unchanged.
                return EnvironmentUtilsJvmKt.d(this.firstKey, this.secondKey, this.thirdKey, (KeyStore) obj);
            }
            case 3: {
                // For kinds 3 and 4 the three keys are the media, volume and project ids of the
                // row.
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SqlStatement statement = connection.c("UPDATE mediaProject SET isProxyUploaded = ?, proxyUploadTime = ? WHERE mediaId = ? AND volumeId = ? AND projectId = ?");
                try {
                    // reset the upload flag and clear its time
                    long uploaded = 0;
                    // Placeholder 1 sets the flag to 0 and placeholder 2 sets the upload time to
                    // NULL; placeholders 3 to 5 pick the row, and if no row has all three ids the
                    // update changes nothing and raises no error.
                    statement.bindLong(1, uploaded);
                    statement.bindNull(2);
                    statement.bindText(3, mediaId);
                    statement.bindText(4, volumeId);
                    statement.bindText(5, projectId);

                    // The UPDATE yields no result rows, so the value step returns is not used.
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws;
                    // the exception still propagates to the caller.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Same reset as kind 3, but on the original upload columns.
                SqlStatement statement = connection.c("UPDATE mediaProject SET isOriginalUploaded = ?, originalUploadTime = ? WHERE mediaId = ? AND volumeId = ? AND projectId = ?");
                try {
                    // reset the upload flag and clear its time
                    long uploaded = 0;
                    statement.bindLong(1, uploaded);
                    statement.bindNull(2);
                    statement.bindText(3, mediaId);
                    statement.bindText(4, volumeId);
                    statement.bindText(5, projectId);

                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // For kind 5 and the default kind the keys are the user email, project id and
                // volume.
                String userEmail = this.firstKey;
                String id = this.secondKey;
                String volume = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SqlStatement statement = connection.c("SELECT * FROM Project WHERE userEmail = ? AND id = ? AND volume = ?");

                // Stays null when no row matches, and null is then returned.
                ProjectEntity ProjectEntity = null;
                try {
                    // bind the placeholders (1-based index)
                    statement.bindText(1, userEmail);
                    statement.bindText(2, id);
                    statement.bindText(3, volume);

                    // get column indexes
                    int dbId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dbId");
                    int userEmail_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userEmail");
                    int volume_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume");
                    int projectLibId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectLibId");
                    int name_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int chatRoomId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatRoomId");
                    int dirPath_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dirPath");
                    int id_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int lastModifiedTimestamp_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModifiedTimestamp");
                    int isPrivate_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPrivate");
                    int isVisible_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVisible");
                    int isSelected_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelected");
                    int isCloudFolder_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCloudFolder");

                    // extract values into variables
                    if (statement.step()) {
                        long dbId = statement.getLong(dbId_iDx);
                        String userEmail_str = statement.getText(userEmail_iDx);
                        String volume_str = statement.getText(volume_iDx);
                        String projectLibId = statement.getText(projectLibId_iDx);
                        String name = statement.getText(name_iDx);
                        String chatRoomId = statement.getText(chatRoomId_iDx);
                        String dirPath = statement.getText(dirPath_iDx);
                        String id_str = statement.getText(id_iDx);
                        String currLastModifiedTimestamp = statement.getText(lastModifiedTimestamp_iDx);
                        // The flags are stored as integers and read as true for any nonzero value,
                        // so 1 gives true and 0 gives false.
                        boolean isPrivate = ((int) statement.getLong(isPrivate_iDx)) != 0;
                        boolean isVisible = ((int) statement.getLong(isVisible_iDx)) != 0;
                        boolean isSelected = ((int) statement.getLong(isSelected_iDx)) != 0;
                        boolean isCloudFolder = ((int) statement.getLong(isCloudFolder_iDx)) != 0;

                        ProjectEntity = new ProjectEntity(dbId, userEmail_str, volume_str, projectLibId, name, chatRoomId, dirPath, id_str, currLastModifiedTimestamp, isPrivate, isVisible, isSelected, isCloudFolder);
                    }
                } finally {
                    statement.close();
                }
                return ProjectEntity;
            }
            default: {
                String userEmail = this.firstKey;
                String id = this.secondKey;
                String volume = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Sets isSelected to 1 on the matching rows only; other projects keep their
                // isSelected value.
                SqlStatement statement = connection.c("UPDATE Project SET isSelected = 1 WHERE userEmail = ? AND id = ? AND volume = ?");

                try {
                    // bind the placeholders (1-based index)
                    statement.bindText(1, userEmail);
                    statement.bindText(2, id);
                    statement.bindText(3, volume);

                    // One step runs the update; a miss on the three keys changes no rows.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
