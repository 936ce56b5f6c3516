/*
 * A one-argument callback that writes into a single MutableState, with behavior chosen by id. A
 * focus state stores whether it is focused, a Float is stored unchanged, Offset arguments toggle a
 * boolean or set it to true, and a text layout that overflows shrinks a stored dimension by ten
 * percent. Every handled case returns Unit, and ids other than 4, 8, 13, 14, 18 and 22 throw
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

public final class StateUpdater2 implements UnaryFunction {
    public final int id;
    public MutableState owner;

    /**
     * Leaves owner null, so owner has to be assigned before invoke or every case fails.
     */
    public StateUpdater2(int i) {
        this.id = i;
    }

    public StateUpdater2(MutableState mutableState, int i) {
        this.id = i;
        this.owner = mutableState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 4:
                Unit unit5 = Unit.INSTANCE;
                FocusState it = (FocusState) p1;
                it.getClass();
                this.owner.setValue(Boolean.valueOf(it.isFocused()));
                return unit5;
            case 8:
                Unit unit8 = Unit.INSTANCE;
                Float f = (Float) p1;
                f.getClass();
                this.owner.setValue(f);
                return unit8;
            case 13:
                Unit unit13 = Unit.INSTANCE;
                Offset event = (Offset) p1;
                // The Offset is ignored; the stored Boolean is flipped with XOR true, so a null
                // state value throws here.
                this.owner.setValue(Boolean.valueOf(true ^ ((Boolean) this.owner.getValue()).booleanValue()));
                return unit13;
            case 14:
                Unit unit14 = Unit.INSTANCE;
                Offset event2 = (Offset) p1;
                // Unlike case 13, the current value is read through isDfActive before being
                // negated.
                this.owner.setValue(Boolean.valueOf(!com.obrodex.android.camera.ui.component.MasterInfoBarKt.isDfActive(this.owner)));
                return unit14;
            case 18:
                Unit unit18 = Unit.INSTANCE;
                TextLayoutResult textLayoutResult3 = (TextLayoutResult) p1;
                textLayoutResult3.getClass();
                // Only an overflowing layout changes the state; each such layout scales the value
                // by 0.9, so 20 becomes 18 and then 16.2 on the next overflow.
                if (textLayoutResult3.hasVisualOverflow()) {
                    long j3 = ((Dimension) this.owner.getValue()).value;
                    Preconditions.checkValid(j3);
                    // The mask keeps only bits 32 to 39 of the packed long, and packWithValue
                    // combines them with the scaled value.
                    this.owner.setValue(Dimension.create(Preconditions.packWithValue(0xff00000000L & j3, Dimension.getValue(j3) * 0.9f)));
                }
                return unit18;
            case 22:
                Offset pair = (Offset) p1;
                // The Offset is ignored; the state becomes true whatever it held before.
                this.owner.setValue(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateUpdater2: no such case");
        }
    }
}
