/*
 * Runs one SQL statement on the SQLiteConnection passed to invoke, choosing it by kind. Kinds 1 to
 * 4 each set one LiveStream column to firstArg on the row whose id is secondArg, and kind 7 counts
 * the mediaData rows linked to a volume and project. Each statement is prepared, bound, stepped
 * once and closed in a finally block. Any failure is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.obrodex.android.cloud.cache.db.chat.ChatCacheEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity;

import java.util.ArrayList;

public final class SqlQueryAction implements kotlin.jvm.functions.Function1 {
    /**
     * Only 1, 2, 3, 4 and 7 have branches; any other value reaches the default branch and throws.
     */
    public final int kind;
    public String firstArg;
    public String secondArg;

    /**
     * Leaves both argument fields null until they are assigned; only kind 4 checks firstArg for
     * null before binding it.
     */
    public SqlQueryAction(int kind) {
        this.kind = kind;
    }

    /**
     * The first string is always bound as parameter 1 and the second as parameter 2, whatever
     * their names suggest.
     */
    public SqlQueryAction(String roomId, String userEmail, int kind) {
        this.kind = kind;
        this.firstArg = roomId;
        this.secondArg = userEmail;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 1: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    // A connection of any other type fails this cast, and the outer catch rethrows
                    // the ClassCastException unchanged.
                    SQLiteConnection connection = (SQLiteConnection) object;

                    // Calling getClass throws NullPointerException on a null connection before any
                    // statement is prepared.
                    connection.getClass();
                    String query = "UPDATE LiveStream SET streamKey = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    // The finally block closes the statement whether binding or stepping succeeds
                    // or throws.
                    try {
                        // SQLite parameter indexes start at 1: index 1 is the new column value,
                        // and index 2 is the row id.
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
                        // profile is the only column here that can be cleared: a null firstArg
                        // binds SQL NULL instead of text.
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

                case 7: {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) object;

                    connection.getClass();
                    // volumeId is bound from firstArg and projectId from secondArg. An aggregate
                    // without GROUP BY yields exactly one row, so the step succeeds even when
                    // nothing matches, and the result is 0.
                    String query = "SELECT COUNT(*) FROM mediaData INNER JOIN mediaProject ON mediaData.id = mediaProject.mediaId WHERE mediaProject.volumeId = ? AND mediaProject.projectId = ? ORDER BY mediaData.dateTime DESC";
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(query);

                    int count = 0;
                    try {
                        statement.bindText(1, firstArg);
                        statement.bindText(2, secondArg);
                        if (statement.step()) {
                            // The long is narrowed to int, so a count above Integer.MAX_VALUE
                            // would wrap to a negative number.
                            count = (int) statement.getLong(0);
                        }
                    } finally {
                        statement.close();
                    }
                    // Unlike the update kinds, which return kotlin.Unit.INSTANCE, this kind
                    // returns a boxed Integer.
                    return Integer.valueOf(count);
                }

                default:
                    // Kinds 0, 5, 6 and every unlisted value end here, and the catch below passes
                    // this exception through unchanged.
                    throw new IllegalStateException("SqlQueryAction: no such case");
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast lets checked exceptions, SQL errors included, leave invoke without
     * wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
