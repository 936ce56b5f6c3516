package unnamed;

import io.ktor.server.engine.EnvironmentUtilsJvmKt;

import java.security.KeyStore;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * One function object for seven operations, chosen by kind. The three key fields are the bound
 * parameters, and their meaning depends on kind: mediaId, volumeId and projectId for kinds 1 to 4,
 * but userEmail, id and volume for kind 5 and the default.
 */
public final class DatabaseActions implements UnaryFunction {
    public final int kind;
    public String firstKey;
    public String secondKey;
    public String thirdKey;

    /**
     * Fixes kind to 0 and leaves all three keys null, so they must be assigned before invoke runs.
     */
    public DatabaseActions() {
        this.kind = 0;
    }

    public DatabaseActions(String firstKey, int kind, String secondKey, String thirdKey) {
        this.kind = kind;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
    }

    @Override
    public Object invoke(Object obj) {
        // Any kind outside 0 to 5 falls to the default branch, which writes to Project. An
        // unexpected kind therefore updates a row instead of failing.
        switch (this.kind) {
            case 0: {
                // The argument must be a KeyStore here, and for every other kind it must be the
                // connection type; a mismatch throws ClassCastException.
                return EnvironmentUtilsJvmKt.d(this.firstKey, this.secondKey, this.thirdKey, (KeyStore) obj);
            }
            case 1: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Returns at most one mediaProject row for the three-part key, or null when none
                // matches.
                SqlStatement statement = connection.c("SELECT * FROM mediaProject WHERE mediaId = ? AND volumeId = ? AND projectId = ?");

                MediaProjectEntity MediaProjectEntity = null;
                try {
                    // bind the placeholders (1-based index)
                    statement.bindText(1, mediaId);
                    statement.bindText(2, volumeId);
                    statement.bindText(3, projectId);

                    // get column indexes
                    int mediaId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                    int volumeId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeId");
                    int projectId_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                    int proxyUploaded_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isProxyUploaded");
                    int originUploaded_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOriginalUploaded");
                    int proxyTime_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyUploadTime");
                    int originTime_iDx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalUploadTime");

                    // extract values into variables
                    if (statement.step()) {
                        String mediaId_str = statement.getText(mediaId_iDx);
                        String volumeId_str = statement.getText(volumeId_iDx);
                        String projectId_str = statement.getText(projectId_iDx);
                        // Flags are stored as integers, and any non-zero value reads as true.
                        boolean proxyUploaded = ((int) statement.getLong(proxyUploaded_iDx)) != 0;
                        boolean originalUploaded = ((int) statement.getLong(originUploaded_iDx)) != 0;

                        // A time left as SQL NULL stays null here, so a time cleared by kind 3 or
                        // 4 reads back as null and not as a number.
                        Long proxyTime = null;
                        if (!statement.isNull(proxyTime_iDx)) {
                            proxyTime = statement.getLong(proxyTime_iDx);
                        }

                        Long originalTime = null;
                        if (!statement.isNull(originTime_iDx)) {
                            originalTime = statement.getLong(originTime_iDx);
                        }

                        // The two upload times come first in this constructor, ahead of the keys,
                        // unlike the column order.
                        MediaProjectEntity = new MediaProjectEntity(proxyTime, originalTime, mediaId_str, volumeId_str, projectId_str, proxyUploaded, originalUploaded);
                    }
                } finally {
                    // Closing in finally releases the statement even when binding, stepping or
                    // reading throws.
                    statement.close();
                }
                return MediaProjectEntity;
            }
            case 2: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;

                // One step runs the delete. When no row matches, nothing changes and no error is
                // raised.
                SqlStatement statement = connection.c("DELETE FROM mediaProject WHERE mediaId = ? AND volumeId = ? AND projectId = ?");

                try {
                    statement.bindText(1, mediaId);
                    statement.bindText(2, volumeId);
                    statement.bindText(3, projectId);

                    statement.step();
                } finally {
                    statement.close();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kind 3 resets only the proxy upload. Afterwards kind 1 reads isProxyUploaded as
                // false and proxyUploadTime as null.
                SqlStatement statement = connection.c("UPDATE mediaProject SET isProxyUploaded = ?, proxyUploadTime = ? WHERE mediaId = ? AND volumeId = ? AND projectId = ?");
                try {
                    // reset the upload flag and clear its time
                    long uploaded = 0;
                    // Placeholders 1 and 2 are the SET values and 3 to 5 are the key, in the order
                    // they appear in the SQL. Reordering the SQL requires renumbering these.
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
            case 4: {
                String mediaId = this.firstKey;
                String volumeId = this.secondKey;
                String projectId = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kind 4 does the same as kind 3, but for the original upload's flag and time.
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
                String userEmail = this.firstKey;
                String id = this.secondKey;
                String volume = this.thirdKey;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Here secondKey is bound as id and thirdKey as volume, which follows the WHERE
                // clause order. Returns null when no row matches.
                SqlStatement statement = connection.c("SELECT * FROM Project WHERE userEmail = ? AND id = ? AND volume = ?");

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
                        // lastModifiedTimestamp is read as text, not as a number.
                        String currLastModifiedTimestamp = statement.getText(lastModifiedTimestamp_iDx);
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
                // Sets the flag only on matching rows and never clears isSelected on other
                // projects.
                SqlStatement statement = connection.c("UPDATE Project SET isSelected = 1 WHERE userEmail = ? AND id = ? AND volume = ?");

                try {
                    // bind the placeholders (1-based index)
                    statement.bindText(1, userEmail);
                    statement.bindText(2, id);
                    statement.bindText(3, volume);

                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
