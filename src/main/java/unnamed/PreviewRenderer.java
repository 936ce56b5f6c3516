/*
 * Carries a single final integer tag, classId, set once by the constructor; the class holds no
 * other state.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.server.netty.CIOKt;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Each classId selects one of the lambdas bundled into this class.
public final class PreviewRenderer {
    public final int classId;

    /**
     * Any int is accepted; the constructor does no range check on classId.
     */
    public PreviewRenderer(int classId) {
        this.classId = classId;
    }
}
