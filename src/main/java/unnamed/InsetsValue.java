/*
 * Tracks one inset type selected by typeMask. The current InsetsSnapshot and visibility are kept
 * in Compose MutableState. update pulls fresh values and visibility from the ConfigSource store.
 * The four getters read the stored snapshot and ignore their density and layout-direction
 * arguments.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class InsetsValue implements InsetsProvider
{
    public int typeMask;
    public String name;
    public MutableState visibleState;
    public MutableState valuesState;

	@Override
    public int getLeft(final DensityConversions ud, final LayoutDirection layoutDirection) {
        return this.getValues().left;
    }
    
    @Override
    public int getTop(final DensityConversions ud) {
        return this.getValues().top;
    }
    
    @Override
    public int getRight(final DensityConversions ud, final LayoutDirection layoutDirection) {
        return this.getValues().right;
    }
    
    @Override
    public int getBottom(final DensityConversions ud) {
        return this.getValues().bottom;
    }
    
    public final InsetsSnapshot getValues() {
        return (InsetsSnapshot)valuesState.getValue();
    }
    
    @Override
    public boolean equals(final Object o) {
        // InsetsValue objects are equal when their typeMask matches, whatever their name or state.
        // hashCode returns typeMask to agree with this.
        if (!(o instanceof InsetsValue)) {
			return this==o;
		}
        else {
			return typeMask == ((InsetsValue)o).typeMask;
		}
    }
    
    public final void setVisible(final boolean b) {
        visibleState.setValue(Boolean.valueOf(b));
    }
    
    public final void update(final ConfigSource stateSource, final int n) {
        // n of 0 always refreshes. Otherwise a refresh happens only when n shares a bit with
        // typeMask: typeMask 0b0100 refreshes for n 0b0110 but not for 0b0011.
        if (n == 0 || (n & typeMask) != 0x0) {
            final InsetsSnapshot valuesFor = stateSource.store.valuesFor(typeMask);
            valuesState.setValue(valuesFor);
            this.setVisible(stateSource.store.isVisible(typeMask));
        }
    }
    
    @Override
    public int hashCode() {
        return typeMask;
    }
    
    @Override
    public String toString() {
        final StringBuilder obj = new StringBuilder();
        obj.append(name);
        obj.append('(');
        obj.append(getValues().left);
		obj.append(", ");
        obj.append(getValues().top);
		obj.append(", ");
        obj.append(getValues().right);
		obj.append(", ");
        return StringBuilderUtils.appendAndClose(obj, getValues().bottom, ')');
    }
}
