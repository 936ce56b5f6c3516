/*
 * Frame callback that takes a frame time in nanoseconds and updates the state held in
 * animationState. In mode 0 it only stores that time in m. Any other mode turns the time since the
 * stored m into a play-time step and applies it, through e.m, to the n entries and to the single
 * entry in o.
 */
package unnamed;

import kotlin.Unit;

public final class FrameClockCallback implements UnaryFunction {
    public final int mode;
    public androidx.compose.animation.core.e animationState;

    public FrameClockCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        final Unit INSTANCE = Unit.INSTANCE;
        androidx.compose.animation.core.e state = this.animationState;
        final long frameTimeNanos = (Long) obj;
        long deltaPlayTime;
        AnimationProgress anim;
        androidx.collection.e animations;
        IndexRange range;
        int first = 0;
        switch (mode) {
            case 0:
                state.m = frameTimeNanos;
                return INSTANCE;
            default:
                long delta = frameTimeNanos - state.m;
                state.m = frameTimeNanos;
                // Elapsed nanoseconds divided by q and rounded: 16,000,000 ns with q equal to 2.0
                // gives a step of 8,000,000.
                deltaPlayTime = MathUtils.roundToLong((double) delta / state.q);
                animations = state.n;
                first = 0;
                // The list entries are stepped and marked complete only when e() on the list
                // returns true.
                if (animations.e()) {
                    Object[] data = animations.a;
                    int count = animations.b;
                    for (int index = 0; index < count; index++) {
                        final AnimationProgress anim0 = (AnimationProgress) data[index];
                        androidx.compose.animation.core.e.m(anim0, deltaPlayTime);
                        anim0.complete = true;
                    }
                    final ISnapshot observer = state.e;
                    if (observer != null) {
                        observer.refresh();
                    }

                    // Compact the list, dropping completed animations
                    final int valueSize = animations.b;
                    data = animations.a;
                    range = RangeUtils.until(0, valueSize);
                    int cursor = range.first;
                    int last = range.last;
                    if (cursor <= last) {
                        while (true) {
                            // Each entry moves left by the number of complete entries seen so far:
                            // [A done, B, C done, D] leaves B and D at indices 0 and 1.
                            data[cursor - first] = data[cursor];
                            if (((AnimationProgress) data[cursor]).complete) {
                                first++;
                            }

                            if (cursor == last) break;
                            cursor++;
                        }
                    }
                    // The vacated tail slots are nulled and the count drops by the number of
                    // entries removed.
                    LogicHelpers3.fill(valueSize - first, valueSize, (Object) null, data);
                    animations.b = animations.b - first;
                }
                anim = state.o;
                if (anim != null) {
                    anim.durationNanos = state.f_2;
                    androidx.compose.animation.core.e.m(anim, deltaPlayTime);
                    state.p(anim.value);
                    // o is cleared once its value reaches exactly 1.0, after that value has gone
                    // to p; o() runs either way.
                    if (anim.value == 1.0F) {
                        state.o = null;
                    }
                    state.o();
                }
                return INSTANCE;
        }
    }
}
