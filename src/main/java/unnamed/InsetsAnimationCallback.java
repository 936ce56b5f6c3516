/*
 * Adapts platform window-insets animation callbacks to a handler that works on wrapper objects.
 * Each platform animation gets one AnimationWrapper, cached in animationStates from its first
 * callback until onEnd removes it, so onPrepare, onStart and onProgress all see the same wrapper.
 * onStart converts the platform bounds to InsetsValue pairs, runs the handler's transform, and
 * converts the result back. onProgress rebuilds the running list and lets the handler compute the
 * insets to return. animationStates and callbackHandler must be assigned before any callback
 * arrives.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public Mp4Box callbackHandler;
    public HashMap animationStates;
    public ArrayList runningAnimations;
    public List unmodifiableAnimations;

    public InsetsAnimationCallback(int mode) {
        super(mode);
    }

    /**
     * Looks up the wrapper for an animation and creates one the first time the animation is seen.
     * The new wrapper's impl holds a Canvas2 whose payload is the animation. The fence orders the
     * payload write before impl is published.
     */
    public final AnimationWrapper getOrCreateAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap states = this.animationStates;
        AnimationWrapper wrapper = (AnimationWrapper) states.get(windowInsetsAnimation);
        if (wrapper == null) {
            wrapper = new AnimationWrapper();
            new WindowInsetsAnimation(0, null, 0L);
            Canvas2 canvas2 = new Canvas2(22, false);
            canvas2.payload = windowInsetsAnimation;
            VarHandle.storeStoreFence();
            wrapper.impl = canvas2;
            states.put(windowInsetsAnimation, wrapper);
        }
        return wrapper;
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callbackHandler.onStart(getOrCreateAnimation(windowInsetsAnimation));
        // The wrapper is removed after the handler call, so any later callback for the same
        // animation builds a fresh wrapper.
        this.animationStates.remove(windowInsetsAnimation);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callbackHandler.onStop(getOrCreateAnimation(windowInsetsAnimation));
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        ArrayList running = this.runningAnimations;
        // runningAnimations and its unmodifiable view are created only once. Later calls clear and
        // refill the same list, so the view given to the handler always shows the current
        // contents.
        if (running == null) {
            ArrayList created = new ArrayList(list.size());
            this.runningAnimations = created;
            this.unmodifiableAnimations = Collections.unmodifiableList(created);
        } else {
            running.clear();
        }
        // The loop walks from the last element to the first, so wrappers are added in the reverse
        // of the platform order. Each wrapper's payload receives the animation's current fraction.
        for (int index = list.size() - 1; index >= 0; index--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(index);
            AnimationWrapper wrapper = getOrCreateAnimation(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            ((WindowInsetsAnimation) wrapper.impl.payload).setFraction(fraction);
            this.runningAnimations.add(wrapper);
        }
        // The platform insets are wrapped with WindowInsetsHolder.of, and the handler's result is
        // converted back with toWindowInsets.
        return this.callbackHandler.apply(WindowInsetsHolder.of(null, windowInsets), this.unmodifiableAnimations).toWindowInsets();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        Mp4Box callbackHandler = this.callbackHandler;
        AnimationWrapper wrapper = getOrCreateAnimation(windowInsetsAnimation);
        CameraValueHelper cameraValueHelper = new CameraValueHelper(27, false);
        cameraValueHelper.primary = InsetsValue.fromPlatform(bounds.getLowerBound());
        cameraValueHelper.secondary = InsetsValue.fromPlatform(bounds.getUpperBound());
        VarHandle.storeStoreFence();
        CameraValueHelper transformed = callbackHandler.transform(wrapper, cameraValueHelper);
        // getClass throws NullPointerException if the handler returns null, before the bounds are
        // built.
        transformed.getClass();
        return new WindowInsetsAnimation.Bounds(((InsetsValue) transformed.primary).toPlatform(), ((InsetsValue) transformed.secondary).toPlatform());
    }
}
