/*
 * Releases the held scope when Compose forgets or abandons the remembered value; being remembered
 * does nothing.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class ScopeReleaseObserver implements RememberObserver {
    public ReleasableScope holder;

    @Override
    public final void onAbandoned() {
        this.holder.release();
    }

    @Override
    public final void onForgotten() {
        this.holder.release();
    }

    @Override
    public final void onRemembered() {
    }
}
