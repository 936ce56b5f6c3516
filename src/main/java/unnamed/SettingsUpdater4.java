/*
 * Single-argument function whose action depends on kind. Kinds 0, 1 and 3 to 7 write value into
 * one column of row id 1 in the settings or Slate table, and kind 2 sets value as a Compose test
 * tag. Any other kind, including 9 from the String constructor, joins value with a string
 * argument. Each SQL branch prepares a statement, binds value and the id, steps it once, closes it
 * in finally and returns Unit. Any Throwable, checked ones included, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class SettingsUpdater4 implements kotlin.jvm.functions.Function1 {

    /**
     * Text used by every branch; it must be set before invoke, and only kind 1 has a path that
     * binds SQL NULL for it.
     */
    public String value;

    public final int kind;

    @Override
    public final Object invoke(Object obj) {

        String str;

        // The outer try only routes any Throwable to sneakyThrow, so checked exceptions from the
        // statements can leave an invoke that declares none.
        try {

            int i = this.kind;

            String str2 = this.value;

            Unit unit = Unit.INSTANCE;

            switch (i) {

                case 0:

                    // The argument must be an SQLiteConnection; the finally block closes the
                    // statement even when binding or stepping throws.
                    SQLiteConnection connection = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET tentacleUUID = ? WHERE id = ?");

                    try {

                        statement.bindText(1, str2);

                        // Parameter 2 is the fixed row id 1, which every update in this class
                        // uses.
                        statement.bindLong(2, 1L);

                        statement.step();

                        return unit;

                    } finally {

                        statement.close();
                    }

                case 1:

                    SQLiteConnection connection2 = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement2 = connection2.prepare("UPDATE settings SET saveClipsToFolderPath = ? WHERE id = ?");

                    try {

                        // A null value becomes SQL NULL and clears the folder path; the other SQL
                        // kinds always bind text.
                        if (str2 == null) {

                            statement2.bindNull(1);

                        } else {

                            statement2.bindText(1, str2);
                        }

                        statement2.bindLong(2, 1L);

                        statement2.step();

                        return unit;

                    } finally {

                        statement2.close();
                    }

                case 2:

                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsApplier = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;

                    // getClass() forces a NullPointerException when the receiver is null.
                    semanticsApplier.getClass();

                    // The title is the test tag (the same setter MultiFunction gives "iso-slider").
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag(semanticsApplier, str2);

                    return unit;

                case 3:

                    SQLiteConnection connection3 = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement3 = connection3.prepare("UPDATE Slate SET cameraName = ? WHERE id = ?");

                    try {

                        statement3.bindText(1, str2);

                        statement3.bindLong(2, 1L);

                        statement3.step();

                        return unit;

                    } finally {

                        statement3.close();
                    }

                case 4:

                    SQLiteConnection connection4 = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement4 = connection4.prepare("UPDATE Slate SET scene = ? WHERE id = ?");

                    try {

                        statement4.bindText(1, str2);

                        statement4.bindLong(2, 1L);

                        statement4.step();

                        return unit;

                    } finally {

                        statement4.close();
                    }

                case 5:

                    SQLiteConnection connection5 = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement5 = connection5.prepare("UPDATE Slate SET directorName = ? WHERE id = ?");

                    try {

                        statement5.bindText(1, str2);

                        statement5.bindLong(2, 1L);

                        statement5.step();

                        return unit;

                    } finally {

                        statement5.close();
                    }

                case 6:

                    SQLiteConnection connection6 = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement6 = connection6.prepare("UPDATE Slate SET cameraOperatorName = ? WHERE id = ?");

                    try {

                        statement6.bindText(1, str2);

                        statement6.bindLong(2, 1L);

                        statement6.step();

                        return unit;

                    } finally {

                        statement6.close();
                    }

                case 7:

                    SQLiteConnection connection7 = (SQLiteConnection) obj;

                    androidx.sqlite.SQLiteStatement statement7 = connection7.prepare("UPDATE Slate SET productionName = ? WHERE id = ?");

                    try {

                        statement7.bindText(1, str2);

                        statement7.bindLong(2, 1L);

                        statement7.step();

                        return unit;

                    } finally {

                        statement7.close();
                    }

                default:

                    String str3 = (String) obj;

                    // A null argument throws NullPointerException here, before it is used.
                    str3.getClass();

                    String str4 = this.value;

                    // For blank input, returns whichever of the input and value is longer, with
                    // ties going to the input: "  " and "a" give "  ". For non-blank input,
                    // appends it to value: value "x-" and input "1" give "x-1".
                    if (kotlin.text.StringsKt.isBlank(str3)) {

                        if (str3.length() >= str4.length()) {

                            str = str3;

                        } else {

                            str = str4;
                        }

                    } else {
                        str = str4.concat(str3);

                    }

                    return str;
            }
        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the statements without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to T is erased, so the original Throwable leaves unchanged and the method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Leaves value null; it must be set before invoke.
     */
    public SettingsUpdater4(int i) {

        this.kind = i;
    }

    /**
     * Kind 9 has no case of its own, so invoke takes the default string-joining branch.
     */
    public SettingsUpdater4(String str) {

        this.kind = 9;

        this.value = str;
    }
}
