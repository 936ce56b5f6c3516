/*
 * Holds a TextPaint; the static ThreadLocal gives each thread its own cached value.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
    public TextPaint paint;
    public static final ThreadLocal paintCache = new ThreadLocal();
}
