/*
 * Immutable snapshot of one Control's UI flags together with an optional Compose State holding its
 * value. Instances are never changed in place: copy$default builds a new one, keeping each flag
 * from the old instance when its mask bit is set. equals and hashCode cover the key, all six flags
 * and valueFlow, so two snapshots match only when every one of these agrees.
 */
package unnamed;

import com.obrodex.android.ui.entity.Control;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public final class ControlState {

    /**
     * Compared by reference in equals and dereferenced in hashCode, so hashing needs a non-null
     * key.
     */
    public final Control key;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isDirty;
    public final boolean isAuto;
    public final boolean isLocked;
    public final boolean isExpanded;
    /**
     * Optional State carrying the control's value; it is null when bit 128 is set in the short
     * constructor, and copy$default always carries it over unchanged.
     */
    public final State valueFlow;

    /**
     * Starts with isSelected false, isEnabled true and the other four flags false. Bit 128 of i
     * discards valueFlow: i = 128 stores null, while i = 0 keeps the State that was passed.
     */
    public ControlState(Control control, State valueFlow, int i) {
        this(control, false, true, false, false, false, false, (i & 128) != 0 ? null : valueFlow);
    }

    public ControlState(Control control, boolean isSelected, boolean isEnabled, boolean isDirty, boolean isAuto, boolean isLocked, boolean isExpanded, State readableState) {
        this.key = control;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isDirty = isDirty;
        this.isAuto = isAuto;
        this.isLocked = isLocked;
        this.isExpanded = isExpanded;
        this.valueFlow = readableState;
    }

    /**
     * Mask bits 2, 4, 8, 16, 32 and 64 map in order to isSelected through isExpanded, and a set
     * bit keeps the old value instead of the argument. No bit is read for key or valueFlow, so
     * both always come from controlState. Example: i = 2 | 64 keeps the old isSelected and
     * isExpanded and takes the other four flags from the arguments.
     */
    public static ControlState copy$default(ControlState controlState, boolean isSelected, boolean isEnabled, boolean isDirty, boolean isAuto, boolean isLocked, boolean isExpanded, int i) {
        isSelected = (i & 2) != 0 ? controlState.isSelected : isSelected;
        isEnabled = (i & 4) != 0 ? controlState.isEnabled : isEnabled;
        isDirty = (i & 8) != 0 ? controlState.isDirty : isDirty;
        isAuto = (i & 16) != 0 ? controlState.isAuto : isAuto;
        isLocked = (i & 32) != 0 ? controlState.isLocked : isLocked;
        isExpanded = (i & 64) != 0 ? controlState.isExpanded : isExpanded;
        return new ControlState(controlState.key, isSelected, isEnabled, isDirty, isAuto, isLocked, isExpanded, controlState.valueFlow);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ControlState)) {
            return false;
        }
        // Identity comparison, not equals(), so snapshots of two distinct but equal Control
        // objects are unequal.
        if(this.key != ((ControlState)obj).key) {
            return false;
        }
        if(this.isSelected != ((ControlState)obj).isSelected) {
            return false;
        }
        if(this.isEnabled != ((ControlState)obj).isEnabled) {
            return false;
        }
        if(this.isDirty != ((ControlState)obj).isDirty) {
            return false;
        }
        if(this.isAuto != ((ControlState)obj).isAuto) {
            return false;
        }
        if(this.isLocked != ((ControlState)obj).isLocked) {
            return false;
        }
        if(this.isExpanded != ((ControlState)obj).isExpanded) {
            return false;
        }
        return Intrinsics.areEqual(this.valueFlow, ((ControlState)obj).valueFlow);
    }

    @Override
    public final int hashCode() {
        // Folds the key hash times 31 and then the six flags in field order through hashBoolean
        // with multiplier 31. The valueFlow hash, or 0 when null, is added last without a further
        // multiply.
        final int v = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(this.key.hashCode() * 31, 31, this.isSelected), 31, this.isEnabled), 31, this.isDirty), 31, this.isAuto), 31, this.isLocked), 31, this.isExpanded);
        final State valueFlow = this.valueFlow;
        int n;
        if(valueFlow == null) {
            n = 0;
        }
        else {
            n = valueFlow.hashCode();
        }
        return v + n;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("ControlState(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(", isEnabled=");
        TextUtils2.appendBooleans(", isDirty=", ", isAuto=", stringBuilder, this.isEnabled, this.isDirty);
        TextUtils2.appendBooleans(", isLocked=", ", isExpanded=", stringBuilder, this.isAuto, this.isLocked);
        stringBuilder.append(this.isExpanded);
        stringBuilder.append(", valueFlow=");
        stringBuilder.append(this.valueFlow);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
