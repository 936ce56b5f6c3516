/*
 * Function2 that draws a text composable for the stored name and modifier, with switchingField
 * choosing TitleText, SubtitleText, drawLabelText or drawSecondaryLabel. The first two take
 * changedFlags as a separate argument next to interleaveBits(1), while the label renderers fold it
 * into interleaveBits(changedFlags | 1). Any value other than 0 to 2 reaches drawSecondaryLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHostLambda implements Function2 {
    public final int switchingField;

    public Modifier modifier;
    public String name;
    public int changedFlags;

    public ComposeHostLambda(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer;
        switch (this.switchingField) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here changedFlags is passed unchanged as its own argument, unlike in the label
                // branches below.
                ComposeUtils5.TitleText(name, modifier, composer, ComposeHelpers.interleaveBits(1), changedFlags);
                return unit;
            case 1:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils5.SubtitleText(name, modifier, composer, ComposeHelpers.interleaveBits(1), changedFlags);
                return unit;
            case 2:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUiHelpers.drawLabelText(ComposeHelpers.interleaveBits(changedFlags | 1), composer, modifier, name);
                return unit;

            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils7.drawSecondaryLabel(ComposeHelpers.interleaveBits(changedFlags | 1), composer, modifier, name);
                return unit;
        }
    }
}
