package unnamed;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * classId selects the action, and value is its shared input. Value must be assigned before invoke.
 */
public final class SettingsUpdateAction implements kotlin.jvm.functions.Function1 {
    public int value;
    // Selects which action this instance performs
    public final int classId;

    public SettingsUpdateAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int offset = 0;
            switch (this.classId) {
                case 0:
                    RepeatTask repeatTask = (RepeatTask) obj;
                    StateSnapshot snapshot = ComposeUiUtils.currentSnapshot();
                    UnaryFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
                    ComposeUiUtils.restoreSnapshot(snapshot, ComposeUiUtils.enterSnapshot(snapshot), readObserver);
                    int i = repeatTask.count;
                    // A count of -1 means two runs. With value 5 and count -1, execute gets 5 and
                    // then 6. A count of 0 runs nothing.
                    if (i == -1) {
                        i = 2;
                    }
                    while (offset < i) {
                        repeatTask.execute(this.value + offset);
                        offset++;
                    }
                    return Unit.INSTANCE;
                // Same steps as case 0.
                case 1:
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
                case 2:
                    // Both slide functions share this value. The exit uses the negated value, so
                    // enter and exit move in opposite directions with the same tween(500, 0, null,
                    // 6) spec.
                    SettingsUpdateAction slideIn = new SettingsUpdateAction(3);
                    slideIn.value = this.value;
                    SourceHolder2 enterTransition = androidx.compose.animation.h.k(AnimationSpecKt.tween$default(500, 0, null, 6, null), slideIn);
                    SettingsUpdateAction slideOut = new SettingsUpdateAction(4);
                    slideOut.value = this.value;
                    return androidx.compose.animation.a.k(enterTransition, androidx.compose.animation.h.o(AnimationSpecKt.tween$default(500, 0, null, 6, null), slideOut));
                case 3:
                    // The sum and product are computed in int before the Double conversion, so
                    // overflow wraps first. With input 100 and value 2 the result is 240; case 4
                    // gives -240.
                    return Integer.valueOf(Double.valueOf((((Integer) obj).intValue() + 20) * this.value).intValue());
                case 4:
                    return Integer.valueOf(Double.valueOf((((Integer) obj).intValue() + 20) * (-this.value)).intValue());
                case 5:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Cases 5 to 9 write value into the row with id 1 only. The statement is
                    // closed in finally even when binding or stepping throws.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE settings SET bitRate = ? WHERE id = ?");
                    try {
                        statement.bindLong(1, this.value);
                        statement.bindLong(2, 1L);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                case 6:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    androidx.sqlite.SQLiteStatement statement2 = connection2.prepare("UPDATE settings SET zebraEftMidGreyOption = ? WHERE id = ?");
                    try {
                        statement2.bindLong(1, this.value);
                        statement2.bindLong(2, 1L);
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 7:
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    androidx.sqlite.SQLiteStatement statement3 = connection3.prepare("UPDATE settings SET nucleusWirelessChannel = ? WHERE id = ?");
                    try {
                        statement3.bindLong(1, this.value);
                        statement3.bindLong(2, 1L);
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                case 8:
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    // Cases 8 and 9 update the Slate table instead of settings.
                    androidx.sqlite.SQLiteStatement statement4 = connection4.prepare("UPDATE Slate SET reelNumber = ? WHERE id = ?");
                    try {
                        statement4.bindLong(1, this.value);
                        statement4.bindLong(2, 1L);
                        statement4.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement4.close();
                    }
                case 9:
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    androidx.sqlite.SQLiteStatement statement5 = connection5.prepare("UPDATE Slate SET takeNumber = ? WHERE id = ?");
                    try {
                        statement5.bindLong(1, this.value);
                        statement5.bindLong(2, 1L);
                        statement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement5.close();
                    }
                default:
                    // Every other classId passes value and the frame to Config.d.
                    return WebSocketDeflateExtension.Config.d(this.value, (Frame) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the original throwable propagates unchanged. This
            // includes a ClassCastException from an argument of the wrong type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
