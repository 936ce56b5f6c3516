/*
 * Tree of transitions driving Compose animations. Each node holds a target, the segment from its
 * previous target, its own animations and its child transitions, and most operations walk the
 * animations and then recurse into the children. Content sets the target during composition and
 * may launch an effect. animateTo, seekTo and advanceFrame then move the values, and animateTo
 * calls finish once every animation and child is done. Only the root keeps a start time.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class Transition3 {

    public final TransitionState transitionState;
    public final String label;
    public final Transition3 parent;
    /**
     * Holds the state being moved toward. setTargetState and updateTargetState write the target
     * here, while getCurrentState reads transitionState instead.
     */
    public final MutableBooleanState currentState;
    /**
     * Pair of the previous target and the new target; it starts as the current state paired with
     * itself.
     */
    public final MutableBooleanState segment;
    /**
     * Written only on the root, through updatePlayTime; children read the root's value via
     * getStartTimeNanos.
     */
    public final MutableLongState startTime;
    /**
     * Holds Long.MIN_VALUE until animateTo or seekTo records a time. finish and updateTargetState
     * reset it to that value.
     */
    public final MutableLongState playTime;
    /**
     * Set by setTargetState when no play time is recorded; cleared by animateTo and seekTo.
     */
    public final MutableBooleanState isSeeking;
    public final TransitionList transitions;
    public final TransitionList childTransitions;
    /**
     * Set by updateTargetState. While it is true, Content leaves the target alone and launches no
     * effect.
     */
    public final MutableBooleanState isRunning;
    public final DerivedState invalidator;
    public Transition3(final TransitionState transitionState, final Transition3 parent, final String label) {
        this.transitionState = transitionState;
        this.label = label;
        this.parent = parent;
        this.currentState = androidx.compose.runtime.h.f(transitionState.getCurrentState());
        this.segment = androidx.compose.runtime.h.f(new ObjectPair2(transitionState.getCurrentState(), transitionState.getCurrentState()));
        this.startTime = new MutableLongState(0L);
        this.playTime = new MutableLongState(Long.MIN_VALUE);
        this.isSeeking = androidx.compose.runtime.h.f(Boolean.FALSE);
        this.transitions = new TransitionList();
        this.childTransitions = new TransitionList();
        this.isRunning = androidx.compose.runtime.h.f(Boolean.FALSE);
        final TransitionStateSupplier supplier = new TransitionStateSupplier(1);
        supplier.transition = this;
        this.invalidator = SnapshotStateKt.derivedStateOf(supplier);
        // Registration comes last, so the state object receives this transition with every field
        // already assigned.
        transitionState.registerTransition(this);
    }
    public final void Content(Object targetState, Composer composer, int changed) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-1493585151);
        int dirty;
        // If the caller's flags leave bits 0x6 clear, the composer is asked whether targetState
        // changed, using changedInstance when bit 0x8 is set; 4 records a change and 2 records
        // none. Bits 0x30 do the same for this, using 32 and 16.
        if ((changed & 0x6) == 0) {
            dirty = (((changed & 0x8) == 0 ? composerImpl.changed(targetState) : composerImpl.changedInstance(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // When both arguments report no change (2 and 16) and bit 0x1 is clear, dirty & 0x13
        // equals 18 and the composer may skip to the group end.
        if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x13) != 18)) {
            if (!this.isRunning()) {
                composerImpl.startReplaceableGroup(466062241);
                this.setTargetState(targetState);
                final int thisChanged = dirty & 0x70;
                Object shouldAnimate = composerImpl.rememberedValue();
                final ArrangementLayout empty = Composer.Companion.getEmpty();
                // The derived check is rebuilt when this transition changed (32) or nothing has
                // been remembered yet.
                if (thisChanged == 32 || shouldAnimate == empty) {
                    final TransitionStateSupplier supplier = new TransitionStateSupplier(0);
                    supplier.transition = this;
                    shouldAnimate = SnapshotStateKt.derivedStateOf(supplier);
                    composerImpl.updateRememberedValue(shouldAnimate);
                }
                // The effect is set up only while the derived check reads true.
                if ((Boolean)((ValueProvider2)shouldAnimate).getValue()) {
                    composerImpl.startReplaceableGroup(466470356);
                    Object scopeValue = composerImpl.rememberedValue();
                    // The coroutine scope is created once and kept across recompositions.
                    if (scopeValue == empty) {
                        scopeValue = Mp3Tables.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    final CoroutineScope coroutineScope2 = (CoroutineScope)scopeValue;
                    final boolean invalid = composerImpl.changedInstance(coroutineScope2) | thisChanged == 32;
                    Object effect = composerImpl.rememberedValue();
                    // The effect block is recreated when the scope instance or this transition
                    // changed, and it is then passed to launchedEffect together with the scope and
                    // this.
                    if (invalid || effect == empty) {
                        final androidx.compose.animation.core.g effectBlock = new androidx.compose.animation.core.g(0);
                        effectBlock.f = coroutineScope2;
                        effectBlock.i = this;
                        effect = effectBlock;
                        composerImpl.updateRememberedValue(effect);
                    }
                    Mp3Tables.launchedEffect(coroutineScope2, this, (UnaryFunction)effect, composerImpl);
                    composerImpl.endReplaceGroup();
                }
                else {
                    // Empty groups with their own keys keep the group structure of each branch
                    // distinct.
                    composerImpl.startReplaceableGroup(467712929);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceableGroup(467722849);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When the composer returns a restart scope, that scope is given a dispatcher holding
        // this, targetState and the original changed flags.
        if (endRestartGroup != null) {
            final ComposeLambdaDispatcher restart = new ComposeLambdaDispatcher(9);
            restart.receiver = this;
            restart.argument = targetState;
            restart.flags = changed;
            endRestartGroup.updateScope(restart);
        }
    }
    /**
     * Largest animationTime over this node's animations and, recursively, its children; it is 0
     * when there are none. Animations of 300 ms and 500 ms plus a child reporting 800 ms give 800
     * ms, expressed in nanoseconds.
     */
    public final long getMaxDurationNanos() {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        long animationTime = 0L;
        for (int i = 0; i < size; ++i) {
            animationTime = Math.max(animationTime, ((TransitionAnimation)transitions.get(i)).animationTime.getValue());
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            animationTime = Math.max(animationTime, ((Transition3)childTransitions.get(j)).getMaxDurationNanos());
        }
        return animationTime;
    }
    /**
     * Clears the snapshot, frame and initialized flag of every animation in the tree, so
     * hasPendingAnimations then finds no frame.
     */
    public final void resetAnimations() {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            final TransitionAnimation animation = (TransitionAnimation)transitions.get(i);
            animation.snapshot = null;
            animation.frame = null;
            animation.initialized = false;
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            ((Transition3)childTransitions.get(j)).resetAnimations();
        }
    }
    public final Object getCurrentState() {
        return this.transitionState.getCurrentState();
    }
    /**
     * Returns true as soon as any animation in this node or a descendant has a frame set; this
     * node's own animations are checked before its children.
     */
    public final boolean hasPendingAnimations() {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            if (((TransitionAnimation)transitions.get(i)).frame != null) {
                return true;
            }
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            if (((Transition3)childTransitions.get(j)).hasPendingAnimations()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up to the root, so every node in a tree reports the root's start time.
     */
    public final long getStartTimeNanos() {
        final Transition3 parent = this.parent;
        if (parent != null) {
            return parent.getStartTimeNanos();
        }
        return this.startTime.getValue();
    }

    public final EnumPairMatcher getSegment() {
        return (EnumPairMatcher)this.segment.getValue();
    }

    public final boolean isRunning() {
        return (Boolean)this.isRunning.getValue();
    }

    public final void animateTo(final long playTime, final boolean skipToEnd) {
        final TransitionState transitionState = this.transitionState;
        // The first call after a reset records playTime and marks the state as running. Later
        // calls only make sure the running flag is set.
        if (this.playTime.getValue() == Long.MIN_VALUE) {
            this.playTime.setValue(playTime);
            transitionState.runningState.setValue(Boolean.TRUE);
        }
        else if (!(Boolean)transitionState.runningState.getValue()) {
            transitionState.runningState.setValue(Boolean.TRUE);
        }
        this.isSeeking.setValue(Boolean.FALSE);
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        boolean allFinished = true;
        for (int i = 0; i < size; ++i) {
            final TransitionAnimation animation = (TransitionAnimation)transitions.get(i);
            final MutableBooleanState finishedState = animation.finishedState;
            if (!(Boolean)finishedState.getValue()) {
                final long animationPlayTime;
                // With skipToEnd, each unfinished animation is evaluated at its own
                // getDurationNanos() instead of at the given playTime.
                if (skipToEnd) {
                    animationPlayTime = animation.getAnimationState().getDurationNanos();
                }
                else {
                    animationPlayTime = playTime;
                }
                animation.setCurrentValue(animation.getAnimationState().valueAt(animationPlayTime));
                animation.velocityVector = animation.getAnimationState().velocityAt(animationPlayTime);
                // An animation flagged finished is skipped in later calls for as long as its flag
                // stays true.
                if (animation.getAnimationState().isFinishedAt(animationPlayTime)) {
                    finishedState.setValue(Boolean.TRUE);
                }
            }
            if (!(Boolean)finishedState.getValue()) {
                allFinished = false;
            }
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            final Transition3 child = (Transition3)childTransitions.get(j);
            // A child is advanced only while its target differs from its state's current state. A
            // child that still differs afterwards keeps this node unfinished.
            if (!Intrinsics.areEqual(child.currentState.getValue(), child.transitionState.getCurrentState())) {
                child.animateTo(playTime, skipToEnd);
            }
            if (!Intrinsics.areEqual(child.currentState.getValue(), child.transitionState.getCurrentState())) {
                allFinished = false;
            }
        }
        // finish runs only when every own animation is flagged finished and every child has
        // reached its target.
        if (allFinished) {
            this.finish();
        }
    }

    /**
     * Returns the play time to the unset marker and records the reached target as the initial
     * state for seekable states. It then sets the root start time to 0, clears the running flag
     * and finishes every child.
     */
    public final void finish() {
        this.playTime.setValue(Long.MIN_VALUE);
        final TransitionState transitionState = this.transitionState;
        if (transitionState instanceof SeekableTransitionState) {
            ((SeekableTransitionState)transitionState).setInitialState(this.currentState.getValue());
        }
        this.updatePlayTime(0L);
        transitionState.runningState.setValue(Boolean.FALSE);
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int i = 0; i < childCount; ++i) {
            ((Transition3)childTransitions.get(i)).finish();
        }
    }

    /**
     * Any value other than -4 and -5 is stored as each animation's fraction. For -4 or -5, a
     * pending snapshot is first folded in by taking its end value as the initial value. The
     * animation is then pinned to its start value (-4) or end value (-5): initial, target and
     * current all take that value, and animationTime becomes the duration. Children receive the
     * same n.
     */
    public final void setFraction(final float n) {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            final TransitionAnimation animation = (TransitionAnimation)transitions.get(i);
            if (n != -4.0f && n != -5.0f) {
                animation.fraction.setValue(n);
            }
            else {
                final AnimationSnapshot snapshot = animation.snapshot;
                if (snapshot != null) {
                    animation.getAnimationState().setInitialValue(snapshot.endValue);
                    animation.frame = null;
                    animation.snapshot = null;
                }
                Object o;
                if (n == -4.0f) {
                    o = animation.getAnimationState().startValue;
                }
                else {
                    o = animation.getAnimationState().endValue;
                }
                animation.getAnimationState().setInitialValue(o);
                animation.getAnimationState().setTargetValue(o);
                animation.setCurrentValue(o);
                animation.animationTime.setValue(animation.getAnimationState().getDurationNanos());
            }
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            ((Transition3)childTransitions.get(j)).setFraction(n);
        }
    }

    public final void updateTargetState(final Object o, final Object o2) {
        // The play time returns to the unset marker and the running flag is cleared before any new
        // target is applied.
        this.playTime.setValue(Long.MIN_VALUE);
        final TransitionState transitionState = this.transitionState;
        transitionState.runningState.setValue(Boolean.FALSE);
        // The state is rewritten unless it is already running with current state o and target o2.
        // In that case only the resets above, the child updates and the play-time reset below take
        // place.
        if (!this.isRunning() || !Intrinsics.areEqual(transitionState.getCurrentState(), o) || !Intrinsics.areEqual(this.currentState.getValue(), o2)) {
            if (!Intrinsics.areEqual(transitionState.getCurrentState(), o) && transitionState instanceof SeekableTransitionState) {
                ((SeekableTransitionState)transitionState).setInitialState(o);
            }
            this.currentState.setValue(o2);
            this.isRunning.setValue(Boolean.TRUE);
            this.segment.setValue(new ObjectPair2(o, o2));
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int i = 0; i < childCount; ++i) {
            final Transition3 child = (Transition3)childTransitions.get(i);
            // Only running children are refreshed, each with its own current state and target.
            if (child.isRunning()) {
                child.updateTargetState(child.transitionState.getCurrentState(), child.currentState.getValue());
            }
        }
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        // Every own animation restarts at play time 0.
        for (int j = 0; j < size; ++j) {
            ((TransitionAnimation)transitions.get(j)).setPlayTime(0L);
        }
    }

    public final void seekTo(final long n) {
        // The first seek after a reset records n as the play time; later seeks leave it unchanged.
        if (this.playTime.getValue() == Long.MIN_VALUE) {
            this.playTime.setValue(n);
        }
        // On the root this also sets the start time to n; on a child updatePlayTime does nothing.
        // Children already at their target are not sought.
        this.updatePlayTime(n);
        this.isSeeking.setValue(Boolean.FALSE);
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            ((TransitionAnimation)transitions.get(i)).setPlayTime(n);
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            final Transition3 child = (Transition3)childTransitions.get(j);
            if (!Intrinsics.areEqual(child.currentState.getValue(), child.transitionState.getCurrentState())) {
                child.seekTo(n);
            }
        }
    }

    public final void playFrame(final FrameTime frameTime) {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            final TransitionAnimation animation = (TransitionAnimation)transitions.get(i);
            final MutableBooleanState valueState = animation.valueState;
            // Only animations whose end and start values differ keep their state as a snapshot
            // along with this frame, which advanceFrame later plays back.
            if (!Intrinsics.areEqual(animation.getAnimationState().endValue, animation.getAnimationState().startValue)) {
                animation.snapshot = animation.getAnimationState();
                animation.frame = frameTime;
            }
            // Every animation, moving or not, gets a snapshot state running from its current value
            // to itself with its current velocity. It also gets its full duration as animationTime
            // and the initialized flag.
            animation.snapshotState.setValue(new AnimationSnapshot(animation.converter, animation.label, valueState.getValue(), valueState.getValue(), animation.velocityVector.getVelocityVector()));
            final long durationNanos = animation.getAnimationState().getDurationNanos();
            animation.animationTime.setValue(durationNanos);
            animation.initialized = true;
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        // Every child receives the same frameTime object.
        for (int j = 0; j < childCount; ++j) {
            ((Transition3)childTransitions.get(j)).playFrame(frameTime);
        }
    }

    public final void updatePlayTime(final long newValue) {
        if (this.parent == null) {
            this.startTime.setValue(newValue);
        }
    }

    public final void advanceFrame() {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        for (int i = 0; i < size; ++i) {
            final TransitionAnimation animation = (TransitionAnimation)transitions.get(i);
            final FrameTime frame = animation.frame;
            // Animations with no frame are left untouched, and so are those with a frame but no
            // snapshot; the latter keep their frame.
            if (frame != null) {
                final AnimationSnapshot snapshot = animation.snapshot;
                if (snapshot == null) {
                    continue;
                }
                // The play time is the frame's duration scaled and rounded, so 400000000 ns at
                // scale 0.5 gives 200000000 ns.
                final long framePlayTime = ComposeUtils.roundToLong((double)frame.durationNanos * frame.playbackScale);
                final Object frameValue = snapshot.valueAt(framePlayTime);
                if (animation.initialized) {
                    animation.getAnimationState().setTargetValue(frameValue);
                }
                animation.getAnimationState().setInitialValue(frameValue);
                animation.animationTime.setValue(animation.getAnimationState().getDurationNanos());
                // An uninitialized animation whose fraction is not -2 has its play time set from
                // the time source. Any other animation jumps straight to the snapshot value.
                if (animation.fraction.getValue() != -2.0f && !animation.initialized) {
                    animation.setPlayTime(animation.timeSource.now());
                }
                else {
                    animation.setCurrentValue(frameValue);
                }
                // At scale 1 or more the scaled time reaches the duration at once, so the frame
                // and snapshot are dropped. Otherwise they stay, and the frame's pending flag is
                // cleared.
                if (framePlayTime >= frame.durationNanos) {
                    animation.frame = null;
                    animation.snapshot = null;
                }
                else {
                    frame.pending = false;
                }
            }
        }
        final TransitionList childTransitions = this.childTransitions;
        final int childCount = childTransitions.size();
        for (int j = 0; j < childCount; ++j) {
            ((Transition3)childTransitions.get(j)).advanceFrame();
        }
    }

    public final void setTargetState(final Object n) {
        final MutableBooleanState currentState = this.currentState;
        if (Intrinsics.areEqual(currentState.getValue(), n)) {
            return;
        }
        // Moving from target A to B records the segment (A, B). If the state object's current
        // state is not A, A becomes its initial state before B is stored, and setting the same
        // target again changes nothing.
        this.segment.setValue(new ObjectPair2(currentState.getValue(), n));
        if (!Intrinsics.areEqual(this.transitionState.getCurrentState(), currentState.getValue())) {
            this.transitionState.setInitialState(currentState.getValue());
        }
        currentState.setValue(n);
        // With no play time recorded, the transition is marked as seeking.
        if (this.playTime.getValue() == Long.MIN_VALUE) {
            this.isSeeking.setValue(Boolean.TRUE);
        }
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        // Every own animation gets fraction -2, the value advanceFrame checks before choosing how
        // to apply a frame.
        for (int i = 0; i < size; ++i) {
            ((TransitionAnimation)transitions.get(i)).fraction.setValue(-2.0f);
        }
    }

    @Override
    public final String toString() {
        final TransitionList transitions = this.transitions;
        final int size = transitions.size();
        String str = "Transition animation values: ";
        for (int i = 0; i < size; ++i) {
            // Each animation is followed by a comma and a space, so two animations a and b give
            // "Transition animation values: a, b, ".
            str = str + (TransitionAnimation)transitions.get(i) + ", ";
        }
        return str;
    }
}
