package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.obrodex.android.cloud.cache.db.chat.ChatCacheEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity;

import java.util.ArrayList;

/**
 * Runs one fixed query chosen by kind against the connection passed to invoke. Every numbered SQL
 * kind binds firstArg to placeholder 1 and secondArg to placeholder 2, so the argument order at
 * construction decides which value lands where. Kind 11 and above use a PluginsTrace instead.
 */
public final class SqlQueryAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public String firstArg;
    public String secondArg;

    /**
     * Leaves both arguments null. Every kind except 4 still binds them with bindText.
     */
    public SqlQueryAction(int kind) {
        this.kind = kind;
    }

    /**
     * The parameter names fit kind 0 only. For other kinds the same two strings fill that query's
     * placeholders: for kind 1, the new streamKey comes first and the LiveStream id second.
     */
    public SqlQueryAction(String roomId, String userEmail, int kind) {
        this.kind = kind;
        this.firstArg = roomId;
        this.secondArg = userEmail;
    }

    /**
     * The object must be the connection for kinds 0 to 10 and a PluginsTrace for the rest; a
     * mismatched type fails with ClassCastException. Any throwable, checked or not, leaves through
     * rethrow unwrapped.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    // Forces a NullPointerException on a null connection before any statement is
                    // prepared.
                    connection.getClass();
                    // LIMIT 1 reads at most one cached entry per room and user. If none matches,
                    // entity stays null and null is returned.
                    String query = "SELECT * FROM ChatCache WHERE roomId = ? and userEmail = ? LIMIT 1";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    ChatCacheEntity entity = null;
                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // Columns are looked up by name, so the column order of SELECT * does not
                        // matter, but every name must exist in the table.
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int roomIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roomId");
                        int userEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userEmail");
                        int forwardCursorIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forwardCursor");
                        int backwardCursorIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backwardCursor");
                        int hasOldestMessageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasOldestMessage");
                        int numUnreadMessagesIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numUnreadMessages");
                        // Only one step, so only the first row is mapped.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String roomId = statement.getText(roomIdIndex);
                            String userEmail = statement.getText(userEmailIndex);
                            String forwardCursor = statement.getText(forwardCursorIndex);
                            String backwardCursor = statement.getText(backwardCursorIndex);
                            // Booleans are stored as integers: any non-zero value reads as true,
                            // e.g. 2 gives true.
                            int hasOldestMessageInt = (int) statement.getLong(hasOldestMessageIndex);
                            boolean hasOldestMessage = hasOldestMessageInt != 0;
                            // The long is narrowed to int, so a count above Integer.MAX_VALUE
                            // would wrap.
                            int numUnreadMessages = (int) statement.getLong(numUnreadMessagesIndex);
                            entity = new ChatCacheEntity(id, roomId, userEmail, forwardCursor, backwardCursor, hasOldestMessage, numUnreadMessages);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        statement.close();
                    }
                    return entity;
                }

                case 1: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET streamKey = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // A single step executes the update. An id that matches no row changes
                        // nothing and still returns the same kotlin.Unit.INSTANCE result.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 2: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET passphrase = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET serverName = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 4: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET profile = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        // Only the profile update accepts null. A null firstArg stores SQL NULL,
                        // clearing the profile.
                        if (firstArg == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, firstArg);
                        }
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 5: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // secondArg is a LIKE pattern, so % and _ in it act as wildcards. EXISTS
                    // yields one row holding 0 or 1.
                    String query = "SELECT EXISTS(SELECT * FROM mediaData WHERE uri = ? AND directoryLocation LIKE ?)";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    boolean result = false;
                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // If no row comes back, false is returned.
                        if (statement.step()) {
                            int value = (int) statement.getLong(0);
                            result = (value != 0);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }

                case 6: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    String query = "UPDATE mediaData SET subordinateUuid = ? WHERE uri = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 7: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // firstArg is the volume id and secondArg the project id. COUNT(*) collapses
                    // the join to a single row, so the ORDER BY does not change the number
                    // returned.
                    String query = "SELECT COUNT(*) FROM mediaData INNER JOIN mediaProject ON mediaData.id = mediaProject.mediaId WHERE mediaProject.volumeId = ? AND mediaProject.projectId = ? ORDER BY mediaData.dateTime DESC";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    int count = 0;
                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        }
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(count);
                }

                case 8: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    String query = "UPDATE PresetMedia SET uri = ? WHERE name = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 9: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // Rows are ordered by name ignoring case, e.g. "alpha" before "Beta". No match
                    // gives an empty list, not null.
                    String query = "SELECT * FROM Project WHERE userEmail = ? AND projectLibId = ? ORDER BY LOWER(name) ASC";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        int dbIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dbId");
                        int userEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userEmail");
                        int volumeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume");
                        int projectLibIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectLibId");
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int chatRoomIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatRoomId");
                        int dirPathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dirPath");
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int lastModifiedTimestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModifiedTimestamp");
                        int isPrivateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPrivate");
                        int isVisibleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVisible");
                        int isSelectedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelected");
                        int isCloudFolderIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCloudFolder");

                        ArrayList result = new ArrayList();
                        // Every matching row is mapped. The list is returned from inside try, and
                        // finally still closes the statement afterwards.
                        while (statement.step()) {
                            long dbId = statement.getLong(dbIdIndex);
                            String userEmail = statement.getText(userEmailIndex);
                            String volume = statement.getText(volumeIndex);
                            String projectLibId = statement.getText(projectLibIdIndex);
                            String name = statement.getText(nameIndex);
                            String chatRoomId = statement.getText(chatRoomIdIndex);
                            String dirPath = statement.getText(dirPathIndex);
                            String id = statement.getText(idIndex);
                            String lastModifiedTimestamp = statement.getText(lastModifiedTimestampIndex);
                            int privateInt = (int) statement.getLong(isPrivateIndex);
                            boolean isPrivate = privateInt != 0;
                            int visibleInt = (int) statement.getLong(isVisibleIndex);
                            boolean isVisible = visibleInt != 0;
                            int selectedInt = (int) statement.getLong(isSelectedIndex);
                            boolean isSelected = selectedInt != 0;
                            int cloudFolderInt = (int) statement.getLong(isCloudFolderIndex);
                            boolean isCloudFolder = cloudFolderInt != 0;
                            ProjectEntity entity = new ProjectEntity(dbId, userEmail, volume, projectLibId, name, chatRoomId, dirPath, id, lastModifiedTimestamp, isPrivate, isVisible, isSelected, isCloudFolder);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }

                case 10: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // Uses the same case-insensitive name order as the Project query. firstArg is
                    // the user email and secondArg the organization id.
                    String query = "SELECT * FROM ProjectLibrary WHERE userEmail = ? AND organizationId = ? ORDER BY LOWER(name) ASC";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        int userEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userEmail");
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int volumeIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeId");
                        int stateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int ownedByMeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownedByMe");
                        int organizationIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationId");

                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            String userEmail = statement.getText(userEmailIndex);
                            String id = statement.getText(idIndex);
                            String name = statement.getText(nameIndex);
                            String volumeId = statement.getText(volumeIdIndex);
                            String state = statement.getText(stateIndex);
                            int ownedByMeInt = (int) statement.getLong(ownedByMeIndex);
                            boolean ownedByMe = ownedByMeInt != 0;
                            String organizationId = statement.getText(organizationIdIndex);
                            ProjectLibraryEntity entity = new ProjectLibraryEntity(userEmail, id, name, volumeId, state, ownedByMe, organizationId);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Kinds 11 and up were ktor's debug-trace lambdas that R8 had merged in; ktor
                // serves them itself.
                default:
                    throw new IllegalArgumentException("SqlQueryAction kind " + this.kind);
            }
        } catch (Throwable error) {
            // The original throwable propagates unchanged, with no RuntimeException wrapper, even
            // though invoke declares no checked exceptions.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. The return
     * type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
