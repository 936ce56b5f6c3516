/*
 * Dispatches one invoke call to a composable function chosen by an integer index. Each case casts
 * the three captured object fields to its target's parameter types, then passes them with the
 * captured boolean and int and the Composer given as the first call argument. Fields filled for
 * one index may therefore fail with ClassCastException under another. The second call argument is
 * only cast to Integer and null-checked, never passed on. Each case returns Unit.INSTANCE once its
 * target returns.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonActionPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The branches of ComposableLambdaAdapter.invoke for the indexes that nothing in the build constructs
 * (only index 6 is built), moved here as they were. Out of the build.
 */
final class ComposableLambdaAdapterUncalled {
    /**
     * Captured arguments read by position. Their expected types depend on the index, for example a
     * Modifier in case 0 but an Integer in case 4.
     */
    private Object firstArg, secondArg, thirdArg;
    /**
     * Passed as the boolean parameter of every target. In the default case it becomes the selected
     * argument.
     */
    private boolean flag;
    /**
     * In cases 0 to 5 this value is ORed with 1 before interleaveBits, so 4 becomes 5 and 5 stays
     * 5. The default case reads it as an icon resource id instead.
     */
    private int flags;

    /**
     * index picks the target. arg1 must be a Composer and arg2 a non-null Integer, because the
     * cast and the getClass call throw otherwise.
     */
    public final Object invoke(int index, Object arg1, Object arg2) {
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
            // Same shape as cases 0 and 1, but the third argument must be a ComposeStateHolder and
            // the targets are in ComposeDialogsKt.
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
                // This is only a cast, so a null first argument reaches ValuesSlider unchanged.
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
                // Passed without a cast, so a current value of any type reaches ValueListSection.
                Object currentValue = firstArg;
                SettingItemData settingData2 = (SettingItemData) secondArg;
                UnaryFunction unaryFunction2 = (UnaryFunction) thirdArg;
                boolean flag6 = this.flag;
                int flags6 = this.flags;
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                FunctionButtonActionPanelKt.ValueListSection(currentValue, settingData2, unaryFunction2, flag6, composer6, ComposeHelpers.interleaveBits(flags6 | 1));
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
                // The argument order differs from the other cases: the icon id and packed flags
                // come before the composer, and the modifier, strings and flag follow it.
                ComponentUtils.IconLabelItem(iconResId, ComposeHelpers.interleaveBits(1), composer8, modifier3, label, contentDescription, selected);
                return unit;
        }
    }
}
