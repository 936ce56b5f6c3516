package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes a category logger's error lines to the system log, tagged with the category.
 */
public final class LogFormatter implements Function2<String, String, Unit> {
    public final int kind;

    public LogFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(String tag, String message) {
        Log.e(tag, message);
        return Unit.INSTANCE;
    }
}
