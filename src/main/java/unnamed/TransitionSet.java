/*
 * Composite transition that passes each lifecycle call on to an ordered list of child transitions:
 * targets, capture of start and end values, animator creation, pause, resume and cancel. Children
 * either start together or, when playTogether is false, run one after another, each started by a
 * listener on the one before. Settings applied to the set are recorded as bits in
 * mTransitionListenerAdapters, so addTransition can replay them on children added later.
 * cachedTransitions is a scratch array that pause and cancel reuse.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;

public class TransitionSet extends Transition2 {
	/**
	 * Reused snapshot buffer for pause and cancel; between calls it holds only nulls.
	 */
	public Transition2[] cachedTransitions;
	public ArrayList transitions;
	public boolean playTogether;
	public boolean started;
	public int mCurrentListeners;
	/**
	 * Bit flags for settings already pushed to children: 1 interpolator, 2 epicenter, 4
	 * propagation, 8 path motion.
	 */
	public int mTransitionListenerAdapters;

	public TransitionSet() {
		this.transitions = new ArrayList();
		this.playTogether = true;
		this.started = false;
		this.mTransitionListenerAdapters = 0;
	}

	@Override
	public final void removeTarget(View view) {
		for (int i = 0; i < this.transitions.size(); ++i) {
			((Transition2) this.transitions.get(i)).removeTarget(view);
		}

		this.targets.remove(view);
	}

	@Override
	public final void pause(View view) {
		super.pause(view);
		// The buffer is taken and the field cleared, so a nested pause or cancel during the loop
		// allocates its own array instead of overwriting this one.
		Transition2[] transitionsArray = this.cachedTransitions;
		this.cachedTransitions = null;
		if (transitionsArray == null) {
			transitionsArray = new Transition2[this.transitions.size()];
		}

		// toArray returns a new, larger array if children were added after the buffer was sized;
		// the loop then walks this snapshot rather than the live list.
		transitionsArray = (Transition2[]) this.transitions.toArray(transitionsArray);
		int numTransitions = this.transitions.size();
		int listCounter = 0;

		for (; listCounter < numTransitions; ++listCounter) {
			Transition2 childTransition = transitionsArray[listCounter];
			childTransition.pause(view);
		}

		// The buffer is nulled before it is cached so that it keeps no references to children.
		Arrays.fill((Object[]) transitionsArray, (Object) null);
		this.cachedTransitions = transitionsArray;
	}

	@Override
	public final void runAnimators() {
		// With no children the set still reports start and end, so its listeners get both events.
		if (this.transitions.isEmpty()) {
			this.notifyStart();
			this.notifyEnd();
		} else {
			// One listener instance targeted at this set is attached to every child, and
			// mCurrentListeners is then set to the child count.
			var set = new BlockCounterOperation(1);
			set.target = this;

			for (var t : (ArrayList<Transition2>) transitions) {
				t.addListener(set);
			}

			this.mCurrentListeners = this.transitions.size();
			if (!this.playTogether) {
				// Chain the children so that each one starts when the previous one ends
				for (int i = 1; i < this.transitions.size(); ++i) {
					var prevTransition = (Transition2) this.transitions.get(i - 1);
					var nextTransition = (Transition2) this.transitions.get(i);
					var childSet = new BlockCounterOperation(0);
					childSet.target = nextTransition;
					// Orders the write of childSet.target before the listener is handed to
					// prevTransition.
					VarHandle.storeStoreFence();
					prevTransition.addListener(childSet);
				}

				// In sequence mode only the first child is run here; for children A, B and C, A
				// carries a listener targeting B and B one targeting C.
				var firstTransition = (Transition2) this.transitions.get(0);
				if (firstTransition != null) {
					firstTransition.runAnimators();
				}
			} else {
				for (var t : (ArrayList<Transition2>) transitions) {
					t.runAnimators();
				}
			}

		}
	}

	@Override
	public final void setPathMotion(Utf8Codec pathMotion) {
		this.pathMotion = pathMotion;
		this.mTransitionListenerAdapters |= 8;
		int numTransitions = this.transitions.size();

		for (int i = 0; i < numTransitions; ++i) {
			((Transition2) this.transitions.get(i)).setPathMotion(pathMotion);
		}

	}

	@Override
	public final void updateInterpolator() {
		this.mTransitionListenerAdapters |= 1;
		if (this.transitions != null) {
			int numTransitions = this.transitions.size();

			for (int i = 0; i < numTransitions; ++i) {
				((Transition2) this.transitions.get(i)).updateInterpolator();
			}
		}

	}

	@Override
	public final void setPropagation(TransitionPropagation transitionPropagation) {
		super.setPropagation(transitionPropagation);
		this.mTransitionListenerAdapters |= 4;
		if (this.transitions != null) {
			for (int i = 0; i < this.transitions.size(); ++i) {
				((Transition2) this.transitions.get(i)).setPropagation(transitionPropagation);
			}
		}

	}

	@Override
	public final void updateEpicenter() {
		this.mTransitionListenerAdapters |= 2;
		int numTransitions = this.transitions.size();

		for (int i = 0; i < numTransitions; ++i) {
			((Transition2) this.transitions.get(i)).updateEpicenter();
		}

	}

	/**
	 * Only stores the delay; createAnimators is where it reaches the children.
	 */
	@Override
	public final void setStartDelay(long duration) {
		this.startDelay = duration;
	}

	@Override
	public final String describe(String indent) {
		String s = super.describe(indent);

		for (int i = 0; i < this.transitions.size(); ++i) {
			// Each child's description goes on its own line, indented two spaces more than this
			// set.
			s = HashUtil.newBuilder(s, "\n").append(((Transition2) this.transitions.get(i)).describe(indent.concat("  "))).toString();
		}

		return s;
	}

	/**
	 * Makes this set the child's parent, then replays each recorded setting so a late child
	 * matches the earlier ones.
	 */
	public final void addTransition(Transition2 transition) {
		this.transitions.add(transition);
		transition.parent = this;

		// Replay the settings already applied to this set on the new child
		if ((this.mTransitionListenerAdapters & 1) != 0) {
			transition.updateInterpolator();
		}

		if ((this.mTransitionListenerAdapters & 2) != 0) {
			transition.updateEpicenter();
		}

		if ((this.mTransitionListenerAdapters & 4) != 0) {
			transition.setPropagation(this.propagation);
		}

		if ((this.mTransitionListenerAdapters & 8) != 0) {
			transition.setPathMotion(this.pathMotion);
		}
	}

	@Override
	public final void addTarget(View view) {
		for (int i = 0; i < this.transitions.size(); ++i) {
			((Transition2) this.transitions.get(i)).addTarget(view);
		}

		this.targets.add(view);
	}

	@Override
	public final void cancel() {
		super.cancel();
		Transition2[] transitionsArray = this.cachedTransitions;
		this.cachedTransitions = null;
		if (transitionsArray == null) {
			transitionsArray = new Transition2[this.transitions.size()];
		}

		transitionsArray = (Transition2[]) this.transitions.toArray(transitionsArray);
		int numTransitions = this.transitions.size();
		int listCounter = 0;

		for (; listCounter < numTransitions; ++listCounter) {
			Transition2 childTransition = transitionsArray[listCounter];
			childTransition.cancel();
		}

		Arrays.fill((Object[]) transitionsArray, (Object) null);
		this.cachedTransitions = transitionsArray;
	}

	@Override
	public final void captureStartValues(TransitionValues transitionValues) {
		View view = transitionValues.view;
		// A child gets the values only when both the set and that child accept the view, and each
		// accepting child is added to targetedTransitions.
		if (this.isValidTarget(view)) {
			for (var t : (ArrayList<Transition2>) transitions) {
				if (t.isValidTarget(view)) {
					t.captureStartValues(transitionValues);
					transitionValues.targetedTransitions.add(t);
				}
			}

		}
	}

	@Override
	public final void capturePropagationValues(TransitionValues blickReversedTable) {
		int numTransitions = this.transitions.size();

		for (int i = 0; i < numTransitions; ++i) {
			((Transition2) this.transitions.get(i)).capturePropagationValues(blickReversedTable);
		}

	}

	@Override
	public final void captureEndValues(TransitionValues blockGenerator) {
		View view = blockGenerator.view;
		if (this.isValidTarget(view)) {
			for (var t : (ArrayList<Transition2>) transitions) {
				if (t.isValidTarget(view)) {
					t.captureEndValues(blockGenerator);
					blockGenerator.targetedTransitions.add(t);
				}
			}

		}
	}

	@Override
	public final Transition2 clone() {
		TransitionSet clone = (TransitionSet) super.clone();
		// The clone gets its own list of cloned children, each reparented to the clone, so changes
		// to one set's children do not reach the other.
		clone.transitions = new ArrayList();
		int numTransitions = this.transitions.size();

		for (int i = 0; i < numTransitions; ++i) {
			Transition2 childClone = ((Transition2) this.transitions.get(i)).clone();
			clone.transitions.add(childClone);
			childClone.parent = clone;
		}

		return clone;
	}

	@Override
	public final void createAnimators(ViewGroup sceneRoot, SocketHolder startValues, SocketHolder endValues, ArrayList startValuesList, ArrayList endValuesList) {
		long startDelay = this.startDelay;
		int numTransitions = this.transitions.size();

		for (int i = 0; i < numTransitions; ++i) {
			Transition2 childTransition = (Transition2) this.transitions.get(i);
			// The set's delay is added to every child when they play together, but only to the
			// first in sequence mode; e.g. a set delay of 100 with a child delay of 50 gives 150,
			// and with a child delay of 0 gives 100.
			if (startDelay > 0L && (this.playTogether || i == 0)) {
				long childDelay = childTransition.startDelay;
				if (childDelay > 0L) {
					childTransition.setStartDelay(childDelay + startDelay);
				} else {
					childTransition.setStartDelay(startDelay);
				}
			}

			childTransition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
		}

	}

	@Override
	public final void resume(View event) {
		super.resume(event);
		int numTransitions = this.transitions.size();

		for (int i = 0; i < numTransitions; ++i) {
			((Transition2) this.transitions.get(i)).resume(event);
		}

	}

	@Override
	public final Transition2 removeListener(TransitionListener eventListener) {
		// Returns this set rather than the parent's result, so chained calls keep the
		// TransitionSet type.
		super.removeListener(eventListener);
		return this;
	}
}
