/*
 * Holds only a public, mutable Android Context field and has no methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class FontTypefaceResolver {
    public Context context;
}
