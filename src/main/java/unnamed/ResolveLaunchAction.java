/*
 * One-argument callback that forwards the captured context, resolve info, flag, label and
 * timestamp (wrapped by TimeValue.of) to CodecUtilsKt.noopHandler, then closes the ResourceHandle
 * it receives and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ResolveLaunchAction implements UnaryFunction {
    public Context context;
    public boolean flag;
    public ResolveInfo resolveInfo;
    public String label;
    public long timestamp;

    @Override
    public final Object invoke(Object arg) {
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        boolean z = this.flag;
        String str = this.label;
        long timestamp = this.timestamp;
        ResourceHandle resourceHandle = (ResourceHandle) arg;
        CodecUtilsKt.noopHandler.invoke(context, resolveInfo, Boolean.valueOf(z), str, TimeValue.of(timestamp));
        // The handle is closed only after the handler returns; if the handler throws, the handle
        // stays open.
        resourceHandle.close();
        return Unit.INSTANCE;
    }
}
