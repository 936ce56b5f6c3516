/*
 * Holds the arguments of a deferred composable call in public fields and replays them when invoked
 * with a composer and an Integer. Kind 0 forwards them to ComposeUtils3.ContainerPanel and any
 * other kind to ComponentUtils.ContainerPlacementPanel, in the same order, and both paths return
 * mz6.a. Every field must be assigned before invoke runs, since nothing here sets them.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.ui.Modifier;

public final class ContainerContentLambda2 implements ta2 {
	public int $indexLeft;
	public androidx.compose.runtime.internal.ComposableLambda $content;
	public int $$changed;
	public int $$changed1;
	/**
	 * Typed as Comparable so one field serves both kinds. Invoke casts it to Direction for kind 0
	 * and to gk1 otherwise, so a mismatched value throws ClassCastException.
	 */
	public Comparable $direction;
	public Modifier $modifier;
	public ContainerPlacement $placement;
	public boolean $expanded;
	public float $progress;
	public boolean $animated;
	public boolean $visible;
	public boolean $selected;
	public int $height;
	/**
	 * Fixed at construction: 0 picks the ContainerPanel path and every other value picks the
	 * ContainerPlacementPanel path.
	 */
	public final /* synthetic */ int $kind;

	public ContainerContentLambda2(int kind) {
		this.$kind = kind;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		final ContainerContentLambda2 localContainerContentLambda2 = this;
		int i = localContainerContentLambda2.$kind;
		mz6 unit = mz6.a;
		switch (i) {
			case 0: {
				Modifier localModifier2 = localContainerContentLambda2.$modifier;
				Direction localDirection = (Direction) localContainerContentLambda2.$direction;
				ContainerPlacement localContainerPlacement = localContainerContentLambda2.$placement;
				boolean localExpanded = localContainerContentLambda2.$expanded;
				float localProgress = localContainerContentLambda2.$progress;
				boolean localAnimated = localContainerContentLambda2.$animated;
				boolean localVisible = localContainerContentLambda2.$visible;
				boolean localSelected = localContainerContentLambda2.$selected;
				int localHeight = localContainerContentLambda2.$height;
				int localIndexLeft = localContainerContentLambda2.$indexLeft;
				androidx.compose.runtime.internal.ComposableLambda localContent = localContainerContentLambda2.$content;
				int localChanged = localContainerContentLambda2.$$changed;
				int localChanged1 = localContainerContentLambda2.$$changed1;
				// The first argument must be an mw0 composer and the second an Integer. A wrong
				// type throws ClassCastException, and a null second argument throws
				// NullPointerException on the getClass call.
				mw0 composer = (mw0) p1;
				((Integer) p2).getClass();
				// $$changed gets its lowest bit forced on before interleaveBits, so 6 goes in as
				// 7, while $$changed1 is passed unchanged.
				ComposeUtils3.ContainerPanel(localModifier2, localDirection, localContainerPlacement, localExpanded, localProgress, localAnimated, localVisible, localSelected, localHeight, localIndexLeft, localContent, composer, ComposeHelpers.interleaveBits(localChanged | 1), localChanged1);
				break;
			}
			default: {
				Modifier m_modifier = localContainerContentLambda2.$modifier;
				gk1 m_width = (gk1) localContainerContentLambda2.$direction;
				ContainerPlacement m_placement = localContainerContentLambda2.$placement;
				boolean m_expanded = localContainerContentLambda2.$expanded;
				float m_progress = localContainerContentLambda2.$progress;
				boolean m_animated = localContainerContentLambda2.$animated;
				boolean m_visible = localContainerContentLambda2.$visible;
				boolean m_selected = localContainerContentLambda2.$selected;
				int m_height = localContainerContentLambda2.$height;
				int m_indexLeft = localContainerContentLambda2.$indexLeft;
				androidx.compose.runtime.internal.ComposableLambda m_content = localContainerContentLambda2.$content;
				int m_changed1 = localContainerContentLambda2.$$changed;
				int m_id = localContainerContentLambda2.$$changed1;
				mw0 composer = (mw0) p1;
				((Integer) p2).getClass();
				// Same argument order as kind 0; the local named m_id is simply $$changed1.
				ComponentUtils.ContainerPlacementPanel(m_modifier, m_width, m_placement, m_expanded, m_progress, m_animated, m_visible, m_selected, m_height, m_indexLeft, m_content, composer, ComposeHelpers.interleaveBits(m_changed1 | 1), m_id);
				break;
			}
		}
		return unit;
	}
}
