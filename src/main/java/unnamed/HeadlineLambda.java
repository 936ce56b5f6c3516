/*
 * Forwards its captured fields to BitmapCards.BitmapCard when invoked as composable content, so
 * callers must fill every field before invoking it.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadlineLambda implements Function2 {
    public String title;
    public String subtitle;
    public boolean bold;
    public Modifier modifier;
    public AudioHelper style;
    public Bitmap icon;
    public String label;
    public float size;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BitmapCards.BitmapCard(
                this.title,
                this.subtitle,
                this.bold,
                this.modifier,
                this.style,
                this.icon,
                this.label,
                this.size,
                (Composer) obj,
                SharedHelpers.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
