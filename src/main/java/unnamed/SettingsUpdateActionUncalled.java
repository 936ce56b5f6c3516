/*
 * Runs one of several branches that each act on a passed-in object and the stored value. Cases 0
 * and 1 treat the object as a RepeatTask: they read the current snapshot, then run the task once
 * for each offset up to its count, passing value plus offset. Cases 5, 6, 8 and 9 treat it as an
 * SQLiteConnection and write the value into one column of the row with id 1, in either the
 * settings or the Slate table. The default case passes the value and a Frame to
 * WebSocketDeflateExtension.Config.d. All branches read this.value, and the repeat branches also
 * advance offset.
 */
package unnamed;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Branches of SettingsUpdateAction.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SettingsUpdateActionUncalled {
    /* SettingsUpdateAction invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
                case 0:
                    // The cast throws ClassCastException if the object is not a RepeatTask.
                    RepeatTask repeatTask = (RepeatTask) obj;
                    StateSnapshot snapshot = ComposeUiUtils.currentSnapshot();
                    // When there is no current snapshot, the read observer passed on is null.
                    UnaryFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
                    // restoreSnapshot receives the snapshot, the result of entering it, and its
                    // observer, all before the task's count is read.
                    ComposeUiUtils.restoreSnapshot(snapshot, ComposeUiUtils.enterSnapshot(snapshot), readObserver);
                    int i = repeatTask.count;
                    // A count of -1 means two runs. For example, with value 10, offset 0 and count
                    // -1, the task executes 10 and then 11.
                    if (i == -1) {
                        i = 2;
                    }
                    // If offset already equals or exceeds the count, the task never runs. The loop
                    // leaves offset at the count.
                    while (offset < i) {
                        repeatTask.execute(this.value + offset);
                        offset++;
                    }
                    return Unit.INSTANCE;
        }
    }

    /* SettingsUpdateAction invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
                case 1:
                    // These are the same steps as case 0, with their own locals.
                    RepeatTask repeatTask2 = (RepeatTask) obj;
                    StateSnapshot snapshot2 = ComposeUiUtils.currentSnapshot();
                    UnaryFunction readObserver2 = snapshot2 != null ? snapshot2.readObserver() : null;
                    ComposeUiUtils.restoreSnapshot(snapshot2, ComposeUiUtils.enterSnapshot(snapshot2), readObserver2);
                    int i2 = repeatTask2.count;
                    if (i2 == -1) {
                        i2 = 2;
                    }
                    while (offset < i2) {
                        repeatTask2.execute(this.value + offset);
                        offset++;
                    }
                    return Unit.INSTANCE;
        }
    }

    /* SettingsUpdateAction invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
                case 5:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The two placeholders are bound by 1-based index: first the new value, then
                    // the row id.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET bitRate = ? WHERE id = ?");
                    try {
                        statement.bindLong(1, this.value);
                        // The id is fixed at 1, so only that row changes. An UPDATE that matches
                        // no row leaves the table as it was.
                        statement.bindLong(2, 1L);
                        // step executes the single UPDATE. The statement returns no rows.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // The finally block closes the statement even when a bind or the step
                        // throws.
                        statement.close();
                    }
        }
    }

    /* SettingsUpdateAction invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
                case 6:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    // This is the same update pattern as case 5, aimed at the
                    // zebraEftMidGreyOption column.
                    androidx.sqlite.SQLiteStatement statement2 = connection2.prepare("UPDATE settings SET zebraEftMidGreyOption = ? WHERE id = ?");
                    try {
                        statement2.bindLong(1, this.value);
                        statement2.bindLong(2, 1L);
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
        }
    }

    /* SettingsUpdateAction invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
                case 8:
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    // The same pattern writes to the Slate table's reelNumber for row 1.
                    androidx.sqlite.SQLiteStatement statement4 = connection4.prepare("UPDATE Slate SET reelNumber = ? WHERE id = ?");
                    try {
                        statement4.bindLong(1, this.value);
                        statement4.bindLong(2, 1L);
                        statement4.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement4.close();
                    }
        }
    }

    /* SettingsUpdateAction invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
                case 9:
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    // This branch sets Slate.takeNumber on row 1, with the same binding and
                    // closing as the other update cases.
                    androidx.sqlite.SQLiteStatement statement5 = connection5.prepare("UPDATE Slate SET takeNumber = ? WHERE id = ?");
                    try {
                        statement5.bindLong(1, this.value);
                        statement5.bindLong(2, 1L);
                        statement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement5.close();
                    }
        }
    }

    /* SettingsUpdateAction invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
                default:
                    // Any kind not matched above casts the object to a Frame and returns whatever
                    // Config.d gives for the value and that frame.
                    return WebSocketDeflateExtension.Config.d(this.value, (Frame) obj);
        }
    }
}
