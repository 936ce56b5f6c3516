/*
 * Function0 whose behaviour depends on kind. Kind 0 pushes a new start value and target into an
 * animatable state. Any other kind computes a Boolean from four state holders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.obrodex.android.camera.model.RemoteModel;

public final class StateLambda2 implements Function0 {
    public Object firstState;
    public Object secondState;
    public ValueProvider2 thirdState;
    public Object fourthState;
    public final int kind;
    public StateLambda2(int _kind){
        kind = _kind;
    }
    @Override
    public final Object invoke() {
        Object result = null;
        switch (kind) {
            case 0: {
                Object obj = firstState;
                AnimatableState animatable = (AnimatableState)thirdState;
                Object obj2 = secondState;
                VectorAnimationSpec anim = (VectorAnimationSpec)fourthState;
                // Nothing changes when both values already match. Otherwise the animatable gets a
                // fresh AnimationSnapshot with fourthState as its spec, its owner is flagged as
                // running, and it is marked finished and not running.
                if (!obj.equals(animatable.initialValue) || !obj2.equals(animatable.targetValue)) {
                    animatable.initialValue = obj;
                    animatable.targetValue = obj2;
                    animatable.spec = new AnimationSnapshot(anim, animatable.typeConverter, obj, obj2, null);
                    animatable.owner.runningState.setValue(Boolean.TRUE);
                    animatable.isRunning = false;
                    animatable.isFinished = true;
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                ValueProvider2 first = (MutableValueHolder) firstState;
                ValueProvider2 second = (MutableValueHolder) secondState;
                ValueProvider2 third = (MutableValueHolder) thirdState;
                ValueProvider2 fourth = (MutableValueHolder) fourthState;
                // The result is true only when the first two holders are true and either the third
                // is true or the fourth role is None. True, true, false and None give true; with
                // any other role they give false.
                result = ((Boolean) first.getValue()).booleanValue() && ((Boolean) second.getValue()).booleanValue() && (((Boolean) third.getValue()).booleanValue() || (RemoteModel.RemoteRole) fourth.getValue() == RemoteModel.RemoteRole.None);
                break;
            }
        }
        return result;
    }
}
