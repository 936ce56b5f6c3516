/*
 * Routes a float value change to one of three targets chosen by kind. Kind 0 dispatches the value
 * computed by the target's e(f) to its n, kind 1 invokes the target's function a with the value,
 * and any other kind calls b on the target.
 */
package unnamed;

public final class FloatDispatcher implements FloatValueListener {
    public final int kind;
    /**
     * Must hold the type that matches kind, or onValueChanged throws ClassCastException.
     */
    public Object target;

    public FloatDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public final void onValueChanged(float f) {
        switch (this.kind) {
            default: {
                ((androidx.compose.material3.p) this.target).b(f);
                break;
            }
            case 1: {
                ((androidx.compose.foundation.gestures.b) this.target).a.invoke(f);
                break;
            }
            case 0: {
                androidx.compose.material3.internal.d state = (androidx.compose.material3.internal.d) this.target;
                DeltaDispatcher.dispatch(state.n, state.e(f));
            }
        }
    }
}
