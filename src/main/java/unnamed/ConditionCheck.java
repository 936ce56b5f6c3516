/*
 * No-argument boolean predicate over two Compose State values, with the test chosen by selector.
 * Selector 0 is true only when first holds true and ControlOverlays.isChecked reports second as
 * false. Selectors 1 and above are true when first holds true and second holds any non-null value.
 * first must hold a non-null Boolean, or unboxing throws.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ConditionCheck implements Function0 {
    public final int selector;

    public State second;
    public State first;

    /**
     * Leaves both states null, so they must be assigned before invoke runs.
     */
    public ConditionCheck(final int selector) {
        this.selector = selector;
    }

    public ConditionCheck(final MutableObservableState first, final MutableObservableState second, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override public final Object invoke() {
        switch (selector) {
            case 0: {
                final State first = this.first;
                Boolean b = (Boolean)first.getValue();
                final boolean booleanValue = b.booleanValue();
                // Short-circuits: second is not read at all when first is false.
                if (!booleanValue) {
                    return false;
                }
                final State item = this.second;
                b = ControlOverlays.isChecked(item);
                return b.booleanValue() ^ true;
            }
            case 1: {
                final State first2 = this.first;
                final Boolean b2 = (Boolean)first2.getValue();
                final boolean booleanValue2 = b2.booleanValue();
                if (booleanValue2) {
                    final State state = this.second;
                    // Only nullness is checked, so a held value of false or zero still counts as
                    // present.
                    if (state.getValue() != null) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                final State first3 = this.first;
                final Boolean b3 = (Boolean)first3.getValue();
                final boolean booleanValue3 = b3.booleanValue();
                if (booleanValue3) {
                    final State other = this.second;
                    if (other.getValue() != null) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
