/*
 * Runs one of two actions chosen by kind, using the enabled flag and target that the caller sets
 * before invoke, and returns a new ActionRunnable2 that holds the same target.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;

public final class FlagActionFunction implements UnaryFunction
{
    /**
     * enabled and target are set after construction and read on every call to invoke.
     */
    public boolean enabled;
    public Object target;
    public final int kind;

    public FlagActionFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // Kind 0 casts target to FpsSliderViewModel and every other kind casts it to
        // androidx.activity.compose.a, so the target's type must match kind or the cast throws
        // ClassCastException.
        switch (kind) {
            default: {
                final androidx.activity.compose.a a = (androidx.activity.compose.a)this.target;
                final boolean enabled = this.enabled;
                final ChildObserverTarget f = (ChildObserverTarget)o;
                // The flag is handed to f as it is, whereas kind 0 uses it only as a test.
                a.f(enabled);
                final ActionRunnable2 result = new ActionRunnable2(5);
                result.target = a;
                // Publish the field before the object is handed out.
                VarHandle.storeStoreFence();
                return result;
            }
            case 0: {
                final boolean enabled = this.enabled;
                final FpsSliderViewModel viewModel = (FpsSliderViewModel)this.target;
                // onAppear runs only when the flag is set, but the result is built either way.
                if (enabled) {
                    viewModel.onAppear();
                }
                final ActionRunnable2 result = new ActionRunnable2(1);
                result.target = viewModel;
                VarHandle.storeStoreFence();
                return result;
            }
        }
    }
}
