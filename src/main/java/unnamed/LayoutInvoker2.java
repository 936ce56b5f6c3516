/*
 * Looks up a Measurable in an IndexedTimeline by the constraints' value. It then launches
 * placement through ScopedLauncher.launchWithDefaults with the measured height and width. A
 * ContentRendererInvoker receives the measurable plus the current state, flag, both floats and
 * config, so reassigning these fields later does not reach a renderer that has already launched.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;

public final class LayoutInvoker2 implements Function3 {
    public LayoutState state;
    public boolean flag;
    public float firstValue;
    public float secondValue;
    public LayoutConfig config;

    @Override
    public final Object invoke(Object receiver, Object source, Object constraints) {
        ScopedLauncher scope = (ScopedLauncher) receiver;
        Measurable measurable = ((IndexedTimeline) source).lookupAt(((SizeUtils) constraints).value);
        final int measuredHeight = measurable.measuredHeight;
        final int measuredWidth = measurable.measuredWidth;
        ContentRendererInvoker renderer = new ContentRendererInvoker();
        renderer.measurable = measurable;
        renderer.state = this.state;
        renderer.flag = this.flag;
        renderer.firstValue = this.firstValue;
        renderer.secondValue = this.secondValue;
        renderer.config = this.config;
        // The store-store fence makes the renderer's field writes visible before the renderer is
        // handed to the launcher.
        VarHandle.storeStoreFence();
        return ScopedLauncher.launchWithDefaults(scope, measuredHeight, measuredWidth, renderer);
    }
}
