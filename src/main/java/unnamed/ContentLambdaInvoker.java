/*
 * Stores captured arguments and, when invoked, forwards them to one of two UI calls chosen by
 * mode: DirectionalLabel for 0 and SettingRow for every other value. The Object fields are cast to
 * the chosen call's parameter types, so they must be filled to match the mode, or a
 * ClassCastException follows.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.ui.Modifier;

public final class ContentLambdaInvoker implements ta2 {
    public final int mode;
    public Object firstArg;
    public boolean flagA;
    public int intArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public int secondInt;
    public boolean flagB;
    public int thirdInt;
    public ua2 fifthArg;
    
    public ContentLambdaInvoker(final int mode) {
        this.mode = mode;
    }
    
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final mz6 unit = mz6.a;
        switch (mode) {
            default: {
                // Bit 0 is forced into the changed mask before updateChangedFlags, and the second
                // invoke argument is never read.
                AppHelpers.SettingRow(this.flagA, (Integer)this.firstArg, (String)this.secondArg, (String)this.thirdArg, (String)this.fourthArg, this.intArg, this.flagB, (da2)this.fifthArg, (mw0)o, CommonUtils.updateChangedFlags(this.secondInt | 0x1), this.thirdInt);
                return unit;
            }
            case 0: {
                ComposableUtils.DirectionalLabel((Modifier)this.firstArg, this.flagA, this.intArg, (Direction)this.secondArg, (fb6)this.thirdArg, (fb6)this.fourthArg, (UnaryFunction)this.fifthArg, this.flagB, (mw0)o, CommonUtils.updateChangedFlags(this.secondInt | 0x1), this.thirdInt);
                return unit;
            }
        }
    }
}
