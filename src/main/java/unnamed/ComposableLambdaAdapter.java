package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonActionPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables: the index selects which composable is
 * invoked again with the captured arguments.
 */
public final class ComposableLambdaAdapter implements Function2 {

    /**
     * The meaning of firstArg, secondArg, thirdArg, flag and flags depends on index. Each case
     * casts them to the types its composable needs, so mismatched values throw ClassCastException
     * on invoke.
     */
    public Object secondArg;
    public Object thirdArg;
    public boolean flag;
    public int flags;
    public Object firstArg;
    public final int index;

    public ComposableLambdaAdapter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                Modifier modifier = (Modifier) firstArg;
                Direction direction = (Direction) secondArg;
                ComposeModifierState modifierState = (ComposeModifierState) thirdArg;
                boolean flag = this.flag;
                int flags = this.flags;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Bit 0 is always set on flags before interleaveBits. Cases 0 through 6 all do
                // this.
                ComposeFieldsKt.DirectionalModifierItem(modifier, direction, modifierState, flag, composer, ComposeHelpers.interleaveBits(flags | 1));
                return unit;
            case 1:
                BottomBorderState bottomBorderState = (BottomBorderState) firstArg;
                Direction direction2 = (Direction) secondArg;
                ComposeModifierState modifierState2 = (ComposeModifierState) thirdArg;
                boolean flag2 = this.flag;
                int flags2 = this.flags;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeFieldsKt.DirectionalBorderItem(bottomBorderState, direction2, modifierState2, flag2, composer2, ComposeHelpers.interleaveBits(flags2 | 1));
                return unit;
            case 2:
                Modifier modifier2 = (Modifier) firstArg;
                Direction direction3 = (Direction) secondArg;
                ComposeStateHolder stateHolder = (ComposeStateHolder) thirdArg;
                boolean flag3 = this.flag;
                int flags3 = this.flags;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeDialogsKt.DirectionalStateItem(modifier2, direction3, stateHolder, flag3, composer3, ComposeHelpers.interleaveBits(flags3 | 1));
                return unit;
            case 3:
                BottomBorderState bottomBorderState2 = (BottomBorderState) firstArg;
                Direction direction4 = (Direction) secondArg;
                ComposeStateHolder stateHolder2 = (ComposeStateHolder) thirdArg;
                boolean flag4 = this.flag;
                int flags4 = this.flags;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeDialogsKt.DirectionalBorderStateItem(bottomBorderState2, direction4, stateHolder2, flag4, composer4, ComposeHelpers.interleaveBits(flags4 | 1));
                return unit;
            case 4:
                Integer num = (Integer) firstArg;
                SettingItemData settingData = (SettingItemData) secondArg;
                UnaryFunction unaryFunction = (UnaryFunction) thirdArg;
                boolean flag5 = this.flag;
                int flags5 = this.flags;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                FunctionButtonActionPanelKt.ValuesSlider(num, settingData, unaryFunction, flag5, composer5, ComposeHelpers.interleaveBits(flags5 | 1));
                return unit;
            case 5:
                Object currentValue = firstArg;
                SettingItemData settingData2 = (SettingItemData) secondArg;
                UnaryFunction unaryFunction2 = (UnaryFunction) thirdArg;
                boolean flag6 = this.flag;
                int flags6 = this.flags;
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                FunctionButtonActionPanelKt.ValueListSection(currentValue, settingData2, unaryFunction2, flag6, composer6, ComposeHelpers.interleaveBits(flags6 | 1));
                return unit;
            case 6:
                RemoteCameraState currentState = (RemoteCameraState) firstArg;
                RemoteCameraState targetState = (RemoteCameraState) secondArg;
                boolean flag7 = this.flag;
                // In this case flag comes before the callback argument, unlike cases 0 to 5.
                UnaryFunction unaryFunction3 = (UnaryFunction) thirdArg;
                int flags7 = this.flags;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).intValue();
                RemoteConnectionDialogsKt.CameraStatusIcon(currentState, targetState, flag7, unaryFunction3, composer7, ComposeHelpers.interleaveBits(flags7 | 1));
                return unit;
            // Every index other than 0 to 6 ends up here. flags is passed as iconResId rather than
            // as bit flags, and interleaveBits receives the constant 1.
            default:
                Modifier modifier3 = (Modifier) firstArg;
                int iconResId = this.flags;
                String label = (String) secondArg;
                String contentDescription = (String) thirdArg;
                boolean selected = this.flag;
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComponentUtils.IconLabelItem(iconResId, ComposeHelpers.interleaveBits(1), composer8, modifier3, label, contentDescription, selected);
                return unit;
        }
    }

}
