/*
 * Holds one reusable unary action, and classId picks what it does. Case 0 wraps a draw scope in a
 * tinted, blurred draw step. Every other id deletes matching PatchUploadClip rows through a SQLite
 * connection. Callers set longArg, flag and target before invoke, and each branch gives them its
 * own meaning. Any Throwable from either branch is rethrown as the same object, without wrapping.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipActionFunction implements UnaryFunction {
    public long longArg;
    public boolean flag;
    public Object target;
    public final int classId;

    public ClipActionFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    long color = this.longArg;
                    Function0 action = (Function0) this.target;
                    boolean enabled = this.flag;
                    androidx.compose.ui.draw.b drawScope = (androidx.compose.ui.draw.b) obj;
                    // The upper 32 bits of the packed value from drawScope.c.e() are read as a
                    // float and halved before being passed to getCachedBlurBitmap.
                    BlurBitmap blurBitmap = ComposableUtils.getCachedBlurBitmap(drawScope, Float.intBitsToFloat((int) (drawScope.c.e() >> 32)) / 2.0F);
                    int argb = ColorUtils.toArgb(color);
                    BlendMode mode = BlendModes.toPlatform(5);
                    BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                    TintColorFilter colorFilter = new TintColorFilter();
                    colorFilter.nativeFilter = filter;
                    colorFilter.color = color;
                    colorFilter.blendMode = 5;
                    // The fence orders the writes to colorFilter's fields before the later store
                    // that hands it to drawLambda.
                    VarHandle.storeStoreFence();
                    DrawContentLambda drawLambda = new DrawContentLambda(0);
                    drawLambda.action = action;
                    drawLambda.enabled = enabled;
                    drawLambda.bitmap = blurBitmap;
                    drawLambda.colorFilter = colorFilter;
                    VarHandle.storeStoreFence();
                    return drawScope.c(drawLambda);
                }
                default: {
                    String fileUri = (String) this.target;
                    long projectDbId = this.longArg;
                    // isProxy is bound as an integer, so the flag becomes 1 or 0 first.
                    int isProxy = this.flag ? 1 : 0;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    _connection.getClass();
                    DbStatement _stmt = _connection.c("DELETE FROM PatchUploadClip WHERE fileUri = ? AND targetProjectDbId = ? AND isProxy = ?");
                    try {
                        _stmt.bindText(1, fileUri);
                        _stmt.bindLong(2, projectDbId);
                        _stmt.bindLong(3, isProxy);
                        _stmt.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or step
                        // throws.
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter performs no check, so the original throwable
        // propagates as is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
