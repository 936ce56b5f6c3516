/*
 * Composable three-argument lambda that copies a DpValue argument's float into a MutableState. It
 * decides, from the changed flags and the composer, whether to write the state or skip the group.
 * Both kinds run the same steps.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FloatValueUpdater implements Function3 {
    public State state;
    public final int kind;

    public FloatValueUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        int i = 2;
        MutableState mutableState = (MutableState) this.state;
        DpValue dp = (DpValue) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        switch (kind) {
            case 0:
                {
                    // Record whether the value changed since the last composition.
                    if ((flags & 6) == 0) {
                        float value = dp.value;
                        // If changed, 4 is OR-ed into the flags; otherwise 2 is OR-ed in.
                        flags |= ((Composer) composer).changed(value) ? 4 : i;
                    }
                    // Only the pattern with bits 16 and 2 set and bit 1 clear reads as unchanged.
                    // For example, flags 16 with an unchanged value become 18, and 18 & 0x13 is
                    // 18, so changed is false. Flags 0 become 2, which gives true.
                    boolean changed = (flags & 0x13) != 18 ? true : z;
                    int skipFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(skipFlag, changed)) {
                        // The value is wrapped again, so the state receives a new DpValue holding
                        // the same float.
                        mutableState.setValue(DpValue.wrap(dp.value));
                    } else {
                        // Leaves the current state untouched for this composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Same change test as kind 0: ask the composer only when bits 1 and 2 carry no
                    // answer yet.
                    if ((flags & 6) == 0) {
                        float value2 = dp.value;
                        flags |= ((Composer) composer).changed(value2) ? 4 : i;
                    }
                    boolean changed2 = (flags & 0x13) != 18 ? true : z;
                    int skipFlag2 = flags & 1;
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.shouldExecute(skipFlag2, changed2)) {
                        mutableState.setValue(DpValue.wrap(dp.value));
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
