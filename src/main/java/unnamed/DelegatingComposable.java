/*
 * Turns a Compose call of the form (Composer, Integer) into a call to one of two composables,
 * chosen by variant, and passes the field values on as arguments. Variant 0 draws payload as a
 * Painter; any other variant shows a toggle with payload as its String label. Callers must fill
 * every field, including a payload of the type the variant expects, before invoke runs, or the
 * cast fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public boolean enabled;
    public String text;
    public boolean selected;
    public Function0 onClick;
    public int changedFlags;
    public int defaultFlags;
    public Object payload;
    public final int variant;

    public DelegatingComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but not used; the flags passed on are
                // changedFlags with its lowest bit set, run through interleaveBits, together with
                // defaultFlags.
                ComposeFieldsKt.drawPainterContent((Painter) this.payload, this.text, this.enabled, this.selected, this.onClick, composer, ComposeHelpers.interleaveBits(this.changedFlags | 1), this.defaultFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers3.OptionalToggle(this.enabled, this.text, (String) this.payload, this.selected, this.onClick, composer2, ComposeHelpers.interleaveBits(this.changedFlags | 1), this.defaultFlags);
                return unit;
        }
    }
}
