/*
 * Implements ViewBoundsHelper's untyped transition hooks by casting each Object argument to
 * Transition2 or TransitionSet. It supplies cloning, wrapping and merging of transitions,
 * recursive target editing across nested sets, epicenter setup, and listeners for hiding views,
 * removing targets and starting. beginDelayedTransition keeps the shared
 * SceneTransitions.runningTransitions list so that only one transition is started per scene root.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class FragmentTransitionSupport extends ViewBoundsHelper {

    @Override
    public final void addTarget(Object obj, View view) {
        Transition2 transition = (Transition2) obj;
        // Unlike addTargets, there is no null check, so a null transition throws.
        transition.pause(view);
    }

    @Override
    public final void addTargets(Object obj, ArrayList arrayList) {
        Transition2 transition = (Transition2) obj;
        // A null transition is ignored, which also absorbs null children from the recursion below.
        if (transition == null) {
            return;
        }
        boolean isTransitionSet = transition instanceof TransitionSet;
        // Sets are walked recursively, so targets reach every leaf transition however deeply it is
        // nested.
        if (isTransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int count = transitionSet.transitions.size();
            for (int i = 0; i < count; i++) {
                Transition2 childAt = i >= 0 && i < transitionSet.transitions.size() ? (Transition2) transitionSet.transitions.get(i) : null;
                addTargets(childAt, arrayList);
            }
        } else {
            // A leaf is changed only when hasItems holds for both targetIds and targets; otherwise
            // the views are not passed to it.
            boolean hasTargetIds = hasItems(transition.targetIds);
            if (hasTargetIds && hasItems(transition.targets)) {
                int count = arrayList.size();
                for (int i = 0; i < count; i++) {
                    View view = (View) arrayList.get(i);
                    transition.pause(view);
                }
            }
        }
    }

    @Override
    public final boolean canHandle(Object obj) {
        boolean result;
        // Only Transition2 instances are accepted; every other hook here casts without checking.
        result = obj instanceof Transition2;
        return result;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        // Null passes through as null; otherwise the transition's own clone is returned.
        if (obj != null) {
            return ((Transition2) obj).clone();
        }
        return null;
    }

    @Override
    public final Object wrapTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        // Wraps the transition in a fresh set, so callers can edit the set's targets without
        // touching the wrapped transition's own list.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition2) obj);
        return transitionSet;
    }

    @Override
    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        // The argument must be a TransitionSet, or a ClassCastException follows. Its own targets
        // are replaced by the new list, then the children are updated recursively.
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet == null) {
            return;
        }
        ArrayList targets = transitionSet.targets;
        targets.clear();
        targets.addAll(arrayList2);
        replaceTargetsRecursive(transitionSet, arrayList, arrayList2);
    }

    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObj) {
        Transition2 transition = (Transition2) transitionObj;
        ArrayList currentTransitions = SceneTransitions.runningTransitions;
        // Nothing starts if this root already has a running transition or has not been laid out
        // yet.
        if (currentTransitions.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        // The root is recorded before starting, so a nested call for the same root returns early.
        currentTransitions.add(sceneRoot);
        // The clone is started, not the passed transition, so the caller's instance stays
        // unchanged.
        Transition2 clonedTransition = transition.clone();
        ArrayList pendingRunningTransitions = (ArrayList) SceneTransitions.getPendingTransitions().get(sceneRoot);
        if (pendingRunningTransitions != null && pendingRunningTransitions.size() > 0) {
            for (Object pending : pendingRunningTransitions) {
                Transition2 t = (Transition2) pending;
                // Each transition already pending for this root has the root cleared as a target
                // before the new one starts.
                t.clearTarget(sceneRoot);
            }
        }
        clonedTransition.start(sceneRoot, true);
        if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
            transitionAttachListener.transition = clonedTransition;
            transitionAttachListener.sceneRoot = sceneRoot;
            // The same listener is registered for both attach-state and pre-draw events and holds
            // the cloned transition and the root.
            sceneRoot.addOnAttachStateChangeListener(transitionAttachListener);
            ViewTreeObserver observer = sceneRoot.getViewTreeObserver();
            observer.addOnPreDrawListener(transitionAttachListener);
            return;
        }
        // Reached only when the root already carries a current-scene tag.
        ThrowHelpers.illegalState();
    }

    @Override
    public final void setEpicenter(Object obj, View anchor, ArrayList arrayList) {
        Transition2 transition = (Transition2) obj;
        // The listener keeps the anchor view and the caller's list of views to hide.
        ViewHidingListener listener = new ViewHidingListener();
        listener.anchorView = anchor;
        listener.hiddenViews = arrayList;
        transition.addListener(listener);
    }

    @Override
    public final void scheduleRemoveTargets(Object transitionObj, Object arg1, ArrayList arg2, Object arg3, ArrayList arg4) {
        Transition2 transition = (Transition2) transitionObj;
        // Stores both before/after transition pairs with their target lists, and the owner, for
        // use when the transition's events fire.
        RemoveTargetsListener listener = new RemoveTargetsListener();
        FragmentTransitionSupport wrapper = this;
        listener.owner = wrapper;
        listener.beforeTransition = arg1;
        listener.beforeTargets = arg2;
        listener.afterTransition = arg3;
        listener.afterTargets = arg4;
        transition.addListener(listener);
    }

    @Override
    public final void addTransitionTargets(Object transitionObj, View newTarget, ArrayList targets2) {
        TransitionSet transitionSet = (TransitionSet) transitionObj;
        // The set's targets are rebuilt through addUniqueView from targets2, then newTarget is
        // appended both to the set and to the caller's list before addTargets walks the set.
        ArrayList transition_targets = transitionSet.targets;
        transition_targets.clear();
        int count = targets2.size();

        for(int i = 0; i < count; ++i) {
            View aView = (View) targets2.get(i);
            ViewBoundsHelper.addUniqueView(transition_targets, aView);
        }

        transition_targets.add(newTarget);
        targets2.add(newTarget);
        this.addTargets(transitionSet, targets2);
    }

    /**
     * Updates each leaf whose targetIds has items and whose targets match oldTargets as a set of
     * the same size. Targets [A,B] with old [B,A] match, but old [A] does not.
     */
    public final void replaceTargetsRecursive(Object transitionObj, ArrayList oldTargets, ArrayList newTargets) {
        Transition2 transition = (Transition2) transitionObj;
        boolean isTransitionSet = transition instanceof TransitionSet;
        if (isTransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int count = transitionSet.transitions.size();
            for (int i = 0; i < count; i++) {
                Transition2 childAt = i >= 0 && i < transitionSet.transitions.size() ? (Transition2) transitionSet.transitions.get(i) : null;
                replaceTargetsRecursive(childAt, oldTargets, newTargets);
            }
        } else if (hasItems(transition.targetIds)) {

            ArrayList transitionTargets = transition.targets;
            int numTargets = transitionTargets.size();
            if (numTargets == oldTargets.size() &&
                    transitionTargets.containsAll(oldTargets)) {
                // A null new list counts as empty, so only the old views are handled.
                int newTargetsCount = newTargets == null ? 0 : newTargets.size();
                for (int targetIndex = 0; targetIndex < newTargetsCount; targetIndex++) {
                    transition.pause((View) newTargets.get(targetIndex));
                }

                // Old views are passed to resume in reverse list order.
                for (int oldTargetIndex = oldTargets.size() - 1; oldTargetIndex >= 0; oldTargetIndex--) {
                    transition.resume((View) oldTargets.get(oldTargetIndex));
                }

            }
        }
    }

    @Override
    public final Object mergeTransitions(Object transitionObj1, Object transitionObj2, Object transitionObj3) {
        Transition2 transitionHandle1 = (Transition2) transitionObj1;
        Transition2 transitionHandle2 = (Transition2) transitionObj2;
        Transition2 transitionHandle3 = (Transition2) transitionObj3;

        // Aggregate first and second transitions, played one after the other
        Transition2 aggregatedTransition;
        // The first two transitions play one after the other. If only one is non-null it is used
        // alone, and if both are null the result is null.
        if (transitionHandle1 != null && transitionHandle2 != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(transitionHandle1);
            transitionSet.addTransition(transitionHandle2);
            transitionSet.playTogether = false;
            aggregatedTransition = transitionSet;
        } else if (transitionHandle1 != null) {
            aggregatedTransition = transitionHandle1;
        } else {
            aggregatedTransition = (transitionHandle2 != null) ? transitionHandle2 : null;
        }

        // Merge with third transition if present
        if (transitionHandle3 != null) {
            TransitionSet outerTransitionSet = new TransitionSet();
            if (aggregatedTransition != null) {
                outerTransitionSet.addTransition(aggregatedTransition);
            }
            outerTransitionSet.addTransition(transitionHandle3);
            return outerTransitionSet;
        } else {
            return aggregatedTransition;
        }
    }

    @Override
    public final Object mergeTwo(Object transitionObj1, Object transitionObj2) {
        TransitionSet transitionSet = new TransitionSet();
        // Only the first transition is optional; the second is always added.
        if (transitionObj1 != null) {
            transitionSet.addTransition((Transition2) transitionObj1);
        }
        transitionSet.addTransition((Transition2) transitionObj2);
        return transitionSet;
    }

    @Override
    public final void setEpicenterRect(Object obj, Rect rect) {
        Transition2 transition = (Transition2) obj;
        // The rectangle is stored on a PathMotionImpl, which is installed as the transition's path
        // motion.
        PathMotionImpl epicenterCallback = new PathMotionImpl();
        epicenterCallback.epicenter = rect;
        transition.setPathMotion(epicenterCallback);
    }

    @Override
    public final void setEpicenterToView(Object transitionObj, View view) {
        // A null view leaves the transition unchanged.
        if (view != null) {
            Transition2 transition = (Transition2) transitionObj;
            Rect epicenter = new Rect();
            // The epicenter is the view's on-screen bounds at the time of this call.
            ViewBoundsHelper.getBoundsOnScreen(view, epicenter);
            PathMotionImpl epicenterCallback = new PathMotionImpl();
            epicenterCallback.epicenter = epicenter;
            transition.setPathMotion(epicenterCallback);
        }
    }

    @Override
    public final void scheduleStartTransition(Object transitionObj, CancelSignal cancelSignal, DispatchRunnable3 runnableCallback) {
        Transition2 transition = (Transition2) transitionObj;
        // The wrapper holds the transition and the callback, and runs when cancelSignal is
        // cancelled.
        MultiCallback runnableWrapper = new MultiCallback(16);
        runnableWrapper.first = transition;
        runnableWrapper.second = runnableCallback;

        cancelSignal.setOnCancelListener(runnableWrapper);

        StartTransitionListener transitionListener = new StartTransitionListener();
        // The same callback is also handed to a transition listener, so it is reachable both on
        // cancel and through the transition's events.
        transitionListener.runnable = runnableCallback;

        transition.addListener(transitionListener);
    }

}
