/*
 * Replays a stored icon draw when invoked. In mode 0, subject is cast to SettingsSnapshot for
 * drawSnapshot; in any other mode it is cast to Painter for drawPainter. Description, modifier,
 * alpha and flags are passed unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterDrawInvoker implements ta2 {
    public final int mode;
    public Object subject;
    public String description;
    public Modifier modifier;
    public long alpha;
    public int changed;
    public int flags;
    
    public PainterDrawInvoker(final int mode) {
        this.mode = mode;
    }
    
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final mz6 unit = mz6.a;
        switch (mode) {
            default: {
                // The stored changed mask gets bit 0 set before updateChangedFlags, and the second
                // invoke argument is unused.
                IconDrawer.drawPainter((Painter)this.subject, this.description, this.modifier, this.alpha, (mw0)o, CommonUtils.updateChangedFlags(this.changed | 0x1), this.flags);
                return unit;
            }
            case 0: {
                IconDrawer.drawSnapshot((SettingsSnapshot)this.subject, this.description, this.modifier, this.alpha, (mw0)o, CommonUtils.updateChangedFlags(this.changed | 0x1), this.flags);
                return unit;
            }
        }
    }
}
