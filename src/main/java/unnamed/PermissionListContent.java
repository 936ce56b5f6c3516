/*
 * Adds one block of permission rows to a lazy-list scope. It copies its fields into locals, builds
 * a key factory and a row composable from the view model, activity, callback and enabled flag, and
 * wraps them in a ListInterval. It then registers that interval with the scope together with the
 * view model's item count.
 */
package unnamed;

import android.app.Activity;

import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionListContent implements UnaryFunction {
    public PermissionsViewModel viewModel;
    public Activity activity;
    public Function0 callback;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj) {
        PermissionsViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        Function0 callback = this.callback;
        boolean enabled = this.enabled;
        ListScope scope = (ListScope) obj;
        // Throws NullPointerException at once if the scope is null.
        scope.getClass();
        final int size = viewModel.items.size();
        final LambdaDispatcher keyFactory = new LambdaDispatcher(26);
        keyFactory.target = viewModel;
        // Each storeStoreFence keeps the field writes above it ordered before any later store that
        // publishes the object.
        VarHandle.storeStoreFence();
        final PermissionRowContent row = new PermissionRowContent();
        row.viewModel = viewModel;
        row.activity = activity;
        row.callback = callback;
        row.enabled = enabled;
        VarHandle.storeStoreFence();
        final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(460029042, true, row);
        final ListInterval interval = new ListInterval();
        interval.key = keyFactory;
        interval.type = ReflectionFactory.DEFAULT;
        interval.item = content;
        VarHandle.storeStoreFence();
        scope.intervals.add(size, interval);
        return Unit.INSTANCE;
    }
}
