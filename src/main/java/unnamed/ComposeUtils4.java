package unnamed;

import android.content.Context;
import android.graphics.Rect;


import java.lang.invoke.VarHandle;
import java.lang.reflect.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Abstract base with a static helper set: JSON serialization checks and messages, Kotlin
 * reflection accessors, key events, type intersection, box sniffing, and Compose screens. The
 * abstract members are for subclasses that record overrides and report conflicts.
 */
public abstract class ComposeUtils4 {
    public static final String formatFloat(float value) {
        // NaN and the infinities come out as the JSON names used in messages.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        float scale = (float) Math.pow(10.0, decimals);
        // Rounding to one decimal works on the part cut off by truncation. Example: 2.46 gives
        // 24.6, then 25, then "2.5". For -2.46, the cut-off part is -0.6, so the result is "-2.5".
        float scaled = value * scale;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1
                : scaled - truncated <= -0.5F ? truncated - 1 : truncated) / scale;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    public ComposeUtils4() {}
}
