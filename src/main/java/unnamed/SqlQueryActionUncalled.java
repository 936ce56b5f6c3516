/*
 * Runs single SQL statements against a SQLiteConnection for chat, media and project tables, one
 * kind per method. Each query method takes two text arguments, firstArg and secondArg, prepares
 * one statement, binds them to its two placeholders in order, steps it, and closes the statement
 * in finally. Lookups map rows by column name into ChatCacheEntity, ProjectEntity or
 * ProjectLibraryEntity objects. The EXISTS query reduces to a boolean, and the two UPDATE
 * statements return Unit whatever they changed. A kind with no query throws
 * IllegalArgumentException.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import com.obrodex.android.cloud.cache.db.chat.ChatCacheEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity;
import java.util.ArrayList;

/**
 * Branches of SqlQueryAction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SqlQueryActionUncalled {
    /* SqlQueryAction invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
                case 0: {
                    // firstArg fills the roomId placeholder and secondArg the userEmail
                    // placeholder, matching the order they are bound below.
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    // The incoming object must be a SQLiteConnection; any other type fails here
                    // with a ClassCastException before the query is built.
                    SQLiteConnection connection = (SQLiteConnection) object;

                    // Forces a NullPointerException on a null connection before any statement is
                    // prepared.
                    connection.getClass();
                    // LIMIT 1 reads at most one cached entry per room and user. If none matches,
                    // entity stays null and null is returned.
                    String query = "SELECT * FROM ChatCache WHERE roomId = ? and userEmail = ? LIMIT 1";
                    // Preparing compiles the SQL once; the statement must be closed after use,
                    // which the finally block below guarantees.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    ChatCacheEntity entity = null;
                    // The try starts only after prepare succeeds, so a failing prepare leaves no
                    // statement to close and its exception passes straight out.
                    try {
                        // Placeholder indices start at 1 and follow the order of the question
                        // marks in the SQL text.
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
                            // The row id is read as a 64-bit long and kept as such in the entity.
                            long id = statement.getLong(idIndex);
                            String roomId = statement.getText(roomIdIndex);
                            String userEmail = statement.getText(userEmailIndex);
                            String forwardCursor = statement.getText(forwardCursorIndex);
                            // Text columns go straight into the entity's String fields with no
                            // trimming or conversion.
                            String backwardCursor = statement.getText(backwardCursorIndex);
                            // Booleans are stored as integers: any non-zero value reads as true,
                            // e.g. 2 gives true.
                            int hasOldestMessageInt = (int) statement.getLong(hasOldestMessageIndex);
                            boolean hasOldestMessage = hasOldestMessageInt != 0;
                            // The long is narrowed to int, so a count above Integer.MAX_VALUE
                            // would wrap.
                            int numUnreadMessages = (int) statement.getLong(numUnreadMessagesIndex);
                            // The constructor takes the columns in this fixed order: id, roomId,
                            // userEmail, forwardCursor, backwardCursor, hasOldestMessage,
                            // numUnreadMessages; swapping two String arguments would compile but
                            // store the wrong data.
                            entity = new ChatCacheEntity(id, roomId, userEmail, forwardCursor, backwardCursor, hasOldestMessage, numUnreadMessages);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        statement.close();
                    }
                    return entity;
                }

        }
    }

    /* SqlQueryAction invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
                case 5: {
                    // Here firstArg is the exact uri to match and secondArg the directoryLocation
                    // pattern.
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    // As in the other queries, a null connection throws here before prepare.
                    connection.getClass();
                    // secondArg is a LIKE pattern, so % and _ in it act as wildcards. EXISTS
                    // yields one row holding 0 or 1.
                    String query = "SELECT EXISTS(SELECT * FROM mediaData WHERE uri = ? AND directoryLocation LIKE ?)";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    // result stays false unless a row is read and its value is non-zero.
                    boolean result = false;
                    try {
                        statement.bindText(1, firstArg);
                        // The pattern is bound as plain text, so any wildcards come from the
                        // caller's string; a secondArg with no % or _ matches only that exact
                        // location, ignoring ASCII case as SQLite's LIKE does.
                        statement.bindText(2, secondArg);
                        // If no row comes back, false is returned.
                        if (statement.step()) {
                            // Column 0 holds the EXISTS value: 1 when at least one row matches,
                            // else 0. For example, uri "a.mp4" stored with directoryLocation
                            // "/Movies/Day1" matches the pattern "/Movies/%" and gives true.
                            int value = (int) statement.getLong(0);
                            result = (value != 0);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }

        }
    }

    /* SqlQueryAction invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
                case 6: {
                    // firstArg is the new subordinateUuid and secondArg the uri whose rows are
                    // updated; the binding order follows the SQL, where SET comes before WHERE.
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // Every row with that uri is updated, not just one; a uri with no row changes
                    // nothing and raises no error.
                    String query = "UPDATE mediaData SET subordinateUuid = ? WHERE uri = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // One step runs the UPDATE to completion; its return value is ignored
                        // because an UPDATE yields no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit is returned whether zero or many rows changed, so callers cannot learn
                    // the count from this result.
                    return kotlin.Unit.INSTANCE;
                }

        }
    }

    /* SqlQueryAction invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
                case 8: {
                    // firstArg is the new uri and secondArg the preset name, bound in that order
                    // to match SET then WHERE.
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // All PresetMedia rows sharing the name get the same uri; a name with no row
                    // leaves the table unchanged.
                    String query = "UPDATE PresetMedia SET uri = ? WHERE name = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        // As in the media update, the single step executes the statement and
                        // nothing is read back.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit only signals completion; the number of rows changed is not reported.
                    return kotlin.Unit.INSTANCE;
                }

        }
    }

    /* SqlQueryAction invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
                case 9: {
                    // firstArg is the user email and secondArg the project library id, bound to
                    // the two placeholders in that order.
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
                        // Column indices are resolved once, before the loop, and reused for every
                        // row; a missing column throws before any row is read.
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
                            // Each of the four flags is stored as an integer and read as true when
                            // non-zero, e.g. isVisible 1 gives true and 0 gives false.
                            int privateInt = (int) statement.getLong(isPrivateIndex);
                            boolean isPrivate = privateInt != 0;
                            int visibleInt = (int) statement.getLong(isVisibleIndex);
                            boolean isVisible = visibleInt != 0;
                            int selectedInt = (int) statement.getLong(isSelectedIndex);
                            boolean isSelected = selectedInt != 0;
                            int cloudFolderInt = (int) statement.getLong(isCloudFolderIndex);
                            boolean isCloudFolder = cloudFolderInt != 0;
                            // The thirteen constructor arguments must stay in this order: dbId,
                            // userEmail, volume, projectLibId, name, chatRoomId, dirPath, id,
                            // lastModifiedTimestamp, then the four flags.
                            ProjectEntity entity = new ProjectEntity(dbId, userEmail, volume, projectLibId, name, chatRoomId, dirPath, id, lastModifiedTimestamp, isPrivate, isVisible, isSelected, isCloudFolder);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }

        }
    }

    /* SqlQueryAction invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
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
                        // Seven columns are resolved; organizationId is both a filter and a mapped
                        // column, so each returned row's organizationId is one that matched
                        // secondArg in the WHERE clause.
                        int userEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userEmail");
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int volumeIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeId");
                        int stateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int ownedByMeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownedByMe");
                        int organizationIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationId");

                        ArrayList result = new ArrayList();
                        // Rows arrive already sorted by the ORDER BY, so the list keeps the
                        // database's order with no sorting in Java.
                        while (statement.step()) {
                            String userEmail = statement.getText(userEmailIndex);
                            String id = statement.getText(idIndex);
                            String name = statement.getText(nameIndex);
                            String volumeId = statement.getText(volumeIdIndex);
                            String state = statement.getText(stateIndex);
                            int ownedByMeInt = (int) statement.getLong(ownedByMeIndex);
                            // ownedByMe follows the same integer rule: any non-zero value reads as
                            // true.
                            boolean ownedByMe = ownedByMeInt != 0;
                            String organizationId = statement.getText(organizationIdIndex);
                            // Arguments follow ProjectLibraryEntity's parameter order: userEmail,
                            // id, name, volumeId, state, ownedByMe, organizationId.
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
        }
    }

    /* SqlQueryAction invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
                default:
                    // The message carries the unmatched kind, for example kind 3 gives
                    // "SqlQueryAction kind 3".
                    throw new IllegalArgumentException("SqlQueryAction kind " + this.kind);
        }
    }
}
