/*
 * Loads LutMedia rows from an SQLite connection into a list of LutMedia objects, one per row in
 * name order. switchIndex, fixed at construction, picks the query: 0 and 1 read every row, and any
 * other value reads only rows with isBmd true. Each branch resolves column indices once, steps
 * through the rows, turns integer flags into booleans and the optional colorSpaceTag text into the
 * enum, and closes the statement in a finally block. owner must be assigned before invoke if any
 * row carries a colorSpaceTag, since it is read there.
 */
package unnamed;

import com.obrodex.android.utils.entity.ColorSpaceTag;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

public final class LutMediaLoader implements UnaryFunction {
    /**
     * Read on every invoke: 0 and 1 run the same full query, and anything else runs the isBmd
     * filter.
     */
    public final int switchIndex;
    /**
     * Only dereferenced to reach converters while decoding a non-null colorSpaceTag; a null owner
     * at that point throws NullPointerException.
     */
    public LutMediaStore owner;

    public LutMediaLoader(int val) {
        this.switchIndex = val;
    }

    @Override
    public final Object invoke(Object arg) {
        LutMediaStore owner;
        try {
            int val = this.switchIndex;
            owner = this.owner;
            switch (val) {
                case 0:
                    SQLiteConnection connection0 = (SQLiteConnection) arg;
                    // Throws NullPointerException when the argument is null, before any statement
                    // is prepared.
                    connection0.getClass();
                    SqlStatement statement0 = connection0.c("SELECT * FROM LutMedia ORDER BY name ASC");
                    try {
                        // Column positions are looked up by name once, so the loop reads by index
                        // and does not depend on the column order of SELECT *.
                        int uriIndex = SQLiteStatementUtil.getColumnIndex(statement0, "uri");
                        int cubeUriIndex = SQLiteStatementUtil.getColumnIndex(statement0, "cubeUri");
                        int nameIndex = SQLiteStatementUtil.getColumnIndex(statement0, "name");
                        int isBmdIndex = SQLiteStatementUtil.getColumnIndex(statement0, "isBmd");
                        int isEnabledIndex = SQLiteStatementUtil.getColumnIndex(statement0, "isEnabled");
                        int colorSpaceTagIndex = SQLiteStatementUtil.getColumnIndex(statement0, "colorSpaceTag");
                        ArrayList<LutMedia> array = new ArrayList<LutMedia>();
                        // step moves to the next row and returns false when none remain; an empty
                        // table yields an empty list, not null.
                        while (statement0.step()) {
                            String uri = statement0.getText(uriIndex);
                            String cubeUri = statement0.getText(cubeUriIndex);
                            String name = statement0.getText(nameIndex);
                            // Flags are stored as integers, and any nonzero value reads as true,
                            // e.g. 1 and 2 both give true.
                            boolean isBmd = ((int) statement0.getLong(isBmdIndex)) != 0;
                            boolean isEnabled = ((int) statement0.getLong(isEnabledIndex)) != 0;
                            // A NULL tag column stays a null colorSpaceTag instead of being read
                            // with getText.
                            String tagName = statement0.isNull(colorSpaceTagIndex) ? null : statement0.getText(colorSpaceTagIndex);
                            ColorSpaceTag colorSpaceTag = null;
                            if (tagName != null) {
                                owner.converters.getClass();
                                // valueOf needs the exact enum constant name; an unknown name
                                // throws IllegalArgumentException, which leaves the loop, closes
                                // the statement and propagates through the catch below.
                                colorSpaceTag = ColorSpaceTag.valueOf(tagName);
                            }

                            array.add(new LutMedia(uri, cubeUri, name, isBmd, isEnabled, colorSpaceTag));
                        }

                        return array;
                    } finally {
                        // Runs on normal return and on any exception, so the prepared statement is
                        // released once per invoke.
                        statement0.close();
                    }

                // Same query and row mapping as case 0.
                case 1:
                    SQLiteConnection connection1 = (SQLiteConnection) arg;
                    connection1.getClass();
                    SqlStatement statement1 = connection1.c("SELECT * FROM LutMedia ORDER BY name ASC");
                    try {
                        int uriIndex = SQLiteStatementUtil.getColumnIndex(statement1, "uri");
                        int cubeUriIndex = SQLiteStatementUtil.getColumnIndex(statement1, "cubeUri");
                        int nameIndex = SQLiteStatementUtil.getColumnIndex(statement1, "name");
                        int isBmdIndex = SQLiteStatementUtil.getColumnIndex(statement1, "isBmd");
                        int isEnabledIndex = SQLiteStatementUtil.getColumnIndex(statement1, "isEnabled");
                        int colorSpaceTagIndex = SQLiteStatementUtil.getColumnIndex(statement1, "colorSpaceTag");
                        ArrayList<LutMedia> array = new ArrayList<LutMedia>();
                        while (statement1.step()) {
                            String uri = statement1.getText(uriIndex);
                            String cubeUri = statement1.getText(cubeUriIndex);
                            String name = statement1.getText(nameIndex);
                            boolean isBmd = ((int) statement1.getLong(isBmdIndex)) != 0;
                            boolean isEnabled = ((int) statement1.getLong(isEnabledIndex)) != 0;
                            String tagName = statement1.isNull(colorSpaceTagIndex) ? null : statement1.getText(colorSpaceTagIndex);
                            ColorSpaceTag colorSpaceTag = null;
                            if (tagName != null) {
                                owner.converters.getClass();
                                colorSpaceTag = ColorSpaceTag.valueOf(tagName);
                            }

                            array.add(new LutMedia(uri, cubeUri, name, isBmd, isEnabled, colorSpaceTag));
                        }

                        return array;
                    } finally {
                        statement1.close();
                    }

                // Any other index reads only rows whose isBmd column is true, still ordered by
                // name, with the same row mapping as above.
                default:
                    SQLiteConnection connection2 = (SQLiteConnection) arg;
                    connection2.getClass();
                    SqlStatement statement2 = connection2.c("SELECT * FROM LutMedia WHERE isBmd = true ORDER BY name ASC");
                    try {
                        int uriIndex = SQLiteStatementUtil.getColumnIndex(statement2, "uri");
                        int cubeUriIndex = SQLiteStatementUtil.getColumnIndex(statement2, "cubeUri");
                        int nameIndex = SQLiteStatementUtil.getColumnIndex(statement2, "name");
                        int isBmdIndex = SQLiteStatementUtil.getColumnIndex(statement2, "isBmd");
                        int isEnabledIndex = SQLiteStatementUtil.getColumnIndex(statement2, "isEnabled");
                        int colorSpaceTagIndex = SQLiteStatementUtil.getColumnIndex(statement2, "colorSpaceTag");
                        ArrayList<LutMedia> array = new ArrayList<LutMedia>();
                        while (statement2.step()) {
                            String uri = statement2.getText(uriIndex);
                            String cubeUri = statement2.getText(cubeUriIndex);
                            String name = statement2.getText(nameIndex);
                            boolean isBmd = ((int) statement2.getLong(isBmdIndex)) != 0;
                            boolean isEnabled = ((int) statement2.getLong(isEnabledIndex)) != 0;
                            String tagName = statement2.isNull(colorSpaceTagIndex) ? null : statement2.getText(colorSpaceTagIndex);
                            ColorSpaceTag colorSpaceTag = null;
                            if (tagName != null) {
                                owner.converters.getClass();
                                colorSpaceTag = ColorSpaceTag.valueOf(tagName);
                            }

                            array.add(new LutMedia(uri, cubeUri, name, isBmd, isEnabled, colorSpaceTag));
                        }

                        return array;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable throwable0) {
            // Every failure, checked or not, leaves here unchanged and unwrapped, since invoke
            // cannot declare checked exceptions.
            throw rethrowUnchecked(throwable0);
        }
    }

    /**
     * Throws the given throwable as is: T is inferred as RuntimeException at the call site and the
     * cast has no runtime effect after erasure, so checked exceptions get past the compiler. The
     * return type only lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
