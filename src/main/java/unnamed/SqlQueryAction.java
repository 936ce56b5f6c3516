package unnamed;

import androidx.sqlite.driver.a;
import io.ktor.server.application.debug.UtilsKt;
import io.ktor.util.debug.plugins.PluginsTrace;

import java.util.ArrayList;

/**
 * Runs one fixed query chosen by kind against the connection passed to invoke. Every numbered SQL
 * kind binds firstArg to placeholder 1 and secondArg to placeholder 2, so the argument order at
 * construction decides which value lands where. Kind 11 and above use a PluginsTrace instead.
 */
public final class SqlQueryAction implements UnaryFunction {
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
                    a connection = (a) object;

                    // Forces a NullPointerException on a null connection before any statement is
                    // prepared.
                    connection.getClass();
                    // LIMIT 1 reads at most one cached entry per room and user. If none matches,
                    // entity stays null and null is returned.
                    String query = "SELECT * FROM ChatCache WHERE roomId = ? and userEmail = ? LIMIT 1";
                    SqlStatement statement = connection.c(query);

                    ChatCacheEntity entity = null;
                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // Columns are looked up by name, so the column order of SELECT * does not
                        // matter, but every name must exist in the table.
                        int idIndex = AndroidCloudEndpoint.getColumnIndex(statement, "id");
                        int roomIdIndex = AndroidCloudEndpoint.getColumnIndex(statement, "roomId");
                        int userEmailIndex = AndroidCloudEndpoint.getColumnIndex(statement, "userEmail");
                        int forwardCursorIndex = AndroidCloudEndpoint.getColumnIndex(statement, "forwardCursor");
                        int backwardCursorIndex = AndroidCloudEndpoint.getColumnIndex(statement, "backwardCursor");
                        int hasOldestMessageIndex = AndroidCloudEndpoint.getColumnIndex(statement, "hasOldestMessage");
                        int numUnreadMessagesIndex = AndroidCloudEndpoint.getColumnIndex(statement, "numUnreadMessages");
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
                    a connection = (a) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET streamKey = ? WHERE id = ?";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // A single step executes the update. An id that matches no row changes
                        // nothing and still returns the same mz6.a result.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return mz6.a;
                }

                case 2: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    a connection = (a) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET passphrase = ? WHERE id = ?";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return mz6.a;
                }

                case 3: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    a connection = (a) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET serverName = ? WHERE id = ?";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return mz6.a;
                }

                case 4: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    a connection = (a) object;

                    connection.getClass();
                    String query = "UPDATE LiveStream SET profile = ? WHERE id = ?";
                    SqlStatement statement = connection.c(query);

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
                    return mz6.a;
                }

                case 5: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    a connection = (a) object;

                    connection.getClass();
                    // secondArg is a LIKE pattern, so % and _ in it act as wildcards. EXISTS
                    // yields one row holding 0 or 1.
                    String query = "SELECT EXISTS(SELECT * FROM mediaData WHERE uri = ? AND directoryLocation LIKE ?)";
                    SqlStatement statement = connection.c(query);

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
                    a connection = (a) object;

                    connection.getClass();
                    String query = "UPDATE mediaData SET subordinateUuid = ? WHERE uri = ?";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return mz6.a;
                }

                case 7: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    a connection = (a) object;

                    connection.getClass();
                    // firstArg is the volume id and secondArg the project id. COUNT(*) collapses
                    // the join to a single row, so the ORDER BY does not change the number
                    // returned.
                    String query = "SELECT COUNT(*) FROM mediaData INNER JOIN mediaProject ON mediaData.id = mediaProject.mediaId WHERE mediaProject.volumeId = ? AND mediaProject.projectId = ? ORDER BY mediaData.dateTime DESC";
                    SqlStatement statement = connection.c(query);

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
                    a connection = (a) object;

                    connection.getClass();
                    String query = "UPDATE PresetMedia SET uri = ? WHERE name = ?";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return mz6.a;
                }

                case 9: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    a connection = (a) object;

                    connection.getClass();
                    // Rows are ordered by name ignoring case, e.g. "alpha" before "Beta". No match
                    // gives an empty list, not null.
                    String query = "SELECT * FROM Project WHERE userEmail = ? AND projectLibId = ? ORDER BY LOWER(name) ASC";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        int dbIdIndex = AndroidCloudEndpoint.getColumnIndex(statement, "dbId");
                        int userEmailIndex = AndroidCloudEndpoint.getColumnIndex(statement, "userEmail");
                        int volumeIndex = AndroidCloudEndpoint.getColumnIndex(statement, "volume");
                        int projectLibIdIndex = AndroidCloudEndpoint.getColumnIndex(statement, "projectLibId");
                        int nameIndex = AndroidCloudEndpoint.getColumnIndex(statement, "name");
                        int chatRoomIdIndex = AndroidCloudEndpoint.getColumnIndex(statement, "chatRoomId");
                        int dirPathIndex = AndroidCloudEndpoint.getColumnIndex(statement, "dirPath");
                        int idIndex = AndroidCloudEndpoint.getColumnIndex(statement, "id");
                        int lastModifiedTimestampIndex = AndroidCloudEndpoint.getColumnIndex(statement, "lastModifiedTimestamp");
                        int isPrivateIndex = AndroidCloudEndpoint.getColumnIndex(statement, "isPrivate");
                        int isVisibleIndex = AndroidCloudEndpoint.getColumnIndex(statement, "isVisible");
                        int isSelectedIndex = AndroidCloudEndpoint.getColumnIndex(statement, "isSelected");
                        int isCloudFolderIndex = AndroidCloudEndpoint.getColumnIndex(statement, "isCloudFolder");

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
                    a connection = (a) object;

                    connection.getClass();
                    // Uses the same case-insensitive name order as the Project query. firstArg is
                    // the user email and secondArg the organization id.
                    String query = "SELECT * FROM ProjectLibrary WHERE userEmail = ? AND organizationId = ? ORDER BY LOWER(name) ASC";
                    SqlStatement statement = connection.c(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        int userEmailIndex = AndroidCloudEndpoint.getColumnIndex(statement, "userEmail");
                        int idIndex = AndroidCloudEndpoint.getColumnIndex(statement, "id");
                        int nameIndex = AndroidCloudEndpoint.getColumnIndex(statement, "name");
                        int volumeIdIndex = AndroidCloudEndpoint.getColumnIndex(statement, "volumeId");
                        int stateIndex = AndroidCloudEndpoint.getColumnIndex(statement, "state");
                        int ownedByMeIndex = AndroidCloudEndpoint.getColumnIndex(statement, "ownedByMe");
                        int organizationIdIndex = AndroidCloudEndpoint.getColumnIndex(statement, "organizationId");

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

                case 11: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    // Kind 11 and every unlisted kind expect a PluginsTrace, not a connection.
                    PluginsTrace trace = (PluginsTrace) object;
                    return UtilsKt.b(firstArg, secondArg, trace);
                }

                default: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    PluginsTrace trace = (PluginsTrace) object;
                    return UtilsKt.a(firstArg, secondArg, trace);
                }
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
