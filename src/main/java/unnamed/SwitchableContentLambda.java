/*
 * A two-variant lambda that calls a composable on the target field again with the arguments held
 * in its other fields. Both variants copy the same fields, check the Integer argument for null and
 * pass the composer on. Variant 0 calls target.b with changed2 as stored, and any other variant
 * calls target.c with changed2 converted by ComposeHelpers.interleaveBits. In both, changed has
 * its lowest bit set before conversion.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SwitchableContentLambda implements TwoArgFunction {
    public float value;
    public int changed;
    public int changed2;
    /**
     * Must be set before invoke runs; a null target makes the call fail with NullPointerException.
     */
    public androidx.compose.material3.l target;
    public androidx.compose.material3.p layoutState;
    public Modifier modifier;
    public boolean enabled;
    public StateColors colors;
    public TwoArgFunction content;
    public Function3 trailing;
    public float fraction;
    /**
     * Fixed at construction; it picks between the b call and the c call.
     */
    public final int variant;

    public SwitchableContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    androidx.compose.material3.l target = this.target;
                    androidx.compose.material3.p layoutState = this.layoutState;
                    Modifier modifier = this.modifier;
                    boolean enabled = this.enabled;
                    StateColors colors = this.colors;
                    TwoArgFunction content = this.content;
                    Function3 trailing = this.trailing;
                    float fraction = this.fraction;
                    float value = this.value;
                    int changed = this.changed;
                    int changed2 = this.changed2;
                    ComposeContext composer = (ComposeContext) p0;
                    ((Integer) p1).getClass();
                    // The first flag word is passed as changed | 1 converted by interleaveBits,
                    // and the second is passed unconverted.
                    target.b(layoutState, modifier, enabled, colors, content, trailing, fraction, value, composer, ComposeHelpers.interleaveBits(changed | 1), changed2);
                    return unit;
                }
            default:
                {
                    androidx.compose.material3.l target2 = this.target;
                    androidx.compose.material3.p layoutState2 = this.layoutState;
                    Modifier modifier2 = this.modifier;
                    boolean enabled2 = this.enabled;
                    StateColors colors2 = this.colors;
                    TwoArgFunction content2 = this.content;
                    Function3 trailing2 = this.trailing;
                    float fraction2 = this.fraction;
                    float value2 = this.value;
                    int changed3 = this.changed;
                    int changed4 = this.changed2;
                    ComposeContext composer2 = (ComposeContext) p0;
                    ((Integer) p1).getClass();
                    // Here both flag words are converted: changed with its lowest bit set, and
                    // changed2 as stored.
                    target2.c(layoutState2, modifier2, enabled2, colors2, content2, trailing2, fraction2, value2, composer2, ComposeHelpers.interleaveBits(changed3 | 1), ComposeHelpers.interleaveBits(changed4));
                    return unit;
                }
        }
    }
}
