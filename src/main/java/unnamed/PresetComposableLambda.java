/*
 * Composable callback that draws one preset row again. invoke calls PresetsComposables.presetRow
 * with the stored preset, index, selection state and view model, plus the composer passed in. Both
 * branches of the type switch do the same thing.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;
import kotlin.Unit;

public final class PresetComposableLambda implements TwoArgFunction
{
    public PresetRecord preset;
    public int index;
    public boolean selected;
    public PresetsViewModel viewModel;
    public int changed;
    public int defaults;
    public final int type;
    
    public PresetComposableLambda(int type)
    {
        this.type = type;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedArg)
    {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch(type)
        {
            case 0:
                // changedArg is not used. The stored changed flags are passed with bit 0 set,
                // through ComposeHelpers.interleaveBits, together with the stored defaults.
                PresetsComposables.presetRow(preset, index, selected, viewModel, ((ComposeContext) composer), ComposeHelpers.interleaveBits(changed | 1), defaults);
                return unit;
            default:
                PresetsComposables.presetRow(preset, index, selected, viewModel, ((ComposeContext) composer), ComposeHelpers.interleaveBits(changed | 1), defaults);
                return unit;
        }
    }
}
